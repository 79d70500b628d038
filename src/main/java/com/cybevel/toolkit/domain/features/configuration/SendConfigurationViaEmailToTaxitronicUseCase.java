/*
 * Reads the device configuration through the controller, turns it into a plain-text report and
 * hands that text to EmailManager for sending by email. The whole chain is deferred, so nothing
 * runs until subscription. The ConfigurationFile from getConfig is mapped through composeEmail,
 * and the resulting string is flatMapped into the EmailManager observable, whose items become this
 * use case's output. composeEmail is the only formatting step and reads no instance state, so the
 * report depends solely on the ConfigurationFile it receives.
 */
package com.cybevel.toolkit.domain.features.configuration;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.blocking_masks.BlockingMasksFile;
import com.cybevel.toolkit.domain.model.clock.ClockFile;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.model.connection.ConnectionFile;
import com.cybevel.toolkit.domain.model.insika.InsikaFile;
import com.cybevel.toolkit.domain.model.keyboard.KeyboardFile;
import com.cybevel.toolkit.domain.model.prima.PrimaFile;
import com.cybevel.toolkit.domain.model.time_control.TimeControlFile;
import com.cybevel.toolkit.domain.model.tracking.TrackingFile;
import com.cybevel.toolkit.domain.repository.EmailManager;

import javax.inject.Inject;

import rx.Observable;

public class SendConfigurationViaEmailToTaxitronicUseCase extends Interactor {

  private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
  private final EmailManager emailManager;

  @Inject protected SendConfigurationViaEmailToTaxitronicUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController, EmailManager emailManager) {
    super(threadExecutor, postExecutionThread);
    this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    this.emailManager = emailManager;
  }

  /**
   * An error from getConfig or from sendConfigurationByEmail ends the stream through onError, and
   * so does an exception thrown inside composeEmail, because map turns it into an error instead of
   * emitting. If getConfig emits several ConfigurationFile items, each is composed and mailed
   * separately by flatMap, and their results may interleave.
   */
  @Override protected Observable buildUseCaseObservable() {
    return Observable.defer(() -> connectingDeviceBluetoothController.getConfig()
        .map(configurationFile -> composeEmail(configurationFile))
        .flatMap(mailBody -> emailManager.sendConfigurationByEmail(mailBody)));
  }

  /**
   * Builds the report as one string of sections. Each section begins with an upper-case heading,
   * and each setting is written as two newlines, a label line, a newline, then the value as
   * StringBuilder.append renders it. A null value is appended as the text null rather than
   * failing, so a section still prints in full when some of its fields are empty. For example, an
   * APN of abc yields the fragment "\n\nAPN:\nabc" after the SMS message centre entry.
   */
  private String composeEmail(ConfigurationFile configurationFile) {
    StringBuilder stringBuilder = new StringBuilder();

    // All eight parts are read up front. The connection section is written without a null check,
    // so this method expects getConnectionFile to return non-null; the other seven parts are
    // optional, and each is skipped when null.
    ConnectionFile connectionFile = configurationFile.getConnectionFile();
    PrimaFile primaFile = configurationFile.getPrimaFile();
    InsikaFile insikaFile = configurationFile.getInsikaFile();
    TimeControlFile timeControlFile = configurationFile.getTimeControlFile();
    TrackingFile trackingFile = configurationFile.getTrackingFile();
    ClockFile clockFile = configurationFile.getClockFile();
    KeyboardFile keyboardFile = configurationFile.getKeyboardFile();
    BlockingMasksFile blockingMasksFile = configurationFile.getBlockingMasksFile();

    // The report always opens with the CONNECTION heading. That heading has no leading blank
    // lines, unlike every later heading, which starts with two newlines so that sections stay
    // visually separated.
    stringBuilder.append("CONNECTION");
    stringBuilder.append("\n\nSMS message Center:\n");
    stringBuilder.append(connectionFile.getMsgCenter());
    stringBuilder.append("\n\nAPN:\n");
    stringBuilder.append(connectionFile.getApnGPRS());
    stringBuilder.append("\n\nGPRS user:\n");
    stringBuilder.append(connectionFile.getUserGPRS());
    stringBuilder.append("\n\nGPRS password:\n");
    stringBuilder.append(connectionFile.getPasswordGPRS());
    stringBuilder.append("\n\nBravo IP:\n");
    stringBuilder.append(connectionFile.getBravoIp());
    stringBuilder.append("\n\nBravo Port:\n");
    stringBuilder.append(connectionFile.getBravoPort());

    // Optional sections follow in a fixed order: PRIMA, INSIKA, TIME CONTROL, TRACKING, CLOCK,
    // KEYBOARD, then BLOCKS. An absent part leaves neither a heading nor an empty gap, so the
    // report contains only the sections present in the ConfigurationFile.
    if(primaFile !=null){
      stringBuilder.append("\n\nPRIMA");
      stringBuilder.append("\n\nPrima:\n");
      stringBuilder.append(primaFile.getPrima());
      stringBuilder.append("\n\nIP FTP Prima:\n");
      stringBuilder.append(primaFile.getFtpPrima());
      stringBuilder.append("\n\nIP Bravo REST:\n");
      stringBuilder.append(primaFile.getIpHttp());
      stringBuilder.append("\n\nHTTP Port Insika:\n");
      stringBuilder.append(primaFile.getPortHttp());
      stringBuilder.append("\n\nCompany ID:\n");
      stringBuilder.append(primaFile.getCompanyId());
      stringBuilder.append("\n\nSmart TD:\n");
      stringBuilder.append(primaFile.isSmartTd());
      stringBuilder.append("\n\nDecode taximeter:\n");
      stringBuilder.append(primaFile.getDecodeTx());
      stringBuilder.append("\n\nStore events:\n");
      stringBuilder.append(primaFile.getStoreEvents());
      stringBuilder.append("\n\nBlock memory full:\n");
      stringBuilder.append(primaFile.getBlqMemFull());
      stringBuilder.append("\n\nSend trips:\n");
      stringBuilder.append(primaFile.getCheckSendTrips());
      stringBuilder.append("\n\nShift events:\n");
      stringBuilder.append(primaFile.getShiftEvents());
      stringBuilder.append("\n\nIgnition key events:\n");
      stringBuilder.append(primaFile.getIgnitionKeyEvents());
    }

    // The INSIKA section adds four settings, from the Insika flag through the automatic pause
    // minutes.
    if(insikaFile != null){
      stringBuilder.append("\n\nINSIKA");
      stringBuilder.append("\n\nInsika:\n");
      stringBuilder.append(insikaFile.getInsika());
      stringBuilder.append("\n\nPause allowed:\n");
      stringBuilder.append(insikaFile.getPauseAllowed());
      stringBuilder.append("\n\nKeyboard VAT:\n");
      stringBuilder.append(insikaFile.getKeyboardVAT());
      stringBuilder.append("\n\nAutomatic pause mins:\n");
      stringBuilder.append(insikaFile.getPauseAutMin());
    }

    // TIME CONTROL is the longest section, with 36 settings. Each label is paired with exactly one
    // getter on timeControlFile, in the order written here.
    if(timeControlFile != null){
      stringBuilder.append("\n\nTIME CONTROL");
      stringBuilder.append("\n\nShift control allowed:\n");
      stringBuilder.append(timeControlFile.getShiftControlAllowed());
      stringBuilder.append("\n\nAfter maximum breaks:\n");
      stringBuilder.append(timeControlFile.getAfterMaximumBreaks());
      stringBuilder.append("\n\nSanctions short rest:\n");
      stringBuilder.append(timeControlFile.getSanctionsShortRest());
      stringBuilder.append("\n\nSanctions power failure:\n");
      stringBuilder.append(timeControlFile.getSanctionsPowerFailure());
      stringBuilder.append("\n\nSanctions movement:\n");
      stringBuilder.append(timeControlFile.getSanctionsMovement());
      stringBuilder.append("\n\nDrag time shift to next day:\n");
      stringBuilder.append(timeControlFile.getDragTimeShiftToNextDay());
      stringBuilder.append("\n\nDays off:\n");
      stringBuilder.append(timeControlFile.getDaysOff());
      stringBuilder.append("\n\nFinished shift blocks step to hired:\n");
      stringBuilder.append(timeControlFile.getFinishedShiftBlocksStepToHired());
      stringBuilder.append("\n\nFinished shift turns off vacant light:\n");
      stringBuilder.append(timeControlFile.getFinishedShiftTurnsOffVacantLight());
      stringBuilder.append("\n\nShift control allowed on weekend:\n");
      stringBuilder.append(timeControlFile.getShiftControlAllowedOnWeekend());
      stringBuilder.append("\n\nStart days mins:\n");
      stringBuilder.append(timeControlFile.getStartDayMinutes());
      stringBuilder.append("\n\nStart shift min min:\n");
      stringBuilder.append(timeControlFile.getStartShiftMinMinute());
      stringBuilder.append("\n\nStart shift max min:\n");
      stringBuilder.append(timeControlFile.getStartShiftMaxMinute());
      stringBuilder.append("\n\nStart shift min:\n");
      stringBuilder.append(timeControlFile.getStartShiftMinute());
      stringBuilder.append("\n\nEnd shift minute:\n");
      stringBuilder.append(timeControlFile.getEndShiftMinute());
      stringBuilder.append("\n\nMax mins driver 1:\n");
      stringBuilder.append(timeControlFile.getMaxMinutes1driver());
      stringBuilder.append("\n\nMax mins driver 2:\n");
      stringBuilder.append(timeControlFile.getMaxMinutes2drivers());
      stringBuilder.append("\n\nMax mins weekend driver 1:\n");
      stringBuilder.append(timeControlFile.getMaxMinutes1driverWeekend());
      stringBuilder.append("\n\nMax mins weekend driver 2:\n");
      stringBuilder.append(timeControlFile.getMaxMinutes2driversWeekend());
      stringBuilder.append("\n\nMinutes between shifts:\n");
      stringBuilder.append(timeControlFile.getMinMinutesBetweenShifts());
      stringBuilder.append("\n\nSec transition off to vacant:\n");
      stringBuilder.append(timeControlFile.getSecondsTransitionOffVacant());
      stringBuilder.append("\n\nSecs transition to off:\n");
      stringBuilder.append(timeControlFile.getSecondsTransitionToOff());
      stringBuilder.append("\n\nSecs cancel transitions to off:\n");
      stringBuilder.append(timeControlFile.getSecondsCancelTransitionToOff());
      stringBuilder.append("\n\nBreak time minutes:\n");
      stringBuilder.append(timeControlFile.getBreakTimeMinutesMinimum());
      stringBuilder.append("\n\nMax number of breaks:\n");
      stringBuilder.append(timeControlFile.getMaxNumberOfBreaks());
      stringBuilder.append("\n\nBreaks max mins:\n");
      stringBuilder.append(timeControlFile.getBreaksMaxMinutes());
      stringBuilder.append("\n\nFranchise distance off:\n");
      stringBuilder.append(timeControlFile.getFranchiseDistanceOff());
      stringBuilder.append("\n\nDay start deactivation shift:\n");
      stringBuilder.append(timeControlFile.getDayStartDeactivationShift());
      stringBuilder.append("\n\nDay finish deactivation shift:\n");
      stringBuilder.append(timeControlFile.getDayFinishDeactivationShift());
      stringBuilder.append("\n\nAdvance notice mins:\n");
      stringBuilder.append(timeControlFile.getAdvanceNoticeMinutes());
      stringBuilder.append("\n\nSee shift time:\n");
      stringBuilder.append(timeControlFile.getSeeShiftTime());
      stringBuilder.append("\n\nSee shift day:\n");
      stringBuilder.append(timeControlFile.getSeeShiftDay());
      stringBuilder.append("\n\nMaximum breaks text:\n");
      stringBuilder.append(timeControlFile.getMaximumBreaksText());
      stringBuilder.append("\n\nPassword ITV\n");
      stringBuilder.append(timeControlFile.getPasswordITV());
      stringBuilder.append("\n\nLong weekends public holidays\n");
      stringBuilder.append(timeControlFile.getLongWeekendsPublicHolidays());
      stringBuilder.append("\n\nAvoid automatic reset\n");
      stringBuilder.append(timeControlFile.getAvoidAutomaticReset());
    }

    // TRACKING lists eight settings. The panic button entry is filled from getPison.
    if(trackingFile != null){
      stringBuilder.append("\n\nTRACKING");
      stringBuilder.append("\n\nTracking meters:\n");
      stringBuilder.append(trackingFile.getTrackingMeters());
      stringBuilder.append("\n\nTracking seconds:\n");
      stringBuilder.append(trackingFile.getTrackingSeconds());
      stringBuilder.append("\n\nCorners:\n");
      stringBuilder.append(trackingFile.getCorners());
      stringBuilder.append("\n\nEmergency meters:\n");
      stringBuilder.append(trackingFile.getEmergencyMeters());
      stringBuilder.append("\n\nEmergency seconds:\n");
      stringBuilder.append(trackingFile.getEmergencySeconds());
      stringBuilder.append("\n\nPanic button:\n");
      stringBuilder.append(trackingFile.getPison());
      stringBuilder.append("\n\nSmart TD is off:\n");
      stringBuilder.append(trackingFile.getSmartTdIsOff());
      stringBuilder.append("\n\nSeconds GPS reset:\n");
      stringBuilder.append(trackingFile.getSecondsGpsReset());
    }

    // CLOCK adds two settings: GPS clock adjustment and its offset.
    if(clockFile != null){
      stringBuilder.append("\n\nCLOCK");
      stringBuilder.append("\n\nAdjust clock by GPS:\n");
      stringBuilder.append(clockFile.getAdjustClockByGps());
      stringBuilder.append("\n\nOffset GPS clock:\n");
      stringBuilder.append(clockFile.getOffsetGpsClock());
    }

    // KEYBOARD holds a single setting for keys 9 to 12.
    if(keyboardFile != null){
      stringBuilder.append("\n\nKEYBOARD");
      stringBuilder.append("\n\nEnable keys 9 to 12:\n");
      stringBuilder.append(keyboardFile.getEnableKeys9to12());
    }

    // BLOCKS lists six mask values, one per label from Taximeter to Time control.
    if(blockingMasksFile != null){
      stringBuilder.append("\n\nBLOCKS");
      stringBuilder.append("\n\nTaximeter:\n");
      stringBuilder.append(blockingMasksFile.getBlockingMaskTx());
      stringBuilder.append("\n\nGSM:\n");
      stringBuilder.append(blockingMasksFile.getBlockingMaskGs());
      stringBuilder.append("\n\nXML:\n");
      stringBuilder.append(blockingMasksFile.getBlockingMaskXm());
      stringBuilder.append("\n\nSAM:\n");
      stringBuilder.append(blockingMasksFile.getBlockingMaskIk());
      stringBuilder.append("\n\nSmart TD:\n");
      stringBuilder.append(blockingMasksFile.getBlockingMaskSt());
      stringBuilder.append("\n\nTime control:\n");
      stringBuilder.append(blockingMasksFile.getBlockingMaskCh());
    }

    // The string ends with the last value appended, with no trailing newline, and goes straight to
    // sendConfigurationByEmail in the flatMap.
    return stringBuilder.toString();
  }
}
