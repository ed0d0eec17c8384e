/*
 * Authenticates requests from a bearer token. The token is validated, its user id is loaded as an
 * Employee, and that employee goes into the security context with one role authority before the
 * chain continues. Requests without a bearer header pass through unauthenticated. Any exception
 * while handling the token ends the request with 401.
 */
package org.obvifen.filter;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.List;

import org.obvifen.entities.Employee;
import org.obvifen.repository.EmployeeRepository;
import org.obvifen.service.CustomUserDetailsService;
import org.obvifen.util.JwtUtil;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

@Component
public class JwtAuthFilter extends OncePerRequestFilter {

	private CustomUserDetailsService userDetailsService;
	private EmployeeRepository repository;

	public JwtAuthFilter(CustomUserDetailsService userDetailsService, EmployeeRepository repository) {
		super();
		this.userDetailsService = userDetailsService;
		this.repository = repository;
	}

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws ServletException, IOException {
		String authHeader = request.getHeader("Authorization");

		if (authHeader != null && authHeader.startsWith("Bearer ")) {
			// "Bearer " is seven characters, so "Bearer abc" yields the token "abc".
			String token = authHeader.substring(7);

			try {
				JwtUtil.validateToken(token);
				int userId = JwtUtil.extractUserId(token);


				// An id with no matching row leaves the request unauthenticated instead of failing
				// it.
				Employee employee = repository.findById(userId).orElse(null);

				if (employee != null) {
					// No credentials are kept. The authority is the role name prefixed with ROLE_,
					// so a role named X becomes ROLE_X.
					UsernamePasswordAuthenticationToken authToken = new UsernamePasswordAuthenticationToken(employee,
							null, List.of(new SimpleGrantedAuthority("ROLE_" + employee.getRole().getName())));

					SecurityContextHolder.getContext().setAuthentication(authToken);
				}
			} catch (Exception e) {
				// Print the actual reason
				e.printStackTrace();
				System.out.println("JWT Validation Error: " + e.getMessage());

				response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
				response.getWriter().write("Token Error: " + e.getMessage());
				// Returning here skips the rest of the filter chain, so the response carries only
				// this message.
				return;
			}
		}

		filterChain.doFilter(request, response);

	}
}
