/*
 * Plain area record; the two-argument constructor leaves countryCode null, which the country check
 * in Areas never matches.
 */
package com.cybevel.toolkit.domain.model.user_info;

import lombok.Data;

@Data
public class Area {
    private int idArea;
    private String area;
    private String countryCode;

    public Area(){}

    public Area(int idArea, String area){
        this.idArea = idArea;
        this.area = area;
    }

}
