/*
 * Covers the task lifecycle: creation with an assignee mail, role-filtered listings, status
 * changes and submission reviews. setUp runs before every test and leaves an admin token, two
 * employees (maker in department 2, designer in department 3, both role 3) and a saved company
 * Acme, whose ids later requests embed. addTask posts a task as admin under that company and
 * returns the new id read from the JSON response. Three separate enums, TaskStatus, ProcessStatus
 * and AprovalStatus, are each changed by different endpoints and asserted through TaskRepository.
 */
package org.obvifen;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import jakarta.servlet.ServletException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.obvifen.entities.Company;
import org.obvifen.entities.Task;
import org.obvifen.entities.enums.AprovalStatus;
import org.obvifen.entities.enums.ProcessStatus;
import org.obvifen.entities.enums.TaskStatus;
import org.obvifen.repository.CompanyRepository;
import org.obvifen.repository.TaskRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.mail.SimpleMailMessage;

import com.jayway.jsonpath.JsonPath;

class TaskTest extends ApiTest {
	@Autowired
	TaskRepository taskRepo;
	@Autowired
	CompanyRepository companyRepo;

	/**
	 * JUnit creates a new instance for each test method, so setUp fills these fields again for
	 * every test.
	 */
	String admin;
	int maker;
	int designer;
	int companyId;

	@BeforeEach
	void setUp() throws Exception {
		admin = admin();
		maker = addEmployee("maker", 2, 3);
		designer = addEmployee("designer", 3, 3);
		Company company = new Company();
		company.setName("Acme");
		// The company is saved through the repository, not the API, and its generated id links
		// tasks to it.
		companyId = companyRepo.save(company).getId();
	}

	/**
	 * The field names depertmentId and company_id are sent as the API expects, and the call must
	 * return 200 before $.id is read.
	 */
	int addTask(String title, int assignedTo, int departmentId) throws Exception {
		String body = call(HttpMethod.POST, "/tasks", admin, "{\"title\":\"" + title + "\",\"description\":\"d\","
				+ "\"deadline\":\"2027-01-10\",\"assignedTo\":" + assignedTo + ",\"depertmentId\":" + departmentId
				+ ",\"company_id\":" + companyId + ",\"moreDetails\":\"m\",\"file\":\"brief.pdf\"}")
				.andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
		// JsonPath.read yields the id as an Integer, which is unboxed for the int return.
		return JsonPath.read(body, "$.id");
	}

	@Test
	void addMailsTheAssigneeThenViewUpdateDelete() throws Exception {
		int logo = addTask("Logo", maker, 2);
		addTask("Poster", designer, 3);
		ArgumentCaptor<SimpleMailMessage> mail = ArgumentCaptor.forClass(SimpleMailMessage.class);
		// Four sends: the two welcome mails from setUp's addEmployee calls, then one per task, so
		// index 2 is the Logo mail and index 3 the Poster mail.
		verify(mailSender, times(4)).send(mail.capture());
		SimpleMailMessage taskMail = mail.getAllValues().get(2);
		assertEquals("maker@example.com", taskMail.getTo()[0]);
		assertEquals("You have a new task", taskMail.getSubject());
		// The body names the assigner, the task title and, on a second line, the deadline.
		assertEquals("Admin assigned Logo for you.\nTask deadline at 2027-01-10", taskMail.getText());
		assertEquals("designer@example.com", mail.getAllValues().get(3).getTo()[0]);

		// A new task starts PENDING and reports its assignee and company by name.
		call(HttpMethod.GET, "/tasks/" + logo, admin, null).andExpect(jsonPath("$.assignedTo").value("maker"))
				.andExpect(jsonPath("$.companyName").value("Acme")).andExpect(jsonPath("$.status").value("PENDING"));
		// The update body has no assignee, department or company; only the sent fields are checked
		// for changes.
		call(HttpMethod.PUT, "/tasks/" + logo, admin, "{\"title\":\"Logo v2\",\"description\":\"d2\","
				+ "\"deadline\":\"2027-02-01\",\"moreDetails\":\"m2\",\"file\":\"v2.pdf\"}")
				.andExpect(jsonPath("$.title").value("Logo v2")).andExpect(jsonPath("$.deadline").value("2027-02-01"))
				.andExpect(jsonPath("$.file").value("v2.pdf"));
		call(HttpMethod.DELETE, "/tasks/" + logo, admin, null).andExpect(status().isOk());
		assertFalse(taskRepo.existsById(logo));
		// A task created without company_id is accepted, and companyName is then absent from the
		// JSON.
		call(HttpMethod.POST, "/tasks", admin, "{\"title\":\"Solo\",\"description\":\"d\",\"deadline\":\"2027-01-10\","
				+ "\"assignedTo\":" + maker + ",\"depertmentId\":2}").andExpect(status().isOk())
				.andExpect(jsonPath("$.title").value("Solo")).andExpect(jsonPath("$.companyName").doesNotExist());
	}

	@Test
	void listsByRoleEmployeeDepartmentCompanyAndProcessStatus() throws Exception {
		// leader joins department 2 so the leader view can be compared with the employee view.
		int leaderId = addEmployee("leader", 2, 2);
		addTask("Logo", maker, 2);
		int flyer = addTask("Flyer", maker, 2);
		addTask("Poster", designer, 3);
		addTask("Brief", leaderId, 2);
		call(HttpMethod.PUT, "/tasks/status/" + flyer + "/start", token("maker"), null).andExpect(status().isOk());

		call(HttpMethod.GET, "/tasks", admin, null).andExpect(jsonPath("$.length()").value(4));
		// The leader sees every department 2 task, its own Brief included, but not designer's
		// Poster.
		call(HttpMethod.GET, "/tasks", token("leader"), null)
				.andExpect(jsonPath("$[*].title", containsInAnyOrder("Logo", "Flyer", "Brief")));
		// An employee sees only the tasks assigned to it.
		call(HttpMethod.GET, "/tasks", token("maker"), null)
				.andExpect(jsonPath("$[*].title", containsInAnyOrder("Logo", "Flyer")));
		call(HttpMethod.GET, "/tasks/employee/" + designer, admin, null)
				.andExpect(jsonPath("$[*].title", containsInAnyOrder("Poster")));
		call(HttpMethod.GET, "/tasks/department/3", admin, null)
				.andExpect(jsonPath("$[*].title", containsInAnyOrder("Poster")));
		call(HttpMethod.GET, "/tasks/company/" + companyId, admin, null).andExpect(jsonPath("$.length()").value(4));

		call(HttpMethod.GET, "/tasks/process/status/" + maker + "?status=todo", admin, null)
				.andExpect(jsonPath("$[*].title", containsInAnyOrder("Logo")));
		// Started tasks show under DOING, and a leader may query another employee's tasks.
		call(HttpMethod.GET, "/tasks/process/status/" + maker + "?status=DOING", token("leader"), null)
				.andExpect(jsonPath("$[*].title", containsInAnyOrder("Flyer")));
		call(HttpMethod.GET, "/tasks/process/status/" + designer + "?status=TODO", token("maker"), null)
				.andExpect(jsonPath("$[*].title", containsInAnyOrder("Logo")));
		// An unknown status name does not produce an error response; the exception escapes MockMvc
		// wrapped in a ServletException.
		assertThrows(ServletException.class,
				() -> call(HttpMethod.GET, "/tasks/process/status/" + maker + "?status=LATER", admin, null));
	}

	@Test
	void statusStartConfirmAndReject() throws Exception {
		int logo = addTask("Logo", maker, 2);
		int flyer = addTask("Flyer", maker, 2);
		// The admin can set TaskStatus directly by name.
		call(HttpMethod.PUT, "/tasks/status/" + logo, admin, "{\"status\":\"INPROGRESS\"}")
				.andExpect(jsonPath("$.status").value("INPROGRESS"));
		// start is called with the assignee's token and moves ProcessStatus to DOING.
		call(HttpMethod.PUT, "/tasks/status/" + logo + "/start", token("maker"), null).andExpect(status().isOk());
		// confirm and reject take no body; the action is in the path.
		call(HttpMethod.PUT, "/tasks/status/" + logo + "/confirm", admin, null).andExpect(status().isOk());
		call(HttpMethod.PUT, "/tasks/status/" + flyer + "/reject", admin, null).andExpect(status().isOk());

		// Confirm sets TaskStatus and AprovalStatus to CONFIRMED, while ProcessStatus keeps the
		// DOING that start set.
		Task confirmed = taskRepo.findById(logo).orElseThrow();
		assertEquals(ProcessStatus.DOING, confirmed.getProcessStatus());
		assertEquals(TaskStatus.CONFIRMED, confirmed.getStatus());
		assertEquals(AprovalStatus.CONFIRMED, confirmed.getAprovalStatus());
		Task rejected = taskRepo.findById(flyer).orElseThrow();
		assertEquals(TaskStatus.REJECTED, rejected.getStatus());
		assertEquals(AprovalStatus.REJECTED, rejected.getAprovalStatus());
		// Confirming a task id with no row gives 404.
		call(HttpMethod.PUT, "/tasks/status/99999/confirm", admin, null).andExpect(status().isNotFound());
	}

	@Test
	void submissionsAreReviewed() throws Exception {
		int logo = addTask("Logo", maker, 2);
		int flyer = addTask("Flyer", maker, 2);
		String makerToken = token("maker");
		// A new submission starts PENDING with a server-set submittedAt; the body spells the field
		// moreDetailes, while listings return it as moreDetails.
		String first = call(HttpMethod.POST, "/taskSubmission", makerToken, "{\"taskId\":" + logo
				+ ",\"moreDetailes\":\"see drive\"}").andExpect(jsonPath("$.status").value("PENDING"))
				.andExpect(jsonPath("$.taskTitle").value("Logo")).andExpect(jsonPath("$.submittedAt").isNotEmpty())
				.andReturn().getResponse().getContentAsString();
		String second = call(HttpMethod.POST, "/taskSubmission", makerToken, "{\"taskId\":" + flyer
				+ ",\"moreDetailes\":\"draft\"}").andReturn().getResponse().getContentAsString();
		// Submitting moves the task's ProcessStatus to SUBMITIED.
		assertEquals(ProcessStatus.SUBMITIED, taskRepo.findById(logo).orElseThrow().getProcessStatus());

		// Review URLs use submission ids taken from the POST responses, not task ids.
		call(HttpMethod.PUT, "/taskSubmission/status/" + JsonPath.read(first, "$.id"), admin,
				"{\"status\":\"APPROVED\"}").andExpect(jsonPath("$.status").value("APPROVED"));
		call(HttpMethod.PUT, "/taskSubmission/status/" + JsonPath.read(second, "$.id"), admin,
				"{\"status\":\"REJECTED\",\"comment\":\"bigger font\"}").andExpect(status().isOk());
		// Approval completes the task, while rejection returns it to INPROGRESS.
		assertEquals(TaskStatus.COMPLETED, taskRepo.findById(logo).orElseThrow().getStatus());
		assertEquals(TaskStatus.INPROGRESS, taskRepo.findById(flyer).orElseThrow().getStatus());

		call(HttpMethod.GET, "/taskSubmission", admin, null)
				.andExpect(jsonPath("$[*].status", containsInAnyOrder("APPROVED", "REJECTED")));
		// This path takes a task id, so only the Flyer submission and its review comment come
		// back.
		call(HttpMethod.GET, "/taskSubmission/" + flyer, admin, null)
				.andExpect(jsonPath("$[*].comment", containsInAnyOrder("bigger font")));
		// The employee listing gathers both of maker's submissions.
		call(HttpMethod.GET, "/taskSubmission/employee/" + maker, admin, null)
				.andExpect(jsonPath("$[*].moreDetails", containsInAnyOrder("see drive", "draft")));
		// Reviewing a submission id with no row gives 404.
		call(HttpMethod.PUT, "/taskSubmission/status/99999", admin, "{\"status\":\"APPROVED\"}")
				.andExpect(status().isNotFound());
	}
}
