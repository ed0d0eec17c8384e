/*
 * Manages permission requests, converting between request/response DTOs and the Permissions entity
 * through PermissionConvert. Creating a request lets the converter build the entity from the
 * request and the caller's authentication. Updating one loads the existing row, records the
 * current principal as approver and replaces its status. The read methods map stored entities to
 * responses, and delete removes a row by id.
 */
package org.obvifen.service;

import java.util.List;

import org.obvifen.convert.PermissionConvert;
import org.obvifen.dto.PermissionRequest;
import org.obvifen.dto.response.PermissionResponse;
import org.obvifen.entities.Employee;
import org.obvifen.entities.Permissions;
import org.obvifen.repository.EmployeeRepository;
import org.obvifen.repository.PermissionsRepository;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

@Service
public class PermissionService {

    private PermissionsRepository permissRepository;
    private PermissionConvert convertor;
    private EmployeeRepository emploRepository;

    /**
     * Spring supplies all three beans through this single constructor.
     */
    public PermissionService(
            PermissionsRepository permissRepository, PermissionConvert convertor,
            EmployeeRepository emploRepository) {
        this.permissRepository = permissRepository;
        this.convertor = convertor;
        this.emploRepository = emploRepository;
    }

    public PermissionResponse addPermission(PermissionRequest request,
            Authentication authentication) {
        //employee who added new permission request to db.
        Permissions permission = convertor.toPermission(request, authentication);
        // The response is built from the entity returned by save, so values assigned on
        // persistence, such as a generated id, appear in it.
        return convertor.toResponse(permissRepository.save(permission));
    }

    public PermissionResponse updatePermission(int id, PermissionRequest request,
            Authentication authentication) {
        // An unknown id fails with 404 before anything is changed.
        Permissions permission = permissRepository.findById(id)
                .orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND,
                        "Permission not found"));

        // اللي معتمد
        Employee employee = (Employee) authentication.getPrincipal();

        permission.setApprovedEmployee(employee);
        // Only the approver and the status change; any other fields in the request are ignored
        // here.
        permission.setStatus(request.getStatus());

        return convertor.toResponse(permissRepository.save(permission));
    }

    public List<PermissionResponse> getAllPermissions() {
        // Loads every row without paging; an empty table gives an empty list.
        return permissRepository
                .findAll()
                .stream()
                .map(convertor::toResponse)
                .toList();
    }

    public List<PermissionResponse> getEmployeePermissions(
            int employeeId) {

        // The derived query matches on the related employee's id, so an id with no permissions
        // gives an empty list.
        return permissRepository
                .findByEmployee_id(employeeId)
                .stream()
                .map(convertor::toResponse)
                .toList();


    }

    public void deletePermission(int id) {
        permissRepository.deleteById(id);
    }

}
