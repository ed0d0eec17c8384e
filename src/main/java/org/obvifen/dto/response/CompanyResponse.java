/*
 * Company data returned to clients and filled by CompanyConvert: id, name, phone number,
 * connectWith, the CompanyType, the CompanyStatus and the assignee's name.
 */
package org.obvifen.dto.response;

import org.obvifen.entities.enums.CompanyStatus;
import org.obvifen.entities.enums.CompanyType;

public class CompanyResponse {
	private int id;
	private String name;
	private String phoneNumber;
	private String connectWith;
	/**
	 * Filled from the entity's company field, which holds the CompanyType.
	 */
	private CompanyType type;
	/**
	 * Copied from the entity's status as is.
	 */
	private CompanyStatus status;
	/**
	 * The assignee's full name, not an id; null when the company has no assignee.
	 */
	private String assignedTo;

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

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getConnectWith() {
		return connectWith;
	}

	public void setConnectWith(String connectWith) {
		this.connectWith = connectWith;
	}

	public CompanyType getType() {
		return type;
	}

	public void setType(CompanyType type) {
		this.type = type;
	}

	public CompanyStatus getStatus() {
		return status;
	}

	public void setStatus(CompanyStatus status) {
		this.status = status;
	}

	public String getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}
}
