/*
 * Immutable single-URL holder; Lombok generates its getter, equality and toString.
 */
package com.cybevel.toolkit.domain.model.alta_taxi;

import lombok.Data;

@Data
public class AltaTaxiUrl {

    private final String url;

    public AltaTaxiUrl(String url) {
        this.url = url;
    }

}
