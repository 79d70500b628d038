/*
 * Wraps one SIMCardModel, fixed by the constructor and exposed by a Lombok getter, with equals and
 * hashCode.
 */
package com.cybevel.toolkit.domain.event;

import com.cybevel.toolkit.domain.model.cards.SIMCardModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class SIMStatusReceivedEvent {

    private SIMCardModel simCardModel;

    public SIMStatusReceivedEvent(SIMCardModel simCardModel) {
        this.simCardModel = simCardModel;
    }
}
