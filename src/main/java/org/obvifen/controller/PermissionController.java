/*
 * Exposes permission endpoints under /permissions, each delegating to the injected permission
 * service. Add and update pass the caller's Authentication along with the request body, and delete
 * works by id. Reads return all permissions, one employee's permissions, or the caller's own. The
 * caller's own list reuses the per-employee lookup, with the id taken from the authenticated
 * principal.
 */
package org.obvifen.controller;

import java.util.List;

import org.obvifen.dto.PermissionRequest;
import org.obvifen.dto.response.PermissionResponse;
import org.obvifen.entities.Employee;
import org.obvifen.service.PermissionService;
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
@RequestMapping("/permissions")
@CrossOrigin(origins = "https://agency.example:4200")
public class PermissionController {
	private PermissionService service;

	public PermissionController(PermissionService service) {
		this.service = service;
	}

	@PostMapping
	public PermissionResponse addPermission(@RequestBody PermissionRequest permission, Authentication authentication) {
		return service.addPermission(permission, authentication);
	}

	@PutMapping("/{id}")
	public PermissionResponse updatePermission(@PathVariable("id") int id, @RequestBody PermissionRequest permission,
			Authentication authentication) {
		return service.updatePermission(id, permission, authentication);
	}

	/**
	 * The path id here is a permission id, while the GET route of the same shape takes an employee
	 * id.
	 */
	@DeleteMapping("/{id}")
	public ResponseEntity<String> deletePermission(@PathVariable("id") int id) {
		service.deletePermission(id);
		return ResponseEntity.ok("Permission Deleted");
	}

	@GetMapping
	public List<PermissionResponse> getAllPermissions() {
		return service.getAllPermissions();
	}

	@GetMapping("/{employeeId}")
	public List<PermissionResponse> getPermissionsById(@PathVariable("employeeId") int employeeId) {
		return service.getEmployeePermissions(employeeId);
	}
	
	/**
	 * The literal myPermessions segment wins over the {employeeId} pattern in Spring's matching.
	 * The principal must be an Employee, or the cast throws ClassCastException.
	 */
	@GetMapping("/myPermessions")
	public List<PermissionResponse> getMyPermissions(Authentication authentication){
		Employee employee =  (Employee) authentication.getPrincipal();
		return service.getEmployeePermissions(employee.getId());
	}
}
