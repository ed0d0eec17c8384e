/*
 * Request body for creating an employee: name, email and phone number, the password as sent, the
 * hire date, and the ids of the department and role to link.
 */
package org.obvifen.dto;

import java.time.LocalDate;

public class EmployeeRequest {
	private String fullName;
	private String email;
	private String phoneNumber;
	/**
	 * Raw password string exactly as received in the request body.
	 */
	private String password;
	private LocalDate hireDate;
	/**
	 * Department and role are referenced by id as primitive ints, so a missing field arrives as 0
	 * instead of null.
	 */
	private int departmentId;
	private int roleId;

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public LocalDate getHireDate() {
		return hireDate;
	}

	public void setHireDate(LocalDate hireDate) {
		this.hireDate = hireDate;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}
}
