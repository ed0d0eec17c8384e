/*
 * Request body for booking a studio slot: the studio id, the day, a start and end time, a
 * StudioType location, a note and a SlotStatus.
 */
package org.obvifen.dto;

import java.time.LocalDate;
import java.time.LocalTime;

import org.obvifen.entities.enums.SlotStatus;
import org.obvifen.entities.enums.StudioType;

public class StudioBookingRequest {
	/**
	 * The studio is referenced by id; as a primitive int, an omitted value reads as 0.
	 */
	private int studioId;
	private LocalDate day;
	/**
	 * Start and end are times of day on the given day, held without a time zone.
	 */
	private LocalTime startTime;
	private LocalTime endTime;
	/**
	 * Location uses the StudioType enum, while StudioDTO keeps location as free text.
	 */
	private StudioType location;
	private String note;
	private SlotStatus status;

	public int getStudioId() {
		return studioId;
	}

	public void setStudioId(int studioId) {
		this.studioId = studioId;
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

	public StudioType getLocation() {
		return location;
	}

	public void setLocation(StudioType location) {
		this.location = location;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public SlotStatus getStatus() {
		return status;
	}

	public void setStatus(SlotStatus status) {
		this.status = status;
	}
}
