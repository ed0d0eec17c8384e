/*
 * Six task states; the task status request carries one of these.
 */
package org.obvifen.entities.enums;

public enum TaskStatus {

	PENDING, INPROGRESS, DONE, COMPLETED, CONFIRMED, REJECTED
}
