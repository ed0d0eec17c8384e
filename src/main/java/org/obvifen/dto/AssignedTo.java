/*
 * Request body carrying only the id of an employee to assign.
 */
package org.obvifen.dto;

public class AssignedTo {
	private int employeeId;

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}
}
