/*
 * Spring Data queries for tasks by assigned employee, department or company, or by assignee plus
 * process status.
 */
package org.obvifen.repository;

import java.util.List;

import org.obvifen.entities.Task;
import org.obvifen.entities.enums.ProcessStatus;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TaskRepository extends JpaRepository<Task, Integer>{

	List<Task> findByAssignedToId(int assignedToId);

	List<Task> findByDepartmentId(int departmentId);

	List<Task> findByCompanyId(int companyId);
	
	/**
	 * JOIN FETCH loads each task's assigned employee in the same query, so reading it later needs
	 * no further lookup.
	 */
	@Query("SELECT t FROM Task t JOIN FETCH t.assignedTo WHERE t.assignedTo.id = :id AND t.processStatus = :status")
	List<Task> findByAssignedToIdAndProcessStatus(@Param("id") int id, @Param("status") ProcessStatus status);

	
}
