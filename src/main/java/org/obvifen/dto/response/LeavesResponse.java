/*
 * Response view of a leave. The employee and the approver are carried as plain name strings rather
 * than entities, the period as two LocalDate values, and the state as a SubmitStatus.
 */
package org.obvifen.dto.response;

import java.time.LocalDate;

import org.obvifen.entities.enums.SubmitStatus;

public class LeavesResponse {
	private String employeeName;
	/**
	 * Holds a display name, not an employee id or entity.
	 */
	private String approvedBy;
	/**
	 * Calendar dates with no time-of-day or zone part, carried exactly as set.
	 */
	private LocalDate startDay;
	private LocalDate endDay;
	private String reasone;
	private SubmitStatus status;

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getApprovedBy() {
		return approvedBy;
	}

	public void setApprovedBy(String approvedBy) {
		this.approvedBy = approvedBy;
	}

	public LocalDate getStartDay() {
		return startDay;
	}

	public void setStartDay(LocalDate startDay) {
		this.startDay = startDay;
	}

	public LocalDate getEndDay() {
		return endDay;
	}

	public void setEndDay(LocalDate endDay) {
		this.endDay = endDay;
	}

	public String getReasone() {
		return reasone;
	}

	public void setReasone(String reasone) {
		this.reasone = reasone;
	}

	public SubmitStatus getStatus() {
		return status;
	}

	public void setStatus(SubmitStatus status) {
		this.status = status;
	}
}
