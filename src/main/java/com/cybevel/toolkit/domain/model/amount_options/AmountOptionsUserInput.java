/*
 * Read-only pair of toll and tip values with Lombok getters, equality and toString. No setters are
 * generated, so both values are fixed at construction.
 */
package com.cybevel.toolkit.domain.model.amount_options;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class AmountOptionsUserInput {

    private int enterTolls;
    private int enterTips;

    public AmountOptionsUserInput(int enterTolls, int enterTips) {
        this.enterTolls = enterTolls;
        this.enterTips = enterTips;
    }
}
