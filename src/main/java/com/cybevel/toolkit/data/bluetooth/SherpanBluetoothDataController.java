/*
 * Extends the Skyglass Bluetooth controller with two Sherpan exchanges, both handled in
 * analyzeTransmission, which reads the peripheral byte at index 3 and command bytes from index 4
 * of each received frame. On peripheral 'B' it runs a chained configuration upload: each
 * acknowledgement moves on through language packages, flag packages, the currency header, currency
 * packages and the end frame. Each file is streamed in 96-byte chunks from the shared fis stream.
 * A handler thread started in the constructor resends an unacknowledged chunk after 5 seconds, and
 * stopConnection quits it. On peripheral 'F' it serves charger calls: each creates or renews a
 * PublishSubject, and most send an 'F' frame whose response case emits the result, completes the
 * subject and clears the field.
 */
package com.cybevel.toolkit.data.bluetooth;

import android.os.Handler;
import android.os.HandlerThread;

import com.cybevel.toolkit.data.bluetooth.response.ConnectingDeviceResponsesStore;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.data.repository.taximeter_parameters.TaximeterParametersMapper;
import com.cybevel.toolkit.domain.event.ConfigurationReceivedEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdateErrorEvent;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Uses state inherited from SkyglassBluetoothDataController: lastSentCode, lastData, lastNb,
 * fileCounter, configurationFile and eventDispatcher, plus the sendBluetooth and byte2String
 * helpers.
 */
public class SherpanBluetoothDataController extends SkyglassBluetoothDataController {

  private static final String TAG = SherpanBluetoothDataController.class.getSimpleName();

  // Charger feedback publishers
  PublishSubject<Boolean> chargerConnectionStatusPublishSubject;

  /**
   * Each subject is created lazily by its request method, or recreated once completed, and is
   * completed and set to null by the response case for that request, so the next request starts a
   * fresh stream.
   */
  PublishSubject<Boolean> chargerLoadTariffInTaximeterMemoryPublishSubject;
  PublishSubject<Boolean> chargerLoadTariffPublishSubject;
  PublishSubject<Boolean> chargerDeleteTaximeterTotalizatorsPublishSubject;
  PublishSubject<TaximeterParametersModel> chargerAskTaximeterParametersPublishSubject;
  PublishSubject<Boolean> chargerStartTaximeterPulsesCounterPublishSubject;
  PublishSubject<Boolean> chargerStopTaximeterPulsesCounterPublishSubject;
  PublishSubject<Integer> chargerTaximeterPulsesCounterPublishSubject;
  PublishSubject<Boolean> chargerSetTaximeterConstantPublishSubject;
  PublishSubject<Boolean> chargerSetSerialNumbersPublishSubject;
  PublishSubject<Boolean> chargerSetTaximeterParametersPublishSubject;
  PublishSubject<Boolean> chargerSetTaximeterPasswordsSubject;

  /**
   * Answered by response case '5' in analyzeTransmission.
   */
  PublishSubject<Boolean> checkChargerConnectedPublishSubject;

  /**
   * Index of the chunk being sent within the current file; reset to 0 when a new file is opened
   * and written as the fourth header byte of each chunk.
   */
  private int numberPackage;
  /**
   * Stream of whichever file is being uploaded; it is replaced when the languages, flags or
   * currencies file is opened, so the three send methods all read from it.
   */
  private FileInputStream fis;
  /**
   * Raw counter value taken as zero; 0 means no baseline has been captured yet.
   */
  private int pulsesCounterOffset = 0;
  /**
   * Set by chargerTaximeterPulsesCounter; until then, pulse frames of type 'C' are ignored.
   */
  private boolean pulsesCounterStarted = false;

  /**
   * Resends of the current chunk so far; reset to 0 whenever a new chunk is sent.
   */
  private int retryNumber = 0;
  // Resends the last file package when no acknowledgement arrived in time
  private Runnable packageRetryTimeoutRunnable = new Runnable() {
    // Runs on packageRetryTimeoutThread 5000 ms after a chunk was sent if no acknowledgement
    // removed it first.
    @Override public void run() {
      IfacLogger.d(TAG, "Package retry Sherpan - TIMEOUT!");
      // Permits at most three resends per chunk; the timeout after the third resend goes to the
      // error branch instead.
      if (retryNumber < 3) {
        // lastSentCode tells which file is in flight: sendLanguageFile sets 7, sendFlagFile sets 8
        // and sendCurrenciesFile sets 9.
        switch (lastSentCode) {
          case 7:
            // Removing before posting keeps a single pending timeout, so each resend gets its own
            // full 5-second wait.
            packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
            packageRetryTimeout.postDelayed(packageRetryTimeoutRunnable, 5000);
            sendBluetooth((byte) 'B', lastData, lastData.length);
            IfacLogger.d(TAG, "Retry language package number " + numberPackage);
            lastSentCode = 7;
            retryNumber++;
            break;

          case 8:
            packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
            packageRetryTimeout.postDelayed(packageRetryTimeoutRunnable, 5000);
            sendBluetooth((byte) 'B', lastData, lastData.length);
            IfacLogger.d(TAG, "Retry flag package number " + numberPackage);
            lastSentCode = 7;
            retryNumber++;
            break;

          case 9:
            packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
            packageRetryTimeout.postDelayed(packageRetryTimeoutRunnable, 5000);
            sendBluetooth((byte) 'B', lastData, lastData.length);
            IfacLogger.d(TAG, "Retry coin symbol package number " + numberPackage);
            retryNumber++;
            break;
        }
      } else {
        // When retries are exhausted, an error event is sent only for codes 7 and 9; any other
        // code ends without a notice.
        switch (lastSentCode) {
          case 7:
          case 9:
            eventDispatcher.send(new FirmwareUpdateErrorEvent(2));

            break;
        }
      }
    }
  };

  /**
   * Dedicated looper thread so retry timeouts fire without depending on the thread that delivers
   * Bluetooth data.
   */
  private HandlerThread packageRetryTimeoutThread =
      new HandlerThread("Sherpan package retry handler thread");
  private Handler packageRetryTimeout;

  public SherpanBluetoothDataController(EventDispatcher eventDispatcher,
      BluetoothClient bluetoothClient, ConnectingDeviceResponsesStore responsesStore) {
    super(eventDispatcher, bluetoothClient, responsesStore);
    // The thread must be started before getLooper is called, because getLooper returns null for a
    // thread that is not alive.
    packageRetryTimeoutThread.start();
    packageRetryTimeout = new Handler(packageRetryTimeoutThread.getLooper());
  }

  // Session control methods

  @Override public Observable<Boolean> stopConnection() {
    // Drops any pending resend before the looper quits; after quit, posts to packageRetryTimeout
    // are no longer run, and this instance does not restart the thread.
    packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
    packageRetryTimeoutThread.quit();
    return super.stopConnection();
  }

  // Transmission from BT data handler

  @Override public void analyzeTransmission(final byte[] data, final int bytes) {
    // The base class processes the frame first; the Sherpan cases below then act on the same
    // bytes.
    super.analyzeTransmission(data, bytes);

    // Any exception while handling a frame, such as a missing file or an unparsable number, is
    // only logged and the frame is dropped.
    try {
      byte btCommand;

      // Frames shorter than 6 bytes cannot hold the peripheral, command and status bytes read
      // below, so they are only logged.
      if (bytes >= 6) {
        byte bt_perif = data[3];
        byte btType = data[4];
        // Logs the peripheral and type for every type byte except the six listed.
        if (btType != 'a' && btType != 0 && btType != '$' && btType != 'k' && btType != 'L'
            && btType != 'N') {
          IfacLogger.d(TAG, "analyzeTransmission perif:" + bt_perif + " type:" + data[4]);
        }

        // Equivalent to bytes > data.length; for a 64-byte buffer, a reported length of 65 returns
        // here, so the copy below stays within the buffer.
        if ((bytes - 5) >= (data.length - 4)) {
          return;
        }

        byte[] aux = new byte[bytes - 4];

        System.arraycopy(data, 4, aux, 0, bytes - 5);

        String aux_str = new String(aux);

        // data[3] selects the direction: 'B' carries acknowledgements of the configuration upload,
        // and 'F' carries charger responses.
        switch (bt_perif) {
          //--------------------------------
          // Datos para enviar desde el host al Sherpan
          //--------------------------------
          case 'B':
            btCommand = data[4];

            switch (btCommand) {
              // Language phase: data[5] is 'P' for language chunks, 'F' for flag chunks and 'H'
              // for the header, and data[6] holds the status byte.
              case 'I':
                switch (data[5]) {
                  case 'P':
                    switch (data[6]) {
                      case 'O':
                        // The timeout is cancelled before the next chunk is sent, because
                        // sendLanguageFile posts a new one.
                        packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
                        IfacLogger.d(TAG, "Language package " + numberPackage + " received");
                        numberPackage++;
                        sendLanguageFile();
                        break;

                      // End of the language file, confirmed by data[7] == 'O', switches fis to the
                      // flags file and restarts numbering at 0.
                      case 'E':
                        if (data[7] == 'O') {
                          lastSentCode = 8;
                          numberPackage = 0;
                          fileCounter = 0;
                          fis =
                              new FileInputStream(configurationFile.getTaximeterLanguages().getFlagsFile());
                          sendFlagFile();
                        }
                        break;

                      default:
                        IfacLogger.d(TAG, "Language package error " + numberPackage);
                        break;
                    }
                    break;

                  case 'F':
                    switch (data[6]) {
                      case 'O':
                        packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
                        IfacLogger.d(TAG, "Language flag " + numberPackage + " received");
                        numberPackage++;
                        sendFlagFile();
                        break;

                      // After the flags end is confirmed, the currency header is sent; it posts no
                      // retry timeout, so it depends on the device answering with 'M','H','O'.
                      case 'E':
                        if (data[7] == 'O') {
                          sendCurrenciesHeader();
                        }
                        break;

                      default:
                        IfacLogger.d(TAG, "Language flag error " + numberPackage);
                        break;
                    }
                    break;

                  // The header acknowledgement opens the languages file and sends chunk 0; any
                  // other status byte is only logged.
                  case 'H':
                    if (data[6] == 'O') {
                      packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
                      numberPackage = 0;
                      fileCounter = 0;
                      fis = new FileInputStream(
                          configurationFile.getTaximeterLanguages().getLanguagesFile());
                      sendLanguageFile();
                    } else {
                      IfacLogger.d(TAG, "Language header transmission");
                    }
                    break;
                }
                break;

              // Currency phase, with the same 'P', 'H' and status layout as the language phase but
              // under 'M'.
              case 'M':
                switch (data[5]) {
                  case 'P':
                    if (data[6] == 'O') {
                      packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
                      IfacLogger.d(TAG, "Coin symbol package " + numberPackage + " received");
                      numberPackage++;
                      sendCurrenciesFile();
                    }
                    break;

                  case 'H':
                    if (data[6] == 'O') {
                      packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
                      numberPackage = 0;
                      fileCounter = 0;
                      fis = new FileInputStream(
                          configurationFile.getTaximeterCurrencies().getCurrenciesFile());
                      sendCurrenciesFile();
                    } else {
                      IfacLogger.d(TAG, "Coin symbols header transmission");
                    }
                    break;

                  // The currency end is confirmed, so the configuration is released and
                  // lastSentCode becomes 10, which the retry runnable has no case for, so a late
                  // timeout does nothing.
                  case 'E':
                    if (data[6] == 'O') {
                      numberPackage = 0;
                      fileCounter = 0;
                      configurationFile = null;
                      lastSentCode = 10;
                      sendEndConfiguration();
                    }
                    break;
                }
                break;

              // The device's final confirmation of the upload is turned into a
              // ConfigurationReceivedEvent.
              case 'E':
                eventDispatcher.send(new ConfigurationReceivedEvent());
                break;
            }
            break;

          //--------------------------------
          // Datos para enviar desde el Sherpan al host
          //--------------------------------
          case 'F':
            btCommand = data[4];

            switch (btCommand) {
              // Connection status emits without completing, so one subscription can see several
              // status changes.
              case 'A':
                chargerConnectionStatusPublishSubject.onNext(Boolean.TRUE);
                break;

              // A disconnect also completes a pending load-tariff stream, so its subscriber is not
              // left waiting.
              case '9':
                chargerConnectionStatusPublishSubject.onNext(Boolean.FALSE);
                if (!chargerLoadTariffPublishSubject.hasCompleted()) {
                  chargerLoadTariffPublishSubject.onCompleted();
                  chargerLoadTariffPublishSubject = null;
                }
                break;

              case 'B':
                if (data[5] == '1') {
                  IfacLogger.d(TAG, " >> offset -> " + data[6]);
                  chargerStartTaximeterPulsesCounterPublishSubject.onNext(true);
                } else {
                  chargerStartTaximeterPulsesCounterPublishSubject.onNext(false);
                }
                chargerStartTaximeterPulsesCounterPublishSubject.onCompleted();
                chargerStartTaximeterPulsesCounterPublishSubject = null;
                break;

              // The first comma-separated field from byte 6 onward is the raw counter. For
              // example, a first reading of 1500 becomes the offset and emits 0, and a later 1620
              // emits 120. A first reading of 0 leaves the offset unset, so the next reading
              // becomes the baseline.
              case 'C':
                if (pulsesCounterStarted) {
                  String[] variables = byte2String(data, 6, bytes - 1).split(",");
                  if (pulsesCounterOffset == 0) {
                    pulsesCounterOffset = Integer.parseInt(variables[0]);
                    chargerTaximeterPulsesCounterPublishSubject.onNext(0);
                  } else {
                    chargerTaximeterPulsesCounterPublishSubject.onNext(
                        Integer.parseInt(variables[0]) - pulsesCounterOffset);
                  }
                }
                break;

              case 'D':
                if (data[5] == '1') {
                  chargerSetSerialNumbersPublishSubject.onNext(Boolean.TRUE);
                } else {
                  chargerSetSerialNumbersPublishSubject.onNext(Boolean.FALSE);
                }
                chargerSetSerialNumbersPublishSubject.onCompleted();
                chargerSetSerialNumbersPublishSubject = null;
                break;

              // Sends a further 'F' frame before reporting the result of setting the constant.
              case 'F':
                sendBluetooth((byte) 'F', new byte[] {}, 2);
                if (data[5] == '1') {
                  chargerSetTaximeterConstantPublishSubject.onNext(Boolean.TRUE);
                } else {
                  chargerSetTaximeterConstantPublishSubject.onNext(Boolean.FALSE);
                }
                chargerSetTaximeterConstantPublishSubject.onCompleted();
                chargerSetTaximeterConstantPublishSubject = null;
                break;

              case '6':
                if (data[5] == '1') {
                  chargerLoadTariffInTaximeterMemoryPublishSubject.onNext(Boolean.TRUE);
                } else {
                  chargerLoadTariffInTaximeterMemoryPublishSubject.onNext(Boolean.FALSE);
                }
                chargerLoadTariffInTaximeterMemoryPublishSubject.onCompleted();
                chargerLoadTariffInTaximeterMemoryPublishSubject = null;
                break;

              case '8':
                if (data[5] == '1') {
                  chargerLoadTariffPublishSubject.onNext(Boolean.TRUE);
                } else {
                  chargerLoadTariffPublishSubject.onNext(Boolean.FALSE);
                }
                chargerLoadTariffPublishSubject.onCompleted();
                chargerLoadTariffPublishSubject = null;
                break;

              // Everything from byte 6 onward is parsed by TaximeterParametersMapper into a model,
              // which is emitted once before the stream completes.
              case '0':
                IfacLogger.d(TAG, " <<< receiving params for sherpan");
                String parameters = byte2String(data, 6, bytes - 1);
                parameters.split(",");
                TaximeterParametersModel model = new TaximeterParametersMapper().dataToModel(parameters);
                chargerAskTaximeterParametersPublishSubject.onNext(model);
                chargerAskTaximeterParametersPublishSubject.onCompleted();
                chargerAskTaximeterParametersPublishSubject = null;
                break;

              case '5':
                if (data[5] == '1') {
                  checkChargerConnectedPublishSubject.onNext(Boolean.TRUE);
                } else {
                  checkChargerConnectedPublishSubject.onNext(Boolean.FALSE);
                }
                checkChargerConnectedPublishSubject.onCompleted();
                checkChargerConnectedPublishSubject = null;
                break;

              case '1':
                if (data[5] == '1') {
                  chargerSetTaximeterParametersPublishSubject.onNext(Boolean.TRUE);
                } else {
                  chargerSetTaximeterParametersPublishSubject.onNext(Boolean.FALSE);
                }
                chargerSetTaximeterParametersPublishSubject.onCompleted();
                chargerSetTaximeterParametersPublishSubject = null;
                break;

              case '2':
                if (data[5] == '1') {
                  chargerDeleteTaximeterTotalizatorsPublishSubject.onNext(Boolean.TRUE);
                } else {
                  chargerDeleteTaximeterTotalizatorsPublishSubject.onNext(Boolean.FALSE);
                }
                chargerDeleteTaximeterTotalizatorsPublishSubject.onCompleted();
                chargerDeleteTaximeterTotalizatorsPublishSubject = null;
                break;

              // This case alone checks for a null subject, so a reply with no pending password
              // request is ignored.
              case '4':
                if (chargerSetTaximeterPasswordsSubject != null) {
                  if (data[5] == '1') {
                    IfacLogger.d(TAG, ">>> TaximeterPasswords Set!");
                    chargerSetTaximeterPasswordsSubject.onNext(Boolean.TRUE);
                  } else {
                    IfacLogger.d(TAG, ">>> TaximeterPasswords NOT Set!");
                    chargerSetTaximeterPasswordsSubject.onNext(Boolean.FALSE);
                  }
                  chargerSetTaximeterPasswordsSubject.onCompleted();
                  chargerSetTaximeterPasswordsSubject = null;
                }
                break;
            }
        }
      } else {
        // Short frames are dropped after logging their length.
        IfacLogger.d(TAG, "analyzeTransmission: number of bytes lower than 6:" + bytes + "bytes received");
      }
    } catch (Exception e) {
      IfacLogger.d(TAG, "analyzeTransmission: " + e.getMessage());
    }
  }

  // Data sending

  private void sendEndConfiguration() {
    byte[] data = "".getBytes();
    sendBluetooth((byte) 'B', data, data.length);
  }

  /**
   * Joins the currency size entries with commas, so entries 12, 40 and 7 become the text
   * "12,40,7", placed after three leading bytes.
   */
  private void sendCurrenciesHeader() {
    IfacLogger.d(TAG, "startSendingTaximeterLanguages");
    byte[] leadingData = {};
    StringBuilder allCurrencies = new StringBuilder();
    for (int i = 0; i < configurationFile.getTaximeterCurrencies().getCurrenciesSize().size(); i++) {
      allCurrencies.append(configurationFile.getTaximeterCurrencies().getCurrenciesSize().get(i));
      if (i + 1 < configurationFile.getTaximeterCurrencies().getCurrenciesSize().size()) {
        allCurrencies.append(',');
      }
    }
    byte[] data = allCurrencies.toString().getBytes();
    byte[] toSend = new byte[data.length + 3];

    System.arraycopy(leadingData, 0, toSend, 0, 3);
    System.arraycopy(data, 0, toSend, 3, data.length);

    sendBluetooth((byte) 'B', toSend, toSend.length);
  }

  /**
   * Reads up to 96 bytes from fis and sends them behind a 4-byte header, so a full chunk is a
   * 100-byte frame. It arms the retry timeout and records the frame for resending. At end of file
   * it sends the closing frame instead, and the device's 'I','P','E','O' reply moves on to flags.
   */
  private void sendLanguageFile() throws FileNotFoundException {
    byte[] leadingData;
    IfacLogger.d(TAG, "Send language file package = " + numberPackage);
    // The chunk index is cast to a byte, so it wraps: chunk 300 is sent as 44.
    leadingData = new byte[] { 'I', 'P', '#', (byte) numberPackage };
    byte[] data = new byte[96];
    int counter = -1;
    try {
      counter = fis.read(data, 0, 96);
    } catch (IOException e) {
      IfacLogger.d(TAG, e.getMessage());
    }
    // read returns -1 at end of file; an IOException also leaves counter at -1, so a read failure
    // ends the file as if it were complete.
    if (counter >= 0) {
      byte[] toSend = new byte[counter + 4];
      System.arraycopy(leadingData, 0, toSend, 0, 4);
      System.arraycopy(data, 0, toSend, 4, counter);

      sendBluetooth((byte) 'B', toSend, toSend.length);
      IfacLogger.d(TAG, "Send language package of " + counter + " bytes");
      // The acknowledgement case cancels this post; without an acknowledgement, the runnable
      // resends lastData.
      packageRetryTimeout.postDelayed(packageRetryTimeoutRunnable, 5000);
      // lastData keeps the whole framed chunk, header included, so a resend is identical to the
      // original.
      lastData = toSend;
      lastNb = counter;
      lastSentCode = 7;
      retryNumber = 0;
    } else {
      // No chunk is left to acknowledge, so the pending timeout is cleared before the closing
      // frame is sent.
      packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
      IfacLogger.d(TAG, "Send language file done");
      sendBluetooth((byte) 'B', new byte[] {}, 3);
      lastSentCode = 7;
    }
  }

  /**
   * Streams the currencies file the same way as sendLanguageFile, with an 'M','P' header and
   * lastSentCode 9; 'M','P','O' replies request the next chunk.
   */
  private void sendCurrenciesFile() throws FileNotFoundException {
    byte[] leadingData;
    IfacLogger.d(TAG, "Send coin symbol file package = " + numberPackage);
    leadingData = new byte[]{'M', 'P', '#', (byte) numberPackage};
    byte[] data = new byte[96];
    int counter = -1;
    try {
      counter = fis.read(data, 0, 96);
    } catch (IOException e) {
      IfacLogger.d(TAG, e.getMessage());
    }
    if (counter >= 0) {
      byte[] toSend = new byte[counter + 4];
      System.arraycopy(leadingData, 0, toSend, 0, 4);
      System.arraycopy(data, 0, toSend, 4, counter);

      sendBluetooth((byte) 'B', toSend, toSend.length);
      IfacLogger.d(TAG, "Send coin symbol package of " + counter + " bytes");
      packageRetryTimeout.postDelayed(packageRetryTimeoutRunnable, 5000);
      lastData = toSend;
      lastNb = counter;
      lastSentCode = 9;
      retryNumber = 0;
    } else {
      packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
      IfacLogger.d(TAG, "Send coin symbol file done");
      sendBluetooth((byte) 'B', new byte[] {}, 3);
      lastSentCode = 9;
    }
  }

  /**
   * Streams the flags file the same way, with an 'I','F' header and lastSentCode 8; the file is
   * opened by the caller, so this method declares no FileNotFoundException.
   */
  private void sendFlagFile() {
    byte[] leadingData;
    IfacLogger.d(TAG, "Send flag file package = " + numberPackage);
    leadingData = new byte[]{
        'I', 'F', '#', (byte) numberPackage
    };
    byte[] data = new byte[96];
    int counter = -1;

    try {
      counter = fis.read(data, 0, 96);
    } catch (IOException e) {
      IfacLogger.d(TAG, e.getMessage());
    }

    if (counter >= 0) {
      byte[] toSend = new byte[counter + 4];
      System.arraycopy(leadingData, 0, toSend, 0, 4);
      System.arraycopy(data, 0, toSend, 4, counter);

      sendBluetooth((byte) 'B', toSend, toSend.length);
      IfacLogger.d(TAG, "Send flag package of " + counter + " bytes");
      packageRetryTimeout.postDelayed(packageRetryTimeoutRunnable, 5000);
      lastData = toSend;
      lastNb = counter;
      lastSentCode = 8;
      retryNumber = 0;
    } else {
      packageRetryTimeout.removeCallbacks(packageRetryTimeoutRunnable);
      IfacLogger.d(TAG, "Send flag file done");
      sendBluetooth((byte) 'B', new byte[]{}, 3);
      lastSentCode = 8;
    }
  }

  // Charger tools !!

  @Override public Observable<Boolean> chargerConnectionStatus() {
    if (chargerConnectionStatusPublishSubject == null) {
      chargerConnectionStatusPublishSubject = PublishSubject.create();
    } else if (chargerConnectionStatusPublishSubject.hasCompleted()) {
      chargerConnectionStatusPublishSubject = PublishSubject.create();
    }
    return chargerConnectionStatusPublishSubject;
  }

  /**
   * Answered by response case '6'.
   */
  @Override public Observable<Boolean> chargerLoadTariffInTaximeterMemory() {
    if (chargerLoadTariffInTaximeterMemoryPublishSubject == null) {
      chargerLoadTariffInTaximeterMemoryPublishSubject = PublishSubject.create();
    } else if (chargerLoadTariffInTaximeterMemoryPublishSubject.hasCompleted()) {
      chargerLoadTariffInTaximeterMemoryPublishSubject = PublishSubject.create();
    }

    byte[] data = {};
    sendBluetooth((byte) 'F', data, 1);

    return chargerLoadTariffInTaximeterMemoryPublishSubject;
  }

  /**
   * Answered by response case '8'; a disconnect ('9') also completes this subject.
   */
  @Override public Observable<Boolean> chargerLoadTariff() {
    if (chargerLoadTariffPublishSubject == null) {
      chargerLoadTariffPublishSubject = PublishSubject.create();
    } else if (chargerLoadTariffPublishSubject.hasCompleted()) {
      chargerLoadTariffPublishSubject = PublishSubject.create();
    }

    byte[] data = {};
    sendBluetooth((byte) 'F', data, 1); // Same command
    return chargerLoadTariffPublishSubject;
  }

  /**
   * Answered by response case '2'.
   */
  @Override
  public Observable<Boolean> chargerDeleteTaximeterTotalizators() {
    if (chargerDeleteTaximeterTotalizatorsPublishSubject == null) {
      chargerDeleteTaximeterTotalizatorsPublishSubject = PublishSubject.create();
    } else if (chargerDeleteTaximeterTotalizatorsPublishSubject.hasCompleted()) {
      chargerDeleteTaximeterTotalizatorsPublishSubject = PublishSubject.create();
    }

    byte[] data = {};
    sendBluetooth((byte) 'F', data, 1); // Same command
    return chargerDeleteTaximeterTotalizatorsPublishSubject;
  }

  /**
   * Answered by response case '0' with a parsed TaximeterParametersModel.
   */
  @Override
  public Observable<TaximeterParametersModel> chargerAskTaximeterParameters() {
    if (chargerAskTaximeterParametersPublishSubject == null) {
      chargerAskTaximeterParametersPublishSubject = PublishSubject.create();
    } else if (chargerAskTaximeterParametersPublishSubject.hasCompleted()) {
      chargerAskTaximeterParametersPublishSubject = PublishSubject.create();
    }

    IfacLogger.d(TAG, ">> ASK_PARAMS_C");

    byte[] data = {};
    sendBluetooth((byte) 'F', data, 1); // Same command
    return chargerAskTaximeterParametersPublishSubject;
  }

  /**
   * Clearing the offset makes the next counter frame the new baseline; the reply arrives in
   * response case 'B'.
   */
  @Override public Observable<Boolean> chargerStartTaximeterPulsesCounter() {
    if (chargerStartTaximeterPulsesCounterPublishSubject == null) {
      chargerStartTaximeterPulsesCounterPublishSubject = PublishSubject.create();
    } else if (chargerStartTaximeterPulsesCounterPublishSubject.hasCompleted()) {
      chargerStartTaximeterPulsesCounterPublishSubject = PublishSubject.create();
    }

    pulsesCounterOffset = 0;

    byte[] data = {};
    sendBluetooth((byte) 'F', data, 2); // Same command

    return chargerStartTaximeterPulsesCounterPublishSubject;
  }

  /**
   * No response case in analyzeTransmission completes this subject.
   */
  @Override public Observable<Boolean> chargerStopTaximeterPulsesCounter() {
    if (chargerStopTaximeterPulsesCounterPublishSubject == null) {
      chargerStopTaximeterPulsesCounterPublishSubject = PublishSubject.create();
    } else if (chargerStopTaximeterPulsesCounterPublishSubject.hasCompleted()) {
      chargerStopTaximeterPulsesCounterPublishSubject = PublishSubject.create();
    }

    byte[] data = {};
    sendBluetooth((byte) 'F', data, 2); // Same command

    return chargerStopTaximeterPulsesCounterPublishSubject;
  }

  /**
   * Counter frames are ignored until this call sets pulsesCounterStarted, so it must be subscribed
   * before readings are expected.
   */
  @Override public Observable<Integer> chargerTaximeterPulsesCounter() {
    if (chargerTaximeterPulsesCounterPublishSubject == null) {
      chargerTaximeterPulsesCounterPublishSubject = PublishSubject.create();
    } else if (chargerTaximeterPulsesCounterPublishSubject.hasCompleted()) {
      chargerTaximeterPulsesCounterPublishSubject = PublishSubject.create();
    }

    pulsesCounterStarted = true;
    return chargerTaximeterPulsesCounterPublishSubject;
  }

  /**
   * The payload is 'F', ',' and the constant's bytes in the platform default charset, so "1234"
   * gives the 6-byte text "F,1234"; the reply comes back in case 'F'.
   */
  @Override public Observable<Boolean> chargerSetTaximeterConstant(String constant) {
    if (chargerSetTaximeterConstantPublishSubject == null) {
      chargerSetTaximeterConstantPublishSubject = PublishSubject.create();
    } else if (chargerSetTaximeterConstantPublishSubject.hasCompleted()) {
      chargerSetTaximeterConstantPublishSubject = PublishSubject.create();
    }

    byte[] leadingData = { 'F', ',' };
    byte[] data = constant.getBytes();
    byte[] toSend = new byte[data.length + 2];

    System.arraycopy(leadingData, 0, toSend, 0, leadingData.length);
    System.arraycopy(data, 0, toSend, leadingData.length, data.length);

    sendBluetooth((byte) 'F', toSend, toSend.length); // Same command
    return chargerSetTaximeterConstantPublishSubject;
  }

  /**
   * The payload is "D," plus the two values joined by a comma, for example "D,A1,B2"; the reply
   * comes back in case 'D'.
   */
  @Override
  public Observable<Boolean> chargerSetSerialNumbers(String sn, String another) {
    if (chargerSetSerialNumbersPublishSubject == null) {
      chargerSetSerialNumbersPublishSubject = PublishSubject.create();
    } else if (chargerSetSerialNumbersPublishSubject.hasCompleted()) {
      chargerSetSerialNumbersPublishSubject = PublishSubject.create();
    }

    byte[] leadingData = { 'D', ',' };
    byte[] data = (sn + "," + another).getBytes();
    byte[] toSend = new byte[data.length + 2];

    System.arraycopy(leadingData, 0, toSend, 0, leadingData.length);
    System.arraycopy(data, 0, toSend, leadingData.length, data.length);

    sendBluetooth((byte) 'F', toSend, toSend.length); // Same command
    return chargerSetSerialNumbersPublishSubject;
  }

  /**
   * The model is serialised by TaximeterParametersMapper and sent behind "1,"; the reply comes
   * back in case '1'.
   */
  @Override public Observable<Boolean> setTaximeterParameters(TaximeterParametersModel parametersModel) {
    if (chargerSetTaximeterParametersPublishSubject == null) {
      chargerSetTaximeterParametersPublishSubject = PublishSubject.create();
    } else if (chargerSetTaximeterParametersPublishSubject.hasCompleted()) {
      chargerSetTaximeterParametersPublishSubject = PublishSubject.create();
    }

    byte[] leadingData = { '1', ',' };
    String parametersToSend = new TaximeterParametersMapper().modelToData(parametersModel);
    byte[] data = parametersToSend.getBytes();
    IfacLogger.d(TAG, "setTaximeterParameters: " + parametersToSend);
    byte[] toSend = new byte[data.length + 2];

    System.arraycopy(leadingData, 0, toSend, 0, leadingData.length);
    System.arraycopy(data, 0, toSend, leadingData.length, data.length);

    sendBluetooth((byte) 'F', toSend, toSend.length); // Same command
    return chargerSetTaximeterParametersPublishSubject;
  }

  /**
   * Set taximeter passwords
   *
   * @param passwords passwords to send to the taximeter
   */
  @Override public Observable<Boolean> setTaximeterPasswords(String passwords) {
    if (chargerSetTaximeterPasswordsSubject == null) {
      chargerSetTaximeterPasswordsSubject = PublishSubject.create();
    } else if (chargerSetTaximeterPasswordsSubject.hasCompleted()) {
      chargerSetTaximeterPasswordsSubject = PublishSubject.create();
    }

    byte[] leadingData = { '4', ',' };
    byte[] data = passwords.getBytes();
    byte[] toSend = new byte[data.length + 2];

    System.arraycopy(leadingData, 0, toSend, 0, leadingData.length);
    System.arraycopy(data, 0, toSend, leadingData.length, data.length);
    IfacLogger.d(TAG, ">>> Setting Taximeter Passwords");

    sendBluetooth((byte) 'F', toSend, toSend.length); // Same command
    return chargerSetTaximeterPasswordsSubject;
  }
}
