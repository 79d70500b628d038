/*
 * Turns a device's comma-separated configuration reply into a ConfigurationFile by field position.
 * parse splits the reply, trims every field in place, then hands the same array to one helper per
 * section, and each helper copies fixed indexes into its own sub-object. Later fields are
 * optional, so several helpers check the array length first, while parse reads every field up to
 * index 32 without a check. parseTimeControlConfig reads a second reply whose indexes start again
 * at 0 and attaches the result to a ConfigurationFile already built. Bad input is not caught: a
 * short array raises ArrayIndexOutOfBoundsException and a non-numeric field raises
 * NumberFormatException from Integer.parseInt.
 */
package com.cybevel.toolkit.data.bluetooth;

import org.apache.commons.lang3.BooleanUtils;
import com.cybevel.toolkit.domain.model.amount_options.AmountOptionsFile;
import com.cybevel.toolkit.domain.model.blocking_masks.BlockingMasksFile;
import com.cybevel.toolkit.domain.model.clock.ClockFile;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.model.connecting_device_type.ConnectingDeviceTypeFile;
import com.cybevel.toolkit.domain.model.connection.ConnectionFile;
import com.cybevel.toolkit.domain.model.insika.InsikaFile;
import com.cybevel.toolkit.domain.model.keyboard.KeyboardFile;
import com.cybevel.toolkit.domain.model.prima.PrimaFile;
import com.cybevel.toolkit.domain.model.time_control.TimeControlFile;
import com.cybevel.toolkit.domain.model.tracking.TrackingFile;
import com.cybevel.toolkit.domain.model.tx80.Tx80File;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

/**
 * Holds no fields, so one instance can parse any number of replies without carrying anything
 * between them.
 */
public class ConnectingDeviceConfigParser {

  public ConnectingDeviceConfigParser() {
    // Empty constructor.
  }

  /**
   * A reply needs at least 33 fields, because the blocking-mask helper reads index 32 without a
   * check. A reply of exactly 33 fields fills the connection, prima, insika and tracking sections
   * and the first three masks. It leaves amount options unset and skips the clock and keyboard
   * sections.
   */
  public ConfigurationFile parse(String getConfigurationResponseMessage) {
    // The limit of -1 keeps trailing empty fields, so "a,b,," yields four parts rather than two;
    // this keeps the indexes and length checks tied to the device's real field count.
    String[] parts = getConfigurationResponseMessage.split(",", -1);
    IfacLogger.d(ConnectingDeviceConfigParser.class.getSimpleName(),
        " >> response = " + getConfigurationResponseMessage);
    // Trimming must come first, since Integer.parseInt rejects padding: " 1" throws, while "1"
    // parses.
    formatParts(parts);

    ConfigurationFile configurationFile = new ConfigurationFile();

    ConnectionFile connectionFile = parseConnectionFile(parts);
    PrimaFile primaFile = parsePrimaFile(parts);
    InsikaFile insikaFile = parseInsikaFile(parts);
    TrackingFile trackingFile = parseTrackingFile(parts);
    ConnectingDeviceTypeFile connectingDeviceTypeFile = parseDeviceTypeFile(parts);
    Tx80File tx80File = parseTx80File(parts);
    AmountOptionsFile amountOptionsFile = parseAmountOptionsFile(parts);
    BlockingMasksFile blockingMasksFile = parseBlockingMasksFile(parts);
    configurationFile.setConnectionFile(connectionFile);
    configurationFile.setPrimaFile(primaFile);
    configurationFile.setInsikaFile(insikaFile);
    configurationFile.setTrackingFile(trackingFile);
    configurationFile.setConnectingDeviceTypeFile(connectingDeviceTypeFile);
    configurationFile.setTx80File(tx80File);
    configurationFile.setAmountOptionsFile(amountOptionsFile);
    configurationFile.setBlockingMasksFile(blockingMasksFile);
    // Gates the clock section (indexes 37-38) and the keyboard section (index 39), which only
    // longer replies carry.
    if (parts.length > 37) {
      ClockFile clockFile = parseClockFile(parts);
      KeyboardFile keyboardFile = parseKeyboardFile(parts);
      configurationFile.setClockFile(clockFile);
      configurationFile.setKeyboardFile(keyboardFile);
    }

    return configurationFile;
  }

  /**
   * Mutates and returns the same instance it was given, so a null configurationFile throws
   * NullPointerException. Its indexes belong to the time-control reply, so index 13 here means
   * startShiftMinute, not the decodeTx of the main reply.
   */
  public ConfigurationFile parseTimeControlConfig(ConfigurationFile configurationFile, String configResponseMessage) {
    String[] parts = configResponseMessage.split(",", -1);
    formatParts(parts);

    configurationFile.setTimeControlFile(parseTimeControlFile(parts));
    return configurationFile;
  }

  /**
   * The GPRS credentials, server address, port and minimum coverage stay as raw strings, so none
   * of them can throw a parse error here.
   */
  private ConnectionFile parseConnectionFile(String[] parts) {
    ConnectionFile connectionFile = new ConnectionFile();

    // Indexes 0-5, 18 (+ index 36).
    connectionFile.setMsgCenter(parts[0]);
    connectionFile.setApnGPRS(parts[1]);
    connectionFile.setUserGPRS(parts[2]);
    connectionFile.setPasswordGPRS(parts[3]);
    connectionFile.setBravoIp(parts[4]);
    connectionFile.setBravoPort(parts[5]);
    connectionFile.setMinCoverage(parts[18]);
    if (parts.length > 36) {
      connectionFile.setShowCoverage(parts[36]);
    }

    return connectionFile;
  }

  /**
   * This helper parses most of its fields as ints. The exceptions are the FTP and HTTP addresses
   * and the HTTP port, which stay strings.
   */
  private PrimaFile parsePrimaFile(String[] parts) {
    PrimaFile primaFile = new PrimaFile();

    // Indexes 13, 15-17, 19-22, 25-26, 28-29.
    primaFile.setDecodeTx(Integer.parseInt(parts[13]));
    primaFile.setStoreEvents(Integer.parseInt(parts[15]));
    primaFile.setBlqMemFull(Integer.parseInt(parts[16]));
    primaFile.setCheckSendTrips(Integer.parseInt(parts[17]));
    primaFile.setPrima(Integer.parseInt(parts[19]));
    // BooleanUtils.toBoolean accepts words such as "true", "yes" or "on" in any case; a digit such
    // as "1" gives false instead of throwing.
    primaFile.setSmartTd(BooleanUtils.toBoolean(parts[20]));
    primaFile.setFtpPrima(parts[21]);
    primaFile.setCompanyId(Integer.parseInt(parts[22]));
    primaFile.setShiftEvents(Integer.parseInt(parts[25]));
    primaFile.setIgnitionKeyEvents(Integer.parseInt(parts[26]));
    primaFile.setIpHttp(parts[28]);
    primaFile.setPortHttp(parts[29]);
    // Set unconditionally, so any ConfigurationFile from parse marks its prima section as shown.
    primaFile.setShowPrima(true);

    return primaFile;
  }

  /**
   * The fields are read out of index order (27 before 24); only the index matters, because nothing
   * depends on the order of the reads.
   */
  private InsikaFile parseInsikaFile(String[] parts) {
    InsikaFile insikaFile = new InsikaFile();

    // Indexes 14, 23-24, 27.
    insikaFile.setInsika(Integer.parseInt(parts[14]));
    insikaFile.setPauseAllowed(Integer.parseInt(parts[23]));
    insikaFile.setPauseAutMin(parts[27]);
    insikaFile.setKeyboardVAT(Integer.parseInt(parts[24]));

    return insikaFile;
  }

  /**
   * The reply needs at least 37 fields (indexes 0-36). Each length guard below unlocks a further
   * tier of fields, so a shorter reply leaves the later setters uncalled.
   */
  private TimeControlFile parseTimeControlFile(String[] parts) {
    TimeControlFile timeControlFile = new TimeControlFile();

    // Indexes 0-36 are always present, later ones depend on the response length.
    timeControlFile.setShiftControlAllowed(Integer.parseInt(parts[0]));
    timeControlFile.setAfterMaximumBreaks(Integer.parseInt(parts[1]));
    timeControlFile.setSanctionsShortRest(Integer.parseInt(parts[2]));
    timeControlFile.setSanctionsPowerFailure(Integer.parseInt(parts[3]));
    timeControlFile.setSanctionsMovement(Integer.parseInt(parts[4]));
    timeControlFile.setDragTimeShiftToNextDay(Integer.parseInt(parts[5]));
    timeControlFile.setDaysOff(Integer.parseInt(parts[6]));
    timeControlFile.setFinishedShiftBlocksStepToHired(Integer.parseInt(parts[7]));
    timeControlFile.setFinishedShiftTurnsOffVacantLight(Integer.parseInt(parts[8]));
    timeControlFile.setShiftControlAllowedOnWeekend(Integer.parseInt(parts[9]));
    timeControlFile.setStartDayMinutes(parts[10]);
    timeControlFile.setStartShiftMinMinute(parts[11]);
    timeControlFile.setStartShiftMaxMinute(parts[12]);
    timeControlFile.setStartShiftMinute(parts[13]);
    timeControlFile.setEndShiftMinute(parts[14]);
    timeControlFile.setMaxMinutes1driver(parts[15]);
    timeControlFile.setMaxMinutes2drivers(parts[16]);
    timeControlFile.setMaxMinutes1driverWeekend(parts[17]);
    timeControlFile.setMaxMinutes2driversWeekend(parts[18]);
    timeControlFile.setMinMinutesBetweenShifts(parts[19]);
    timeControlFile.setSecondsTransitionOffVacant(parts[20]);
    timeControlFile.setSecondsTransitionToOff(parts[21]);
    timeControlFile.setSecondsCancelTransitionToOff(parts[22]);
    timeControlFile.setBreakTimeMinutesMinimum(parts[23]);
    timeControlFile.setMaxNumberOfBreaks(parts[24]);
    timeControlFile.setBreaksMaxMinutes(parts[25]);
    timeControlFile.setFranchiseDistanceOff(parts[26]);
    timeControlFile.setDayStartDeactivationShift(parts[27]);
    timeControlFile.setDayFinishDeactivationShift(parts[28]);
    timeControlFile.setAdvanceNoticeMinutes(parts[29]);
    timeControlFile.setNumberOfDrivers(Integer.parseInt(parts[30]));
    timeControlFile.setFreeWeekday(Integer.parseInt(parts[31]));
    timeControlFile.setFreeWeekend(Integer.parseInt(parts[32]));
    timeControlFile.setSeeShiftTime(Integer.parseInt(parts[33]));
    timeControlFile.setSeeShiftDay(Integer.parseInt(parts[34]));
    timeControlFile.setMaximumBreaksText(parts[35]);
    timeControlFile.setPasswordITV(parts[36]);
    if (parts.length > 37) {
      timeControlFile.setAvoidAutomaticReset(Integer.parseInt(parts[37]));
    }
    if (parts.length > 38) {
      timeControlFile.setRestartShiftOnDayChange(Integer.parseInt(parts[38]));
      timeControlFile.setBreakTimeMinutesMaximum(parts[39]);
      timeControlFile.setRegisterShiftEvents(Integer.parseInt(parts[40]));
      timeControlFile.setBreakText(parts[41]);
      timeControlFile.setPasswordPolice(parts[42]);
      timeControlFile.setCloseShiftEnabled(Integer.parseInt(parts[43]));
      timeControlFile.setShiftSecondsLongWeekends1stDriver(parts[44]);
      timeControlFile.setShiftSecondsLongWeekends2ndDriver(parts[45]);
      timeControlFile.setOpensShiftAutomaticallyOnFranchiseOverrun(Integer.parseInt(parts[46]));
    }
    // The field at index 47 is read only when the reply has at least 48 fields.
    if (parts.length > 47) {
      timeControlFile.setSecondsCancelBreakClosedShift(parts[47]);
    }
    if (parts.length > 48) {
      timeControlFile.setSecondsStartSecondInterval(parts[48]);
      timeControlFile.setSecondsEndSecondInterval(parts[49]);
      timeControlFile.setSecondsSecondInterval(parts[50]);
      timeControlFile.setCountsShortBreak(parts[51]);
    }

    return timeControlFile;
  }

  /**
   * Seven fixed fields are read first, with corners, pison and smartTdIsOff parsed as ints. The
   * GPS reset seconds are read only from replies with more than 40 fields.
   */
  private TrackingFile parseTrackingFile(String[] parts) {
    TrackingFile trackingFile = new TrackingFile();

    // Indexes 6-12 (+ index 40).
    trackingFile.setTrackingMeters(parts[6]);
    trackingFile.setTrackingSeconds(parts[7]);
    trackingFile.setCorners(Integer.parseInt(parts[8]));
    trackingFile.setEmergencyMeters(parts[9]);
    trackingFile.setEmergencySeconds(parts[10]);
    trackingFile.setPison(Integer.parseInt(parts[11]));
    trackingFile.setSmartTdIsOff(Integer.parseInt(parts[12]));
    if (parts.length > 40) {
      trackingFile.setSecondsGpsReset(Integer.parseInt(parts[40]));
    }

    return trackingFile;
  }

  private ConnectingDeviceTypeFile parseDeviceTypeFile(String[] parts) {
    ConnectingDeviceTypeFile connectingDeviceTypeFile = new ConnectingDeviceTypeFile();

    return connectingDeviceTypeFile;
  }

  private Tx80File parseTx80File(String[] parts) {
    Tx80File tx80File = new Tx80File();

    return tx80File;
  }

  /**
   * Reads indexes 37 and 38 without its own check and relies on the length test in parse before it
   * is called.
   */
  private ClockFile parseClockFile(String[] parts) {
    ClockFile clockFile = new ClockFile();

    // Indexes 37-38.
    clockFile.setAdjustClockByGps(Integer.parseInt(parts[37]));
    clockFile.setOffsetGpsClock(Integer.parseInt(parts[38]));

    return clockFile;
  }

  /**
   * Like parseClockFile, this reads index 39 unchecked and depends on the caller's length guard.
   */
  private KeyboardFile parseKeyboardFile(String[] parts) {
    KeyboardFile keyboardFile = new KeyboardFile();

    // Index 39.
    keyboardFile.setEnableKeys9to12(Integer.parseInt(parts[39]));

    return keyboardFile;
  }

  /**
   * The masks stay raw strings. Tx, Gs and Xm are always read; Ik and St are set as a pair, and Ch
   * only from longer replies.
   */
  private BlockingMasksFile parseBlockingMasksFile(String[] parts) {
    BlockingMasksFile blockingMasksFile = new BlockingMasksFile();

    // Indexes 30-32 (+ 33-35).
    blockingMasksFile.setBlockingMaskTx(parts[30]);
    blockingMasksFile.setBlockingMaskGs(parts[31]);
    blockingMasksFile.setBlockingMaskXm(parts[32]);
    if (parts.length > 33) {
      blockingMasksFile.setBlockingMaskIk(parts[33]);
      blockingMasksFile.setBlockingMaskSt(parts[34]);
    }
    if (parts.length > 35) {
      blockingMasksFile.setBlockingMaskCh(parts[35]);
    }

    return blockingMasksFile;
  }

  /**
   * The only section that parse can leave fully unset: a reply of 52 or fewer fields returns an
   * AmountOptionsFile whose setters were never called.
   */
  private AmountOptionsFile parseAmountOptionsFile(String[] parts) {
    AmountOptionsFile amountOptionsFile = new AmountOptionsFile();

    // Indexes 52-53.
    if (parts.length > 52) {
      amountOptionsFile.setEnterTips(Integer.parseInt(parts[52]));
      amountOptionsFile.setEnterTolls(Integer.parseInt(parts[53]));
    }

    return amountOptionsFile;
  }

  /**
   * Writes back into the caller's array, so every helper that reads the same array afterwards sees
   * trimmed values, for example " 12 " becomes "12". The entries are never null here, because
   * String.split does not produce null elements.
   */
  private void formatParts(String[] parts) {
    for (int partIndex = 0; partIndex < parts.length; partIndex++) {
      String part = parts[partIndex].trim();

      parts[partIndex] = part;
    }
  }
}
