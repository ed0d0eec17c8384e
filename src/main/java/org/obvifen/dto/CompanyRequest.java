/*
 * Mutable request payload describing a company: a name, a contact, a phone number, a CompanyType
 * and the id of whoever assigned it. The no-argument constructor plus setters let a data binder
 * fill it field by field.
 */
package org.obvifen.dto;

import org.obvifen.entities.enums.CompanyType;

public class CompanyRequest {
	private String name;
	private String connectWith;
	private String phoneNumber;
	private CompanyType type;
	/**
	 * Primitive int, so an absent value reads as 0 rather than null.
	 */
	private int assignedBy;

	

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

	public CompanyType getType() {
		return type;
	}

	public void setType(CompanyType type) {
		this.type = type;
	}

	public int getAssignedBy() {
		return assignedBy;
	}

	public void setAssignedBy(int assignedBy) {
		this.assignedBy = assignedBy;
	}

}
