/*
 * Booking data returned to clients: who booked, when the booking was made, the booked day with
 * start and end times, a SlotStatus, the studio name and a note.
 */
package org.obvifen.dto.response;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import org.obvifen.entities.enums.SlotStatus;

public class StudioBookingResponse {
	private String employeeName;
	/**
	 * A full date and time of the booking action itself, separate from the booked day and times
	 * below.
	 */
	private LocalDateTime bookedAt;
	private LocalDate day;
	/**
	 * Times of day without a zone, on the day above.
	 */
	private LocalTime startTime;
	private LocalTime endTime;
	private SlotStatus status;
	/**
	 * The studio appears by name, while the booking request refers to it by id.
	 */
	private String studioName;
	private String note;

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public LocalDateTime getBookedAt() {
		return bookedAt;
	}

	public void setBookedAt(LocalDateTime bookedAt) {
		this.bookedAt = bookedAt;
	}

	public LocalDate getDay() {
		return day;
	}

	public void setDay(LocalDate day) {
		this.day = day;
	}

	public LocalTime getStartTime() {
		return startTime;
	}

	public void setStartTime(LocalTime startTime) {
		this.startTime = startTime;
	}

	public LocalTime getEndTime() {
		return endTime;
	}

	public void setEndTime(LocalTime endTime) {
		this.endTime = endTime;
	}

	public SlotStatus getStatus() {
		return status;
	}

	public void setStatus(SlotStatus status) {
		this.status = status;
	}

	public String getStudioName() {
		return studioName;
	}

	public void setStudioName(String studioName) {
		this.studioName = studioName;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
