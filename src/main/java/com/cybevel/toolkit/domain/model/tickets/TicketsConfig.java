/*
 * Holds ticket text settings as plain strings: identity fields, six header lines, six footer lines
 * and ten generic texts, with Lombok generating getters, setters, equals, hashCode and toString.
 */
package com.cybevel.toolkit.domain.model.tickets;

import lombok.Data;

@Data
public class TicketsConfig {

  private String name;
  private String dni;
  private String license;
  private String licensePlate;
  /**
   * Each line is its own numbered field rather than a list, so adding a line means adding a field.
   */
  private String headerTextLine1;
  private String headerTextLine2;
  private String headerTextLine3;
  private String headerTextLine4;
  private String headerTextLine5;
  private String headerTextLine6;
  private String footerTextLine1;
  private String footerTextLine2;
  private String footerTextLine3;
  private String footerTextLine4;
  private String footerTextLine5;
  private String footerTextLine6;
  private String genericText1;
  private String genericText2;
  private String genericText3;
  private String genericText4;
  private String genericText5;
  private String genericText6;
  private String genericText7;
  private String genericText8;
  private String genericText9;
  private String genericText10;
}
