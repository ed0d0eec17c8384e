/*
 * Request body for updating a daily task: a free-text note plus the new TaskStatus value.
 */
package org.obvifen.dto;

import org.obvifen.entities.enums.TaskStatus;

public class DailyTaskStatus {
	private String note;
	private TaskStatus status;

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
	}
}
