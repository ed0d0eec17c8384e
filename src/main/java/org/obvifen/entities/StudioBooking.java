/*
 * JPA entity for one booking of a Studio by an Employee on a day between a start time and an end
 * time. It also holds a note, a slot status and the moment the booking was created. Hibernate
 * fills the creation time on insert; every other field comes from setters.
 */
package org.obvifen.entities;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import org.hibernate.annotations.CreationTimestamp;
import org.obvifen.entities.enums.SlotStatus;
import org.obvifen.entities.enums.StudioType;

@Entity
public class StudioBooking {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	@ManyToOne
	private Studio studio;
	@ManyToOne
	private Employee employee;
	private LocalDate day;
	/**
	 * Start and end are times of day without a date, so the pair is only meaningful together with
	 * day.
	 */
	private LocalTime startTime;
	private LocalTime endTime;
	private StudioType location;
	private String note;
	/**
	 * Stored by constant name and null until set.
	 */
	@Enumerated(EnumType.STRING)
	private SlotStatus slotStatus;
	/**
	 * Hibernate fills this with the current time when the row is inserted.
	 */
	@CreationTimestamp
	private LocalDateTime bookedAt;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Studio getStudio() {
		return studio;
	}

	public void setStudio(Studio studio) {
		this.studio = studio;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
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

	public SlotStatus getSlotStatus() {
		return slotStatus;
	}

	public void setSlotStatus(SlotStatus slotStatus) {
		this.slotStatus = slotStatus;
	}

	public LocalDateTime getBookedAt() {
		return bookedAt;
	}

	public void setBookedAt(LocalDateTime bookedAt) {
		this.bookedAt = bookedAt;
	}
}
