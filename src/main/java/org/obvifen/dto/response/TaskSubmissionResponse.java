/*
 * Submission data returned to clients and filled by TaskSubmissionConvert.toResponse: id, details
 * text, a SubmitStatus, the submission timestamp, the task's title and an optional comment.
 */
package org.obvifen.dto.response;

import java.time.LocalDateTime;

import org.obvifen.entities.enums.SubmitStatus;

public class TaskSubmissionResponse {
	private int id;
	private String moreDetails;
	private SubmitStatus status;
	/**
	 * Date and time of submission, copied from the entity.
	 */
	private LocalDateTime submittedAt;
	/**
	 * The parent task appears only by its title, not its id.
	 */
	private String taskTitle;
	/**
	 * Stays null unless the submission has a comment.
	 */
	private String comment;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMoreDetails() {
		return moreDetails;
	}

	public void setMoreDetails(String moreDetails) {
		this.moreDetails = moreDetails;
	}

	public SubmitStatus getStatus() {
		return status;
	}

	public void setStatus(SubmitStatus status) {
		this.status = status;
	}

	public LocalDateTime getSubmittedAt() {
		return submittedAt;
	}

	public void setSubmittedAt(LocalDateTime submittedAt) {
		this.submittedAt = submittedAt;
	}

	public String getTaskTitle() {
		return taskTitle;
	}

	public void setTaskTitle(String taskTitle) {
		this.taskTitle = taskTitle;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
