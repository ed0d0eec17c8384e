/*
 * Runs the task lifecycle: creating a task emails its assignee, listing is scoped by the caller's
 * role, and edits and status changes follow a load, change, save pattern. Missing ids give a 404
 * ResponseStatusException everywhere except getById. Role checks compare the role name against the
 * literals ADMIN, LEADER, EMPLOYEE and ACCOUNT_MANAGER_EMPLOYEE.
 */
package org.obvifen.service;

import java.util.List;

import org.obvifen.convert.TaskConvert;
import org.obvifen.dto.TaskRequest;
import org.obvifen.dto.TaskStatusRequest;
import org.obvifen.dto.response.TaskResponse;
import org.obvifen.entities.Employee;
import org.obvifen.entities.Task;
import org.obvifen.entities.enums.AprovalStatus;
import org.obvifen.entities.enums.ProcessStatus;
import org.obvifen.entities.enums.TaskStatus;
import org.obvifen.repository.TaskRepository;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

@Service
public class TaskService {

    private TaskRepository taskRepo;
    private TaskConvert taskConvert;
    private EmailSenderService sendEmail;

    public TaskService(TaskRepository taskRepo, TaskConvert taskConvert,
            EmailSenderService sendEmail) {
        this.taskRepo = taskRepo;
        this.taskConvert = taskConvert;
        this.sendEmail = sendEmail;
    }

    public TaskResponse addTask(TaskRequest request, Authentication authentication) {

        Task task = taskConvert.toTask(request, authentication);
        // The task is saved before the email goes out, so the message uses persisted data. If
        // sending throws, the task stays saved and the exception reaches the caller.
        Task savedTask = taskRepo.save(task);
        sendEmail(savedTask);
        return taskConvert.toResponse(savedTask);
    }

    public void sendEmail(Task task) {
        // Both assignedBy and assignedTo must be set on the task. The body reads, for example,
        // "<assigner name> assigned Report for you.\nTask deadline at <due date>".
        Employee assignedBy = task.getAssignedBy();
        Employee assignedTo = task.getAssignedTo();
        String emailText = assignedBy.getFullName() + " assigned " + task.getTitle() + " for you.\n" +
                            "Task deadline at " + task.getDueDate();
        sendEmail.sendEmail(assignedTo.getEmail(), "You have a new task", emailText );
    }

    public List<TaskResponse> getTasks(Authentication authentication) {
        List<Task> tasks = null;
        Employee employee = (Employee) authentication.getPrincipal();

        // ADMIN sees every task, LEADER sees their department's tasks, and EMPLOYEE or
        // ACCOUNT_MANAGER_EMPLOYEE see only tasks assigned to them.
        if ("ADMIN".equals(employee.getRole().getName())) {
            tasks = taskRepo.findAll();
        } else if ("LEADER".equals(employee.getRole().getName())) {
            tasks = taskRepo.findByDepartmentId(employee.getDepartment().getId());
        } else if ("EMPLOYEE".equals(employee.getRole().getName())
                || "ACCOUNT_MANAGER_EMPLOYEE".equals(employee.getRole().getName())) {
            tasks = taskRepo.findByAssignedToId(employee.getId());
        }
        return tasks.stream().map(taskConvert::toResponse).toList();
    }

    public TaskResponse getById(int id) {
        // A missing id throws a plain RuntimeException here, not a 404 ResponseStatusException
        // like the other lookups.
        Task task = taskRepo.findById(id).orElseThrow(() -> new RuntimeException("Task not found"));
        return taskConvert.toResponse(task);

    }
    // updating single task.
    public TaskResponse updateTask(int id, TaskRequest request) {
        // An unknown id gives 404 before any field is touched.
        Task task = taskRepo.findById(id)
                .orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND, "Task not found"));
        task.setTitle(request.getTitle());
        task.setDescription(request.getDescription());
        // The request's deadline maps to dueDate and its file to filePath. Status, assignees and
        // department are not touched.
        task.setDueDate(request.getDeadline());
        task.setFilePath(request.getFile());
        task.setMoreDetails(request.getMoreDetails());

        Task updated = taskRepo.save(task);

        return taskConvert.toResponse(updated);
    }

    // delete task
    public void deleteTask(int id) {
        taskRepo.deleteById(id);
    }

    // change task status
    public TaskStatusRequest changeStatus(int id, TaskStatusRequest request){
        Task task = taskRepo.findById(id)
                .orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND, "Task not found"));
        task.setStatus(request.getStatus());
        Task updated = taskRepo.save(task);
        // Returns a new DTO holding the status as saved, not the request object itself.
        TaskStatusRequest status = new TaskStatusRequest();
        status.setStatus(updated.getStatus());
        return status;
    }

    // get task by dept id
    public List<TaskResponse> getByDeptId(int id){
        // Matches tasks by department id; a department with no tasks gives an empty list.
        return taskRepo.findByDepartmentId(id).stream().map(taskConvert::toResponse).toList();
    }

    // get tasks by employee id
    public List<TaskResponse> getByEmployee(int id){
        return taskRepo.findByAssignedToId(id).stream().map(taskConvert::toResponse).toList();
    }

    public List<TaskResponse> getByCompanyId(int id){
        // Matches tasks by company id, converting each to a response.
        return taskRepo.findByCompanyId(id).stream().map(taskConvert::toResponse).toList();
    }

     public List<TaskResponse> getByProcessStatus(
            int id,
            ProcessStatus status, Authentication auth) {

        List<Task> tasks = null;
        Employee employee = (Employee) auth.getPrincipal();

        // ADMIN and LEADER query the id passed in. Employee roles ignore it and use their own id,
        // so employee 7 asking for id 3 gets employee 7's tasks.
        if ("ADMIN".equals(employee.getRole().getName())) {
            tasks = taskRepo.findByAssignedToIdAndProcessStatus(id, status);
        } else if ("LEADER".equals(employee.getRole().getName())) {
            tasks = taskRepo.findByAssignedToIdAndProcessStatus(id, status);
        } else if ("EMPLOYEE".equals(employee.getRole().getName()) || "ACCOUNT_MANAGER_EMPLOYEE".equals(employee.getRole().getName())) {
            tasks = taskRepo.findByAssignedToIdAndProcessStatus(employee.getId(), status);
        }

        return tasks.stream()
                .map(taskConvert::toResponse)
                .toList();
    }
    // sets the task's process status to DOING.
    public void startTask(int taskId, Authentication auth){
        Task task = taskRepo.findById(taskId)
                .orElseThrow(() -> new ResponseStatusException(
                        HttpStatus.NOT_FOUND,
                        "Task not found"
                ));

        // Only the process status changes; the task status and approval status keep their values.
        task.setProcessStatus(ProcessStatus.DOING);

        taskRepo.save(task);
    }

    public void confirmTask(int taskId){
        Task task = taskRepo.findById(taskId)
                .orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND, "Task not found"));
        // Confirming sets the approval status and the task status together so both read CONFIRMED;
        // rejectTask does the same with REJECTED.
        task.setAprovalStatus(AprovalStatus.CONFIRMED);
        task.setStatus(TaskStatus.CONFIRMED);
        taskRepo.save(task);
    }

    public void rejectTask(int taskId){
        Task task = taskRepo.findById(taskId)
                .orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND, "Task not found"));
        task.setAprovalStatus(AprovalStatus.REJECTED);
        task.setStatus(TaskStatus.REJECTED);
        taskRepo.save(task);
    }
}
