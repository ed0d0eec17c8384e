/*
 * Task data returned to clients and filled by TaskConvert.toResponse: id, title, description,
 * deadline, assignee name, file path, extra details, a TaskStatus and an optional company name.
 */
package org.obvifen.dto.response;

import java.time.LocalDate;

import org.obvifen.entities.enums.TaskStatus;

public class TaskResponse {
	private int id;
	private String title;
	private String description;
	/**
	 * Filled from the task's dueDate.
	 */
	private LocalDate deadline;
	/**
	 * The assignee's full name rather than an id.
	 */
	private String assignedTo;
	/**
	 * Path string copied from the task, not the file contents.
	 */
	private String file;
	/**
	 * Filled from the task's moreDetails.
	 */
	private String moreDetailes;
	private TaskStatus status;
	/**
	 * Null when the task has no company.
	 */
	private String companyName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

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

	public String getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public String getMoreDetailes() {
		return moreDetailes;
	}

	public void setMoreDetailes(String moreDetailes) {
		this.moreDetailes = moreDetailes;
	}

	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
}
