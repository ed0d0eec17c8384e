/*
 * Request body for a leave: first and last day, a reason text, the id of the approving employee
 * and a SubmitStatus value.
 */
package org.obvifen.dto;

import java.time.LocalDate;

import org.obvifen.entities.enums.SubmitStatus;

public class LeavesRequest {
	private LocalDate startDay;
	private LocalDate endDay;
	private String reasone;
	/**
	 * The approver is an employee id; as an int, it defaults to 0 when not sent.
	 */
	private int approvedBy;
	/**
	 * Status is taken from the request as a SubmitStatus constant and is null when omitted.
	 */
	private SubmitStatus status;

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
