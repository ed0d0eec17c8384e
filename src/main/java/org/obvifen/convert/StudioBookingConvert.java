/*
 * Builds StudioBooking entities from requests and turns them back into StudioBookingResponse
 * objects. toStudioBooking resolves the studio by id through StudioRepository and takes the
 * booking's employee from the authenticated principal. It then copies the day, times, location,
 * note and status onto the new entity. toStudioBookingResponse reads the employee and studio names
 * from the linked entities, so both links must be present.
 */
package org.obvifen.convert;

import org.obvifen.dto.StudioBookingRequest;
import org.obvifen.dto.response.StudioBookingResponse;
import org.obvifen.entities.Employee;
import org.obvifen.entities.Studio;
import org.obvifen.entities.StudioBooking;
import org.obvifen.repository.EmployeeRepository;
import org.obvifen.repository.StudioRepository;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;
import org.springframework.web.server.ResponseStatusException;

@Component
public class StudioBookingConvert {
	private EmployeeRepository employeeRepo;
	private StudioRepository studioRepo;
	
	public StudioBookingConvert(EmployeeRepository employeeRepo, StudioRepository studioRepo) {
		this.employeeRepo = employeeRepo;
		this.studioRepo = studioRepo;
	}

	public StudioBooking toStudioBooking(StudioBookingRequest request , Authentication authentication) {
		// The principal must be an Employee, or the cast throws ClassCastException.
		Employee employee = (Employee) authentication.getPrincipal();
		// The studio is looked up before the booking is created, so an unknown studio id ends in
		// 404 Not Found and no entity is built.
		Studio studio = studioRepo.findById(request.getStudioId()).orElseThrow(()-> new ResponseStatusException(HttpStatus.NOT_FOUND , "Studio not found"));
		StudioBooking studioBooking = new StudioBooking();
		studioBooking.setDay(request.getDay());
		studioBooking.setEmployee(employee);
		studioBooking.setStartTime(request.getStartTime());
		studioBooking.setEndTime(request.getEndTime());
		studioBooking.setStudio(studio);
		studioBooking.setLocation(request.getLocation());
		studioBooking.setNote(request.getNote());
		// The request's status becomes the booking's slot status unchanged.
		studioBooking.setSlotStatus(request.getStatus());
		
		return studioBooking;
	}
	
	public StudioBookingResponse toStudioBookingResponse(StudioBooking studioBooking) {
		StudioBookingResponse response = new StudioBookingResponse();
		response.setEmployeeName(studioBooking.getEmployee().getFullName());
		// bookedAt is not set by toStudioBooking; it holds whatever the entity carries when this
		// runs.
		response.setBookedAt(studioBooking.getBookedAt());
		response.setDay(studioBooking.getDay());
		response.setStartTime(studioBooking.getStartTime());
		response.setEndTime(studioBooking.getEndTime());
		response.setStatus(studioBooking.getSlotStatus());
		response.setStudioName(studioBooking.getStudio().getName());
		// The location stored on the entity is not copied into the response.
		response.setNote(studioBooking.getNote());
		return response;
	}
}
