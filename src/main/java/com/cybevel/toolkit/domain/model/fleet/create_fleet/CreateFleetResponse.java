/*
 * Result of a fleet creation call: a success flag, an error code and a message.
 */
package com.cybevel.toolkit.domain.model.fleet.create_fleet;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class CreateFleetResponse {
    boolean success;
    int errorCode;
    String message;

}
