/*
 * Maps between company request, entity and response objects. toCompany builds an unsaved entity
 * from a request and the logged-in employee. companyResponse flattens an entity, and
 * updatedResponse reuses that mapping for a company that has an assignee.
 */
package org.obvifen.convert;

import org.obvifen.dto.CompanyRequest;
import org.obvifen.dto.response.CompanyResponse;
import org.obvifen.entities.Company;
import org.obvifen.entities.Employee;
import org.obvifen.repository.EmployeeRepository;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;

@Component
public class CompanyConvert {
	EmployeeRepository employeeRepo;
	
	public CompanyConvert(EmployeeRepository employeeRepo) {
		this.employeeRepo = employeeRepo;
	}

	public Company toCompany(CompanyRequest request , Authentication authentication) {
		// The authentication principal must be an Employee instance, or the cast throws
		// ClassCastException.
		Employee employee = (Employee)authentication.getPrincipal();
		Company company = new Company();
		company.setName(request.getName());
		company.setConnectWith(request.getConnectWith());
		company.setPhoneNumber(request.getPhoneNumber());
		// The caller becomes assignedBy; assignedTo and status are left untouched here.
		company.setAssignedBy(employee);
		company.setCompany(request.getType());
		return company;
	}
	
	public CompanyResponse companyResponse(Company company) {
		CompanyResponse companyResp = new CompanyResponse();
		companyResp.setId(company.getId());
		companyResp.setName(company.getName());
		companyResp.setPhoneNumber(company.getPhoneNumber());
		companyResp.setConnectWith(company.getConnectWith());
		companyResp.setType(company.getCompany());
		companyResp.setStatus(company.getStatus());
		// An assignee is optional here; without one, the response's assignedTo stays null.
		if(company.getAssignedTo() != null) {
			companyResp.setAssignedTo(company.getAssignedTo().getFullName());
		}
		return companyResp;
	}
	public CompanyResponse updatedResponse(Company company) {
		CompanyResponse updateResponse = companyResponse(company);
		// Unlike companyResponse, this assumes an assignee exists: a company with no assignedTo
		// throws NullPointerException here.
		updateResponse.setAssignedTo(company.getAssignedTo().getFullName());
		return updateResponse;
	}
}
