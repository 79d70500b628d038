/*
 * Holds the text of a ticket in string fields: identity fields, six header lines, six footer lines
 * and ten generic texts. Each field is preset to a fixed non-null default, so a new instance is
 * fully populated before any setter is called.
 */
package com.cybevel.toolkit.data.bluetooth.fake_taximeter;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; with no
 * declared constructor, the field initializers supply the starting values.
 */
@Data
public class FakeTaximeterTicketDto {

    private String name = "JonNieveJonNieveJonNieve";
    private String dni = "D1234567D1234567";
    private String license = "L12345L12345";
    private String licensePlate = "M12345M12345";

    /**
     * Each of the six header lines has its own field, so callers reach a line through its own
     * accessor, not by index.
     */
    private String headerTextLine1 = "H1H1H1H1JonNieveJonNieve";
    private String headerTextLine2= "H2H2H2H2JonNieveJonNieve";
    private String headerTextLine3= "H3H3H3H3JonNieveJonNieve";
    private String headerTextLine4= "H4H4H4H4JonNieveJonNieve";
    private String headerTextLine5= "H5H5H5H5JonNieveJonNieve";
    private String headerTextLine6= "H6H6H6H6JonNieveJonNieve";

    private String footerTextLine1 = "F1F1F1F1JonNieveJonNieve";
    private String footerTextLine2 = "F2F2F2F2JonNieveJonNieve";
    private String footerTextLine3 = "F3F3F3F3JonNieveJonNieve";
    private String footerTextLine4 = "F4F4F4F4JonNieveJonNieve";
    private String footerTextLine5 = "F5F5F5F5JonNieveJonNieve";
    private String footerTextLine6 = "F6F6F6F6JonNieveJonNieve";

    private String genericText1 = "G1G1G1G1JonNieveJonNieve";
    private String genericText2 = "G2G2G2G2JonNieveJonNieve";
    private String genericText3 = "G3G3G3G3JonNieveJonNieve";
    private String genericText4 = "G4G4G4G4JonNieveJonNieve";
    private String genericText5 = "G5G5G5G5JonNieveJonNieve";
    private String genericText6 = "G6G6G6G6JonNieveJonNieve";
    private String genericText7 = "G7G7G7G7JonNieveJonNieve";
    private String genericText8 = "G8G8G8G8JonNieveJonNieve";
    /**
     * Unlike the other defaults, this one is ten spaces: non-empty but blank.
     */
    private String genericText9 = "          ";
    private String genericText10 = "G0G0G0G0JonNieveJonNieve";
}
