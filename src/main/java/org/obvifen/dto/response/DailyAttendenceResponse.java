/*
 * One employee's attendance for one day: employee id and name, check-in and check-out times,
 * deduction, a DayStatus and the day itself.
 */
package org.obvifen.dto.response;

import java.time.LocalDate;
import java.time.LocalTime;

import org.obvifen.entities.enums.DayStatus;

public class DailyAttendenceResponse {
	private int employeeId;
	private String employeeName;
	/**
	 * Times of day only; together with day, they place the check events in time.
	 */
	private LocalTime checkIn;
	private LocalTime checkOut;
	/**
	 * Deduction is a double, so fractional amounts are kept.
	 */
	private double deduction;
	/**
	 * Status uses DayStatus, the same enum as the other attendance types here.
	 */
	private DayStatus status;
	private LocalDate day;

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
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

	public double getDeduction() {
		return deduction;
	}

	public void setDeduction(double deduction) {
		this.deduction = deduction;
	}

	public DayStatus getStatus() {
		return status;
	}

	public void setStatus(DayStatus status) {
		this.status = status;
	}

	public LocalDate getDay() {
		return day;
	}

	public void setDay(LocalDate day) {
		this.day = day;
	}
}
