/*
 * Spring Data queries for employees by name fragment, department, role, email or status. The JWT
 * filter loads employees from here by id.
 */
package org.obvifen.repository;

import java.util.List;

import org.obvifen.entities.Employee;
import org.obvifen.entities.enums.EmployeeStatus;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface EmployeeRepository extends JpaRepository<Employee, Integer> {

	@Query("SELECT e FROM Employee e WHERE e.fullName LIKE %:name%")
	List<Employee> findByName(@Param("name") String name);

	List<Employee> findByDepartmentId(int departmentId);

	List<Employee> findByRoleId(int roleId);

	/**
	 * The underscore steers the lookup through the role association to its name property.
	 */
	List<Employee> findByRole_Name(String name);

	/**
	 * Returns null when no employee has this email.
	 */
	Employee findByEmail(String email);

	List<Employee> findByStatus(EmployeeStatus status);

}
