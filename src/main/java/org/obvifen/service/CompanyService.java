/*
 * Manages client companies: creation, lookup, assignment to an employee, update and deletion, all
 * through CompanyRepository, with CompanyConvert building entities and responses. The
 * authenticated Employee's role name decides which companies getAllCompanies returns. The assignee
 * link set by setEmployee or updateCompany is the link that the findByAssignedToId queries match
 * on.
 */
package org.obvifen.service;

import java.util.List;

import org.obvifen.convert.CompanyConvert;
import org.obvifen.dto.AssignedTo;
import org.obvifen.dto.CompanyRequest;
import org.obvifen.dto.CompanyUpdateDTO;
import org.obvifen.dto.response.CompanyResponse;
import org.obvifen.entities.Company;
import org.obvifen.entities.Employee;
import org.obvifen.entities.enums.CompanyStatus;
import org.obvifen.repository.CompanyRepository;
import org.obvifen.repository.EmployeeRepository;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

@Service
public class CompanyService {
    CompanyRepository companyRepo;
    CompanyConvert companyConvert;
    EmployeeRepository employeeRepo;

    public CompanyService(CompanyRepository companyRepo, CompanyConvert companyConvert, EmployeeRepository employeeRepo) {
        this.companyRepo = companyRepo;
        this.companyConvert = companyConvert;
        this.employeeRepo = employeeRepo;
    }

    /**
     * The converter receives the authentication along with the request. The response is built from
     * the entity returned by save, not from the input.
     */
    public CompanyResponse addCompany(CompanyRequest companyRequest, Authentication authentication){
        Company company = companyConvert.toCompany(companyRequest, authentication);
        Company saved = companyRepo.save(company);
        return companyConvert.companyResponse(saved);
    }

    public List<CompanyResponse> getAllCompanies(Authentication authentication){

        List<Company> companies = null;
        Employee employee = (Employee) authentication.getPrincipal();

        // ADMIN and ACCOUNT_MANAGER_LEADER see every company, while ACCOUNT_MANAGER_EMPLOYEE sees
        // only the companies assigned to them.
        if("ADMIN".equals(employee.getRole().getName()) || "ACCOUNT_MANAGER_LEADER".equals(employee.getRole().getName())){
            companies =  companyRepo.findAll();
        }

        else if("ACCOUNT_MANAGER_EMPLOYEE".equals(employee.getRole().getName())){
            companies = companyRepo.findByAssignedToId(employee.getId());
        }

        return companies.stream().map(companyConvert::companyResponse).toList();
    }

    public CompanyResponse getCompanyById(int id) {
        // A missing id throws a plain RuntimeException, unlike setEmployee, which throws a 404
        // ResponseStatusException.
        return companyConvert.companyResponse(companyRepo.findById(id).orElseThrow(()-> new RuntimeException("Company not found")));
    }

    /**
     * Both lookups must succeed before anything changes. The company is then reassigned, replacing
     * any earlier assignee, and the answer is built with updatedResponse rather than
     * companyResponse.
     */
    public CompanyResponse setEmployee(int companyId, AssignedTo assigned) {
        Company company = companyRepo.findById(companyId).orElseThrow(()-> new ResponseStatusException(HttpStatus.NOT_FOUND, "Company Not found"));
        Employee employee = employeeRepo.findById(assigned.getEmployeeId()).orElseThrow(()-> new ResponseStatusException(HttpStatus.NOT_FOUND, "Employee not fond"));
        company.setAssignedTo(employee);
        Company updated = companyRepo.save(company);
        return companyConvert.updatedResponse(updated);
    }

    public List<CompanyResponse> getActiveCompanies() {
        List<Company> companies = companyRepo.findByStatus(CompanyStatus.ACTIVE);
        return companies.stream().map(companyConvert::companyResponse).toList();
    }

    /**
     * Uses the same filter as the ACCOUNT_MANAGER_EMPLOYEE branch of getAllCompanies, but maps
     * with updatedResponse.
     */
    public List<CompanyResponse> getEmployeeCompany(Authentication authentication) {
         Employee employee = (Employee) authentication.getPrincipal();
         List<Company> companies = companyRepo.findByAssignedToId(employee.getId());
         return companies.stream().map(companyConvert::updatedResponse).toList();
    }

    public List<CompanyResponse> getCompanyByName(String name){
        return companyRepo.findByName(name).stream().map(companyConvert::companyResponse).toList();
    }

    public void deleteCompany(int id){
         companyRepo.deleteById(id);
    }

    /**
     * Name, connectWith and phone number are overwritten from the request even when they are null.
     * An assignedTo of 0 leaves the current assignee in place, and any other id must exist. A
     * missing company or employee makes orElseThrow throw NoSuchElementException.
     */
    public CompanyResponse updateCompany(CompanyUpdateDTO request, int id) {
        System.out.println(request.getAssignedTo() + " " + request.getName() + " " + request.getConnectWith());
        Company company = companyRepo.findById(id).orElseThrow();
        company.setName(request.getName());
        company.setConnectWith(request.getConnectWith());
        company.setPhoneNumber(request.getPhoneNumber());
        if(request.getAssignedTo() != 0){
            Employee emp = employeeRepo.findById(request.getAssignedTo()).orElseThrow();
            company.setAssignedTo(emp);
        }
        return companyConvert.companyResponse(companyRepo.save(company));
    }

}
