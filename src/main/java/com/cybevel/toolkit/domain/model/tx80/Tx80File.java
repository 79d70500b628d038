/*
 * Mutable settings record with Lombok-generated accessors.
 */
package com.cybevel.toolkit.domain.model.tx80;

import lombok.Data;

@Data
public class Tx80File {
    private boolean showPanicButton;
    private int panicButton;
    private int panicButtonType;
    private int progressBar;
    private int deleteExtras;
    private int concertedPriceTime;

    /**
     * Overwrites only the two panic-button fields from the input and returns this for chaining;
     * all other fields keep their values.
     */
    public Tx80File setTx80FileUserInput(PanicButtonUserInput panicButtonUserInput) {
        panicButton = panicButtonUserInput.getPanicButton();
        panicButtonType = panicButtonUserInput.getPanicButtonType();
        return this;
    }
}
