INSERT IGNORE INTO role (id, name) VALUES
(1, 'ADMIN'),
(2, 'LEADER'),
(3, 'EMPLOYEE'),
(4, 'ACCOUNT_MANAGER_LEADER'),
(5, 'ACCOUNT_MANAGER_EMPLOYEE');

INSERT IGNORE INTO department (id, name, description) VALUES
(1, 'Management', 'Runs the company'),
(2, 'Production', 'Makes the work'),
(3, 'Design', 'Designs the work'),
(4, 'Account Management', 'Looks after the companies');

INSERT IGNORE INTO employee (id, full_name, email, phone_number, password, hire_date, status, department_id, role_id) VALUES
(1, 'Admin', 'admin@example.com', '0000000000', '$2a$10$vRrHD5OZEBeWLTpSugRl3ekxp6BnSWshr0naYEPihxEL/uiJVtVrW', '2024-01-01', 'ACTIVE', 1, 1);
