/*
 * Exposes company REST endpoints under /companies, each delegating to the injected company
 * service. Creation, the full listing and the caller's own companies pass the caller's
 * Authentication on to the service. The other endpoints work from path variables and request
 * bodies alone. Assigning an employee goes through its own endpoint, separate from the general
 * update.
 */
package org.obvifen.controller;

import java.util.List;
import java.util.Map;

import org.obvifen.dto.AssignedTo;
import org.obvifen.dto.CompanyRequest;
import org.obvifen.dto.CompanyUpdateDTO;
import org.obvifen.dto.response.CompanyResponse;
import org.obvifen.service.CompanyService;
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
@RequestMapping("/companies")
@CrossOrigin(origins="https://agency.example:4200")
public class CompanyController {
	private CompanyService service;

	public CompanyController(CompanyService service) {
		this.service = service;
	}
	
	/**
	 * Mapped with a trailing slash, as is the full listing below, so both are reached at
	 * /companies/.
	 */
	@PostMapping("/")
	public CompanyResponse addCompany(@RequestBody CompanyRequest request,Authentication authentication) {
		return service.addCompany(request,authentication);
	}
	/**
	 * The path id is the company id, and the AssignedTo body is handed to the service together
	 * with it.
	 */
	@PutMapping("/setEmployee/{id}")
	public CompanyResponse updateCompanyEmp(@RequestBody AssignedTo assignedTo,@PathVariable("id") int companyId) {
		return service.setEmployee(companyId,assignedTo);
	}
	@GetMapping("/")
	public List<CompanyResponse> getAllCompanies(Authentication authentication){
		return service.getAllCompanies(authentication);
	}
	
	@GetMapping("/{id}")
	public CompanyResponse getCompanyById(@PathVariable("id") int id ) {
		return service.getCompanyById(id);
	}
	@GetMapping("/active")
	public List<CompanyResponse> getActiveCompanies(){
		return service.getActiveCompanies();
	}
	
	@GetMapping("/search/{name}")
	public List<CompanyResponse> companyByName(@PathVariable("name") String name){
		return service.getCompanyByName(name);
	}
	
	/**
	 * Deletes by company id and replies 200 with a fixed message once the service returns without
	 * throwing.
	 */
	@DeleteMapping("/{id}")
	public ResponseEntity<Map<String,String>> deleteEmployee(@PathVariable("id") int id) {
		service.deleteCompany(id);
		return ResponseEntity.ok(Map.of("message","Employee Deleated Successfuly"));
	}
	
	/**
	 * Updates take a separate CompanyUpdateDTO body, not the CompanyRequest used for creation.
	 */
	@PutMapping("/{id}")
	public CompanyResponse updateCompany(@PathVariable("id") int id, @RequestBody CompanyUpdateDTO request) {
		System.out.println("controller");
		return service.updateCompany(request, id);
	}
	/**
	 * Lists the companies the service resolves for the authenticated caller from the
	 * Authentication.
	 */
	@GetMapping("/myCompanies")
	public List<CompanyResponse> emplyeeCompanies(Authentication authentication){
		return service.getEmployeeCompany(authentication);
	}
	
}
