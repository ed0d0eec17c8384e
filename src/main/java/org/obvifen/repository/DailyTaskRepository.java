/*
 * Lists daily tasks per employee and tests whether one already exists for a given employee,
 * company and day.
 */
package org.obvifen.repository;

import java.time.LocalDate;
import java.util.List;

import org.obvifen.entities.DailyTask;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DailyTaskRepository extends JpaRepository<DailyTask, Integer> {
	boolean existsByEmployeeIdAndCompanyIdAndTaskDay(int employeeId, int companyId, LocalDate taskDay);
	List<DailyTask> findByEmployeeId(int employeeId);
}
