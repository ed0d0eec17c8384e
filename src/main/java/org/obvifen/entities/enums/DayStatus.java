/*
 * Four attendance outcomes for a day, referenced by constant name.
 */
package org.obvifen.entities.enums;

public enum DayStatus {
	PRESENT, ABSENT, LATE, ONLEAVE
}
