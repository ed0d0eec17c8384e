/*
 * JPA entity for a short absence request within one day, given as a from time and a to time, with
 * a reason, the requesting employee, an approving employee and a submission status stored by name.
 */
package org.obvifen.entities;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.time.LocalDate;
import java.time.LocalTime;

import org.obvifen.entities.enums.SubmitStatus;

@Entity
public class Permissions {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	@ManyToOne
	private Employee employee;
	/**
	 * The day and the two times are kept apart, so a range is read as this day plus fromTime
	 * through toTime.
	 */
	private LocalDate day;
	private LocalTime fromTime;
	private LocalTime toTime;
	private String reason;
	/**
	 * A separate many-to-one link to Employee, null until an approver is set.
	 */
	@ManyToOne
	private Employee approvedEmployee;
	/**
	 * No default is given, so a freshly built request has a null status until one is set.
	 */
	@Enumerated(EnumType.STRING)
	private SubmitStatus status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public LocalDate getDay() {
		return day;
	}

	public void setDay(LocalDate day) {
		this.day = day;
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

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Employee getApprovedEmployee() {
		return approvedEmployee;
	}

	public void setApprovedEmployee(Employee approvedEmployee) {
		this.approvedEmployee = approvedEmployee;
	}

	public SubmitStatus getStatus() {
		return status;
	}

	public void setStatus(SubmitStatus status) {
		this.status = status;
	}
}
