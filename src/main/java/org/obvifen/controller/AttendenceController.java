/*
 * Exposes attendance REST endpoints under /attendence. Each handler hands its request straight to
 * the injected attendance service and returns what the service gives back. Check-in and check-out
 * pass the caller's Authentication along with the request body, and turn the service's boolean
 * into a message. The read endpoints return per-employee, all-records, per-day and per-month
 * views. Cross-origin calls are accepted from one configured front-end origin.
 */
package org.obvifen.controller;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.obvifen.dto.AttendenceRequest;
import org.obvifen.dto.response.AttendenceResponse;
import org.obvifen.dto.response.DailyAttendenceResponse;
import org.obvifen.dto.response.EmployeeMonthlyReport;
import org.obvifen.service.AttendenceService;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.Authentication;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/attendence")
@CrossOrigin(origins = "https://agency.example:4200")
public class AttendenceController {
	/**
	 * Injected through the constructor; every handler delegates to it.
	 */
	private AttendenceService service;

	public AttendenceController(AttendenceService service) {
		this.service = service;
	}

	@PostMapping("/checkIn")
	public ResponseEntity<Map<String, String>> checkIn(@RequestBody AttendenceRequest request,
			Authentication authentication) {
		// A false result means the service refused the check-in, and the reply gives distance as
		// the reason. Both outcomes are sent with status 200, so clients must read the message to
		// tell them apart.
		boolean checked = service.checkIn(authentication, request);
		if (checked)
			return ResponseEntity.ok(Map.of("message", "You checked in at "));
		return ResponseEntity.ok(Map.of("message", "You are far away"));
	}

	@PutMapping("/checkOut")
	public ResponseEntity<Map<String, String>> checkOut(@RequestBody AttendenceRequest request,
			Authentication authentication) {
		// Same contract as check-in: false gives the distance message, and both branches answer
		// 200.
		boolean checked = service.checkOut(authentication, request);
		if (checked)
			return ResponseEntity.ok(Map.of("message", "You checked out at "));
		return ResponseEntity.ok(Map.of("message", "You are far away"));
	}

	@GetMapping("/{employeeId}")
	public List<AttendenceResponse> getEmployeeAttend(@PathVariable("employeeId") int employeeId) {
		return service.getEmployeeAttend(employeeId);
	}

	@GetMapping
	public List<AttendenceResponse> getDailyAttendence() {
		return service.getDailyAttendence();
	}

	/**
	 * Shares its Java name with the no-argument handler above but maps to /daily. The required day
	 * parameter must be an ISO date in yyyy-MM-dd form, or Spring rejects the request before this
	 * method runs.
	 */
	@GetMapping("/daily")

	public List<DailyAttendenceResponse> getDailyAttendence(
			@RequestParam @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) LocalDate day, Authentication auth) {
		return service.getDailyAttendenc(day, auth);
	}

	/**
	 * month and year are both required query parameters, so a request missing either is rejected
	 * by Spring. They reach the service unchanged, with no range check here.
	 */
	@GetMapping("/monthly")
	public List<EmployeeMonthlyReport> getMonthlyReport(@RequestParam int month, @RequestParam int year) {
		System.out.println("here");
		return service.getMonthlyReport(month, year);
	}

}
