/*
 * JPA entity for a client company: a contact name and phone, a type, a lifecycle status, and two
 * separate many-to-one links to Employee for who created the record and who it is handed to.
 */
package org.obvifen.entities;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import org.obvifen.entities.enums.CompanyStatus;
import org.obvifen.entities.enums.CompanyType;

@Entity
public class Company {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	private String name;
	private String connectWith;
	private String phoneNumber;
	/**
	 * Stored as the constant's name, so renaming a CompanyType constant breaks rows already saved.
	 */
	@Enumerated(EnumType.STRING)
	private CompanyType company;
	private CompanyStatus status = CompanyStatus.ACTIVE;
	/**
	 * Each of the two references to Employee gets its own foreign key column.
	 */
	@ManyToOne
	private Employee assignedBy;
	@ManyToOne
	private Employee assignedTo;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getConnectWith() {
		return connectWith;
	}

	public void setConnectWith(String connectWith) {
		this.connectWith = connectWith;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public CompanyType getCompany() {
		return company;
	}

	public void setCompany(CompanyType company) {
		this.company = company;
	}

	public CompanyStatus getStatus() {
		return status;
	}

	public void setStatus(CompanyStatus status) {
		this.status = status;
	}

	public Employee getAssignedBy() {
		return assignedBy;
	}

	public void setAssignedBy(Employee assignedBy) {
		this.assignedBy = assignedBy;
	}

	public Employee getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(Employee assignedTo) {
		this.assignedTo = assignedTo;
	}
}
