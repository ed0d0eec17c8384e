/*
 * Two employee states; the employee repository filters on these values.
 */
package org.obvifen.entities.enums;

public enum EmployeeStatus {

	ACTIVE, INACTIVE
}
