/*
 * Accumulates one employee's attendance records into totals: counts of present and late days, and
 * summed work hours, delay hours and deduction.
 */
package org.obvifen.dto.response;

import org.obvifen.entities.Attendence;
import org.obvifen.entities.Employee;
import org.obvifen.entities.enums.DayStatus;

public class EmployeeMonthlyReport {
	private int employeeId;
	private String employeeName;
	private int presentDays;
	private int lateDays;
	private double totalWorkHours;
	private double totalDelayHours;
	private double totalDeduction;

	/**
	 * Every count and sum starts at zero; only the id and name are taken from the employee.
	 */
	public EmployeeMonthlyReport(Employee employee) {
		this.employeeId = employee.getId();
		this.employeeName = employee.getFullName();
	}

	public void addAttendance(Attendence attendence) {
		// Each record counts as one present day whatever its status, and a LATE record also counts
		// as late. For example, two records, one LATE, with 8 and 7.5 work hours give presentDays
		// 2, lateDays 1 and totalWorkHours 15.5.
		presentDays++;
		if (attendence.getStatus() == DayStatus.LATE) {
			lateDays++;
		}
		totalWorkHours += attendence.getWorkHours();
		totalDelayHours += attendence.getDelayHourse();
		totalDeduction += attendence.getDayDeduction();
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public int getPresentDays() {
		return presentDays;
	}

	public int getLateDays() {
		return lateDays;
	}

	public double getTotalWorkHours() {
		return totalWorkHours;
	}

	public double getTotalDelayHours() {
		return totalDelayHours;
	}

	public double getTotalDeduction() {
		return totalDeduction;
	}
}
