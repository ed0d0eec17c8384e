/*
 * Request body for creating a task, read by TaskConvert.toTask: title, description, deadline, the
 * ids of the assignee, department and company, extra details and a file path string.
 */
package org.obvifen.dto;

import java.time.LocalDate;

public class TaskRequest {
	private String title;
	private String description;
	/**
	 * Copied into the task's dueDate by TaskConvert.
	 */
	private LocalDate deadline;
	/**
	 * The three ids are primitive ints; TaskConvert throws when the assignee or department id is
	 * unknown but treats an unknown company id as no company.
	 */
	private int assignedTo;
	private int depertmentId;
	private int company_id;
	private String moreDetails;
	private String file;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public LocalDate getDeadline() {
		return deadline;
	}

	public void setDeadline(LocalDate deadline) {
		this.deadline = deadline;
	}

	public int getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(int assignedTo) {
		this.assignedTo = assignedTo;
	}

	public int getDepertmentId() {
		return depertmentId;
	}

	public void setDepertmentId(int depertmentId) {
		this.depertmentId = depertmentId;
	}

	public int getCompany_id() {
		return company_id;
	}

	public void setCompany_id(int company_id) {
		this.company_id = company_id;
	}

	public String getMoreDetails() {
		return moreDetails;
	}

	public void setMoreDetails(String moreDetails) {
		this.moreDetails = moreDetails;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}
}
