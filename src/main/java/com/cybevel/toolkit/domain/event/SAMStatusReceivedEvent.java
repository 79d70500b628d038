/*
 * Wraps one SAMCardModel, fixed by the constructor and exposed by a Lombok getter, with equals and
 * hashCode.
 */
package com.cybevel.toolkit.domain.event;

import com.cybevel.toolkit.domain.model.cards.SAMCardModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class SAMStatusReceivedEvent {

    private SAMCardModel samCardModel;

    public SAMStatusReceivedEvent(SAMCardModel samCardModel) {
        this.samCardModel = samCardModel;
    }
}
