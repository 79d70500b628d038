/*
 * Pairs one SIM card model with one SAM card model and reports, for each, whether its card status
 * equals 2; equality, hashing and string output cover both parts.
 */
package com.cybevel.toolkit.domain.model.cards;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class CardBundleModel {

    private SIMCardModel simCardModel;
    private SAMCardModel samCardModel;

    public CardBundleModel(
        SIMCardModel simCardModel,
        SAMCardModel samCardModel
    ) {
        this.simCardModel = simCardModel;
        this.samCardModel = samCardModel;
    }

    public boolean isSIMPINPendingToConfigure() {
        // Compares the SIM status directly, matching SIMCardModel's own check; a null SIM part
        // throws NullPointerException.
        return simCardModel.getCardStatus() == 2;
    }

    public boolean isSAMPINPendingToConfigure() {
        return samCardModel.getCardStatus() == 2;
    }
}
