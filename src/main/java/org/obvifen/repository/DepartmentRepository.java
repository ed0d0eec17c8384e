/*
 * Reads all department names and resolves a single name to its id.
 */
package org.obvifen.repository;

import java.util.List;

import org.obvifen.entities.Department;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface DepartmentRepository extends JpaRepository<Department,Integer> {

	@Query("select d.name from Department d")
	List<String> findAllDepartmentNames();
	
	/**
	 * Exact name match. Returns null if none matches, and throws if several departments share the
	 * name.
	 */
	@Query("select d.id from Department d where d.name= :name")
	Integer getDepartmentId(String name);
}
