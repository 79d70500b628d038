/*
 * Turns configuration model objects into command payloads for one device family. Each public
 * static method reads getters in a fixed order and joins the values behind a command tag as
 * comma-separated text, except updateShiftNumber, which builds a 9-byte array. The class has no
 * fields, so the methods share no state and can be called in any order. A value is identified only
 * by its position, so adding, removing or reordering a getter shifts every later field.
 */
package com.cybevel.toolkit.data.bluetooth.transmissions;

import org.apache.commons.lang3.BooleanUtils;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.model.connecting_device_type.ConnectingDeviceTypeFile;
import com.cybevel.toolkit.domain.model.connection.ConnectionFile;
import com.cybevel.toolkit.domain.model.insika.InsikaFile;
import com.cybevel.toolkit.domain.model.prima.PrimaFile;
import com.cybevel.toolkit.domain.model.tickets.TicketsConfig;
import com.cybevel.toolkit.domain.model.tracking.TrackingFile;

public class BG40Transmissions {

  /**
   * Emits the CONFIG tag, a constant 1 and the fixed 0000 ahead of the eight connection fields,
   * with no comma after the last one. Java string concatenation writes a null getter result as the
   * text null.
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
   * Seven tracking fields follow the CFGSEG tag in the order shown, with no terminator.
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
   * Writes 26 values: name, DNI, license, plate, six header lines, six footer lines and ten
   * generic texts. Unlike the other builders, it ends with a comma after the last value.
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
   * All three sub-files are dereferenced, so the configuration must hold non-null prima, insika
   * and connection parts. The 17 fields interleave those parts in a fixed order, and
   * BooleanUtils.toInteger sends smart TD as 1 for true or 0 for false.
   */
  public static String updateGeneralConfig(ConfigurationFile configurationFile) {

    PrimaFile primaFile = configurationFile.getPrimaFile();
    InsikaFile insikaFile = configurationFile.getInsikaFile();
    ConnectionFile connectionFile = configurationFile.getConnectionFile();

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
            + primaFile.getPortHttp();

    return result;
  }

  /** Transmission to set the type of connecting device. */
  public static String setType(ConnectingDeviceTypeFile connectingDeviceTypeFile) {
    // The type value follows the C tag directly, with no separator.
    return "C" + connectingDeviceTypeFile.getType();
  }

  /** Transmission to request the config file. */
  public static String getConfig() {
    // Lowercase c is the whole request, distinct from the uppercase C prefix used by setType.
    return "c";
  }

  /**
   * Returns the ASCII tag T followed by the shift number as eight lowercase hex digits,
   * zero-padded on the left. Example: 255 gives ff, padded to 000000ff, so the bytes are
   * T,0,0,0,0,0,0,f,f.
   */
  public static byte[] updateShiftNumber(int shiftNumber) {

    byte[] transmissionInBytes = new byte[9];
    transmissionInBytes[0] = (byte) 'T';

    int indexBytes = 0;

    // The int is widened to long first. Any non-negative int fits in eight hex digits, but a
    // negative one sign-extends to sixteen digits, and the eight copied below are then all f.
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
}
