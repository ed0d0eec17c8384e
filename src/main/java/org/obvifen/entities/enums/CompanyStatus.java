/*
 * Five company progress states; renaming one changes its name() text.
 */
package org.obvifen.entities.enums;

public enum CompanyStatus {

	NEW, INPROGRESS, ONHOLD, COMPLETED, ACTIVE
}
