/*
 * Exposes daily-task endpoints under /dailyTasks that update a task's status and list daily tasks,
 * either all of them or one employee's, with each call delegated to the injected service.
 */
package org.obvifen.controller;

import java.util.List;

import org.obvifen.dto.DailyTaskStatus;
import org.obvifen.dto.response.DailyTaskResponse;
import org.obvifen.service.DailyTaskService;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/dailyTasks")
@CrossOrigin(origins = "https://agency.example:4200")
public class DailyTaskController {
	private DailyTaskService service;
	
	public DailyTaskController(DailyTaskService service) {
		this.service = service;
	}

	/**
	 * The path id selects the task, and only the DailyTaskStatus body is sent on with it.
	 */
	@PutMapping("/{id}")
	public DailyTaskResponse updateDailyTask(@PathVariable("id") int taskId,@RequestBody DailyTaskStatus daily) {
		return service.updateStatus(taskId, daily);
	}
	@GetMapping
	public List<DailyTaskResponse> getDailyTasks(){
		return service.getDailyTask();
	}
	/**
	 * Here the path segment is an employee id, not a task id, unlike the PUT route of the same
	 * shape.
	 */
	@GetMapping("/{employeeId}")
	public List<DailyTaskResponse> getEmployeeDailyTasks(@PathVariable("employeeId")int employeeId){
		return service.getEmployeeTasks(employeeId);
	}
}
