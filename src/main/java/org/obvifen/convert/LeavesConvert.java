/*
 * Converts leave requests into Leaves entities and Leaves entities into LeavesResponse objects.
 * toLeaves makes the authenticated principal the leave's owner and, when an approver id is given,
 * loads that employee from the repository. toResponse copies only the basic fields, and
 * updateResponse builds on it by adding the approver's name and the status.
 */
package org.obvifen.convert;

import org.obvifen.dto.LeavesRequest;
import org.obvifen.dto.response.LeavesResponse;
import org.obvifen.entities.Employee;
import org.obvifen.entities.Leaves;
import org.obvifen.repository.EmployeeRepository;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;
import org.springframework.web.server.ResponseStatusException;

@Component
public class LeavesConvert {
   private EmployeeRepository repository;
	public LeavesConvert(EmployeeRepository repository) {
		this.repository = repository;
	}
	
	public Leaves toLeaves(LeavesRequest request , Authentication authentication) {
		// The principal must be an Employee, or the cast throws ClassCastException.
		Employee employee = (Employee)authentication.getPrincipal();
		Leaves leave = new Leaves();
		leave.setEmployee(employee);
		leave.setStartDate(request.getStartDay());
		leave.setEndDate(request.getEndDay());
		leave.setReason(request.getReasone());
		// An approver id of 0 means no approver, and the status is set only together with an
		// approver, so a status sent without an approver is dropped.
		if (request.getApprovedBy() != 0) {
			
				// An unknown approver id fails the conversion with 404 Not Found.
				Employee appEmployee = repository.findById(request.getApprovedBy()).orElseThrow(()-> new ResponseStatusException(HttpStatus.NOT_FOUND
						,"Employee not found"));
				leave.setEmployeeApproved(appEmployee);
		        leave.setStatus(request.getStatus());
		}
		return leave;
	}
	
	public LeavesResponse toResponse(Leaves leave) {
		LeavesResponse response = new LeavesResponse();
		response.setEmployeeName(leave.getEmployee().getFullName());
		response.setStartDay(leave.getStartDate());
		response.setEndDay(leave.getEndDate());
		response.setReasone(leave.getReason());
		return response;
	}

	public LeavesResponse updateResponse(Leaves leave) {
		LeavesResponse updateResponse = toResponse(leave);
		// Needs an approver on the leave, or this throws a NullPointerException; leaves without an
		// approver should go through toResponse.
		updateResponse.setApprovedBy(leave.getEmployeeApproved().getFullName());
		updateResponse.setStatus(leave.getStatus());
		return updateResponse;
	}
}
