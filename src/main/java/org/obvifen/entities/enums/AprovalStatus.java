/*
 * Five approval states; renaming one changes its name() and valueOf() text.
 */
package org.obvifen.entities.enums;

public enum AprovalStatus {
	REJECTED, ACCEPTED, COMPLETED, CONFIRMED, PENDEING
}
