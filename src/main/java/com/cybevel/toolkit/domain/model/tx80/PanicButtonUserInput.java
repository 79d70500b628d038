/*
 * Holds a panic-button value and its type as two ints, fixed at construction because Lombok adds
 * getters but no setters.
 */
package com.cybevel.toolkit.domain.model.tx80;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class PanicButtonUserInput {
    private int panicButton;
    private int panicButtonType;

    public PanicButtonUserInput(int panicButton, int panicButtonType) {
        this.panicButton = panicButton;
        this.panicButtonType = panicButtonType;
    }
}
