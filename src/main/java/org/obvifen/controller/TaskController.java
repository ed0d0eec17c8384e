/*
 * Exposes task endpoints under /tasks, delegating each to the injected task service. Besides
 * create, read, update and delete, it lists tasks by employee, department, company and process
 * status. Status changes go either through a generic status body or through the start, confirm and
 * reject routes. Add, list-all, the process-status query and start pass the caller's
 * Authentication to the service.
 */
package org.obvifen.controller;

import java.util.List;

import org.obvifen.dto.TaskRequest;
import org.obvifen.dto.TaskStatusRequest;
import org.obvifen.dto.response.TaskResponse;
import org.obvifen.entities.enums.ProcessStatus;
import org.obvifen.service.TaskService;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tasks")
@CrossOrigin(origins = "https://agency.example:4200")
public class TaskController {

	TaskService service;

	public TaskController(TaskService service) {
		this.service = service;
	}

	@PostMapping
	public TaskResponse addTask(@RequestBody TaskRequest task, Authentication authentication) {
		System.out.println(task);
		return service.addTask(task, authentication);
	}

	@GetMapping
	public List<TaskResponse> getAllTasks(Authentication authentication) {
		return service.getTasks(authentication);
	}

	@GetMapping("/{id}")
	public TaskResponse getTaskById(@PathVariable("id") int id) {
		return service.getById(id);
	}

	/**
	 * The path id is an employee id, and the service's task list for that employee is returned.
	 */
	@GetMapping("/employee/{id}")
	public List<TaskResponse> getEmployeeById(@PathVariable("id") int id) {
		return service.getByEmployee(id);
	}

	@PutMapping("/{id}")
	public TaskResponse updateTask(@PathVariable("id") int taskId, @RequestBody TaskRequest task) {
		return service.updateTask(taskId, task);
	}

	@DeleteMapping("/{id}")
	public ResponseEntity<String> deleteTask(@PathVariable("id") int id) {
		service.deleteTask(id);
		return ResponseEntity.ok("Task Deleted");
	}

	/**
	 * Returns the TaskStatusRequest the service gives back rather than a full TaskResponse.
	 */
	@PutMapping("/status/{id}")
	public TaskStatusRequest taskStatus(@PathVariable("id") int id, @RequestBody TaskStatusRequest status) {
		return service.changeStatus(id, status);
	}

	@GetMapping("/department/{id}")
	public List<TaskResponse> getDeptTask(@PathVariable("id") int id) {
		return service.getByDeptId(id);
	}

	@GetMapping("/company/{id}")
	public List<TaskResponse> getCompanyTasks(@PathVariable("id") int id) {
		return service.getByCompanyId(id);
	}

	@GetMapping("/process/status/{employeeId}")
	public List<TaskResponse> getTaskByEmployeeAndDoingStatus(@PathVariable("employeeId") int id,
			@RequestParam String status, Authentication authen) {
		// The status text is uppercased before the enum lookup, so "done" is looked up as DONE.
		// After uppercasing it must equal a ProcessStatus constant name exactly.
		ProcessStatus processStatus;
		try {
			processStatus = ProcessStatus.valueOf(status.toUpperCase());
		} catch (IllegalArgumentException e) {
			throw new RuntimeException("Invalid status: " + status);
		}
		return service.getByProcessStatus(id, processStatus, authen);
	}
	
	/**
	 * start, confirm and reject return void, so Spring replies 200 with an empty body once the
	 * service returns. Of the three, only start passes the Authentication on to the service.
	 */
	@PutMapping("/status/{taskId}/start")
	public void startTask(@PathVariable("taskId") int id,Authentication auth) {
		service.startTask(id, auth);
	}
	
	@PutMapping("/status/{taskId}/confirm")
	public void confirmTask(@PathVariable("taskId") int id,Authentication auth) {
		service.confirmTask(id);
	}
	
	@PutMapping("/status/{taskId}/reject")
	public void rejectTask(@PathVariable("taskId") int id,Authentication auth) {
		service.rejectTask(id);
	}

}
