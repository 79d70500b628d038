/*
 * Mutable amount-options settings whose toll and tip values can be copied from user input.
 */
package com.cybevel.toolkit.domain.model.amount_options;

import lombok.Data;

@Data
public class AmountOptionsFile {

    private boolean showAmountOptions;
    private int enterTolls;
    private int enterTips;

    /**
     * Copies only tolls and tips and leaves showAmountOptions unchanged.
     */
    public void setShowAmountFileUserInput(AmountOptionsUserInput auI) {
        this.enterTolls = auI.getEnterTolls();
        this.enterTips = auI.getEnterTips();
    }
}
