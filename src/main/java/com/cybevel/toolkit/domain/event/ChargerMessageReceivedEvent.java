/*
 * Mutable holder of one message string that stays null until set, with Lombok @Data accessors.
 */
package com.cybevel.toolkit.domain.event;

import lombok.Data;

@Data
public class ChargerMessageReceivedEvent {

    private String message;
}
