/*
 * Tests the company endpoints: creation records the admin as creator, plus reading, updating with
 * an assignee, and deleting. It also covers role-dependent listings, the active and name-search
 * filters, and daily task generation, called directly on its service.
 */
package org.obvifen;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.obvifen.entities.Company;
import org.obvifen.entities.enums.CompanyStatus;
import org.obvifen.repository.CompanyRepository;
import org.obvifen.repository.DailyTaskRepository;
import org.obvifen.service.DailyTaskService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

import com.jayway.jsonpath.JsonPath;

class CompanyTest extends ApiTest {
	@Autowired
	CompanyRepository companyRepo;
	@Autowired
	DailyTaskService dailyTaskService;
	@Autowired
	DailyTaskRepository dailyTaskRepo;

	/**
	 * Posts a BROKER company with fixed contact details as whichever user owns the token, and
	 * returns the new id.
	 */
	int addCompany(String token, String name) throws Exception {
		String body = call(HttpMethod.POST, "/companies/", token, "{\"name\":\"" + name
				+ "\",\"connectWith\":\"Bob\",\"phoneNumber\":\"123\",\"type\":\"BROKER\"}").andExpect(status().isOk())
				.andReturn().getResponse().getContentAsString();
		return JsonPath.read(body, "$.id");
	}

	/**
	 * Assignment always goes through the admin token, and any non-200 answer fails the test.
	 */
	void assign(int companyId, int employeeId) throws Exception {
		call(HttpMethod.PUT, "/companies/setEmployee/" + companyId, admin(), "{\"employeeId\":" + employeeId + "}")
				.andExpect(status().isOk());
	}

	@Test
	void addViewUpdateAndDelete() throws Exception {
		String admin = admin();
		int acme = addCompany(admin, "Acme");
		int beta = addCompany(admin, "Beta");
		int amemp = addEmployee("amemp", 4, 5);
		Company saved = companyRepo.findById(acme).orElseThrow();
		// The creator comes from the token rather than the request body, so the admin's email is
		// stored.
		assertEquals("admin@example.com", saved.getAssignedBy().getEmail());

		call(HttpMethod.GET, "/companies/" + beta, admin, null).andExpect(jsonPath("$.name").value("Beta"))
				.andExpect(jsonPath("$.type").value("BROKER")).andExpect(jsonPath("$.status").value("ACTIVE"));
		// assignedTo goes in as an employee id and comes back as that employee's name.
		call(HttpMethod.PUT, "/companies/" + beta, admin, "{\"name\":\"Beta Ltd\",\"connectWith\":\"Ann\","
				+ "\"phoneNumber\":\"456\",\"assignedTo\":" + amemp + "}").andExpect(jsonPath("$.name").value("Beta Ltd"))
				.andExpect(jsonPath("$.connectWith").value("Ann")).andExpect(jsonPath("$.assignedTo").value("amemp"));
		call(HttpMethod.DELETE, "/companies/" + acme, admin, null).andExpect(status().isOk());
		// The row is gone from the database, not just flagged.
		assertFalse(companyRepo.existsById(acme));
	}

	@Test
	void assignedCompaniesAreTheAssigneesOwn() throws Exception {
		String admin = admin();
		int acme = addCompany(admin, "Acme");
		int beta = addCompany(admin, "Beta");
		addCompany(admin, "Gamma");
		int amemp = addEmployee("amemp", 4, 5);
		assign(acme, amemp);
		// Same assignment as the helper, but here the response is checked to name the assignee.
		call(HttpMethod.PUT, "/companies/setEmployee/" + beta, admin, "{\"employeeId\":" + amemp + "}")
				.andExpect(jsonPath("$.assignedTo").value("amemp"));

		// The caller sees only the companies handed to them, so the unassigned Gamma is left out.
		call(HttpMethod.GET, "/companies/myCompanies", token("amemp"), null)
				.andExpect(jsonPath("$[*].name", containsInAnyOrder("Acme", "Beta")));
	}

	@Test
	void listsByRoleActiveAndName() throws Exception {
		String admin = admin();
		int acme = addCompany(admin, "Acme");
		int beta = addCompany(admin, "Beta");
		addCompany(admin, "Acme East");
		addEmployee("amlead", 4, 4);
		int amemp = addEmployee("amemp", 4, 5);
		assign(acme, amemp);
		// Changed on the managed entity inside the test transaction, so the listing requests below
		// see Beta as on hold without a save call.
		companyRepo.findById(beta).orElseThrow().setStatus(CompanyStatus.ONHOLD);

		// Admin and the role-4 employee see all three companies; the role-5 employee sees only the
		// one assigned to them.
		call(HttpMethod.GET, "/companies/", admin, null).andExpect(jsonPath("$.length()").value(3));
		call(HttpMethod.GET, "/companies/", token("amlead"), null).andExpect(jsonPath("$.length()").value(3));
		call(HttpMethod.GET, "/companies/", token("amemp"), null)
				.andExpect(jsonPath("$[*].name", containsInAnyOrder("Acme")));
		// Beta is on hold, so only the two ACTIVE companies are listed.
		call(HttpMethod.GET, "/companies/active", admin, null)
				.andExpect(jsonPath("$[*].name", containsInAnyOrder("Acme", "Acme East")));
		// The search matches "cme" anywhere in the name, picking both Acme entries but not Beta.
		call(HttpMethod.GET, "/companies/search/cme", admin, null)
				.andExpect(jsonPath("$[*].name", containsInAnyOrder("Acme", "Acme East")));
	}

	@Test
	void dailyTasksGoOncePerDayToTheAssigneesOfActiveCompanies() throws Exception {
		String admin = admin();
		int acme = addCompany(admin, "Acme");
		int beta = addCompany(admin, "Beta");
		int onHold = addCompany(admin, "OnHold");
		addCompany(admin, "Unassigned");
		int amemp = addEmployee("amemp", 4, 5);
		int other = addEmployee("other", 4, 5);
		assign(acme, amemp);
		assign(beta, other);
		assign(onHold, amemp);
		// OnHold is assigned but not active, and Unassigned has no assignee, so neither should get
		// a task.
		companyRepo.findById(onHold).orElseThrow().setStatus(CompanyStatus.ONHOLD);

		// Running twice shows that a second run on the same day adds nothing: one PENDING task
		// each for Acme and Beta.
		dailyTaskService.generateDailyTask();
		dailyTaskService.generateDailyTask();

		call(HttpMethod.GET, "/dailyTasks", admin, null)
				.andExpect(jsonPath("$[*].companyName", containsInAnyOrder("Acme", "Beta")))
				.andExpect(jsonPath("$[*].status", containsInAnyOrder("PENDING", "PENDING")));
		// Filtering by employee leaves only Acme, since OnHold got no task.
		call(HttpMethod.GET, "/dailyTasks/" + amemp, admin, null)
				.andExpect(jsonPath("$[*].companyName", containsInAnyOrder("Acme")))
				.andExpect(jsonPath("$[0].employeeName").value("amemp"));

		// The assignee updates their own task with their own token, setting both status and note.
		int taskId = dailyTaskRepo.findByEmployeeId(amemp).get(0).getId();
		call(HttpMethod.PUT, "/dailyTasks/" + taskId, token("amemp"), "{\"status\":\"DONE\",\"note\":\"called\"}")
				.andExpect(jsonPath("$.status").value("DONE")).andExpect(jsonPath("$.note").value("called"));
	}
}
