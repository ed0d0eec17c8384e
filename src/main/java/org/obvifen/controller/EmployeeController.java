/*
 * Exposes employee endpoints at the application root, mostly under /employees, each delegating to
 * the injected employee service. Create, read, update and delete work from path ids and request
 * bodies. Listing all employees passes the caller's Authentication to the service. Searching by
 * name uses a separate /search/employees prefix, and two fixed routes list account managers and
 * leaders.
 */
package org.obvifen.controller;

import java.util.List;
import java.util.Map;

import org.obvifen.dto.EmployeeRequest;
import org.obvifen.dto.EmployeeUpdateDTO;
import org.obvifen.dto.response.EmployeeResponse;
import org.obvifen.service.EmployeeService;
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
@RequestMapping("")
@CrossOrigin(origins = "https://agency.example:4200")
public class EmployeeController {

	private EmployeeService service;

	public EmployeeController(EmployeeService service) {
		this.service = service;
	}

	@PostMapping("/employees")
	public EmployeeResponse addEmployee(@RequestBody EmployeeRequest employeeDTO) {
		return service.addEmployee(employeeDTO);
	}

	@GetMapping("/employees")
	public List<EmployeeResponse> getAll(Authentication auth) {
		return service.getAllEmployee(auth);
	}

	@GetMapping("/employees/{id}")
	public EmployeeResponse getEmployee(@PathVariable("id") int id) {
		return service.getEmployeeById(id);
	}

	/**
	 * Updates take an EmployeeUpdateDTO body, not the EmployeeRequest used on creation.
	 */
	@PutMapping("/employees/{id}")
	public EmployeeResponse updateEmployee(@PathVariable("id") int id, @RequestBody EmployeeUpdateDTO employeeDTO) {
		return service.updateEmployee(id, employeeDTO);
	}

	/**
	 * Replies 200 with a fixed message only if the service's delete returns without throwing.
	 */
	@DeleteMapping("/employees/{id}")
	public ResponseEntity<Map<String, String>> deleteEmployee(@PathVariable("id") int id) {
		System.out.println(id);
		service.deleteEmployee(id);
		return ResponseEntity.ok(Map.of("message", "Employee Deleated Successfuly"));
	}

	@GetMapping("/search/employees/{name}")
	public List<EmployeeResponse> getByName(@PathVariable("name") String name) {
		return service.getEmployeeByName(name);
	}
	/**
	 * Literal segments such as accountManagers and leaders take precedence over the {id} pattern
	 * in Spring's matching. A non-numeric segment could not bind to the int id anyway.
	 */
	@GetMapping("/employees/accountManagers")
	public List<EmployeeResponse> getAccoutnManagers(){
		return service.getAccountManagers();
	}
	@GetMapping("/employees/leaders")
	public List<EmployeeResponse> getLeaders(){
		return service.getLeaders();
	}
}
