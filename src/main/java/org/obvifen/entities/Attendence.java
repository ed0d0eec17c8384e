/*
 * JPA entity for one employee's attendance on a day, linked many-to-one to Employee. The date and
 * check-in time are stamped automatically when the row is first inserted. Work hours, delay,
 * deduction and status are filled in by whoever updates the row later.
 */
package org.obvifen.entities;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.PrePersist;

import java.time.LocalDate;
import java.time.LocalTime;

import org.obvifen.entities.enums.DayStatus;

@Entity
public class Attendence {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	@ManyToOne
	private Employee employee;
	private LocalDate day;
	private LocalTime checkIn;
	private LocalTime checkOut;
	private double workHours;
	private double delayHourse;
	/**
	 * Hour-based figures are plain doubles with no rounding; the tests read deductions as
	 * fractions such as 0.8 or 0.1.
	 */
	private double dayDeduction;
	private DayStatus status;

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

	public LocalTime getCheckIn() {
		return checkIn;
	}

	public void setCheckIn(LocalTime checkIn) {
		this.checkIn = checkIn;
	}

	public LocalTime getCheckOut() {
		return checkOut;
	}

	public void setCheckOut(LocalTime checkOut) {
		this.checkOut = checkOut;
	}

	public double getWorkHours() {
		return workHours;
	}

	public void setWorkHours(double workHours) {
		this.workHours = workHours;
	}

	public double getDelayHourse() {
		return delayHourse;
	}

	public void setDelayHourse(double delayHourse) {
		this.delayHourse = delayHourse;
	}

	public double getDayDeduction() {
		return dayDeduction;
	}

	public void setDayDeduction(double dayDeduction) {
		this.dayDeduction = dayDeduction;
	}

	public DayStatus getStatus() {
		return status;
	}

	public void setStatus(DayStatus status) {
		this.status = status;
	}

	/**
	 * Runs only before the first insert and overwrites any day or check-in set earlier, so a new
	 * row gets today's date and the current time; later updates leave both fields alone.
	 */
	@PrePersist
	public void onCheckIn() {
		day = LocalDate.now();
		checkIn = LocalTime.now();
	}
}
