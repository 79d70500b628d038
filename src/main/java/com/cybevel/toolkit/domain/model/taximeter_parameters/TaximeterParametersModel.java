/*
 * Groups taximeter settings as int fields plus a serial number string; @Data generates accessors,
 * and unset ints default to zero.
 */
package com.cybevel.toolkit.domain.model.taximeter_parameters;

import lombok.Data;

@Data
public class TaximeterParametersModel {

    private int pulseGenerator;
    private int pullUps;
    private int trigger;
    private int constant;
    private int roofLight;
    private int printer;
    private int transmmissionsType;
    private String taximeterSerialNumber;

}
