package org.obvifen.entities;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.time.LocalDate;

import org.obvifen.entities.enums.AprovalStatus;
import org.obvifen.entities.enums.ProcessStatus;
import org.obvifen.entities.enums.TaskStatus;

@Entity
public class Task {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	private String title;
	private String description;
	private LocalDate dueDate;
	/**
	 * Only the path is stored; the file content lives wherever this path points.
	 */
	private String filePath;
	private String moreDetails;
	@ManyToOne
	private Department department;
	@ManyToOne
	private Company company;
	/**
	 * assignedBy and assignedTo are two separate foreign keys to Employee and may name the same
	 * person.
	 */
	@ManyToOne
	private Employee assignedBy;
	@ManyToOne
	private Employee assignedTo;
	private TaskStatus status = TaskStatus.PENDING;
	private ProcessStatus processStatus = ProcessStatus.TODO;
	/**
	 * Stored by name; with no default it is null on a new task until set.
	 */
	@Enumerated(EnumType.STRING)
	private AprovalStatus aprovalStatus;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public LocalDate getDueDate() {
		return dueDate;
	}

	public void setDueDate(LocalDate dueDate) {
		this.dueDate = dueDate;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getMoreDetails() {
		return moreDetails;
	}

	public void setMoreDetails(String moreDetails) {
		this.moreDetails = moreDetails;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public Employee getAssignedBy() {
		return assignedBy;
	}

	public void setAssignedBy(Employee assignedBy) {
		this.assignedBy = assignedBy;
	}

	public Employee getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(Employee assignedTo) {
		this.assignedTo = assignedTo;
	}

	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
	}

	public ProcessStatus getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(ProcessStatus processStatus) {
		this.processStatus = processStatus;
	}

	public AprovalStatus getAprovalStatus() {
		return aprovalStatus;
	}

	public void setAprovalStatus(AprovalStatus aprovalStatus) {
		this.aprovalStatus = aprovalStatus;
	}
}
