/*
 * Base class for the HTTP-level tests. It boots the full application with MockMvc and replaces the
 * mail sender with a Mockito mock. Each test runs in a transaction that is rolled back afterwards,
 * so names like "ann" can be reused across tests. Helpers log in through /auth/login to obtain a
 * bearer token, create employees through /employees as admin, and send JSON requests with an
 * optional token.
 */
package org.obvifen;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.test.context.bean.override.mockito.MockitoBean;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

import com.jayway.jsonpath.JsonPath;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
public abstract class ApiTest {
	@Autowired
	protected MockMvc mvc;
	/**
	 * Replacing the bean means no real mail is sent during tests.
	 */
	@MockitoBean
	protected JavaMailSender mailSender;

	/**
	 * The JSON is built by concatenation with no escaping, so email and password must not contain
	 * quotes or backslashes; any non-200 response fails the test.
	 */
	protected String login(String email, String password) throws Exception {
		String body = call(HttpMethod.POST, "/auth/login", null,
				"{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").andExpect(status().isOk())
				.andReturn().getResponse().getContentAsString();
		return JsonPath.read(body, "$.token");
	}

	protected String admin() throws Exception {
		return login("admin@example.com", "admin123");
	}

	protected int addEmployee(String name, int departmentId, int roleId) throws Exception {
		String body = call(HttpMethod.POST, "/employees", admin(), "{\"fullName\":\"" + name + "\",\"email\":\"" + name
				+ "@example.com\",\"phoneNumber\":\"555\",\"password\":\"pw\",\"hireDate\":\"2025-01-01\",\"departmentId\":"
				+ departmentId + ",\"roleId\":" + roleId + "}").andExpect(status().isOk())
				.andReturn().getResponse().getContentAsString();
		return JsonPath.read(body, "$.id");
	}

	protected String token(String name) throws Exception {
		return login(name + "@example.com", "pw");
	}

	/**
	 * The header and content type are added only when given, so null sends an anonymous request or
	 * one with no body.
	 */
	protected ResultActions call(HttpMethod method, String path, String token, String body) throws Exception {
		MockHttpServletRequestBuilder request = request(method, path);
		if (token != null) {
			request.header("Authorization", "Bearer " + token);
		}
		if (body != null) {
			request.contentType(MediaType.APPLICATION_JSON).content(body);
		}
		return mvc.perform(request);
	}
}
