/*
 * JPA entity for one day's task tying a Company to an Employee, with a date, a note and a status
 * that starts as PENDING.
 */
package org.obvifen.entities;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.time.LocalDate;

import org.obvifen.entities.enums.TaskStatus;

@Entity
public class DailyTask {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	@ManyToOne
	private Company company;
	@ManyToOne
	private Employee employee;
	private LocalDate taskDay;
	private TaskStatus status = TaskStatus.PENDING;
	private String note;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public LocalDate getTaskDay() {
		return taskDay;
	}

	public void setTaskDay(LocalDate taskDay) {
		this.taskDay = taskDay;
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
