/*
 * JPA entity for a leave request over a date range, with a reason, the requesting employee, the
 * employee who decided it, and a submission status.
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

import org.obvifen.entities.enums.SubmitStatus;

@Entity
public class Leaves {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	@ManyToOne
	private Employee employee;
	/**
	 * Both bounds are plain dates with no time part.
	 */
	private LocalDate startDate;
	private LocalDate endDate;
	private String reason;
	/**
	 * A second foreign key to Employee, separate from the requester; it stays null until set.
	 */
	@ManyToOne
	private Employee employeeApproved;
	/**
	 * Stored by name and left null on a new object, unlike TaskSubmission, whose status defaults
	 * to PENDING.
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

	public LocalDate getStartDate() {
		return startDate;
	}

	public void setStartDate(LocalDate startDate) {
		this.startDate = startDate;
	}

	public LocalDate getEndDate() {
		return endDate;
	}

	public void setEndDate(LocalDate endDate) {
		this.endDate = endDate;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Employee getEmployeeApproved() {
		return employeeApproved;
	}

	public void setEmployeeApproved(Employee employeeApproved) {
		this.employeeApproved = employeeApproved;
	}

	public SubmitStatus getStatus() {
		return status;
	}

	public void setStatus(SubmitStatus status) {
		this.status = status;
	}
}
