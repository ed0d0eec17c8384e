/*
 * Three task process stages; the task repository queries by these values.
 */
package org.obvifen.entities.enums;

public enum ProcessStatus {

	DOING, TODO, SUBMITIED
}
