/*
 * Request body for a permission within one date: the date, a from time and a to time of day, a
 * reason, the approver's employee id and a SubmitStatus.
 */
package org.obvifen.dto;

import java.time.LocalDate;
import java.time.LocalTime;

import org.obvifen.entities.enums.SubmitStatus;

public class PermissionRequest {
	private LocalDate date;
	/**
	 * Times of day without a zone, both on the single date field.
	 */
	private LocalTime fromTime;
	private LocalTime toTime;
	private String reasone;
	/**
	 * Approver's employee id; it defaults to 0 if omitted.
	 */
	private int approvedBy;
	private SubmitStatus status;

	public LocalDate getDate() {
		return date;
	}

	public void setDate(LocalDate date) {
		this.date = date;
	}

	public LocalTime getFromTime() {
		return fromTime;
	}

	public void setFromTime(LocalTime fromTime) {
		this.fromTime = fromTime;
	}

	public LocalTime getToTime() {
		return toTime;
	}

	public void setToTime(LocalTime toTime) {
		this.toTime = toTime;
	}

	public String getReasone() {
		return reasone;
	}

	public void setReasone(String reasone) {
		this.reasone = reasone;
	}

	public int getApprovedBy() {
		return approvedBy;
	}

	public void setApprovedBy(int approvedBy) {
		this.approvedBy = approvedBy;
	}

	public SubmitStatus getStatus() {
		return status;
	}

	public void setStatus(SubmitStatus status) {
		this.status = status;
	}
}
