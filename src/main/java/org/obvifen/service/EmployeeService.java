/*
 * Creates, updates, lists and deletes employees and maps them to EmployeeResponse. Creation
 * resolves the department and role by id, hashes the password with the injected PasswordEncoder,
 * saves the entity and then emails a welcome message through EmailSenderService. setDataIntoResp
 * is the single mapper used by every method that returns responses. getAllEmployee narrows the
 * list according to the caller's role name.
 */
package org.obvifen.service;

import java.util.ArrayList;
import java.util.List;

import org.obvifen.dto.EmployeeRequest;
import org.obvifen.dto.EmployeeUpdateDTO;
import org.obvifen.dto.response.EmployeeResponse;
import org.obvifen.entities.Department;
import org.obvifen.entities.Employee;
import org.obvifen.entities.Role;
import org.obvifen.repository.DepartmentRepository;
import org.obvifen.repository.EmployeeRepository;
import org.obvifen.repository.RoleRepository;
import org.springframework.security.core.Authentication;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class EmployeeService {
    private RoleRepository roleRepository;
    private DepartmentRepository deptRepository;
    private EmployeeRepository employeeRepository;
    private PasswordEncoder encode;
    private RoleService roleService;
    private EmailSenderService sendEmail;

    public EmployeeService(RoleRepository roleRepository, DepartmentRepository deptRepository, EmployeeRepository employeeRepository, PasswordEncoder encode, EmailSenderService sendEmail) {
        this.roleRepository = roleRepository;
        this.deptRepository = deptRepository;
        this.employeeRepository = employeeRepository;
        this.encode = encode;
        this.sendEmail = sendEmail;
    }

    /**
     * The department and role are looked up before the entity is built, so a bad id throws
     * RuntimeException before anything is saved. Only the encoded password is stored. The email is
     * sent after the save, so it is addressed from the persisted record.
     */
    public Employee saveEmployee(EmployeeRequest employeeDTO){
        Department dept = deptRepository.findById(employeeDTO.getDepartmentId()).orElseThrow(() -> new RuntimeException("Department not found")) ;
        Role role = roleRepository.findById(employeeDTO.getRoleId()).orElseThrow(() -> new RuntimeException("Role not found"));

        Employee emp = new Employee();
        emp.setFullName(employeeDTO.getFullName());
        emp.setEmail(employeeDTO.getEmail());
        emp.setPhoneNumber(employeeDTO.getPhoneNumber());
        emp.setPassword(encode.encode(employeeDTO.getPassword()));
        emp.setHireDate(employeeDTO.getHireDate());
        emp.setDepartment(dept);
        emp.setRole(role);

        Employee savedEmployee = employeeRepository.save(emp);

        sendEmail(savedEmployee);

        return savedEmployee;
    }

    /**
     * The message body embeds the employee's full name and email. It is sent through
     * EmailSenderService.sendEmail with the employee's address as the recipient.
     */
    public void sendEmail(Employee employee){
        String emailText = "Welcome " +
                employee.getFullName() +
                " to Brightline Studio company.\n" +
                "Your account created successfuly.\n" +
                "Your Email : " + employee.getEmail() + "\n" +
                "You joind to us so we are very happy.";

        sendEmail.sendEmail(employee.getEmail(), "Welcome to Brightline Studio", emailText);
    }

    public EmployeeResponse addEmployee(EmployeeRequest employeeDTO){
        Employee employee = saveEmployee(employeeDTO);
        return setDataIntoResp(employee);
    }

    /**
     * Reads the role and department names, so both must be set on the employee.
     */
    public EmployeeResponse setDataIntoResp(Employee employee){
        EmployeeResponse resp = new EmployeeResponse();
        resp.setId(employee.getId());
        resp.setFullName(employee.getFullName());
        resp.setPhoneNumber(employee.getPhoneNumber());
        resp.setEmail(employee.getEmail());
        resp.setHireDate(employee.getHireDate());
        resp.setStatus(employee.getStatus());
        resp.setRoleName(employee.getRole().getName());
        resp.setDeptName(employee.getDepartment().getName());

        return resp;
    }

    /**
     * The employee lookup happens first, then the department and role lookups. Password, hire date
     * and status are left unchanged. The response is built from the modified entity object rather
     * than from the save result.
     */
    public EmployeeResponse updateEmployee(int id, EmployeeUpdateDTO employeeDTO){
        Employee employee = employeeRepository.findById(id).orElseThrow(() -> new RuntimeException("Employee not found"));

        employee.setFullName(employeeDTO.getFullName());
        employee.setEmail(employeeDTO.getEmail());
        employee.setPhoneNumber(employeeDTO.getPhoneNumber());

        Department dept = deptRepository.findById(employeeDTO.getDepartmentId()).orElseThrow(() -> new RuntimeException("Department not found")) ;
        Role role = roleRepository.findById(employeeDTO.getRoleId()).orElseThrow(() -> new RuntimeException("Role not found"));

        employee.setDepartment(dept);
        employee.setRole(role);

        employeeRepository.save(employee);
        return setDataIntoResp(employee);
    }

    public List<EmployeeResponse> getAllEmployee(Authentication authentication){
        Employee employee = (Employee) authentication.getPrincipal();

        List<Employee> employees = new ArrayList<>();

        System.out.println(employee.getRole().getName());

        // ADMIN sees everyone and LEADER sees their own department. ACCOUNT_MANAGER_LEADER sees
        // their own department plus every LEADER-role employee. Any other role gets an empty list.
        if("ADMIN".equals(employee.getRole().getName())){
            employees = employeeRepository.findAll();
        }

        else if("LEADER".equals(employee.getRole().getName())){
            employees = employeeRepository.findByDepartmentId(employee.getDepartment().getId());
        }

        else if("ACCOUNT_MANAGER_LEADER".equals(employee.getRole().getName())){
            employees = employeeRepository.findByDepartmentId(employee.getDepartment().getId());
            employees.addAll(employeeRepository.findByRole_Name("LEADER"));
            // A leader in the caller's own department appears in both queries, and distinct
            // removes such duplicates using Employee.equals.
            employees = employees.stream().distinct().toList();
        }


        return employees.stream().map(this::setDataIntoResp).toList();
    }

    public EmployeeResponse getEmployeeById(int id){
        Employee employee = employeeRepository.findById(id).orElseThrow(()-> new RuntimeException("Employee not found"));
        return setDataIntoResp(employee);
    }

    public void deleteEmployee(int id){
        employeeRepository.deleteById(id);
    }

    public List<EmployeeResponse> getEmployeeByName(String name){
        return employeeRepository.findByName(name).stream().map(this::setDataIntoResp).toList();
    }

    public List<EmployeeResponse> getAccountManagers(){
        // The department id is a fixed literal, not derived from the caller.
        return employeeRepository.findByDepartmentId(4).stream().map(this::setDataIntoResp).toList();
    }

    public List<EmployeeResponse> getLeaders(){
        return employeeRepository.findByRoleId(2).stream().map(this::setDataIntoResp).toList();
    }

}
