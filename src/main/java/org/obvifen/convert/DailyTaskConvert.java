/*
 * Turns a daily task entity into its response; statusAndNote adds the note on top of the base
 * mapping.
 */
package org.obvifen.convert;

import org.obvifen.dto.response.DailyTaskResponse;
import org.obvifen.entities.DailyTask;
import org.springframework.stereotype.Component;

@Component
public class DailyTaskConvert {

	public DailyTaskResponse dailyResponse(DailyTask task) {
		DailyTaskResponse response = new DailyTaskResponse();
		// Both company and employee must be set on the task; if either is null, this throws
		// NullPointerException.
		response.setCompanyName(task.getCompany().getName());
		response.setEmployeeName(task.getEmployee().getFullName());
		response.setStatus(task.getStatus());
		return response;
	}

	public DailyTaskResponse statusAndNote(DailyTask task) {
		DailyTaskResponse response = dailyResponse(task);
		response.setStatus(task.getStatus());
		response.setNote(task.getNote());
		return response;
	}
}
