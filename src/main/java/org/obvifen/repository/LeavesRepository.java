/*
 * Spring Data repository for leave records, with a lookup of all leaves belonging to one employee
 * id.
 */
package org.obvifen.repository;

import java.util.List;

import org.obvifen.entities.Leaves;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LeavesRepository extends JpaRepository<Leaves, Integer>{

	List<Leaves> findByEmployee_Id(int employeeId);
}
