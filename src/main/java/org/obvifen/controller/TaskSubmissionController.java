/*
 * Exposes REST endpoints under /taskSubmission and hands each call straight to
 * TaskSubmissionService, returning its result unchanged, so any validation, lookup and persistence
 * happen in the service. Creating a submission also passes along the Spring Security
 * Authentication of the caller. The status update takes the submission id from the path and the
 * new status from the body. Cross-origin calls are allowed only from the single origin named in
 * @CrossOrigin.
 */
package org.obvifen.controller;

import java.util.List;

import org.obvifen.dto.TaskSubmissionRequest;
import org.obvifen.dto.response.TaskSubmissionResponse;
import org.obvifen.dto.response.TaskSubmissionStatus;
import org.obvifen.service.TaskSubmissionService;
import org.springframework.security.core.Authentication;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/taskSubmission")
@CrossOrigin(origins = "https://frontend.example:4200")
public class TaskSubmissionController {
 /**
  * Set once by constructor injection; every endpoint uses it.
  */
 TaskSubmissionService service;
 public TaskSubmissionController(TaskSubmissionService service) {
	 this.service = service;
 }
 @PostMapping
 public TaskSubmissionResponse addCompany(@RequestBody TaskSubmissionRequest taskSubmission , Authentication authentication){
	return service.addSubmission(taskSubmission, authentication);
 }

 @PutMapping("/status/{id}")
 public TaskSubmissionStatus updateTaskSubmissionStatus(@PathVariable("id") int id, @RequestBody TaskSubmissionStatus taskSubmission){
	return service.changeSubmitStatus(id, taskSubmission);
 }
 
 @GetMapping
 public List<TaskSubmissionResponse> getAllTaskSubmission() {
 	return service.getAllSubmissions();
 }

 @GetMapping("/{id}")
 public List<TaskSubmissionResponse> getTaskSubmissionByTaskId(@PathVariable("id") int taskId) {
 	return service.getSubmissionsById(taskId);
 }
 
 @GetMapping("/employee/{id}")
 public List<TaskSubmissionResponse> getTaskSubmissionByEmployeeId(@PathVariable("id") int id) {
 	return service.getAllSubByEmp(id);
 }
}
