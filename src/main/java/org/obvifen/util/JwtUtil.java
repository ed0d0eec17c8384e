/*
 * Issues and checks signed JWTs for employees, with the email as subject and the employee id as an
 * "id" claim, each valid for one day.
 */
package org.obvifen.util;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.security.Key;
import java.util.Date;

import org.obvifen.entities.Employee;

public class JwtUtil {
	/**
	 * Generated randomly when the class loads, so tokens stop verifying after a restart and are
	 * not shared between running instances.
	 */
	private static final Key KEY = Keys.secretKeyFor(SignatureAlgorithm.HS256);
	/**
	 * 24·60·60·1000 = 86,400,000 ms; this is computed in int arithmetic but stays well inside int
	 * range.
	 */
	private static final long EXPIRATION_MILLIS = 24 * 60 * 60 * 1000;

	public static String generateToken(Employee employee) {
		Date now = new Date();
		return Jwts.builder()
				.setSubject(employee.getEmail())
				.claim("id", employee.getId())
				.setIssuedAt(now)
				.setExpiration(new Date(now.getTime() + EXPIRATION_MILLIS))
				.signWith(KEY)
				.compact();
	}

	/**
	 * Throws JJWT exceptions for a bad signature, malformed input or an expired token, rather than
	 * returning null.
	 */
	public static Jws<Claims> validateToken(String token) {
		return Jwts.parserBuilder().setSigningKey(KEY).build().parseClaimsJws(token);
	}

	public static int extractUserId(String token) {
		return validateToken(token).getBody().get("id", Integer.class);
	}
}
