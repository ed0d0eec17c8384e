/*
 * Converts permission requests into Permissions entities and back into PermissionResponse objects.
 * toPermission takes its owner from the authenticated principal and, when an approver id is given,
 * loads that employee through the repository, failing with 404 Not Found if no such employee
 * exists. toResponse always copies the day, times, reason and owner name, and adds the approver
 * and status only when an approver is set.
 */
package org.obvifen.convert;

import org.obvifen.dto.PermissionRequest;
import org.obvifen.dto.response.PermissionResponse;
import org.obvifen.entities.Employee;
import org.obvifen.entities.Permissions;
import org.obvifen.repository.EmployeeRepository;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;
import org.springframework.web.server.ResponseStatusException;

@Component
public class PermissionConvert {
	
    private EmployeeRepository employeeRepo;
    
	public PermissionConvert(EmployeeRepository employeeRepo) {
		this.employeeRepo = employeeRepo;
	}
	
	public Permissions toPermission(PermissionRequest request , Authentication authentication){
		// The principal must be an Employee, or the cast throws ClassCastException.
		Employee employee = (Employee)authentication.getPrincipal();
		Permissions permission = new Permissions();
		permission.setDay(request.getDate());
		permission.setFromTime(request.getFromTime());
		permission.setToTime(request.getToTime());
		permission.setReason(request.getReasone());
		permission.setEmployee(employee);
		
		// An approver id of 0 means no approver, and the status is then skipped as well, so a
		// pending request with a status keeps none.
		if(request.getApprovedBy() != 0) {
			Employee approvedEmp = employeeRepo.findById(request.getApprovedBy())
					.orElseThrow(()-> new ResponseStatusException(HttpStatus.NOT_FOUND
							,"Employee not found")
							);
			permission.setApprovedEmployee(approvedEmp);
			permission.setStatus(request.getStatus());
		}
		
		return permission;
	}
	
	public PermissionResponse toResponse(Permissions permission) {
		PermissionResponse response = new PermissionResponse();
		response.setDate(permission.getDay());
		response.setFromTime(permission.getFromTime());
		response.setToTime(permission.getToTime());
		response.setReasone(permission.getReason());
		response.setEmployeeName(permission.getEmployee().getFullName());
		// Without this check an unapproved permission would throw a NullPointerException; such
		// permissions return with approvedBy and status left unset.
		if(permission.getApprovedEmployee() != null) {
			response.setApprovedBy(permission.getApprovedEmployee().getFullName());
			response.setStatus(permission.getStatus());
		}
		return response;
	}
}
