/*
 * JPA entity for one submission made against a Task by an Employee. It holds free-text details, a
 * comment, a status that starts as PENDING, and the time it was created.
 */
package org.obvifen.entities;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.time.LocalDateTime;

import org.hibernate.annotations.CreationTimestamp;
import org.obvifen.entities.enums.SubmitStatus;

@Entity
public class TaskSubmission {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	/**
	 * Many submissions may point to the same Task; nothing in this entity limits them to one.
	 */
	@ManyToOne
	private Task task;
	@ManyToOne
	private Employee submittedBy;
	private String moreDetails;
	private String comment;
	/**
	 * Stored by name; the PENDING default applies to objects created with new before they are
	 * saved.
	 */
	@Enumerated(EnumType.STRING)
	private SubmitStatus status = SubmitStatus.PENDING;
	/**
	 * Hibernate stamps this with the current time on insert.
	 */
	@CreationTimestamp
	private LocalDateTime submittedAt;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}

	public Employee getSubmittedBy() {
		return submittedBy;
	}

	public void setSubmittedBy(Employee submittedBy) {
		this.submittedBy = submittedBy;
	}

	public String getMoreDetails() {
		return moreDetails;
	}

	public void setMoreDetails(String moreDetails) {
		this.moreDetails = moreDetails;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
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
}
