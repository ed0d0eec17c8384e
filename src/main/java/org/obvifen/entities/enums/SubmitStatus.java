/*
 * Six submission states, used among others by the leave response.
 */
package org.obvifen.entities.enums;

public enum SubmitStatus {
    PENDING,INPROGRESS, DONE, REJECTED, APPROVED,SUBMITTED
}
