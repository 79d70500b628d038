/*
 * Holds settings made of integer switches, booleans and text host, port and FTP values, editable
 * through setters; update copies a user's input into four of them and returns the same instance
 * for chaining.
 */
package com.cybevel.toolkit.domain.model.prima;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @Setter @ToString @Getter public class PrimaFile {

  private int decodeTx;
  private int storeEvents;
  private int blqMemFull;
  private int checkSendTrips;
  private int prima;
  private boolean smartTd;
  private String ftpPrima;
  private int companyId;
  private int shiftEvents;
  private int ignitionKeyEvents;
  private String ipHttp;
  private String portHttp;
  /**
   * Starts at -1 and has no setter, so update is its only writer here.
   */
  @Setter(AccessLevel.NONE) private int shiftNumber = -1;
  private boolean showPrima;

  /**
   * Changes this object in place; the input's enabled value goes into prima, and fields the input
   * lacks are left as they were.
   */
  public PrimaFile update(PrimaUserInput primaUserInput) {
    smartTd = primaUserInput.isSmartTD();
    companyId = primaUserInput.getCompanyId();
    prima = primaUserInput.getEnabled();
    companyId = primaUserInput.getCompanyId();
    shiftNumber = primaUserInput.getShiftNumber();
    return this;
  }
}
