/*
 * Lombok data holder whose insika field can be filled from an InsikaUserInput.
 */
package com.cybevel.toolkit.domain.model.insika;

import lombok.Data;

@Data
public class InsikaFile {

    private int insika, pauseAllowed, keyboardVAT;
    private String pauseAutMin;
    private boolean showInsika;

    /**
     * Changes only insika and returns this, so calls can be chained.
     */
    public InsikaFile setInsikaFileUserInput(InsikaUserInput insikaUserInput) {
        insika = insikaUserInput.getInsika();
        return this;
    }
}
