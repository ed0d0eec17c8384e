/*
 * Two company kinds; renaming one changes its name() and valueOf() text.
 */
package org.obvifen.entities.enums;

public enum CompanyType {

	BROKER, DEVELOPER
}
