/*
 * Exercises the leave and permission request endpoints in the same pattern: employees file
 * requests with their own token, an approver changes the status, then admin listings, per-employee
 * listings, self-service listings and deletes are checked. Request ids are read back from the
 * repositories by employee id rather than from the POST responses. The JSON field "reasone" is
 * used as the API spells it, and an id with no row is expected to give 404 on update.
 */
package org.obvifen;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.obvifen.repository.LeavesRepository;
import org.obvifen.repository.PermissionsRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

class LeavesAndPermissionsTest extends ApiTest {
	@Autowired
	LeavesRepository leavesRepo;
	@Autowired
	PermissionsRepository permissionsRepo;

	@Test
	void leavesAreAskedApprovedListedAndDeleted() throws Exception {
		int ann = addEmployee("ann", 2, 3);
		// Ben's leave makes the admin listing span more than one requester.
		addEmployee("ben", 2, 3);
		String annToken = token("ann");
		String admin = admin();
		// The requester comes from the token, not the body: employeeName is ann though the JSON
		// names no employee.
		call(HttpMethod.POST, "/leaves", annToken, "{\"startDay\":\"2027-02-01\",\"endDay\":\"2027-02-03\",\"reasone\":\"trip\"}")
				.andExpect(jsonPath("$.employeeName").value("ann")).andExpect(jsonPath("$.reasone").value("trip"));
		call(HttpMethod.POST, "/leaves", annToken, "{\"startDay\":\"2027-03-01\",\"endDay\":\"2027-03-02\",\"reasone\":\"rest\"}");
		call(HttpMethod.POST, "/leaves", token("ben"), "{\"startDay\":\"2027-04-01\",\"endDay\":\"2027-04-02\",\"reasone\":\"move\"}");
		// Indexes 0 and 1 rely on findByEmployee_Id returning ann's leaves in creation order, trip
		// first and then rest.
		int trip = leavesRepo.findByEmployee_Id(ann).get(0).getId();
		int rest = leavesRepo.findByEmployee_Id(ann).get(1).getId();

		// Only a status is sent; the response keeps the original reason and records the approver's
		// full name, "Admin" for the admin account.
		call(HttpMethod.PUT, "/leaves/" + trip, admin, "{\"status\":\"APPROVED\"}")
				.andExpect(jsonPath("$.approvedBy").value("Admin")).andExpect(jsonPath("$.status").value("APPROVED"))
				.andExpect(jsonPath("$.reasone").value("trip"));
		// The admin listing holds all three requests, ann's two and ben's one.
		call(HttpMethod.GET, "/leaves/admin/", admin, null)
				.andExpect(jsonPath("$[*].reasone", containsInAnyOrder("trip", "rest", "move")));
		// Here the path value is an employee id, not a leave id, so only ann's two leaves come
		// back.
		call(HttpMethod.GET, "/leaves/" + ann, admin, null)
				.andExpect(jsonPath("$[*].startDay", containsInAnyOrder("2027-02-01", "2027-03-01")));
		call(HttpMethod.DELETE, "/leaves/" + rest, admin, null).andExpect(status().isOk());
		// myLeaves takes the employee from the token; after rest is deleted only trip is left.
		call(HttpMethod.GET, "/leaves/myLeaves", annToken, null).andExpect(jsonPath("$[*].reasone", containsInAnyOrder("trip")));
		// Updating a leave id with no row gives 404.
		call(HttpMethod.PUT, "/leaves/99999", admin, "{\"status\":\"APPROVED\"}").andExpect(status().isNotFound());
	}

	@Test
	void permissionsAreAskedApprovedListedAndDeleted() throws Exception {
		int ann = addEmployee("ann", 2, 3);
		// lea holds role 2, LEADER, in ann's department 2, and approves below to show a leader can
		// set a permission's status.
		addEmployee("lea", 2, 2);
		String annToken = token("ann");
		String admin = admin();
		// fromTime is sent as HH:mm and returned with seconds, so 10:00 comes back as 10:00:00.
		call(HttpMethod.POST, "/permissions", annToken, "{\"date\":\"2027-02-01\",\"fromTime\":\"10:00\","
				+ "\"toTime\":\"12:00\",\"reasone\":\"doctor\"}").andExpect(jsonPath("$.employeeName").value("ann"))
				.andExpect(jsonPath("$.fromTime").value("10:00:00"));
		call(HttpMethod.POST, "/permissions", annToken, "{\"date\":\"2027-02-02\",\"fromTime\":\"13:00\","
				+ "\"toTime\":\"14:00\",\"reasone\":\"bank\"}");
		// As with leaves, indexes 0 and 1 rely on creation order: doctor first, then bank.
		int doctor = permissionsRepo.findByEmployee_id(ann).get(0).getId();
		int bank = permissionsRepo.findByEmployee_id(ann).get(1).getId();

		// approvedBy records the approving caller's name, here lea.
		call(HttpMethod.PUT, "/permissions/" + doctor, token("lea"), "{\"status\":\"APPROVED\"}")
				.andExpect(jsonPath("$.approvedBy").value("lea")).andExpect(jsonPath("$.status").value("APPROVED"));
		call(HttpMethod.GET, "/permissions", admin, null)
				.andExpect(jsonPath("$[*].reasone", containsInAnyOrder("doctor", "bank")));
		call(HttpMethod.GET, "/permissions/" + ann, admin, null)
				.andExpect(jsonPath("$[*].date", containsInAnyOrder("2027-02-01", "2027-02-02")));
		call(HttpMethod.DELETE, "/permissions/" + bank, admin, null).andExpect(status().isOk());
		// The path is spelled myPermessions; after bank is deleted only doctor remains for ann.
		call(HttpMethod.GET, "/permissions/myPermessions", annToken, null)
				.andExpect(jsonPath("$[*].reasone", containsInAnyOrder("doctor")));
		call(HttpMethod.PUT, "/permissions/99999", admin, "{\"status\":\"APPROVED\"}").andExpect(status().isNotFound());
	}
}
