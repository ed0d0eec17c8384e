/*
 * Read-only role lookups, each passed straight to RoleRepository.
 */
package org.obvifen.service;

import java.util.List;

import org.obvifen.entities.Role;
import org.obvifen.repository.RoleRepository;
import org.springframework.stereotype.Service;

@Service
public class RoleService {

    private RoleRepository roleRepo;

    public RoleService(RoleRepository roleRepo) {
        this.roleRepo = roleRepo;
    }
    
    /**
     * Uses the repository's custom findAllName query rather than loading whole Role entities.
     */
    public List<String> roleNames() {
        return roleRepo.findAllName();
    }

    public List<Role> getRoles() {
        return roleRepo.findAll();
    }
    public int getIdByName(String name) {
        return roleRepo.findIdByname(name);
    }
}
