/*
 * Four booking slot states; renaming one changes its name() text.
 */
package org.obvifen.entities.enums;

public enum SlotStatus {
	BOOKED, AVAILABLE, UNAVAILABLE, CANCELED
}
