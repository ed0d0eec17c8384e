/*
 * Spring Data repository for attendance rows keyed by Integer, queried by employee, by day, by
 * employee and day together, and by calendar month.
 */
package org.obvifen.repository;

import java.time.LocalDate;
import java.util.List;
import java.util.Optional;

import org.obvifen.entities.Attendence;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface AttendenceRepository extends JpaRepository<Attendence, Integer> {

	List<Attendence> findByEmployee_Id(int employeeId);

	/**
	 * Returns null when no row matches, and throws if more than one does.
	 */
	Attendence findByEmployee_IdAndDay(int employeeId, LocalDate day);

	List<Attendence> findByDay(LocalDate day);
	
	Optional<Attendence> findByEmployeeIdAndDay(int employeeId, LocalDate day);
	
	List<Attendence> findAllByEmployeeId(int employeeId);
	
	
	/**
	 * MONTH and YEAR are compared separately, so month runs 1 to 12.
	 */
	@Query("SELECT a FROM Attendence a WHERE MONTH(a.day) = :month AND YEAR(a.day) = :year")
	List<Attendence> findByMonth(@Param("month") int month, @Param("year") int year);

}
