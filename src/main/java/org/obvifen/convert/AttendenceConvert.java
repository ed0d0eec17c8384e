/*
 * Copies an Attendence entity's employee name, check-in and check-out times, day, deduction,
 * delay, work hours and status into a new AttendenceResponse, field by field.
 */
package org.obvifen.convert;

import org.obvifen.dto.response.AttendenceResponse;
import org.obvifen.entities.Attendence;
import org.springframework.stereotype.Component;

@Component
public class AttendenceConvert {

	public AttendenceResponse toResponse(Attendence attendence) {
		AttendenceResponse response = new AttendenceResponse();
		// The entity must have an employee attached, or this line throws a NullPointerException.
		response.setName(attendence.getEmployee().getFullName());
		response.setCheck_in(attendence.getCheckIn());
		response.setCheck_out(attendence.getCheckOut());
		response.setDate(attendence.getDay());
		response.setDeduction(attendence.getDayDeduction());
		response.setDelayHours(attendence.getDelayHourse());
		response.setWorkHour(attendence.getWorkHours());
		response.setStatus(attendence.getStatus());
		return response;
	}
}
