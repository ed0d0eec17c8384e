package org.obvifen.convert;

import org.obvifen.dto.response.AttendenceResponse;
import org.obvifen.entities.Attendence;
import org.springframework.stereotype.Component;

@Component
public class AttendenceConvert {
	AttendenceResponse response;
	
	public AttendenceConvert(AttendenceResponse response) {
		this.response = response;
	}

	public AttendenceResponse toResponse(Attendence attendence) {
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
