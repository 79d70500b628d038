/*
 * Holds a found fleet's ids, contact details and address. @Data generates getters, setters,
 * equals, hashCode and toString.
 */
package com.cybevel.toolkit.domain.model.fleet.search_fleet;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Data
public class SearchFleetResponse {

    private int configurationId;

    private int companyId;

    private int fleetId;

    private Street street;

    private String name;

    private String taxId;

    private String phone;

    private String mobile;

    private String email;

    /**
     * Same fields as the create_fleet Street, but with no SerializedName mappings, not
     * Serializable and no setters.
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    @AllArgsConstructor
    public static class Street {

        String streetName;

        String streetNumber;

        String provinceName;

        String cityName;

        String townName;

        String municipalityName;

        String postCode;

        float coordX;

        float coordY;

    }
}
