/*
 * Records employee attendance and builds daily, per-employee and monthly views of it. Check-in and
 * check-out accept a request only when its coordinates lie within 1000 metres of a fixed point,
 * measured by GEOUtil.distanceInMeters. Check-in saves a new Attendence row for the authenticated
 * Employee. Check-out finds today's row for that employee, stamps the time and runs setDeduction,
 * which chains calculateWorkingHours and calculateDeduction before the day status is chosen.
 */
package org.obvifen.service;

import jakarta.transaction.Transactional;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.obvifen.convert.AttendenceConvert;
import org.obvifen.dto.AttendenceRequest;
import org.obvifen.dto.response.AttendenceResponse;
import org.obvifen.dto.response.DailyAttendenceResponse;
import org.obvifen.dto.response.EmployeeMonthlyReport;
import org.obvifen.entities.Attendence;
import org.obvifen.entities.Employee;
import org.obvifen.entities.enums.DayStatus;
import org.obvifen.entities.enums.EmployeeStatus;
import org.obvifen.repository.AttendenceRepository;
import org.obvifen.repository.EmployeeRepository;
import org.obvifen.util.GEOUtil;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class AttendenceService {
    private AttendenceRepository attendRepo;
    private EmployeeRepository employeeRepo;
    private AttendenceConvert convert;

    public AttendenceService(AttendenceRepository attendRepo, EmployeeRepository employeeRepo, AttendenceConvert convert) {
        this.attendRepo = attendRepo;
        this.employeeRepo = employeeRepo;
        this.convert = convert;
    }
    /**
     * The principal must be an Employee object. A caller who is too far away gets false, not an
     * exception.
     */
    public boolean checkIn(Authentication authentication, AttendenceRequest request){
        Employee employee = (Employee) authentication.getPrincipal();

        double latitude = 29.999681;
        double longitude = 31.423279;

        double destance = GEOUtil.distanceInMeters(latitude, longitude, request.getLatitude(), request.getLongitude());

        // The bound is inclusive: exactly 1000 m counts as on site.
        if(destance <= 1000){
            Attendence attendence = new Attendence();
            attendence.setEmployee(employee);

            attendRepo.save(attendence);

            return true;
        }

        else {

            System.out.println(destance);

            return false;
        }
    }

    public boolean checkOut(Authentication authentication, AttendenceRequest request){
        Employee employee = (Employee) authentication.getPrincipal();

        Attendence attend = attendRepo.findByEmployee_IdAndDay(employee.getId(), LocalDate.now());

        double latitude = 29.999681;
        double longitude = 31.423279;

        double destance = GEOUtil.distanceInMeters(latitude, longitude, request.getLatitude(), request.getLongitude());


        // This check runs before the distance test, so a caller with no row for today gets a
        // RuntimeException even from far away.
        if (attend == null) {
            throw new RuntimeException("No attendance found for this employee and day");
        }

        if(destance <= 1000){

            // Example: check-in at 09:00 and check-out at 15:30 give 6.5 work hours, 1.5 delay
            // hours, a deduction of 0.15 and status PRESENT.
            attend.setCheckOut(LocalTime.now());

            // set deduction
            attend = setDeduction(attend);


            //set day status
            double delay = attend.getDelayHourse();
            // Two or more delay hours, meaning six or fewer hours worked, mark the day LATE.
            if(delay >= 2){
                attend.setStatus(DayStatus.LATE);
            }

            else {
                attend.setStatus(DayStatus.PRESENT);
            }

            attendRepo.save(attend);

            return true;
        }

        else {

            return false;
        }
    }

    /**
     * Mutates and returns the same entity, and both check-in and check-out must already be set.
     * Delay is measured against an 8-hour day, so it is negative when more than 8 hours are
     * worked.
     */
    public Attendence setDeduction(Attendence attend){

        double hours = calculateWorkingHours(attend);


        // 1. calculate working hours
        attend.setWorkHours(hours);

        // 2. calculate delay
        double delayHour = 8 - hours;
        attend.setDelayHourse(delayHour);

        // 3. calculate deduction

        double persent = calculateDeduction(delayHour);

        attend.setDayDeduction(persent);

        return attend;
    }

    public double calculateWorkingHours(Attendence attend){
        LocalTime checkInTime = attend.getCheckIn();
        LocalTime checkOut = attend.getCheckOut();

        Duration duration = Duration.between(checkInTime, checkOut);

        // toMinutes drops leftover seconds, and dividing by 60.0 keeps fractions, so 09:00 to
        // 15:45 is 405 minutes, or 6.75 hours.
        return duration.toMinutes() / 60.0;
    }

    /**
     * A positive delay costs 10 percent of its hours, so 3 gives 0.3. Zero gives 0. A negative
     * delay passes through unchanged, so 9 hours worked (delay -1) yields -1.
     */
    public double calculateDeduction(double delayHour){
        double delay = 0;

        if(delayHour == 0) delay = 0;

        else if(delayHour > 0) {
            delay =  (delayHour *10)/100;
        }

        else delay = delayHour;

        return delay;
    }

    public List<AttendenceResponse> getEmployeeAttend(int employeeId){
        return attendRepo.findByEmployee_Id(employeeId).stream().map(convert::toResponse).toList();
    }

    public List<AttendenceResponse> getDailyAttendence(){
        return attendRepo.findByDay(LocalDate.now()).stream().map(convert::toResponse).toList();
    }

    /**
     * The ADMIN role name picks the branch. Admins get one entry per ACTIVE employee for the given
     * day. An employee with no row is marked ABSENT with no times, and the day field is not set in
     * this branch. Everyone else gets all of their own rows, each with its day, whatever the day
     * argument is.
     */
    public List<DailyAttendenceResponse> getDailyAttendenc(LocalDate day, Authentication auth){
        Employee employee = (Employee) auth.getPrincipal();
        List<Employee> employees = employeeRepo.findByStatus(EmployeeStatus.ACTIVE);

        List<DailyAttendenceResponse> dailyAttendence = new ArrayList<>();

        if("ADMIN".equals(employee.getRole().getName())) {

            for (Employee emp : employees) {
                Optional<Attendence> att = attendRepo.findByEmployeeIdAndDay(emp.getId(), day);
                DailyAttendenceResponse daily = new DailyAttendenceResponse();
                daily.setEmployeeId(emp.getId());
                daily.setEmployeeName(emp.getFullName());

                if (att.isPresent()) {
                    daily.setCheckIn(att.get().getCheckIn());
                    daily.setCheckOut(att.get().getCheckOut());
                    daily.setDeduction(att.get().getDayDeduction());
                    daily.setStatus(att.get().getStatus());
                } else {
                    daily.setStatus(DayStatus.ABSENT);
                }

                dailyAttendence.add(daily);
            }
        }
        else {
            List<Attendence> allAttendance = attendRepo.findAllByEmployeeId(employee.getId());

            for (Attendence att : allAttendance) {
                DailyAttendenceResponse daily = new DailyAttendenceResponse();
                daily.setEmployeeId(employee.getId());
                daily.setEmployeeName(employee.getFullName());
                daily.setCheckIn(att.getCheckIn());
                daily.setCheckOut(att.getCheckOut());
                daily.setDeduction(att.getDayDeduction());
                daily.setStatus(att.getStatus());
                daily.setDay(att.getDay());

                dailyAttendence.add(daily);
            }

        }

        return dailyAttendence;
    }

    public List<EmployeeMonthlyReport> getMonthlyReport(int month, int year) {
        List<Attendence> attendances = attendRepo.findByMonth(month, year);

        Map<Integer, EmployeeMonthlyReport> map = new HashMap<>();

        for(Attendence a: attendances) {
            // getOrDefault builds a new report on each pass, but one is kept only on an employee's
            // first row; later rows are added to the stored report. The result follows HashMap
            // order, and employees with no rows that month do not appear.
            EmployeeMonthlyReport report = map.getOrDefault(a.getEmployee().getId(), new EmployeeMonthlyReport(a.getEmployee()));
            report.addAttendance(a);
            map.put(a.getEmployee().getId(), report);
        }
        return new ArrayList<>(map.values());

    }
}
