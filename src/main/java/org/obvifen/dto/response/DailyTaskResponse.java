/*
 * Daily task data sent to clients and filled by DailyTaskConvert: company name, employee name, a
 * TaskStatus and an optional note.
 */
package org.obvifen.dto.response;

import org.obvifen.entities.enums.TaskStatus;

public class DailyTaskResponse {
	private String companyName;
	private String employeeName;
	private TaskStatus status;
	/**
	 * Set only by DailyTaskConvert.statusAndNote; the plain dailyResponse mapping leaves it null.
	 */
	private String note;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
