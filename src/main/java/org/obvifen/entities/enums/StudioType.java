/*
 * Two studio location kinds; renaming one changes its name() text.
 */
package org.obvifen.entities.enums;

public enum StudioType {
	ONSITE, OUTSITE
}
