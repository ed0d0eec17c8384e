/*
 * Status update for a task submission: the new SubmitStatus plus a comment text.
 */
package org.obvifen.dto.response;

import org.obvifen.entities.enums.SubmitStatus;

public class TaskSubmissionStatus {
	private SubmitStatus status;
	private String comment;

	public SubmitStatus getStatus() {
		return status;
	}

	public void setStatus(SubmitStatus status) {
		this.status = status;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
