/*
 * Holds one int set only by the constructor, and Lombok adds a getter, equals, hashCode and
 * toString.
 */
package com.cybevel.toolkit.domain.model.insika;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class InsikaUserInput {
    private int insika;

    public InsikaUserInput(int insika) {
        this.insika = insika;
    }
}
