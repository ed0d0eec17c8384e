/*
 * Handles leave requests: converting and saving new ones, recording a decision on an existing one,
 * listing them and deleting by id. LeavesConvert builds the entity from the request and the
 * authentication, and it produces the responses.
 */
package org.obvifen.service;

import java.util.List;

import org.obvifen.convert.LeavesConvert;
import org.obvifen.dto.LeavesRequest;
import org.obvifen.dto.response.LeavesResponse;
import org.obvifen.entities.Employee;
import org.obvifen.entities.Leaves;
import org.obvifen.repository.EmployeeRepository;
import org.obvifen.repository.LeavesRepository;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

@Service
public class LeavesService {
    private LeavesRepository leavesRepo;
    private LeavesConvert convert;
    private EmployeeRepository emploRepository;

    public LeavesService(LeavesRepository leavesRepo, LeavesConvert convert, EmployeeRepository emploRepository) {
        this.leavesRepo = leavesRepo;
        this.convert = convert;
        this.emploRepository = emploRepository;
    }

    public LeavesResponse addLeaves(LeavesRequest request, Authentication authentication){
        Leaves leave = convert.toLeaves(request, authentication);
        return convert.toResponse(leavesRepo.save(leave));
    }

    /**
     * Only the request's status is applied. The authenticated Employee is recorded as approver
     * whatever status is set, and an unknown id gives 404. The result is mapped with
     * updateResponse rather than toResponse.
     */
    public LeavesResponse updateLeaves(int id, LeavesRequest request, Authentication authentication){

        Employee appEmployee = (Employee) authentication.getPrincipal();
        Leaves leave = leavesRepo.findById(id).orElseThrow(()-> new ResponseStatusException(HttpStatus.NOT_FOUND, "Leave not found"));
        leave.setStatus(request.getStatus());
        leave.setEmployeeApproved(appEmployee);
        return convert.updateResponse(leavesRepo.save(leave));
    }

    public List<LeavesResponse> getAllLeaves(){
        return leavesRepo.findAll().stream().map(convert::toResponse).toList();
    }

    /**
     * Filters by the employee id argument, not by the caller.
     */
    public List<LeavesResponse> getEmployeeLeaves(int employeeId){
        return leavesRepo.findByEmployee_Id(employeeId).stream().map(convert::toResponse).toList();
    }

    public void deleteLeave(int leaveId){
        leavesRepo.deleteById(leaveId);
    }

}
