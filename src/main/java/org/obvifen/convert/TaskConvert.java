/*
 * Builds task entities from requests and task responses from entities. toTask resolves the
 * assignee, department and optional company ids through the repositories and sets the logged-in
 * employee as assigner, returning an unsaved Task. toResponse flattens a task into names and
 * values for the client.
 */
package org.obvifen.convert;

import org.obvifen.dto.TaskRequest;
import org.obvifen.dto.response.TaskResponse;
import org.obvifen.entities.Company;
import org.obvifen.entities.Department;
import org.obvifen.entities.Employee;
import org.obvifen.entities.Task;
import org.obvifen.repository.CompanyRepository;
import org.obvifen.repository.DepartmentRepository;
import org.obvifen.repository.EmployeeRepository;
import org.obvifen.repository.TaskRepository;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;

@Component
public class TaskConvert {
	
	private TaskRepository taskRepo;
	private EmployeeRepository employeeRepo;
	private DepartmentRepository deptRepo;
	private CompanyRepository companyRepo;
	
	public TaskConvert(TaskRepository taskRepo , EmployeeRepository employeeRepo
			,DepartmentRepository deptRepo , CompanyRepository companyRepo) {
		this.taskRepo = taskRepo;
		this.employeeRepo = employeeRepo;
		this.deptRepo = deptRepo;
		this.companyRepo = companyRepo;
	}
	
	public Task toTask(TaskRequest request , Authentication authentication) {
		System.out.println(request.getAssignedTo());

		// The principal must be an Employee, or the cast throws ClassCastException; it becomes the
		// task's assignedBy.
		Employee employee = (Employee)authentication.getPrincipal();
        // A missing assignee or department aborts with a plain RuntimeException, so no task is
        // built.
        Employee assignedTo = employeeRepo.findById(request.getAssignedTo())
            .orElseThrow(() -> new RuntimeException("Employee not found"));
        Department dept = deptRepo.findById(request.getDepertmentId())
        		.orElseThrow(()->new RuntimeException("Department not found"));
        // Company is optional: an id with no matching row, such as the default 0 of an omitted
        // field when no company has id 0, yields null, and the task keeps no company.
        Company company = companyRepo.findById(request.getCompany_id()).orElse(null);
        Task task = new Task();
        
        task.setTitle(request.getTitle());
        task.setDescription(request.getDescription());
        task.setDueDate(request.getDeadline());
        task.setDepartment(dept);
        task.setAssignedBy(employee);
        task.setAssignedTo(assignedTo);
        task.setMoreDetails(request.getMoreDetails());
        if(company!=null) {
        	task.setCompany(company);
        }

		   // The file value is stored as the path string given; no file is read or checked here.
		   task.setFilePath(request.getFile());
        
		return task;
        
	}

	public TaskResponse toResponse(Task task) {
		   // Looks the assignee up again by id and throws RuntimeException when it no longer
		   // exists; the name itself is read from the task's own reference.
		   Employee assignedTo = employeeRepo.findById(task.getAssignedTo().getId())
		            .orElseThrow(() -> new RuntimeException("Employee not found"));
		    TaskResponse resp = new TaskResponse();
		    resp.setId(task.getId());
		    resp.setTitle(task.getTitle());
		    resp.setDescription(task.getDescription());
		    resp.setDeadline(task.getDueDate());
		    resp.setAssignedTo(task.getAssignedTo().getFullName());
            resp.setFile(task.getFilePath());
		    resp.setMoreDetailes(task.getMoreDetails());
		    resp.setStatus(task.getStatus());
		    // Company name is filled only when the task has a company; otherwise it stays null.
		    if(task.getCompany()!=null) {
		    	resp.setCompanyName(task.getCompany().getName());
		    }
		    return resp;
	}

}
