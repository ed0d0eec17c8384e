/*
 * Exposes one endpoint, POST /studioBooking, which passes the booking request and the caller's
 * Authentication to the studio booking service and returns its response.
 */
package org.obvifen.controller;

import org.obvifen.dto.StudioBookingRequest;
import org.obvifen.dto.response.StudioBookingResponse;
import org.obvifen.service.StudioBookingService;
import org.springframework.security.core.Authentication;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/studioBooking")
@CrossOrigin(origins = "https://agency.example:4200")
public class StudioBookingController {

	private StudioBookingService service;

	public StudioBookingController(StudioBookingService service) {
		this.service = service;
	}
	
	/**
	 * Spring resolves the Authentication from the security context and it is handed on unchanged,
	 * so the service receives the booking caller's identity.
	 */
	@PostMapping
	public StudioBookingResponse bookStudio(@RequestBody StudioBookingRequest request,Authentication authentication) {
		return service.bookStudio(request,authentication);
	}
}
