/*
 * Issues login tokens under /auth. Credentials are checked by Spring Security's
 * AuthenticationManager, the matching employee is loaded by email, and a token built from that
 * employee is returned with the employee's role name. A plain GET on /auth returns a fixed
 * message. No CrossOrigin annotation is set on this controller.
 */
package org.obvifen.controller;

import java.util.Map;

import org.obvifen.dto.LoginRequest;
import org.obvifen.dto.response.LoginResponse;
import org.obvifen.entities.Employee;
import org.obvifen.repository.EmployeeRepository;
import org.obvifen.util.JwtUtil;
import org.springframework.http.ResponseEntity;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/auth")
public class LoginController {

	private final AuthenticationManager manager;
	private EmployeeRepository repository;
	private PasswordEncoder encode;

	public LoginController(AuthenticationManager manager, EmployeeRepository repository, PasswordEncoder encode) {
		this.manager = manager;
		this.repository = repository;
		this.encode = encode;
	}

	@PostMapping("/login")
	private LoginResponse login(@RequestBody LoginRequest request) throws Exception {

		UsernamePasswordAuthenticationToken authToken = new UsernamePasswordAuthenticationToken(request.getEmail(),
				request.getPassword());
		// authenticate throws on bad credentials, so the lookup and token generation below run
		// only for a verified email and password.
		manager.authenticate(authToken);
		Employee employee = repository.findByEmail(request.getEmail());
		System.out.print(employee);
		// The token is built from the loaded entity rather than from the request fields.
		String token = JwtUtil.generateToken(employee);
		LoginResponse response =  new LoginResponse();
		// getRole() must be non-null for every employee who can log in, or this line throws
		// NullPointerException.
		response.setRole(employee.getRole().getName());
		response.setToken(token);
		return response;
	}
	
	@GetMapping
	public ResponseEntity<Map<String,String>> check() {
		return ResponseEntity.ok(Map.of("message", "You checked in at "));
	}

}
