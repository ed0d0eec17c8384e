/*
 * Records task submissions and reviews them, keeping the parent Task's state in step. Submitting
 * marks the task's process status as SUBMITIED. Reviewing sets the task status to COMPLETED on
 * approval and to INPROGRESS for any other outcome. TaskSubmissionConvert maps between entities
 * and DTOs in both directions.
 */
package org.obvifen.service;

import java.util.List;

import org.obvifen.convert.TaskSubmissionConvert;
import org.obvifen.dto.TaskSubmissionRequest;
import org.obvifen.dto.response.TaskSubmissionResponse;
import org.obvifen.dto.response.TaskSubmissionStatus;
import org.obvifen.entities.Task;
import org.obvifen.entities.TaskSubmission;
import org.obvifen.entities.enums.ProcessStatus;
import org.obvifen.entities.enums.SubmitStatus;
import org.obvifen.entities.enums.TaskStatus;
import org.obvifen.repository.EmployeeRepository;
import org.obvifen.repository.TaskRepository;
import org.obvifen.repository.TaskSubmissionRepository;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

@Service
public class TaskSubmissionService {
    TaskSubmissionRepository taskSubmissionRepo;
    TaskSubmissionConvert taskSubmissionConvert;
    TaskRepository taskRepo;
    


    public TaskSubmissionService(TaskSubmissionRepository taskSubmissionRepo,
            EmployeeRepository employeeRepo, TaskRepository taskRepo, TaskSubmissionConvert taskSubmissionConvert) {
        this.taskSubmissionRepo = taskSubmissionRepo;
        this.taskSubmissionConvert = taskSubmissionConvert;
        this.taskRepo = taskRepo;
    }

    public TaskSubmissionResponse addSubmission(TaskSubmissionRequest request, Authentication authentication){
        // The converter builds the submission first, but nothing is saved until the task lookup
        // succeeds, so an unknown taskId gives 404 with no writes.
        TaskSubmission taskSubmission = taskSubmissionConvert.toTaskSubmission(request, authentication);
        Task task = taskRepo.findById(request.getTaskId()).orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND, "Task not found"));
       
        
        task.setProcessStatus(ProcessStatus.SUBMITIED);
        // The task is saved before the submission in a separate call, so the task can read
        // SUBMITIED even if the submission save then fails.
        taskRepo.save(task);
         TaskSubmission saved = taskSubmissionRepo.save(taskSubmission);
        return taskSubmissionConvert.toResponse(saved);

    }
   
    public List<TaskSubmissionResponse> getSubmissionsById(int id){
        // Returns the results of the repository's getTaskSubmissionsById query for the given id,
        // each converted to a response.
        return taskSubmissionRepo.getTaskSubmissionsById(id).stream().map(taskSubmissionConvert::toResponse).toList();
    }


    public TaskSubmissionStatus changeSubmitStatus(int id, TaskSubmissionStatus status){
        // The id here is the submission's id, not the task's.
        TaskSubmission taskSubmission = taskSubmissionRepo.findById(id).orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND, "Task not found"));
        Task task = taskSubmission.getTask();
        taskSubmission.setStatus(status.getStatus());
        // Only APPROVED completes the task. Every other status, such as a rejection, sends it back
        // to INPROGRESS so the employee can resubmit.
        if(status.getStatus() == SubmitStatus.APPROVED){
            task.setStatus(TaskStatus.COMPLETED);
            taskRepo.save(task);
        }else{
            task.setStatus(TaskStatus.INPROGRESS);
            taskRepo.save(task);
        }
        // A null comment leaves any earlier review comment in place instead of clearing it.
        if(status.getComment() != null){
            taskSubmission.setComment(status.getComment());
        }
        TaskSubmission statusUpdate = taskSubmissionRepo.save(taskSubmission);
        // The returned DTO carries only the saved status; the comment is not echoed back.
        TaskSubmissionStatus statusChange = new TaskSubmissionStatus();
        statusChange.setStatus(statusUpdate.getStatus());
        return statusChange;
    }

    public List<TaskSubmissionResponse> getAllSubmissions(){
        // Loads every submission without paging; an empty table gives an empty list.
        return taskSubmissionRepo.findAll().stream().map(taskSubmissionConvert::toResponse).toList();
    }

    public List<TaskSubmissionResponse> getAllSubByEmp(int employeeId){
        // Returns the results of the repository's getTaskSubmissionByUserId query for the employee
        // id, each converted to a response.
        return taskSubmissionRepo.getTaskSubmissionByUserId(employeeId).stream().map(taskSubmissionConvert::toResponse).toList();
    }
}
