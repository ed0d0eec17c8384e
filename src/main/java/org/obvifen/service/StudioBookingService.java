/*
 * Creates studio bookings. The converter turns the request and the authenticated caller into a
 * StudioBooking entity, the repository saves it, and the saved entity is converted back into a
 * response.
 */
package org.obvifen.service;

import org.obvifen.convert.StudioBookingConvert;
import org.obvifen.dto.StudioBookingRequest;
import org.obvifen.dto.response.StudioBookingResponse;
import org.obvifen.entities.StudioBooking;
import org.obvifen.repository.StudioBookingRepository;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;

@Service
public class StudioBookingService {

    private StudioBookingRepository repository;
    private StudioBookingConvert convert;

    public StudioBookingService(StudioBookingRepository repository,
            StudioBookingConvert convert) {
        this.repository = repository;
        this.convert = convert;
    }

    public StudioBookingResponse bookStudio(StudioBookingRequest request,
            Authentication authentication) {
        StudioBooking studioBooking = convert.toStudioBooking(request, authentication);
        // The response is converted from save's return value, not from the unsaved object, so
        // persisted values are what the caller sees.
        return convert.toStudioBookingResponse(repository.save(studioBooking));
    }
}
