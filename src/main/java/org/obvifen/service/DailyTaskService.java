/*
 * Creates and tracks daily tasks. A scheduled job each morning creates a DailyTask for that date
 * linking every ACTIVE company to its assigned employee. The other methods list tasks and let a
 * caller set a task's status and note.
 */
package org.obvifen.service;

import jakarta.transaction.Transactional;

import java.time.LocalDate;
import java.util.List;

import org.obvifen.convert.DailyTaskConvert;
import org.obvifen.dto.DailyTaskStatus;
import org.obvifen.dto.response.DailyTaskResponse;
import org.obvifen.entities.Company;
import org.obvifen.entities.DailyTask;
import org.obvifen.entities.Employee;
import org.obvifen.entities.enums.CompanyStatus;
import org.obvifen.repository.CompanyRepository;
import org.obvifen.repository.DailyTaskRepository;
import org.springframework.http.HttpStatus;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

@Service
public class DailyTaskService {
    private CompanyRepository companyRepo;
    private DailyTaskRepository dailyTaskRepo;
    private DailyTaskConvert dailyConvert;

    public DailyTaskService(CompanyRepository companyRepo, DailyTaskRepository dailyTaskRepo, DailyTaskConvert dailyConvert) {
        this.companyRepo = companyRepo;
        this.dailyTaskRepo = dailyTaskRepo;
        this.dailyConvert = dailyConvert;
    }

    /**
     * Spring cron fields are second, minute, hour, day, month and weekday, so this runs at 07:00
     * every day in the server's time zone.
     */
    @Scheduled(cron = "0 0 7 * * ?")
    @Transactional
    public void generateDailyTask(){
        LocalDate day = LocalDate.now();
        List<Company> companies = companyRepo.findByStatus(CompanyStatus.ACTIVE);

        for(Company company : companies){
            Employee employee = company.getAssignedTo();
            // Companies without an assignee get no task.
            if (employee == null)
                continue;

            // Checking before the insert means a rerun on the same day creates no second task for
            // the same employee, company and day.
            Boolean exist = dailyTaskRepo.existsByEmployeeIdAndCompanyIdAndTaskDay(employee.getId(), company.getId(), day);

            if (exist)
                continue;

            DailyTask task = new DailyTask();
            task.setCompany(company);
            task.setEmployee(employee);
            task.setTaskDay(day);

            dailyTaskRepo.save(task);
        }
    }

    public List<DailyTaskResponse> getDailyTask(){
        return dailyTaskRepo.findAll().stream().map(dailyConvert::dailyResponse).toList();
    }

    /**
     * Note and status are both copied from the request as given. An unknown id gives 404.
     */
    public DailyTaskResponse updateStatus(int id, DailyTaskStatus request){
        DailyTask dailyTask = dailyTaskRepo.findById(id).orElseThrow(()-> new ResponseStatusException(HttpStatus.NOT_FOUND, "Daily Task not found"));
        dailyTask.setNote(request.getNote());
        dailyTask.setStatus(request.getStatus());
        return dailyConvert.statusAndNote(dailyTaskRepo.save(dailyTask));
    }

    public List<DailyTaskResponse> getEmployeeTasks(int employeeId){
        return dailyTaskRepo.findByEmployeeId(employeeId).stream().map(dailyConvert::statusAndNote).toList();
    }
}
