/*
 * Tests studio management and studio bookings through the API. addStudio posts a studio with a
 * fixed location and an image path built from its name, and asserts that the name is echoed back.
 * Tests then look up ids through StudioRepository, taking findAll to return rows in insertion
 * order. Bookings are made with an employee token and checked both in the response and in
 * StudioBookingRepository.
 */
package org.obvifen;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.obvifen.entities.StudioBooking;
import org.obvifen.repository.StudioBookingRepository;
import org.obvifen.repository.StudioRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

class StudioTest extends ApiTest {
	@Autowired
	StudioRepository studioRepo;
	@Autowired
	StudioBookingRepository bookingRepo;

	/**
	 * Fails the calling test if the response does not echo the name; nothing is returned, so
	 * callers find the new id through studioRepo.
	 */
	void addStudio(String admin, String name) throws Exception {
		call(HttpMethod.POST, "/studios", admin, "{\"name\":\"" + name + "\",\"location\":\"Floor 1\",\"imagePath\":\""
				+ name + ".png\"}").andExpect(jsonPath("$.name").value(name));
	}

	@Test
	void studiosAreAddedUpdatedListedAndDeleted() throws Exception {
		String admin = admin();
		addStudio(admin, "Blue");
		addStudio(admin, "Green");
		addStudio(admin, "Red");
		// Indexes 1 and 2 are Green and Red only if findAll returns rows in insertion order.
		int green = studioRepo.findAll().get(1).getId();
		int red = studioRepo.findAll().get(2).getId();

		// The update replaces name, location and image path together, turning Green into Lime.
		call(HttpMethod.PUT, "/studios/" + green, admin, "{\"name\":\"Lime\",\"location\":\"Floor 2\",\"imagePath\":\"lime.png\"}")
				.andExpect(jsonPath("$.location").value("Floor 2"));
		call(HttpMethod.DELETE, "/studios/" + red, admin, null).andExpect(status().isOk());
		// The listing proves both the rename and the delete: Red is gone and Green shows as Lime
		// with its new image.
		call(HttpMethod.GET, "/studios", admin, null).andExpect(jsonPath("$[*].name", containsInAnyOrder("Blue", "Lime")))
				.andExpect(jsonPath("$[*].imagePath", containsInAnyOrder("Blue.png", "lime.png")));
		// An unknown studio id gives 404, though the body carries only a name.
		call(HttpMethod.PUT, "/studios/99999", admin, "{\"name\":\"None\"}").andExpect(status().isNotFound());
	}

	@Test
	void eachBookingIsItsOwnRow() throws Exception {
		String admin = admin();
		addStudio(admin, "Blue");
		int blue = studioRepo.findAll().get(0).getId();
		addEmployee("ann", 2, 3);
		String ann = token("ann");
		// The studio and employee names are resolved from studioId and the token, and bookedAt is
		// filled in by the server because the body sends none.
		call(HttpMethod.POST, "/studioBooking", ann, "{\"studioId\":" + blue + ",\"day\":\"2027-02-01\",\"startTime\":"
				+ "\"10:00\",\"endTime\":\"11:00\",\"location\":\"ONSITE\",\"note\":\"shoot\",\"status\":\"BOOKED\"}")
				.andExpect(jsonPath("$.studioName").value("Blue")).andExpect(jsonPath("$.employeeName").value("ann"))
				.andExpect(jsonPath("$.status").value("BOOKED")).andExpect(jsonPath("$.bookedAt").isNotEmpty());
		// The same employee books the same studio on another day, to show this is stored as a
		// separate booking.
		call(HttpMethod.POST, "/studioBooking", ann, "{\"studioId\":" + blue + ",\"day\":\"2027-02-02\",\"startTime\":"
				+ "\"12:00\",\"endTime\":\"13:00\",\"location\":\"OUTSITE\",\"note\":\"interview\",\"status\":\"BOOKED\"}")
				.andExpect(jsonPath("$.note").value("interview"));

		// Two rows in booking order confirm that each POST creates its own record and does not
		// overwrite the earlier booking.
		List<StudioBooking> bookings = bookingRepo.findAll();
		assertEquals(2, bookings.size());
		assertEquals("shoot", bookings.get(0).getNote());
		assertEquals("interview", bookings.get(1).getNote());
		// A booking for a studio id with no row gives 404.
		call(HttpMethod.POST, "/studioBooking", ann, "{\"studioId\":99999}").andExpect(status().isNotFound());
	}
}
