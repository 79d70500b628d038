/*
 * Holds a SIM card status fixed at construction; only the value 2 makes the PIN check true, the
 * same test CardBundleModel applies.
 */
package com.cybevel.toolkit.domain.model.cards;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class SIMCardModel {

    private int cardStatus;

    public SIMCardModel(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public boolean isPINPendingToConfigure() {
        return cardStatus == 2;
    }
}
