/*
 * Spring Data queries for companies by name fragment, by status or by assigned employee.
 */
package org.obvifen.repository;

import java.util.List;

import org.obvifen.entities.Company;
import org.obvifen.entities.enums.CompanyStatus;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface CompanyRepository extends JpaRepository<Company, Integer> {

	/**
	 * The %:name% form matches the given text anywhere in the name, as a substring.
	 */
	@Query("SELECT c FROM Company c WHERE c.name LIKE %:name%")
	List<Company> findByName(String name);

	List<Company> findByStatus(CompanyStatus status);

	List<Company> findByAssignedToId(int assignedToId);

}
