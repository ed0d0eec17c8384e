/*
 * Queries submissions either by the task they belong to or by the employee who submitted them.
 */
package org.obvifen.repository;

import java.util.List;

import org.obvifen.entities.TaskSubmission;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TaskSubmissionRepository extends JpaRepository<TaskSubmission, Integer>{

	@Query("select ts from TaskSubmission ts where ts.task.id = :id")
	List<TaskSubmission> getTaskSubmissionsById(int id);

	/**
	 * Whatever the parameter is called, this filters on the submitter's id, not on a task's
	 * assignee.
	 */
	@Query("select ts from TaskSubmission ts where ts.submittedBy.id= :assignedToId")
	List<TaskSubmission> getTaskSubmissionByUserId(int assignedToId);
	
	
}
