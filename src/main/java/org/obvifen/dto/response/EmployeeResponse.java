/*
 * Employee data returned to clients: id, name, phone number, email, hire date, an EmployeeStatus,
 * and the role and department as names rather than ids.
 */
package org.obvifen.dto.response;

import java.time.LocalDate;

import org.obvifen.entities.enums.EmployeeStatus;

public class EmployeeResponse {
	private int id;
	private String fullName;
	private String phoneNumber;
	private String email;
	/**
	 * Hire date only, with no time part.
	 */
	private LocalDate hireDate;
	private EmployeeStatus status;
	/**
	 * Role and department appear by name here, while requests send them as ids.
	 */
	private String roleName;
	/**
	 * There is no password field, so responses built from this type carry no credential.
	 */
	private String deptName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public LocalDate getHireDate() {
		return hireDate;
	}

	public void setHireDate(LocalDate hireDate) {
		this.hireDate = hireDate;
	}

	public EmployeeStatus getStatus() {
		return status;
	}

	public void setStatus(EmployeeStatus status) {
		this.status = status;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
}
