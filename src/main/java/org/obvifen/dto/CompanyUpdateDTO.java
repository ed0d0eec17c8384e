/*
 * Request body for changing a company's name, connectWith value, phone number and assignee id.
 */
package org.obvifen.dto;

public class CompanyUpdateDTO {
	private String name;
	private String connectWith;
	private String phoneNumber;
	/**
	 * Employee id of the new assignee, held as a primitive int, so an omitted field reads as 0
	 * rather than null.
	 */
	private int assignedTo;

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

	public int getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(int assignedTo) {
		this.assignedTo = assignedTo;
	}
}
