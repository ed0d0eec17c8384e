/*
 * Drives the employee endpoints and the department and role services end to end through the shared
 * ApiTest helpers, checking both HTTP responses and what the repositories hold. Each test first
 * creates employees with addEmployee(name, departmentId, roleId), whose returned id feeds later
 * URLs; the expectations show department 2 is Production, 3 is Design and 4 is Account Management,
 * and role 2 is LEADER and 3 is EMPLOYEE. Tokens from token(name) or admin() pick the caller, so
 * the same URL is asserted for different roles. Sent mail is captured from the Mockito-verified
 * mailSender, so tests can count and read each message.
 */
package org.obvifen;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.obvifen.entities.Department;
import org.obvifen.entities.Employee;
import org.obvifen.repository.EmployeeRepository;
import org.obvifen.service.DepartmentService;
import org.obvifen.service.RoleService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.security.crypto.password.PasswordEncoder;

class EmployeeTest extends ApiTest {
	@Autowired
	EmployeeRepository employeeRepo;
	@Autowired
	PasswordEncoder encoder;
	@Autowired
	DepartmentService departmentService;
	@Autowired
	RoleService roleService;

	@Test
	void addedEmployeesGetAHashedPasswordAWelcomeMailAndCanLogIn() throws Exception {
		// Only nora's id is kept; omar is added so the mail check below sees two messages in
		// creation order.
		int nora = addEmployee("nora", 2, 3);
		addEmployee("omar", 3, 3);

		ArgumentCaptor<SimpleMailMessage> mail = ArgumentCaptor.forClass(SimpleMailMessage.class);
		// times(2) asserts one welcome mail per added employee, and the captor keeps them in send
		// order, so index 0 is nora's and index 1 is omar's.
		verify(mailSender, times(2)).send(mail.capture());
		SimpleMailMessage welcome = mail.getAllValues().get(0);
		assertEquals("nora@example.com", welcome.getTo()[0]);
		assertTrue(welcome.getText().startsWith("Welcome nora to Brightline Studio company."));
		// The welcome text must not carry the plain password "pw" that the account was created
		// with, as encoder.matches confirms below.
		assertFalse(welcome.getText().contains("pw"));
		assertEquals("omar@example.com", mail.getAllValues().get(1).getTo()[0]);

		Employee saved = employeeRepo.findById(nora).orElseThrow();
		// A "$2" prefix is the BCrypt hash form, so the stored value is a hash rather than the raw
		// password.
		assertTrue(saved.getPassword().startsWith("$2"));
		assertTrue(encoder.matches("pw", saved.getPassword()));
		// Logging in as nora and reading her own record shows the hashed password still
		// authenticates and that a new account starts ACTIVE.
		call(HttpMethod.GET, "/employees/" + nora, token("nora"), null).andExpect(jsonPath("$.status").value("ACTIVE"));
	}

	@Test
	void theListDependsOnTheCallersRole() throws Exception {
		// Departments 2 and 4 each get a leader-type and an employee-type member, with designer
		// alone in department 3, so each role's view can be told apart.
		addEmployee("leader", 2, 2);
		addEmployee("maker", 2, 3);
		addEmployee("designer", 3, 3);
		addEmployee("amlead", 4, 4);
		addEmployee("amemp", 4, 5);

		// Six is the five employees added here plus the seeded admin account, so an admin sees
		// every row.
		call(HttpMethod.GET, "/employees", admin(), null).andExpect(jsonPath("$.length()").value(6));
		// A leader sees only department 2 members; designer in department 3 and the
		// account-management pair are filtered out.
		call(HttpMethod.GET, "/employees", token("leader"), null)
				.andExpect(jsonPath("$[*].fullName", containsInAnyOrder("leader", "maker")));
		// The role 4 account-management leader sees its own department plus the department 2
		// leader, but neither maker nor designer.
		call(HttpMethod.GET, "/employees", token("amlead"), null)
				.andExpect(jsonPath("$[*].fullName", containsInAnyOrder("amlead", "amemp", "leader")));
	}

	@Test
	void viewUpdateAndDelete() throws Exception {
		int id = addEmployee("pia", 2, 3);
		String admin = admin();
		// Names are resolved from the ids given at creation: department 2 comes back as Production
		// and role 3 as EMPLOYEE.
		call(HttpMethod.GET, "/employees/" + id, admin, null).andExpect(jsonPath("$.email").value("pia@example.com"))
				.andExpect(jsonPath("$.deptName").value("Production")).andExpect(jsonPath("$.roleName").value("EMPLOYEE"));
		// The update swaps department and role to 3 and 2, and the response shows the new Design
		// and LEADER names, not the old ones.
		call(HttpMethod.PUT, "/employees/" + id, admin, "{\"fullName\":\"Pia Lee\",\"email\":\"pia.lee@example.com\","
				+ "\"phoneNumber\":\"777\",\"departmentId\":3,\"roleId\":2}").andExpect(status().isOk())
				.andExpect(jsonPath("$.fullName").value("Pia Lee")).andExpect(jsonPath("$.deptName").value("Design"))
				.andExpect(jsonPath("$.roleName").value("LEADER"));
		call(HttpMethod.DELETE, "/employees/" + id, admin, null).andExpect(status().isOk());
		// Delete removes the row itself, so findById comes back empty rather than returning a
		// record with a changed status.
		assertTrue(employeeRepo.findById(id).isEmpty());
	}

	@Test
	void searchAccountManagersAndLeaders() throws Exception {
		addEmployee("rita", 2, 3);
		addEmployee("ritchie", 2, 2);
		addEmployee("sam", 4, 5);
		addEmployee("tom", 4, 4);
		String admin = admin();
		// The term "rit" matches part of a full name, returning rita and ritchie but not sam or
		// tom.
		call(HttpMethod.GET, "/search/employees/rit", admin, null)
				.andExpect(jsonPath("$[*].fullName", containsInAnyOrder("rita", "ritchie")));
		// Both department 4 employees count as account managers, whether they hold role 4 or role
		// 5.
		call(HttpMethod.GET, "/employees/accountManagers", admin, null)
				.andExpect(jsonPath("$[*].fullName", containsInAnyOrder("sam", "tom")));
		// Only ritchie holds role 2; rita, in the same department with role 3, is left out.
		call(HttpMethod.GET, "/employees/leaders", admin, null)
				.andExpect(jsonPath("$[*].fullName", containsInAnyOrder("ritchie")));
	}

	@Test
	void departmentsAndRoles() {
		Department sales = new Department();
		sales.setName("Sales");
		sales.setDescription("Sells");
		// The returned entity carries the generated id that the update and lookups below depend
		// on.
		Department added = departmentService.addDepartment(sales);
		Department change = new Department();
		change.setId(added.getId());
		change.setName("Sales and Marketing");
		change.setDescription("Sells more");
		// The change object is built fresh with only the id copied, so the update has to find the
		// department by id.
		departmentService.updateDepartment(change);

		assertEquals("Sells more", departmentService.getById(added.getId()).getDescription());
		// Five is the four departments present before the add plus Sales, renamed in place and not
		// added a second time.
		assertEquals(5, departmentService.getDepartments().size());
		assertTrue(departmentService.getNames().containsAll(List.of("Account Management", "Sales and Marketing")));
		// Account Management has id 4, the department id used for the account-management employees
		// in the tests above.
		assertEquals(4, departmentService.getDepartmentId("Account Management"));
		// Set.copyOf makes the comparison ignore the order of roleNames().
		assertEquals(Set.of("ADMIN", "LEADER", "EMPLOYEE", "ACCOUNT_MANAGER_LEADER", "ACCOUNT_MANAGER_EMPLOYEE"),
				Set.copyOf(roleService.roleNames()));
		assertEquals(5, roleService.getRoles().size());
		assertEquals(2, roleService.getIdByName("LEADER"));
	}
}
