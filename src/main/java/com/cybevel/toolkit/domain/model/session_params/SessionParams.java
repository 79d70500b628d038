/*
 * Carries session attributes: user identity, role, authentication value, workshop id and
 * permission flags, set in one call through the Lombok all-args constructor in field order.
 */
package com.cybevel.toolkit.domain.model.session_params;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@ToString
@EqualsAndHashCode
public class SessionParams {
    String name;
    String Username;
    String Role;
    String Authentication;
    int workshopId;
    String WorkshopUserType;
    Date eraseShiftControlDate;
    /**
     * Boxed Booleans can hold null, unlike the int workshopId.
     */
    Boolean canEraseShiftControl;
    Boolean ownedByWorkshopAllowed;
    Boolean canChangeSerialNumber;
}
