/*
 * Collects Area items in a list and checks their country codes.
 */
package com.cybevel.toolkit.domain.model.user_info;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class Areas {
    private List<Area> areas = new ArrayList<>();

    @SuppressWarnings("unused")
    public boolean areTicketsFromEcuador() {
        // Returns on the first code equal to "218"; calling equals on the literal treats null
        // codes as no match, and an empty list gives false.
        for (Area area : areas) {
            if ("218".equals(area.getCountryCode())) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unused")
    public void addItem(Area item) {
        areas.add(item);
    }
}
