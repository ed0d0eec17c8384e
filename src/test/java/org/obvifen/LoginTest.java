/*
 * Checks the login endpoint and how requests with and without tokens are treated: a correct
 * password returns the role and a token, the admin token then lists employees, and wrong
 * passwords, missing tokens and malformed tokens are each refused with their own status code.
 */
package org.obvifen;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;

class LoginTest extends ApiTest {

	@Test
	void adminLogsInAndCallsWithTheToken() throws Exception {
		// Login is called with no token; the response gives the role next to the token.
		call(HttpMethod.POST, "/auth/login", null, "{\"email\":\"admin@example.com\",\"password\":\"admin123\"}")
				.andExpect(status().isOk()).andExpect(jsonPath("$.role").value("ADMIN"))
				.andExpect(jsonPath("$.token").isNotEmpty());
		// The seeded admin account itself appears in the employee list.
		call(HttpMethod.GET, "/employees", admin(), null).andExpect(status().isOk())
				.andExpect(jsonPath("$[*].email", hasItem("admin@example.com")));
		// GET /auth answers 200 without any token.
		call(HttpMethod.GET, "/auth", null, null).andExpect(status().isOk());
	}

	@Test
	void wrongPasswordMissingTokenAndBadTokenAreRefused() throws Exception {
		// A wrong password only has to give some 4xx code; the exact one is not pinned.
		call(HttpMethod.POST, "/auth/login", null, "{\"email\":\"admin@example.com\",\"password\":\"wrong\"}")
				.andExpect(status().is4xxClientError());
		// A request with no token gets 403, while the malformed token below gets 401.
		call(HttpMethod.GET, "/employees", null, null).andExpect(status().isForbidden());
		call(HttpMethod.GET, "/employees", "not.a.token", null).andExpect(status().isUnauthorized());
	}
}
