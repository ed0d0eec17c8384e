/*
 * Tests the attendance endpoints end to end. It covers location-checked check-in and check-out,
 * and the hours, delay, deduction and status computed at check-out. It also covers the
 * per-employee, all-employees and per-day listings and the monthly totals. Rows are checked
 * through the repositories inside the same rolled-back transaction.
 */
package org.obvifen;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeTrue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.jupiter.api.Test;
import org.obvifen.entities.Attendence;
import org.obvifen.entities.enums.DayStatus;
import org.obvifen.repository.AttendenceRepository;
import org.obvifen.repository.EmployeeRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

class AttendenceTest extends ApiTest {
	/**
	 * NEAR and FAR share a longitude and differ by 0.02° of latitude, about 2.2 km apart by
	 * GEOUtil, which puts FAR beyond the kilometre the tests expect to be accepted.
	 */
	static final String NEAR = "{\"latitude\":30.0,\"longitude\":31.4235}";
	static final String FAR = "{\"latitude\":30.02,\"longitude\":31.4235}";

	@Autowired
	AttendenceRepository attendRepo;
	@Autowired
	EmployeeRepository employeeRepo;

	/**
	 * Asserts only on the message field, so one helper covers both accepted and refused check-ins.
	 */
	void checkIn(String token, String place, String message) throws Exception {
		call(HttpMethod.POST, "/attendence/checkIn", token, place).andExpect(jsonPath("$.message").value(message));
	}

	/**
	 * Returns null when the employee has no row for today.
	 */
	Attendence today(int employeeId) {
		return attendRepo.findByEmployee_IdAndDay(employeeId, LocalDate.now());
	}

	@Test
	void checkInWithinAKilometreIsSavedFartherIsRefused() throws Exception {
		int ann = addEmployee("ann", 2, 3);
		int ben = addEmployee("ben", 2, 3);
		int cid = addEmployee("cid", 2, 3);
		checkIn(token("ann"), NEAR, "You checked in at ");
		checkIn(token("ben"), NEAR, "You checked in at ");
		checkIn(token("cid"), FAR, "You are far away");

		// Only the two accepted check-ins created rows; the refused one left none for cid.
		assertEquals(2, attendRepo.count());
		assertNotNull(today(ann).getCheckIn());
		assertNotNull(today(ben).getCheckIn());
		assertEquals(0, attendRepo.findByEmployee_Id(cid).size());
	}

	@Test
	void checkOutSetsHoursDelayDeductionAndStatus() throws Exception {
		int ann = addEmployee("ann", 2, 3);
		String annToken = token("ann");
		checkIn(annToken, NEAR, "You checked in at ");
		// A refused check-out leaves checkOut null on today's row.
		call(HttpMethod.PUT, "/attendence/checkOut", annToken, FAR)
				.andExpect(jsonPath("$.message").value("You are far away"));
		assertNull(today(ann).getCheckOut());
		call(HttpMethod.PUT, "/attendence/checkOut", annToken, NEAR)
				.andExpect(jsonPath("$.message").value("You checked out at "));

		Attendence row = today(ann);
		assertNotNull(row.getCheckOut());
		// Checking out right after checking in gives about 0 work hours. The expected figures
		// follow an 8-hour day: delay 8 − 0 = 8, deduction 0.1 per delay hour = 0.8, status LATE.
		assertEquals(0, row.getWorkHours(), 0.02);
		assertEquals(8, row.getDelayHourse(), 0.02);
		assertEquals(0.8, row.getDayDeduction(), 0.002);
		assertEquals(DayStatus.LATE, row.getStatus());
	}

	@Test
	void twoHoursDelayIsLateLessIsPresent() throws Exception {
		// Subtracting seven hours from a LocalTime wraps past midnight, so the test is skipped
		// until a little over seven hours of today have passed.
		assumeTrue(LocalTime.now().isAfter(LocalTime.of(7, 5)), "needs seven hours of today behind");
		int sixHours = addEmployee("six", 2, 3);
		int sevenHours = addEmployee("seven", 2, 3);
		checkIn(token("six"), NEAR, "You checked in at ");
		checkIn(token("seven"), NEAR, "You checked in at ");
		// These rows are still managed by the test transaction, so the moved check-in times are
		// what the following checkOut requests read.
		today(sixHours).setCheckIn(LocalTime.now().minusHours(6));
		today(sevenHours).setCheckIn(LocalTime.now().minusHours(7));
		call(HttpMethod.PUT, "/attendence/checkOut", token("six"), NEAR);
		call(HttpMethod.PUT, "/attendence/checkOut", token("seven"), NEAR);

		// Six hours worked gives delay 8 − 6 = 2, deduction 0.2 and LATE; seven hours gives delay
		// 1, deduction 0.1 and PRESENT, so a two-hour delay counts as late and a one-hour delay
		// does not.
		assertEquals(2, today(sixHours).getDelayHourse(), 0.001);
		assertEquals(0.2, today(sixHours).getDayDeduction(), 0.0001);
		assertEquals(DayStatus.LATE, today(sixHours).getStatus());
		assertEquals(7, today(sevenHours).getWorkHours(), 0.001);
		assertEquals(0.1, today(sevenHours).getDayDeduction(), 0.0001);
		assertEquals(DayStatus.PRESENT, today(sevenHours).getStatus());
	}

	@Test
	void listsOfAnEmployeeOfTodayAndOfADay() throws Exception {
		addEmployee("ann", 2, 3);
		int ben = addEmployee("ben", 2, 3);
		int cid = addEmployee("cid", 2, 3);
		checkIn(token("ann"), NEAR, "You checked in at ");
		checkIn(token("ben"), NEAR, "You checked in at ");
		String admin = admin();

		// Ben's list holds only today's row, carrying his name and today's date.
		call(HttpMethod.GET, "/attendence/" + ben, admin, null)
				.andExpect(jsonPath("$[*].name", containsInAnyOrder("ben")))
				.andExpect(jsonPath("$[0].date").value(LocalDate.now().toString()));
		// Lists attendance rows, so only ann and ben appear; cid never checked in.
		call(HttpMethod.GET, "/attendence", admin, null).andExpect(jsonPath("$[*].name", containsInAnyOrder("ann", "ben")));
		// The daily view has one entry per employee, four here counting the admin account that
		// already exists, so cid appears as ABSENT and ben carries a check-in.
		call(HttpMethod.GET, "/attendence/daily?day=" + LocalDate.now(), admin, null)
				.andExpect(jsonPath("$.length()").value(4))
				.andExpect(jsonPath("$[?(@.employeeId == " + cid + ")].status").value("ABSENT"))
				.andExpect(jsonPath("$[?(@.employeeId == " + ben + ")].checkIn").isNotEmpty());
		// With a non-admin token the same endpoint returns only the caller's own entry.
		call(HttpMethod.GET, "/attendence/daily?day=" + LocalDate.now(), token("ben"), null)
				.andExpect(jsonPath("$[*].employeeName", containsInAnyOrder("ben")));
	}

	@Test
	void monthlyReportCountsAndSumsEachEmployee() throws Exception {
		int ann = addEmployee("ann", 2, 3);
		int ben = addEmployee("ben", 2, 3);
		// Expected totals for ann: present days 2 (the LATE day counts as present too), late days
		// 1, work 5 + 6.5 = 11.5, delay 3 + 1.5 = 4.5, deduction 0.25 + 0.5 = 0.75.
		save(ann, DayStatus.LATE, 5, 3, 0.25);
		save(ann, DayStatus.PRESENT, 6.5, 1.5, 0.5);
		save(ben, DayStatus.PRESENT, 8, 0, 0);
		LocalDate now = LocalDate.now();
		String annRow = "$[?(@.employeeId == " + ann + ")].";

		call(HttpMethod.GET, "/attendence/monthly?month=" + now.getMonthValue() + "&year=" + now.getYear(), admin(), null)
				.andExpect(jsonPath("$.length()").value(2)).andExpect(jsonPath(annRow + "employeeName").value("ann"))
				.andExpect(jsonPath(annRow + "presentDays").value(2)).andExpect(jsonPath(annRow + "lateDays").value(1))
				.andExpect(jsonPath(annRow + "totalWorkHours").value(11.5))
				.andExpect(jsonPath(annRow + "totalDelayHours").value(4.5))
				.andExpect(jsonPath(annRow + "totalDeduction").value(0.75))
				.andExpect(jsonPath("$[?(@.employeeId == " + ben + ")].lateDays").value(0));
		// The saved rows were stamped with today by @PrePersist, so last month's report is empty.
		call(HttpMethod.GET, "/attendence/monthly?month=" + now.minusMonths(1).getMonthValue() + "&year="
				+ now.minusMonths(1).getYear(), admin(), null).andExpect(jsonPath("$.length()").value(0));
	}

	void save(int employeeId, DayStatus status, double workHours, double delay, double deduction) {
		Attendence attendence = new Attendence();
		attendence.setEmployee(employeeRepo.findById(employeeId).orElseThrow());
		attendence.setStatus(status);
		attendence.setWorkHours(workHours);
		attendence.setDelayHourse(delay);
		attendence.setDayDeduction(deduction);
		attendRepo.save(attendence);
	}
}
