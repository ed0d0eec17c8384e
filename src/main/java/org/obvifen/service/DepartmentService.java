/*
 * A thin CRUD layer over DepartmentRepository for departments, plus lookups of all department
 * names and of an id by name.
 */
package org.obvifen.service;

import java.util.List;

import org.obvifen.entities.Department;
import org.obvifen.repository.DepartmentRepository;
import org.springframework.stereotype.Service;

@Service
public class DepartmentService {

    private DepartmentRepository repository;

    public DepartmentService(DepartmentRepository repository) {
        this.repository = repository;
    }

    public Department addDepartment(Department department){
        return repository.save(department);
    }

    /**
     * Copies only the name and description onto the stored department found by dept's id; other
     * fields of the argument are ignored. An unknown id throws RuntimeException.
     */
    public Department updateDepartment(Department dept){
        Department department = repository.findById(dept.getId()).orElseThrow(() -> new RuntimeException("This department not found"));
        department.setName(dept.getName());
        department.setDescription(dept.getDescription());
        return repository.save(department);
    }

    public List<Department> getDepartments(){
        return repository.findAll();
    }

    public Department getById(int id){
        return repository.findById(id).orElseThrow(() -> new RuntimeException("Department not found"));
    }

    public List<String> getNames(){
        return repository.findAllDepartmentNames();
    }

    /**
     * The return type is Integer, so a name with no match can come back as null rather than
     * throwing.
     */
    public Integer getDepartmentId(String name){
        return repository.getDepartmentId(name);
    }


}
