/*
 * Attendance row returned to clients: employee name, check-in and check-out times of day, the
 * date, the deduction, delay hours, work hours and a DayStatus.
 */
package org.obvifen.dto.response;

import java.time.LocalDate;
import java.time.LocalTime;

import org.obvifen.entities.enums.DayStatus;

public class AttendenceResponse {
	private String name;
	/**
	 * Check times are times of day without a date or zone; the date field tells which day they
	 * belong to.
	 */
	private LocalTime check_in;
	private LocalTime check_out;
	private LocalDate date;
	/**
	 * Deduction, delay and work hours are doubles, so fractional values such as 1.5 hours are
	 * kept.
	 */
	private double deduction;
	private double delayHours;
	private double workHour;
	private DayStatus status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public LocalTime getCheck_in() {
		return check_in;
	}

	public void setCheck_in(LocalTime check_in) {
		this.check_in = check_in;
	}

	public LocalTime getCheck_out() {
		return check_out;
	}

	public void setCheck_out(LocalTime check_out) {
		this.check_out = check_out;
	}

	public LocalDate getDate() {
		return date;
	}

	public void setDate(LocalDate date) {
		this.date = date;
	}

	public double getDeduction() {
		return deduction;
	}

	public void setDeduction(double deduction) {
		this.deduction = deduction;
	}

	public double getDelayHours() {
		return delayHours;
	}

	public void setDelayHours(double delayHours) {
		this.delayHours = delayHours;
	}

	public double getWorkHour() {
		return workHour;
	}

	public void setWorkHour(double workHour) {
		this.workHour = workHour;
	}

	public DayStatus getStatus() {
		return status;
	}

	public void setStatus(DayStatus status) {
		this.status = status;
	}
}
