/*
 * Login reply holding a token string and the role as a plain string.
 */
package org.obvifen.dto.response;

public class LoginResponse {
	private String token;
	private String role;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}
}
