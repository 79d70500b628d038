/*
 * One fleet from a search reply and an element of the list in SearchFleetResponseDto; Gson fills
 * the package-private fields by key and builds the nested address.
 */
package com.cybevel.toolkit.data.net.fleet.search_fleet;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class SearchFleetResponseDataDto {

    @SerializedName("configurationId")
    @Getter
    int configurationId;

    @SerializedName("companyId")
    @Getter
    int companyId;

    @SerializedName("fleetId")
    @Getter
    int fleetId;

    @SerializedName("name")
    @Getter
    String name;

    @SerializedName("taxId")
    @Getter
    String taxId;

    @SerializedName("phone")
    @Getter
    String phone;

    @SerializedName("mobile")
    @Getter
    String mobile;

    @SerializedName("email")
    @Getter
    String email;

    /**
     * Stays null when the reply omits this key or sends null.
     */
    @SerializedName("street")
    @Getter
    SearchFleetResponseStreetDto street;

}
