/*
 * Lets Spring Security load a login account by email from EmployeeRepository, turning the Employee
 * into a Spring User that holds its stored password and a single role authority.
 */
package org.obvifen.service;

import java.util.List;

import org.obvifen.entities.Employee;
import org.obvifen.repository.EmployeeRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service
public class CustomUserDetailsService implements UserDetailsService {

    private EmployeeRepository repository;

    @Autowired
    public CustomUserDetailsService(EmployeeRepository repository) {
        this.repository = repository;
    }

    /**
     * A null lookup result becomes UsernameNotFoundException. The role name gets the ROLE_ prefix
     * that Spring's hasRole checks expect, so a role named ADMIN becomes ROLE_ADMIN.
     */
    @Override
    public UserDetails loadUserByUsername(String email) throws UsernameNotFoundException {
        Employee employee = repository.findByEmail(email);
        if(employee == null){
            throw new UsernameNotFoundException("Employee not found");
        }
        SimpleGrantedAuthority authority = new SimpleGrantedAuthority("ROLE_" + employee.getRole().getName());
        return new User(employee.getEmail(), employee.getPassword(), List.of(authority));
    }
}
