/*
 * Spring Data repository for Role with two extra JPQL queries: one returns every role name, the
 * other the id of the role with a given name.
 */
package org.obvifen.repository;

import java.util.List;

import org.obvifen.entities.Role;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface RoleRepository extends JpaRepository<Role, Integer> {

	@Query("select r.name from Role r")
	List<String> findAllName();

	/**
	 * Returns null when no role has that name, and fails when more than one role matches, since
	 * this is a single-result query.
	 */
	@Query("select r.id from Role r where r.name = :name")
	Integer findIdByname(String name);
}
