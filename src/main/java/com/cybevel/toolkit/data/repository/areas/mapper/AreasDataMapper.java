/*
 * Turns a user areas response into an Areas model that holds one Area per response entry, in
 * response order. Missing area names and missing country codes are both filled with a fixed
 * literal.
 */
package com.cybevel.toolkit.data.repository.areas.mapper;

import com.cybevel.toolkit.data.net.user_info.response.AreaResponseDto;
import com.cybevel.toolkit.data.net.user_info.response.UserAreasResponseDto;
import com.cybevel.toolkit.domain.model.user_info.Area;
import com.cybevel.toolkit.domain.model.user_info.Areas;

public class AreasDataMapper {

    public AreasDataMapper() {
    }

    public Areas dataToModel(UserAreasResponseDto userAreasResponseDto) {
        Areas areas = new Areas();

        // The response and its data list are dereferenced without checks, so both must be
        // non-null. An empty list gives an empty Areas.
        for (AreaResponseDto areaDto : userAreasResponseDto.getData()) {
            Area area = new Area();
            area.setIdArea(areaDto.getIdArea());

            if (areaDto.getArea() != null) {
                area.setArea(areaDto.getArea());
            }else {
                // A null area becomes the literal "9999", and a null country code below gets the
                // same literal. The id is copied as it is.
                area.setArea("9999");
            }

            if (areaDto.getCountryCode() != null) {
                area.setCountryCode(areaDto.getCountryCode());
            }else {
                area.setCountryCode("9999");
            }

            areas.addItem(area);
        }

        return areas;
    }
}
