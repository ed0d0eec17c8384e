/*
 * Plain Spring Data repository for studio bookings, with only the inherited CRUD methods.
 */
package org.obvifen.repository;

import org.obvifen.entities.StudioBooking;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface StudioBookingRepository extends JpaRepository<StudioBooking, Integer>{

}
