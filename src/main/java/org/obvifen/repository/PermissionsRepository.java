/*
 * Spring Data repository for permission records, adding a lookup of every permission row for one
 * employee id.
 */
package org.obvifen.repository;

import java.util.List;

import org.obvifen.entities.Permissions;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PermissionsRepository extends JpaRepository<Permissions, Integer>{

	List<Permissions> findByEmployee_id(int employeeId);

	
}
