/*
 * Exposes leave endpoints under /leaves, delegating each to the injected leaves service. Creating
 * and updating a leave pass the caller's Authentication along with the body. Reads return all
 * leaves, one employee's leaves, or the caller's own. Its allowed cross-origin origin differs from
 * the one set on the sibling controllers.
 */
package org.obvifen.controller;

import java.util.List;

import org.obvifen.dto.LeavesRequest;
import org.obvifen.dto.response.LeavesResponse;
import org.obvifen.entities.Employee;
import org.obvifen.service.LeavesService;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.Authentication;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/leaves")
@CrossOrigin(origins = "http://localhost:4200")
public class LeavesController {
	private LeavesService service;

	public LeavesController(LeavesService service) {
		this.service = service;
	}

	@PostMapping
	public LeavesResponse addLeaves(@RequestBody LeavesRequest request, Authentication authentication) {
		return service.addLeaves(request, authentication);
	}

	@PutMapping("/{id}")
	public LeavesResponse updateLeave(@PathVariable("id") int id, @RequestBody LeavesRequest leaves,
			Authentication authentication) {
		return service.updateLeaves(id, leaves, authentication);
	}

	/**
	 * The path variable binds to the leave id passed to the service. The reply is plain text, not
	 * a JSON map.
	 */
	@DeleteMapping("/{leveId}")
	public ResponseEntity<String> deleteLeaves(@PathVariable("leveId") int id) {
		service.deleteLeave(id);
		return ResponseEntity.ok("Leave delete");
	}

	/**
	 * The admin prefix keeps this all-leaves listing apart from the /{employeeId} route.
	 */
	@GetMapping("/admin/")
	public List<LeavesResponse> getAllLeaves() {
		return service.getAllLeaves();
	}

	@GetMapping("/{employeeId}")
	public List<LeavesResponse> getLeavesById(@PathVariable("employeeId") int id) {
		return service.getEmployeeLeaves(id);
	}

	/**
	 * Takes the caller's id from the principal, which must be an Employee instance or the cast
	 * throws ClassCastException. It then reuses the per-employee lookup.
	 */
	@GetMapping("/myLeaves")
	public List<LeavesResponse> getMyLeaves(Authentication authentication) {
		Employee employee = (Employee) authentication.getPrincipal();
		return service.getEmployeeLeaves(employee.getId());
	}

}
