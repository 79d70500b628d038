/*
 * Builds command payloads for a second device family from the same configuration model objects.
 * Each static method reads getters in a fixed order and either joins the values behind a text tag
 * with commas or packs them into a fixed-length byte array. The connection, tracking, tickets,
 * shift-number and config-request builders produce the same output as their BG40Transmissions
 * counterparts. The general config here carries more fields, an optional Germany field and a
 * semicolon terminator. The class has no fields, and its one private helper, byteFromInt, is used
 * by the TX80 frame builder to write single decimal digits as ASCII.
 */
package com.cybevel.toolkit.data.bluetooth.transmissions;

import org.apache.commons.lang3.BooleanUtils;
import com.cybevel.toolkit.domain.model.amount_options.AmountOptionsFile;
import com.cybevel.toolkit.domain.model.clock.ClockFile;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.model.connection.ConnectionFile;
import com.cybevel.toolkit.domain.model.germany.GermanyConfig;
import com.cybevel.toolkit.domain.model.insika.InsikaFile;
import com.cybevel.toolkit.domain.model.keyboard.KeyboardFile;
import com.cybevel.toolkit.domain.model.prima.PrimaFile;
import com.cybevel.toolkit.domain.model.tickets.TicketsConfig;
import com.cybevel.toolkit.domain.model.time_control.TimeControlFile;
import com.cybevel.toolkit.domain.model.tracking.TrackingFile;
import com.cybevel.toolkit.domain.model.tx80.Tx80File;

public class SkyglassTransmissions {

  /**
   * Produces the CFGSFT tag followed by 53 time-control values separated by commas, with no
   * trailing separator. StringBuilder.append writes a null object value as the text null. Position
   * is the only thing that tells one value from the next, so a new getter must keep each comma
   * paired with exactly one value and must not shift the slots after it.
   */
  public static String updateTimeControlConfig(TimeControlFile timeControlFile) {
    //noinspection StringBufferReplaceableByString
    StringBuilder sb = new StringBuilder();

    sb.append("CFGSFT,");

    sb.append(timeControlFile.getShiftControlAllowed());
    sb.append(",");
    sb.append(timeControlFile.getAfterMaximumBreaks());
    sb.append(",");
    sb.append(timeControlFile.getSanctionsShortRest());
    sb.append(",");
    sb.append(timeControlFile.getSanctionsPowerFailure());
    sb.append(",");
    sb.append(timeControlFile.getSanctionsMovement());
    sb.append(",");
    sb.append(timeControlFile.getDragTimeShiftToNextDay());
    sb.append(",");
    sb.append(timeControlFile.getDaysOff());
    sb.append(",");
    sb.append(timeControlFile.getFinishedShiftBlocksStepToHired());
    sb.append(",");
    sb.append(timeControlFile.getFinishedShiftTurnsOffVacantLight());
    sb.append(",");
    sb.append(timeControlFile.getShiftControlAllowedOnWeekend());
    sb.append(",");
    sb.append(timeControlFile.getStartDayMinutes());
    sb.append(",");
    sb.append(timeControlFile.getStartShiftMinMinute());
    sb.append(",");
    sb.append(timeControlFile.getStartShiftMaxMinute());
    sb.append(",");
    sb.append(timeControlFile.getStartShiftMinute());
    sb.append(",");
    sb.append(timeControlFile.getEndShiftMinute());
    sb.append(",");
    sb.append(timeControlFile.getMaxMinutes1driver());
    sb.append(",");
    sb.append(timeControlFile.getMaxMinutes2drivers());
    sb.append(",");
    sb.append(timeControlFile.getMaxMinutes1driverWeekend());
    sb.append(",");
    sb.append(timeControlFile.getMaxMinutes2driversWeekend());
    sb.append(",");
    sb.append(timeControlFile.getMinMinutesBetweenShifts());
    sb.append(",");
    sb.append(timeControlFile.getSecondsTransitionOffVacant());
    sb.append(",");
    sb.append(timeControlFile.getSecondsTransitionToOff());
    sb.append(",");
    sb.append(timeControlFile.getSecondsCancelTransitionToOff());
    sb.append(",");
    sb.append(timeControlFile.getBreakTimeMinutesMinimum());
    sb.append(",");
    sb.append(timeControlFile.getMaxNumberOfBreaks());
    sb.append(",");
    sb.append(timeControlFile.getBreaksMaxMinutes());
    sb.append(",");
    sb.append(timeControlFile.getFranchiseDistanceOff());
    sb.append(",");
    sb.append(timeControlFile.getDayStartDeactivationShift());
    sb.append(",");
    sb.append(timeControlFile.getDayFinishDeactivationShift());
    sb.append(",");
    sb.append(timeControlFile.getAdvanceNoticeMinutes());
    sb.append(",");
    sb.append(timeControlFile.getNumberOfDrivers());
    sb.append(",");
    sb.append(timeControlFile.getFreeWeekday());
    sb.append(",");
    sb.append(timeControlFile.getFreeWeekend());
    sb.append(",");
    sb.append(timeControlFile.getSeeShiftTime());
    sb.append(",");
    sb.append(timeControlFile.getSeeShiftDay());
    sb.append(",");
    sb.append(timeControlFile.getMaximumBreaksText());
    sb.append(",");
    sb.append(timeControlFile.getPasswordITV());
    sb.append(",");
    sb.append(timeControlFile.getLongWeekendsPublicHolidays());
    sb.append(",");
    sb.append(timeControlFile.getAvoidAutomaticReset());
    sb.append(",");
    sb.append(timeControlFile.getRestartShiftOnDayChange());
    sb.append(",");
    sb.append(timeControlFile.getBreakTimeMinutesMaximum());
    sb.append(",");
    sb.append(timeControlFile.getRegisterShiftEvents());
    sb.append(",");
    sb.append(timeControlFile.getBreakText());
    sb.append(",");
    sb.append(timeControlFile.getPasswordPolice());
    sb.append(",");
    sb.append(timeControlFile.getCloseShiftEnabled());
    sb.append(",");
    sb.append(timeControlFile.getShiftSecondsLongWeekends1stDriver());
    sb.append(",");
    sb.append(timeControlFile.getShiftSecondsLongWeekends2ndDriver());
    sb.append(",");
    sb.append(timeControlFile.getOpensShiftAutomaticallyOnFranchiseOverrun());
    sb.append(",");
    sb.append(timeControlFile.getSecondsCancelBreakClosedShift());
    sb.append(",");
    sb.append(timeControlFile.getSecondsStartSecondInterval());
    sb.append(",");
    sb.append(timeControlFile.getSecondsEndSecondInterval());
    sb.append(",");
    sb.append(timeControlFile.getSecondsSecondInterval());
    sb.append(",");
    // The last value is appended with no comma after it, so the string ends on a value, not a
    // separator.
    sb.append(timeControlFile.getCountsShortBreak());

    String result = sb.toString();

    return result;
  }

  /**
   * Same CONFIG string as BG40Transmissions.updateConnectionConfig: the tag, the constant 1, the
   * fixed 0000 and the same eight getters in the same order.
   */
  public static String updateConnectionConfig(ConnectionFile connectionFile) {
    return "CONFIG,1,"
        + "0000"
        + ","
        + connectionFile.getMsgCenter()
        + ","
        + connectionFile.getApnGPRS()
        + ","
        + connectionFile.getUserGPRS()
        + ","
        + connectionFile.getPasswordGPRS()
        + ","
        + connectionFile.getBravoIp()
        + ","
        + connectionFile.getBravoPort()
        + ","
        + connectionFile.getMinCoverage()
        + ","
        + connectionFile.getShowCoverage();
  }

  /**
   * Same CFGSEG layout as the BG40 builder: seven fields and no terminator.
   */
  public static String updateTrackingConfig(TrackingFile trackingFile) {
    return "CFGSEG,"
        + trackingFile.getTrackingMeters()
        + ","
        + trackingFile.getTrackingSeconds()
        + ","
        + trackingFile.getCorners()
        + ","
        + trackingFile.getEmergencyMeters()
        + ","
        + trackingFile.getEmergencySeconds()
        + ","
        + trackingFile.getPison()
        + ","
        + trackingFile.getSmartTdIsOff();
  }

  /**
   * Same 26-value Q payload as the BG40 version, including the trailing comma after the tenth
   * generic text.
   */
  public static String updateTicketsConfig(TicketsConfig ticketsConfigObject) {
    return "Q,"
        + ticketsConfigObject.getName()
        + ","
        + ticketsConfigObject.getDni()
        + ","
        + ticketsConfigObject.getLicense()
        + ","
        + ticketsConfigObject.getLicensePlate()
        + ","
        + ticketsConfigObject.getHeaderTextLine1()
        + ","
        + ticketsConfigObject.getHeaderTextLine2()
        + ","
        + ticketsConfigObject.getHeaderTextLine3()
        + ","
        + ticketsConfigObject.getHeaderTextLine4()
        + ","
        + ticketsConfigObject.getHeaderTextLine5()
        + ","
        + ticketsConfigObject.getHeaderTextLine6()
        + ","
        + ticketsConfigObject.getFooterTextLine1()
        + ","
        + ticketsConfigObject.getFooterTextLine2()
        + ","
        + ticketsConfigObject.getFooterTextLine3()
        + ","
        + ticketsConfigObject.getFooterTextLine4()
        + ","
        + ticketsConfigObject.getFooterTextLine5()
        + ","
        + ticketsConfigObject.getFooterTextLine6()
        + ","
        + ticketsConfigObject.getGenericText1()
        + ","
        + ticketsConfigObject.getGenericText2()
        + ","
        + ticketsConfigObject.getGenericText3()
        + ","
        + ticketsConfigObject.getGenericText4()
        + ","
        + ticketsConfigObject.getGenericText5()
        + ","
        + ticketsConfigObject.getGenericText6()
        + ","
        + ticketsConfigObject.getGenericText7()
        + ","
        + ticketsConfigObject.getGenericText8()
        + ","
        + ticketsConfigObject.getGenericText9()
        + ","
        + ticketsConfigObject.getGenericText10()
        + ",";
  }

  /**
   * Same 9-byte T command as BG40Transmissions.updateShiftNumber. Example: 4096 is 1000 in hex,
   * padded to 00001000, giving the bytes T,0,0,0,0,1,0,0,0. Any negative value yields ffffffff,
   * because only the first eight of the sign-extended long's sixteen digits are copied.
   */
  public static byte[] updateShiftNumber(int shiftNumber) {

    byte[] transmissionInBytes = new byte[9];
    transmissionInBytes[0] = (byte) 'T';

    int indexBytes = 0;

    String shiftNumberHex = Long.toHexString(shiftNumber);
    while (shiftNumberHex.length() < 8) {
      shiftNumberHex = "0" + shiftNumberHex;
    }

    byte[] shiftNumberHexInBytes = shiftNumberHex.getBytes();

    while (indexBytes < 8) {
      transmissionInBytes[indexBytes + 1] = shiftNumberHexInBytes[indexBytes];
      indexBytes++;
    }

    return transmissionInBytes;
  }

  /**
   * Packs the TX80 settings into a fixed 9-byte frame that starts with the ASCII characters T and
   * 1. Bytes 2 to 4 are ASCII digits, bytes 5 to 7 are raw binary and byte 8 is the ASCII
   * character 0, so each slot's encoding depends on its position.
   */
  public static byte[] updateTx80ConfigInBytes(Tx80File tx80File) {
    byte[] transmissionInBytes = new byte[9];

    transmissionInBytes[0] = (byte) 'T';
    transmissionInBytes[1] = (byte) '1';

    // Panic button, its type and the progress bar must each be 0 to 9 to encode as a digit,
    // because byteFromInt maps anything else to byte 0. Example: a panic button value of 1 gives
    // 0x31.
    transmissionInBytes[2] = byteFromInt(tx80File.getPanicButton());

    transmissionInBytes[3] = byteFromInt(tx80File.getPanicButtonType());

    transmissionInBytes[4] = byteFromInt(tx80File.getProgressBar());

    // Only the low 8 bits of the delete-extras value are kept, as a raw byte rather than a digit;
    // 300 would become 0x2C.
    transmissionInBytes[5] = (byte) (tx80File.getDeleteExtras() & 0xFF);

    // Concerted price time is split little-endian into two raw bytes, low byte first, and bits
    // above the sixteenth are dropped. Example: 300 (0x012C) gives byte 6 = 0x2C and byte 7 =
    // 0x01.
    transmissionInBytes[6] = (byte) (tx80File.getConcertedPriceTime() & 0xFF);

    transmissionInBytes[7] = (byte) ((tx80File.getConcertedPriceTime() >> 8) & 0xFF);

    // byteFromInt(0) puts the ASCII character 0 (0x30) in this last slot, not a zero byte.
    transmissionInBytes[8] = byteFromInt(0);

    return transmissionInBytes;
  }

  /**
   * Character.forDigit with radix 10 returns the characters 0 to 9 for inputs 0 to 9 and the null
   * character for negative or larger inputs. The cast therefore yields 0x30 to 0x39, or 0.
   */
  private static byte byteFromInt(int number) {
    return (byte) Character.forDigit(number, 10);
  }

  /**
   * Extends the BG40 CFGGEN layout: the same 17 fields come first, then show coverage, two clock
   * fields, the keys 9-12 setting, GPS reset seconds, and the tips and tolls options. Every
   * sub-file except the Germany config is dereferenced, so each must be non-null.
   */
  public static String updateGeneralConfig(ConfigurationFile configurationFile) {
    PrimaFile primaFile = configurationFile.getPrimaFile();
    InsikaFile insikaFile = configurationFile.getInsikaFile();
    ConnectionFile connectionFile = configurationFile.getConnectionFile();
    ClockFile clockFile = configurationFile.getClockFile();
    TrackingFile trackingFile = configurationFile.getTrackingFile();
    KeyboardFile keyboardFile = configurationFile.getKeyboardFile();
    AmountOptionsFile amountOptionsFile = configurationFile.getAmountOptionsFile();
    GermanyConfig germanyConfig = configurationFile.getGermanyConfig();

    String result =
        "CFGGEN,"
            + primaFile.getDecodeTx()
            + ","
            + insikaFile.getInsika()
            + ","
            + primaFile.getStoreEvents()
            + ","
            + primaFile.getBlqMemFull()
            + ","
            + primaFile.getCheckSendTrips()
            + ","
            + connectionFile.getMinCoverage()
            + ","
            + primaFile.getPrima()
            + ","
            + BooleanUtils.toInteger(primaFile.isSmartTd())
            + ","
            + primaFile.getFtpPrima()
            + ","
            + primaFile.getCompanyId()
            + ","
            + insikaFile.getPauseAllowed()
            + ","
            + insikaFile.getKeyboardVAT()
            + ","
            + primaFile.getShiftEvents()
            + ","
            + primaFile.getIgnitionKeyEvents()
            + ","
            + insikaFile.getPauseAutMin()
            + ","
            + primaFile.getIpHttp()
            + ","
            + primaFile.getPortHttp()
            + ","
            + connectionFile.getShowCoverage()
            + ","
            + clockFile.getAdjustClockByGps()
            + ","
            + clockFile.getOffsetGpsClock()
            + ","
            + keyboardFile.getEnableKeys9to12()
            + ","
            + trackingFile.getSecondsGpsReset()
            + ","
            + amountOptionsFile.getEnterTips()
            + ","
            + amountOptionsFile.getEnterTolls();

    // The TSE flag is appended as a 1 or 0 field only when a Germany config exists. Without one
    // the string has 24 fields; with one it has 25.
    if (germanyConfig != null) {
      result += ("," + BooleanUtils.toInteger(germanyConfig.isHasTSE()));
    }

    // The semicolon ends every general config built here and comes after the optional TSE field;
    // the BG40 version has no terminator.
    result += ";";

    return result;
  }

  /** Transmission to request the config file. */
  public static String getConfig() {
    // A single lowercase c with no arguments or terminator, identical to the BG40 request.
    return "c";
  }
}
