/*
 * Request payload carrying a single TaskStatus value through its getter and setter.
 */
package org.obvifen.dto;

import org.obvifen.entities.enums.TaskStatus;

public class TaskStatusRequest {
	private TaskStatus status;
	private String comment;

	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
	}

}
