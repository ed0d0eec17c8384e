/*
 * Converts between task submission requests, entities and responses. toTaskSubmission ties a new
 * submission to the logged-in employee and to an existing task found by id. toResponse flattens a
 * submission, including the title of its task.
 */
package org.obvifen.convert;

import org.obvifen.dto.TaskSubmissionRequest;
import org.obvifen.dto.response.TaskSubmissionResponse;
import org.obvifen.entities.Employee;
import org.obvifen.entities.Task;
import org.obvifen.entities.TaskSubmission;
import org.obvifen.repository.EmployeeRepository;
import org.obvifen.repository.TaskRepository;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;
import org.springframework.web.server.ResponseStatusException;

@Component
public class TaskSubmissionConvert {
	private EmployeeRepository employeeRepo;
	private TaskRepository taskRepo;
	public TaskSubmissionConvert(EmployeeRepository employeeRepo , TaskRepository taskRepo) {
		this.employeeRepo = employeeRepo;
		this.taskRepo = taskRepo;
	}
	
	public TaskSubmission toTaskSubmission(TaskSubmissionRequest request , Authentication authentication){
 		// The principal must be an Employee, or the cast throws ClassCastException.
 		Employee employee = (Employee)authentication.getPrincipal();
 		// An unknown task id raises ResponseStatusException with 404, which Spring answers as Not
 		// Found rather than as a server error.
 		Task task = taskRepo.findById(request.getTaskId()).orElseThrow(()-> new ResponseStatusException(HttpStatus.NOT_FOUND
 				,"Task not found"));
 		
 		TaskSubmission submission = new TaskSubmission();
 		// Status and submission time are not set here; toResponse later reads whatever the entity
 		// holds.
 		submission.setMoreDetails(request.getMoreDetailes());
 		submission.setSubmittedBy(employee);
 		submission.setTask(task);
 		return submission;
	}
	
	public TaskSubmissionResponse toResponse(TaskSubmission task) {
		TaskSubmissionResponse taskResponse = new TaskSubmissionResponse();
		taskResponse.setId(task.getId());
		taskResponse.setMoreDetails(task.getMoreDetails());
		taskResponse.setStatus(task.getStatus());
		taskResponse.setSubmittedAt(task.getSubmittedAt());
		// The submission's task must be set, or this throws NullPointerException.
		taskResponse.setTaskTitle(task.getTask().getTitle());
		if(task.getComment()!=null) {
			taskResponse.setComment(task.getComment());
		}
		return taskResponse;
	}
}
