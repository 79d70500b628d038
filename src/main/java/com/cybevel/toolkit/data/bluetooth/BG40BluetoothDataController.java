/*
 * Drives a Bluetooth link to a connecting device using a command protocol addressed by a one-byte
 * peripheral. Outgoing requests go through sendBluetooth with that peripheral byte. Incoming
 * frames arrive in onMessageReceived, and analyzeTransmission routes them on their peripheral byte
 * (data[3]) and type byte (data[4]). Multi-step exchanges advance one reply at a time, with each
 * reply triggering the next request: the connection handshake, the configuration upload, the
 * firmware flash and the history reads. One Handler timeout, keyed by lastSentCode, retries an
 * unanswered request up to three times before reporting an error. Callers get results either from
 * per-request PublishSubjects that a reply completes or from events on the EventDispatcher, while
 * two one-second Timers send keepalives and status polls.
 */
package com.cybevel.toolkit.data.bluetooth;

import android.os.Handler;
import android.os.HandlerThread;

import com.cybevel.toolkit.data.bluetooth.encryption.tools.Tools;
import com.cybevel.toolkit.data.bluetooth.response.ConnectingDeviceResponsesStore;
import com.cybevel.toolkit.data.bluetooth.response.configuration.ConnectingDeviceResponseConfigReceived;
import com.cybevel.toolkit.data.bluetooth.tickets.response.TicketsConfigBluetoothParser;
import com.cybevel.toolkit.data.bluetooth.transmissions.BG40Transmissions;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.data.gps.TaximeterGpsDataController;
import com.cybevel.toolkit.data.repository.hardware.mapper.HardwareModelDataMapper;
import com.cybevel.toolkit.data.repository.taximeter_constant_update_history.mapper.TaximeterConstantUpdateHistoryDataMapper;
import com.cybevel.toolkit.data.repository.taximeter_tariff_update_history.mapper.TaximeterTariffUpdateHistoryDataMapper;
import com.cybevel.toolkit.data.repository.taxitronic_firmware_update_history.mapper.TaximeterFirmwareUpdateHistoryDataMapper;
import com.cybevel.toolkit.domain.event.BG40TypeChangedEvent;
import com.cybevel.toolkit.domain.event.BluetoothConnectedEvent;
import com.cybevel.toolkit.domain.event.ConfigurationReceivedEvent;
import com.cybevel.toolkit.domain.event.ConnectingDeviceCantStartConnectionEvent;
import com.cybevel.toolkit.domain.event.ConnectingDeviceConnectedEvent;
import com.cybevel.toolkit.domain.event.ConnectingDeviceDisconnectedEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdateErrorEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdatePercentageEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdatedEvent;
import com.cybevel.toolkit.domain.event.GpsStatusEvent;
import com.cybevel.toolkit.domain.event.GsmInfoEvent;
import com.cybevel.toolkit.domain.event.PrinterStatusEvent;
import com.cybevel.toolkit.domain.event.SAMPINReceivedEvent;
import com.cybevel.toolkit.domain.event.SAMStatusReceivedEvent;
import com.cybevel.toolkit.domain.event.SIMPINReceivedEvent;
import com.cybevel.toolkit.domain.event.SIMStatusReceivedEvent;
import com.cybevel.toolkit.domain.event.StatusLogEvent;
import com.cybevel.toolkit.domain.event.TaximeterDisconnectedEvent;
import com.cybevel.toolkit.domain.event.TicketsConfigReceivedEvent;
import com.cybevel.toolkit.domain.event.TicketsUpdateCompletedEvent;
import com.cybevel.toolkit.domain.model.cards.SAMCardModel;
import com.cybevel.toolkit.domain.model.cards.SIMCardModel;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.model.connecting_device_type.ConnectingDeviceTypeFile;
import com.cybevel.toolkit.domain.model.connection.ConnectionFile;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.model.register_smarttd_to_iqnos.RegisterSmartTDToIqnosRequest;
import com.cybevel.toolkit.domain.model.status_log.StatusLog;
import com.cybevel.toolkit.domain.model.taximeter_constant_update_history.TaximeterConstantUpdateHistoryModel;
import com.cybevel.toolkit.domain.model.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryModel;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.model.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryModel;
import com.cybevel.toolkit.domain.model.tickets.TicketsConfig;
import com.cybevel.toolkit.domain.model.tracking.TrackingFile;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDevice;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Acts as the BluetoothClient listener, so link state and received frames come back here, and as
 * the GPS listener, so GPS commands are sent out on peripheral '2'.
 */
public class BG40BluetoothDataController implements ConnectingDeviceBluetoothInterface, BluetoothClient.Listener, TaximeterGpsDataController.GpsListener {

  private static final String TAG = "BG40BluetoothDataController";
  private EventDispatcher eventDispatcher;
  private BluetoothClient bluetoothClient;

  /**
   * Created afresh by each startConnection and then filled in by replies: 'v' sets the connecting
   * device fields, and the K62, K42 or 'S' lines set the taximeter fields.
   */
  private Equipment connectedEquipment;
  /**
   * Each subject below is created or reused by its request method, handed to the caller, and
   * finished by the matching reply in analyzeTransmission. When a reply finds its subject null, it
   * either sends an event instead or does nothing.
   */
  PublishSubject<ConnectingDeviceResponseConfigReceived> configurationFilePublishSubject;
  PublishSubject<Boolean> eraseFlashMemoryPublishSubjet;
  PublishSubject<String> checkTaximeterFirmwareFullVersionPublishSubject;
  PublishSubject<TaximeterFirmwareUpdateHistoryModel> taximeterFirmwareUpdateHistoryModelPublishSubject;
  PublishSubject<TaximeterTariffUpdateHistoryModel> taximeterTariffUpdateHistoryModelPublishSubject;
  PublishSubject<TaximeterConstantUpdateHistoryModel> taximeterConstantUpdateHistoryModelPublishSubject;
  PublishSubject<Boolean> serialNumberChangedPublishSubject;
  PublishSubject<SIMCardModel> statusSIMSubject;
  PublishSubject<SAMCardModel> statusSAMSubject;
  private ConnectingDeviceResponsesStore connectingDeviceResponsesStore;

  /**
   * Page range for the flash erase, set by updateFirmware to 4 and 254 and checked against
   * flashSectors when the boot peripheral answers 'B'.
   */
  private int FIRST_PAGE, LAST_PAGE;
  private int flashAddress;
  /**
   * fileSize is the firmware length in bytes, used for the percentage, and flashSectors is the
   * number of 2048-byte sectors it needs, rounded up by one.
   */
  private long fileSize, flashSectors;

  /**
   * Static, so it is shared by every instance. It starts as '0', onConnected sets it to '1', and
   * nothing in this class sets it back; it is echoed in the reply to an 'a' query.
   */
  private static char connectedData = '0';

  private TaximeterGpsDataController gpsDataController;

  /**
   * Kept so that GPS frames are logged only while bit 0x02 of the last mask passed to setDebugMask
   * is set.
   */
  private byte debugMask;
  private int pinOK;
  /**
   * Configuration being uploaded. The 'B' 'C' reply chain reads it step by step and clears it
   * after the final 'G' step.
   */
  private ConfigurationFile configurationFile;

  //---- Firmware
  private int flashState = 0; //0 - Off, 1 - Flashing Memory, 2 - Erasing, 3 - Booting, 5 - Checking bl, 6 - Flash OK (boot)
  /**
   * Open firmware image during a flash; programFlashMemory reads it chunk by chunk and
   * closeFirmwareFile releases it.
   */
  private FileInputStream fis = null;
  private int percentage = 0;
  /**
   * Bytes of the image sent so far, used with fileSize to compute the progress percentage.
   */
  private int fileCounter;
  private String taximeterVersion;
  private int retryNumber = 0;
  /**
   * Copy of the last 'G' frame (9 header bytes plus lastNb data bytes), so that retry() can resend
   * exactly the same chunk.
   */
  private byte lastData[];
  private int lastNb;
  private String userName;

  /**
   * Each history read keeps a count of records received and the total announced in the first
   * record. Both reset to 0 when the read finishes.
   */
  private int programHistoryUpdatesReaded = 0;
  private int totalProgramHistoryUpdates = 0;

  private int tariffHistoryUpdatesReaded = 0;
  private int totalTariffHistoryUpdates = 0;

  private int constantHistoryUpdatesReaded = 0;
  private int totalConstantHistoryUpdates = 0;

  //---- Status
  private boolean statusCheck;
  /**
   * Together with statusCheck, enables forwarding of device debug text ('B' 'L') and GPS text as
   * StatusLogEvents.
   */
  private boolean statusLog;

  /**
   * One-second timer driving timer1Second, shared by firmware flashing and status polling.
   */
  private TimerTask timerTask;
  private Timer timer;

  /**
   * One-second keepalive timer that sends 'W' from startConnection until stopConnection or
   * onDisconnected.
   */
  private TimerTask wakeTimerTask;
  private Timer wakeTimer;
  /**
   * Gives the timeout Handler its own looper, so firmwareUpdateTimeoutRunnable runs on this thread
   * and not on the caller's thread.
   */
  private HandlerThread firmwareHandlerThread;
  private Handler firmwareUpdateTimeout;
  /**
   * Fires when a request posted with a delay gets no reply in time. Every reply handler that
   * counts as an answer removes this callback first, so the runnable only runs for requests that
   * went unanswered.
   */
  private Runnable firmwareUpdateTimeoutRunnable = new Runnable() {
    @Override public void run() {
      IfacLogger.d(TAG, "firmwareUpdate: TIMEOUT!");
      // retryNumber is reset to 0 by each successful reply, so three timeouts in a row on the same
      // step are needed before the error branch is taken.
      if (retryNumber < 3) {
        // Resends the request named by lastSentCode. A code of -1 means nothing is pending, so the
        // timeout does nothing.
        switch (lastSentCode) {
          case -1:
            break;
          case 0: { //Jump to boot
            boolean sent = sendBluetooth((byte) '0', "v".getBytes(), 1);
            IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'v' " + sent);
            lastSentCode = 0;
            firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
            firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
            retryNumber++;
            break;
          }
          case 1: { //Firmware version request
            firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
            firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
            boolean sent = sendBluetooth((byte) '0', "v".getBytes(), 1);
            IfacLogger.d(TAG, "request askFirmwareVersion, sent: " + sent);
            lastSentCode = 1;
            retryNumber++;
            break;
          }
          // Repeats the whole erase using the same page range; erasePage posts its own 10-second
          // timeout.
          case 2: { //Erase
            erasePage(FIRST_PAGE, (int) (FIRST_PAGE + flashSectors));
            retryNumber++;
            break;
          }
          // retry() resends the stored chunk and increments retryNumber itself.
          case 3: { //Flash memory
            retry();
            break;
          }
          case 4: {
            firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
            isTaximeterWithTaxitronicProtocol();
            IfacLogger.d(TAG, "Retry number K00: " + retryNumber);
            retryNumber++;
            break;
          }
          case 5: { //K42 request to taximeter
            firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
            requestTaximeterTariff();
            IfacLogger.d(TAG, "Retry number K42: " + retryNumber);
            retryNumber++;
            break;
          }
          case 6: { //K62 request to taximeter
            firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
            requestTaximeterProgramVersionInstalled();
            IfacLogger.d(TAG, "Retry number K62: " + retryNumber);
            retryNumber++;
            break;
          }
          // getConfig sends the request again and posts a fresh 3-second timeout. Because the
          // existing subject has not completed, it is reused, so the caller keeps the same
          // Observable.
          case 12: {
            firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
            retryNumber++;
            getConfig();
          }
        }
      } else {
        // The retries are used up. Flashing stops and the file is closed whatever step timed out,
        // and every code other than 0 also sends FirmwareUpdateErrorEvent(0).
        flashState = 0;
        closeFirmwareFile();
        // The jump to boot was never answered, so error code 2 is reported and the link is closed.
        if (lastSentCode == 0) {
          eventDispatcher.send(new FirmwareUpdateErrorEvent(2));
          stopConnection();
        } else {
          eventDispatcher.send(new FirmwareUpdateErrorEvent(0));
        }
        if (lastSentCode == 1) {
          eventDispatcher.send(new ConnectingDeviceCantStartConnectionEvent());
        }
        if (lastSentCode == 6) {
          eventDispatcher.send(new TaximeterDisconnectedEvent());
        }
        if (lastSentCode == 4) {
          eventDispatcher.send(new TaximeterDisconnectedEvent());
        }
        // Resets the retry state so that a later getConfig starts from zero, then fails the
        // pending configuration request with an error.
        if (lastSentCode == 12) {
          retryNumber = 0;
          lastSentCode = -1;
          if (configurationFilePublishSubject != null) {
            configurationFilePublishSubject.onError(new Exception("Not answered"));
            configurationFilePublishSubject = null;
          }
        }
      }
    }
  };
  /**
   * Identifies the request the timeout is waiting for: -1 none, 0 jump to boot, 1 version, 2
   * erase, 3 flash chunk, 4 K00 probe, 5 K42, 6 K62, 12 configuration.
   */
  private int lastSentCode = -1;

  public BG40BluetoothDataController(EventDispatcher eventDispatcher, BluetoothClient bluetoothClient,
      ConnectingDeviceResponsesStore connectingDeviceResponsesStore) {
    this.eventDispatcher = eventDispatcher;
    this.bluetoothClient = bluetoothClient;
    this.connectingDeviceResponsesStore = connectingDeviceResponsesStore;
  }

  /**
   * Starts the handshake. Once the link is up, onConnected asks for the firmware version, and the
   * 'v' reply continues the chain.
   */
  @Override public Observable<Boolean> startConnection(ConnectingDevice connectingDevice) {
    IfacLogger.d(TAG, "request startConnection");
    connectedEquipment = new Equipment();
    connectedEquipment.setConnectingDevice(connectingDevice);
    statusCheck = false;
    // The handler must exist before the client starts connecting, because onConnected and
    // askFirmwareVersion post timeouts on it.
    firmwareHandlerThread = new HandlerThread("firmwareHandlerThread");
    firmwareHandlerThread.start();
    firmwareUpdateTimeout = new Handler(firmwareHandlerThread.getLooper());
    bluetoothClient.startConnection(this.connectedEquipment.getConnectingDevice().getAddress(), this);
    // Keepalives start at once, with no delay, and go on every second until the link is stopped or
    // lost.
    activateWakeTimer();
    return Observable.just(true);
  }

  /**
   * Stops keepalive, status polling, any pending retry and the timeout thread before the link is
   * closed, so no timer or timeout sends on a closed link.
   */
  @Override public Observable<Boolean> stopConnection() {
    deactivateWakeTimer();
    statusCheck = false;
    statusLog = false;
    firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
    firmwareHandlerThread.quit();
    bluetoothClient.stopConnection();
    return Observable.just(true);
  }

  //-------------------------------------------------------------------
  //                        BLUETOOTH IN/OUT
  //-------------------------------------------------------------------
  private boolean sendBluetooth(byte perif, byte[] data, int nb) {
    return bluetoothClient.sendBluetooth(perif, data, nb);
  }

  /**
   * Routes one received frame. Byte 3 selects the peripheral and byte 4 the command, payload
   * starts at byte 5, and the last byte of the nb counted is left out by most parsers here. Any
   * exception is caught at the end, so a malformed frame is logged and dropped.
   */
  private void analyzeTransmission(byte[] data, int nb) {
    String str;

    int perif;
    int type;
    int str_len;

    try {

      String msg = "";

      // Below 6 bytes there is no payload byte at index 5, which many handlers read.
      if (nb < 6) {
        IfacLogger.d(TAG, "analyzeTransmission: number of bytes lower than 6:" + nb + "bytes received");
        return;
      }
      // The byte values are compared with char literals, so for example perif '0' (0x30) is the
      // CPU peripheral.
      perif = data[3];
      type = data[4];

      // Logs every type except the frequent ones listed, so routine traffic does not flood the
      // log.
      if (type != 0x61 && type != 0x00 && type != 0x24 && type != 0x6B
          && type != 0x4C) { // a, 0, $, k, L (data checking)
        IfacLogger.d(TAG, "analyzeTransmission perif:" + perif + " type:"
            + data[4]);
      }

      // For example, nb = 10 gives str_len = 5, the five bytes from index 4 to index 8.
      str_len = nb - 5;

      //*** Comprobamos que tengamos todos los datos
      if (data.length - 4 <= str_len) {
        // Reached when the buffer holds fewer than nb bytes, since data.length - 4 <= nb - 5 means
        // data.length < nb.
        return;
      }

      // tmp has one byte more than is copied, so str ends with a zero char. The TXM parser stops
      // at str_len, so it never reads that char.
      byte[] tmp = new byte[str_len + 1];
      System.arraycopy(data, 4, tmp, 0, str_len);
      str = new String(tmp);

      switch (perif) {
        case '0': //*** CPU
          switch (data[4]) {
            // The CPU's 'C' is answered with a reset command 'R'.
            case 'C':
              sendBluetooth((byte) '0', "R".getBytes(), 1);
              break;
            case 'F':  //*** Erase Flash memory
              // Completes the eraseFlashMemory request. When no request is pending the reply is
              // ignored.
              if (eraseFlashMemoryPublishSubjet != null) {
                eraseFlashMemoryPublishSubjet.onNext(true);
                eraseFlashMemoryPublishSubjet.onCompleted();
              }
              break;
            case 'a':
              // Replies with two bytes, 'a' followed by connectedData.
              sendBluetooth((byte) '0', ("a" + connectedData).getBytes(), 2);
              break;
            case 'c':
              // Parses bytes 6 to nb-2 as the configuration text. The handler then finishes the
              // getConfig subject, stores the same result and cancels the code-12 timeout. It
              // expects getConfig to have created the subject.
              str = byte2String(data, 6, nb - 1);
              IfacLogger.d(TAG, "response getConfig|length:" + nb + "|" + str);
              ConfigurationFile receivedConfigurationFile = new ConnectingDeviceConfigParser().parse(str);
              configurationFilePublishSubject.onNext(new ConnectingDeviceResponseConfigReceived(receivedConfigurationFile));
              configurationFilePublishSubject.onCompleted();
              connectingDeviceResponsesStore.storeConfigReceived(new ConnectingDeviceResponseConfigReceived(receivedConfigurationFile));
              configurationFilePublishSubject = null;
              firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
              break;
            case 'g': //*** GSM
              // The GSM text from byte 6 is split into comma fields by analyzeGSMtransmission.
              analyzeGSMtransmission(byte2String(data, 6, nb - 1), nb);
              break;
            case 'q':
              IfacLogger.d(TAG, "response tickets|length:" + nb + "|" + byte2String(data, 6, nb - 1));
              TicketsConfigBluetoothParser ticketsParser = new TicketsConfigBluetoothParser();
              // Decoded as ISO-8859-1 so that every byte maps to exactly one char, which keeps
              // substring(6) aligned with byte 6 of the frame.
              TicketsConfig tc = ticketsParser.parse(new String(data, "ISO-8859-1").substring(6));
              eventDispatcher.send(new TicketsConfigReceivedEvent(tc));
              break;
            case 's':
              str = byte2String(data, 5, nb - 1);
              IfacLogger.d(TAG, "response serial|" + str);
              break;
            case 'M': /*SAM Card*/
              IfacLogger.d(TAG, "SAM Status transmission received");
              // Character.getNumericValue turns a digit byte such as '3' into 3.
              SAMCardModel samCard = new SAMCardModel(Character.getNumericValue(data[5]));
              // A reply to checkSAMStatus finishes and clears the pending subject. A reply with no
              // pending request is sent as an event instead.
              if (statusSAMSubject != null) {
                IfacLogger.d(TAG, "statusSAMSubject is ok!");
                statusSAMSubject.onNext(samCard);
                statusSAMSubject.onCompleted();
                statusSAMSubject = null;
              } else {
                eventDispatcher.send(new SAMStatusReceivedEvent(samCard));
              }
              break;
            case 'N': /*SIM Card*/
              IfacLogger.d(TAG, "SIM Status transmission received");
              SIMCardModel simCard = new SIMCardModel(Character.getNumericValue(data[5]));
              if (statusSIMSubject != null) {
                IfacLogger.d(TAG, "statusSIMSubject is ok!");
                statusSIMSubject.onNext(simCard);
                statusSIMSubject.onCompleted();
                statusSIMSubject = null;
              } else {
                eventDispatcher.send(new SIMStatusReceivedEvent(simCard));
              }
              break;
            case 'j':
              // Answers the 'j' query with a fixed literal. Its length, 66, is passed explicitly
              // rather than taken from the string.
              IfacLogger.d(TAG, "" + "bth|" + "j,1,0,1234,0,0,0,100,100,Barcelona,Street A,14,Barcelona,Road B,12");
              sendBluetooth((byte) '0', new String("j,1,0,1234,0,0,0,100,100,Barcelona,Street A,14,Barcelona,Road B,12").getBytes(),
                  66);
              break;
            case 'k': /* Key Exchange*/
              // Passes on whatever key bytes the client produces, with their full length.
              byte keyBuffer[] = requestNewKey();
              IfacLogger.d(TAG, "PER_CPU > key exchange, " + keyBuffer.length + " bytes");
              sendBluetooth((byte) '0', keyBuffer, keyBuffer.length);
              break;
            case 'm': /* SAM PIN */
              IfacLogger.d(TAG, "SAM PIN transmission received");
              // The PIN result digit is stored in pinOK, which the SAM and SIM cases share, and is
              // also sent as an event.
              pinOK = Character.getNumericValue(data[5]);
              eventDispatcher.send(new SAMPINReceivedEvent(pinOK));
              break;
            case 'n': /* SIM PIN */
              IfacLogger.d(TAG, "SAM PIN transmission received");
              pinOK = Character.getNumericValue(data[5]);
              eventDispatcher.send(new SIMPINReceivedEvent(pinOK));
              break;
            case 'u': /*** Jump to boot */
              // 'O' means the device accepts the jump to boot. Any other byte reports error code 1
              // and ends the flash.
              switch (data[5]) {
                case 'O':
                  IfacLogger.d(TAG, "update possible");
                  // flashState 3 makes timer1Second resend 'B' every second until the boot
                  // peripheral answers 'B'.
                  flashState = 3;
                  IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'uO'");
                  boolean sent = sendBluetooth((byte) '0', "B".getBytes(), 1);
                  IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'B' " + sent);
                  break;
                default:
                  eventDispatcher.send(new FirmwareUpdateErrorEvent(1));
                  IfacLogger.d(TAG, "analyzeTransmission: ERROR NOT ALLOWED 1 - " + data[5]);
                  flashState = 0;
                  IfacLogger.d(TAG, "Error update firmware");
                  break;
              }
              break;
            case 'v': // Firmware version
              // A version reply answers askFirmwareVersion, so the retry count and the pending
              // timeout are cleared first.
              retryNumber = 0;
              firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
              msg = byte2String(data, 5, nb - 1);
              IfacLogger.d(TAG, "VERSION = " + msg);

              // For this one device type the hardware model is fixed rather than parsed, and the
              // version comes from the first space-separated token.
              if (connectedEquipment.getConnectingDevice().getType().equals("TXD70")) {
                HardwareModel hardwareModel = new HardwareModel();
                hardwareModel.setVersion(1);
                hardwareModel.setHardwarePrinter(true);
                hardwareModel.setHardwareBluetooth(true);
                hardwareModel.setHardwareGPS(true);
                hardwareModel.setHardwareGSM(true);
                hardwareModel.setHardwareSAM(true);
                hardwareModel.setHardwareFLASH(false);
                connectedEquipment.getConnectingDevice().setHardwareModel(hardwareModel);

                String[] parts = msg.split(" ");
                // The regex strips leading 'V' characters but never the last char, so "V1.05"
                // becomes "1.05" and "V" stays "V".
                connectedEquipment.getConnectingDevice().setFirmwareVersion(parts[0].replaceFirst("^V+(?!$)", ""));
                isTaximeterWithTaxitronicProtocol();
                eventDispatcher.send(new ConnectingDeviceConnectedEvent(connectedEquipment, false));

              } else {

                // Other devices send space-separated tokens where the second token is the version,
                // and comma-separated fields when there is hardware detail.
                String[] parts = msg.split(",");
                connectedEquipment.getConnectingDevice().setFirmwareVersion(msg.split(" ")[1]);

                // A first token of "B" marks a device that is in its bootloader.
                if (msg.split(" ")[0].equals("B")) {
                  connectedEquipment.getConnectingDevice().setBootloader(true);
                }

                // A reply longer than 17 chars carries a hardware version in its fifth token, and
                // only the integer part is kept, so "3.2" gives 3.
                if (msg.length() > 17) {
                  connectedEquipment.getConnectingDevice()
                      .getHardwareModel()
                      .setVersion(Integer.parseInt(msg.split(" ")[4].split("\\.")[0]));

                  if (parts.length > 1) {
                    // When comma fields are present, the mapped model replaces the existing one,
                    // including the version just set on it.
                    connectedEquipment.getConnectingDevice().setHardwareModel(new HardwareModelDataMapper().dataToModel(parts));
                  }
                } else {
                  connectedEquipment.getConnectingDevice().getHardwareModel().setVersion(1);
                  if (parts.length > 1) {
                    connectedEquipment.getConnectingDevice().setHardwareModel(new HardwareModelDataMapper().dataToModel(parts));
                  }
                }

                // A device in its bootloader has no serial, so a run of zeros is stored. The
                // hardware version then comes from the 'H' token, and the connected event is sent
                // with the bootloader flag true.
                if (connectedEquipment.getConnectingDevice().isBootloader()) {
                  connectedEquipment.getConnectingDevice().setSerialNumber("00000000");
                  IfacLogger.d(TAG, "analyzeTransmission: PER_CPU 'v' bluetoothDeviceVersion=" + msg + " HWVersion=" + getHWVersion(msg));
                  connectedEquipment.getConnectingDevice().getHardwareModel().setVersion(getHWVersion(msg));
                  eventDispatcher.send(new ConnectingDeviceConnectedEvent(connectedEquipment, true));
                } else {
                  // Starts the taximeter probe (K00, then K62, then K42) before reporting the
                  // connecting device as connected.
                  isTaximeterWithTaxitronicProtocol();
                  eventDispatcher.send(new ConnectingDeviceConnectedEvent(connectedEquipment, false));
                }
              }
              break;
            // The update is reported as successful only when byte 5 is '1'.
            case 'Q':
              // Tickets update completed
              eventDispatcher.send(new TicketsUpdateCompletedEvent(data[5] == 0x31));
              break;
            case 'R': //*** Reset
              IfacLogger.d(TAG, "response reset");
              break;
            case 'S': //*** Serial number changed
              // Completes setSerialNumber. When no request is pending the reply is ignored.
              if (serialNumberChangedPublishSubject != null) {
                serialNumberChangedPublishSubject.onNext(true);
                serialNumberChangedPublishSubject.onCompleted();
              }
              break;
            // The device has taken the prima shift number, so the next step of the configuration
            // upload, the general configuration, is sent.
            case 'T':
              IfacLogger.d(TAG, "response to prima shift number 3");
              if (configurationFile != null) {
                sendGeneralConfigurationFile(configurationFile);
              }
              break;
          }
          break;

        case '2': //*** GPS
          // GPS frames are handled only while status checking is on; startStatusCheck creates
          // gpsDataController before it sets statusCheck.
          if (statusCheck) {

            // Text runs from byte 5 up to the last byte and is cut at the first carriage return,
            // if one appears after position 0.
            if ((statusLog) && ((getDebugMask() & 0x02) > 0)) {
              msg = new String(data);
              msg = msg.substring(5, nb - 1);
              int pos = msg.indexOf(0x0d);
              if (pos > 0) {
                msg = msg.substring(0, pos);
              }
              StatusLog statusLog;
              // A first byte outside the tested range makes the text be logged as hex with flag 1;
              // "%040x" pads it to at least 40 hex digits.
              if (data[5] < 0x20 || data[5] > 0xAF) {
                msg = String.format("bin: %040x", new BigInteger(1, msg.getBytes()));
                statusLog = new StatusLog("> " + msg, 1);
              } else {
                statusLog = new StatusLog("> " + msg, 0);
              }
              eventDispatcher.send(new StatusLogEvent(statusLog));
              IfacLogger.d("GPS debug: ", msg);
            }

            // The full raw frame goes to the GPS parser, whether or not it was logged.
            gpsDataController.analyzeTransmission(data, nb);
          }
          break;

        case '4': //*** Boot
          switch (data[4]) {
            case 'B': //*** FLASH programming
              IfacLogger.d(TAG, "PER_BOOT Received 'B'");
              // With FIRST_PAGE 4 and LAST_PAGE 254 the image may need at most 250 sectors. For
              // example, 100000 bytes gives 49 sectors and pages 4 to 53 are erased.
              if (FIRST_PAGE + flashSectors > LAST_PAGE) {
                IfacLogger.d("BT", "Program too big");
              } else {
                IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'B'");
                erasePage(FIRST_PAGE, (int) (FIRST_PAGE + flashSectors));
              }
              break;
            case 'C':/*** CONFIGURATION File */
              // 'O' is only logged. Both results get the same 'R' reply on the boot peripheral.
              if (data[5] == 'O') {
                IfacLogger.d(TAG, "Configuration OK");
              }

              sendBluetooth((byte) '4', "R".getBytes(), 1);
              break;
            case 'E': //*** Erase Flash page
              IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'E'");
              // Both the erase and the chunk acknowledgements go through analyzeGETransmission,
              // which moves on to the next chunk.
              analyzeGETransmission(data[5]);
              break;
            case 'G': //*** Program Flash page
              IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'G'");
              analyzeGETransmission(data[5]);
              break;
          }
          break;

        case '6': //*** TXM
          // Passes the text starting at the type byte, so taximeter lines are parsed from data[4]
          // onward.
          analyzeTransmission_PER_TXM(str, str_len, data);
          break;

        case 'A': //*** Printer
          // The single type byte is the printer status, sent as a one-char string.
          eventDispatcher.send(new PrinterStatusEvent(new String(new byte[] { data[4] }, "UTF-8")));
          break;

        case 'B': //*** Configuration
          switch (data[4]) {
            case 'G':
              // Replies with a fixed configuration literal whose length, 65, is passed explicitly.
              sendBluetooth((byte) 'B',
                  "G,1,0000,+34600000000,apn.x.example,APNUSER,PASS,172.17.1.41,3600".getBytes(), 65);
              break;
            case 'C':
              // Each acknowledged step of the configuration upload sends the next one, in the
              // order connection, tracking, prima shift number (optional), general, device type
              // (optional). configurationFile must still be set while the chain runs.
              switch (data[5]) {
                case 'P':
                  IfacLogger.d(TAG, "response connection 1");
                  // The connection file sent by sendConfigurationFile was accepted, so the
                  // tracking file goes next.
                  sendTrackingFile(configurationFile.getTrackingFile());
                  break;
                case 'S':
                  IfacLogger.d(TAG, "response tracking 2");
                  // A shift number of -1 means there is none. Otherwise the upload waits for the
                  // CPU's 'T' reply before it sends the general file.
                  if (configurationFile.getPrimaFile().getShiftNumber() != -1) {
                    //ASK TO TAXIMETER THE SHIFT NUMBER OF THE PRIMA TARIFF
                    sendPrimaShiftNumber(configurationFile.getPrimaFile().getShiftNumber());
                  } else {
                    sendGeneralConfigurationFile(configurationFile);
                  }
                  break;
                case 'G':
                  IfacLogger.d(TAG, "response general 4 -- END");
                  // A type of -1 means the type is not changed. In that case the upload ends with
                  // ConfigurationReceivedEvent instead of sending the type.
                  if (configurationFile.getConnectingDeviceTypeFile().getType() != -1) {
                    sendDeviceType(configurationFile.getConnectingDeviceTypeFile());
                    eventDispatcher.send(new BG40TypeChangedEvent());
                  } else {
                    eventDispatcher.send(new ConfigurationReceivedEvent());
                  }
                  // Cleared so that a later 'T' reply does not resend a finished configuration.
                  configurationFile = null;
                  break;
              }
              break;
            case 'L':
              // Device debug text is forwarded only while both status checking and status logging
              // are on. It is formatted the same way as the GPS text above.
              if (statusCheck && statusLog) {
                msg = new String(data);
                msg = msg.substring(5, nb - 1);
                StatusLog statusLog;

                if (data[5] < 0x20 || data[5] > 0xAF) {
                  msg = String.format("bin: %040x", new BigInteger(1, msg.getBytes()));
                  statusLog = new StatusLog("> " + msg, 1);
                } else {
                  statusLog = new StatusLog("> " + msg, 0);
                }
                eventDispatcher.send(new StatusLogEvent(statusLog));
                IfacLogger.d("Debug: ", msg);
              }
              break;
          }
          break;

        default:
      }

    } catch (Exception e) {
      // Catches any failure inside this method, such as an index past a short payload or a missing
      // subject.
      e.printStackTrace();
      IfacLogger.d(TAG, "analyzeTransmission exception " + e.getMessage());
    }
  }

  /**
   * Takes the token after the last 'H' and keeps its integer part. For example, "... H 3.1" gives
   * "H 3.1", then ["H","3.1"], then 3. Returns 0 when there is no 'H' or no token after it.
   */
  private int getHWVersion(String msg) {
    int hw = 0;
    if (msg.contains("H")) {
      String a = msg.substring(msg.lastIndexOf("H"), msg.length());
      System.out.println(a);
      String array[] = a.split(" ");
      if (array.length > 1) {
        String str = array[1];
        String separated[] = str.split("\\.");
        if (separated.length >= 0) {
          hw = Integer.parseInt(separated[0]);
        }
      }
    }
    return hw;
  }

  public byte getDebugMask() {
    return debugMask;
  }

  /**
   * Handles the boot peripheral's acknowledgement of an erase or a chunk. Either way the pending
   * timeout is removed first. 'O' sends the next chunk while a flash is running; anything else
   * stops the flash with error code 0.
   */
  private void analyzeGETransmission(byte type) {
    firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
    switch (type) {
      case 'O':
        retryNumber = 0;
        IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'O'");
        // flashState 0 means the flash was stopped, for example by an earlier timeout, so a late
        // 'O' sends nothing.
        if (flashState != 0) {
          programFlashMemory();
        }
        break;
      default:
        IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: '!O'");
        eventDispatcher.send(new FirmwareUpdateErrorEvent(0));
        IfacLogger.d(TAG, "analyzeGETransmission: ERROR!");
        flashState = 0;
        break;
    }
  }

  /**
   * Builds a string one char per byte from index from up to to - 1, with no charset decoding.
   */
  private String byte2String(byte[] str, int from, int to) {
    String ret = "";

    for (int j = from; j < to; j++) {
      ret += (char) str[j];
    }
    return ret;
  }

  /**
   * Only the first step, the connection file, is sent here. The device's 'B' 'C' replies drive the
   * rest of the upload from the stored file.
   */
  @Override public Observable<Boolean> sendConfigurationFile(ConfigurationFile configurationFile) {
    this.configurationFile = configurationFile;
    return Observable.just(sendConnectionFile(configurationFile.getConnectionFile()));
  }

  private void sendTrackingFile(TrackingFile trackingFile) {
    String data = BG40Transmissions.updateTrackingConfig(trackingFile);
    boolean sent;
    sent = sendBluetooth((byte) 'B', data.getBytes(), data.length());
    IfacLogger.d(TAG, "request sendTrackingFile, sent: " + sent);
  }

  /**
   * The returned result is only whether the first file was handed to the client, not whether the
   * whole upload succeeded.
   */
  private boolean sendConnectionFile(ConnectionFile connectionFile) {
    String data = BG40Transmissions.updateConnectionConfig(connectionFile);
    boolean sent;
    sent = sendBluetooth((byte) 'B', data.getBytes(), data.length());
    IfacLogger.d(TAG, "request sendConnectionFile, sent: " + sent);
    return sent;
  }

  private void sendGeneralConfigurationFile(ConfigurationFile configurationFile) {
    IfacLogger.d(TAG, "request sendTimeControlFile");
    String data = BG40Transmissions.updateGeneralConfig(configurationFile);
    sendBluetooth((byte) 'B', data.getBytes(), data.length());
  }

  /**
   * The device answers with CPU type 'T', which sends the general configuration.
   */
  private void sendPrimaShiftNumber(int shiftNumber) {
    byte[] data = BG40Transmissions.updateShiftNumber(shiftNumber);
    sendBluetooth((byte) '0', data, data.length);
  }

  /**
   * First request after connecting. It gets the longest timeout, 5 seconds, and timeouts repeat it
   * on code 1.
   */
  private void askFirmwareVersion() {
    boolean sent = sendBluetooth((byte) '0', new byte[] { 'v' }, 1);
    IfacLogger.d(TAG, "request askFirmwareVersion, sent: " + sent);
    lastSentCode = 1;
    firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 5000);
    IfacLogger.d(TAG, "askFirmwareVersion: timer started");
  }

  /**
   * Sends the K00 probe on the taximeter peripheral with a 1-second timeout. A ":K00" reply leads
   * to K62, and an ":S" line leads to K62 or ends the probe.
   */
  private void isTaximeterWithTaxitronicProtocol() {
    firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 1000);
    boolean sent = sendBluetooth((byte) '6', ":K00\n".getBytes(), 4);
    IfacLogger.d(TAG, "request isTaximeterWithTaxitronicProtocol, sent: " + sent);
    lastSentCode = 4;
  }

  /**
   * A ":K62" reply supplies the taximeter type, serial and version, and then K42 is requested.
   */
  public void requestTaximeterProgramVersionInstalled() {
    firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 1000);
    boolean sent = sendBluetooth((byte) '6', ":K62\n".getBytes(), 4);
    IfacLogger.d(TAG, "request getTaximeterProgramVersionInstalled, sent: " + sent);
    lastSentCode = 6;
  }

  /**
   * Uses code 5. A ":K42" reply supplies the tariff number and completes the handshake with
   * BluetoothConnectedEvent.
   */
  public void requestTaximeterTariff() {
    firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 1000);
    boolean sent = sendBluetooth((byte) '6', ":K42\n".getBytes(), 4);
    IfacLogger.d(TAG, "request getTaximeterProgramVersionInstalled, sent: " + sent);
    lastSentCode = 5;
  }

  @Override public Observable<Boolean> getTicketsConfig() {
    boolean sent = sendBluetooth((byte) '0', new byte[] { 'q' }, 1);
    IfacLogger.d(TAG, "request getTicketsConfig, sent: " + sent);
    return Observable.just(sent);
  }

  @Override public Observable<Boolean> resetTaximeter() {
    IfacLogger.d(TAG, "request resetTaximeter");
    return Observable.just(sendBluetooth((byte) '0', new byte[] { 'R' }, 1));
  }

  /**
   * Returns a subject that the CPU 'c' reply completes. If no reply comes after three retries, it
   * receives onError instead.
   */
  @Override public Observable<ConnectingDeviceResponseConfigReceived> getConfig() {
    // A pending subject is reused, so repeated calls before the reply share one Observable.
    if (configurationFilePublishSubject == null || configurationFilePublishSubject.hasCompleted()) {
      configurationFilePublishSubject = PublishSubject.create();
    }
    IfacLogger.d(TAG, "getConfig: ");
    String getConfig = BG40Transmissions.getConfig();
    sendBluetooth((byte) '0', getConfig.getBytes(), getConfig.length());
    lastSentCode = 12;
    // The delay is posted without removing an earlier callback first, unlike most other senders
    // here.
    firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
    return configurationFilePublishSubject;
  }

  @Override public Observable<Boolean> updateTicketsConfig(TicketsConfig ticketsConfig) {
    IfacLogger.d(TAG, "request updateTicketsConfig");
    String updateTicketsConfig = BG40Transmissions.updateTicketsConfig(ticketsConfig);
    return Observable.just(sendBluetooth((byte) '0', updateTicketsConfig.getBytes(Charset.forName("ISO-8859-1")),
        updateTicketsConfig.length()));
  }

  /**
   * Starts a flash by asking the CPU to jump to boot. The chain then runs 'uO' to boot 'B' to
   * erase to 'E' 'O' to one 'G' chunk per acknowledgement, and ends at end of file. Returns null
   * if opening the file throws.
   */
  @Override public Observable<Boolean> updateFirmware(File file, UserSession userSession) {
    try {
      // Left-justified to 8 chars, so "ab" becomes "ab" followed by six spaces.
      userName = String.format("%1$-8s", userSession.getAlfaUser());
      long fSize = file.length();

      IfacLogger.d(TAG, "File: " + file + " Length=" + fSize);

      flashState = 3;

      // These values must be set before the boot 'B' reply, which checks the size and erases using
      // them.
      FIRST_PAGE = 4;
      LAST_PAGE = 254;
      flashAddress = 0x8002000;

      closeFirmwareFile();
      fis = new FileInputStream(file);
      fileSize = file.length();
      fileCounter = 0;

      // Integer division plus one. For example, 4096 bytes gives 3 sectors and 100000 bytes gives
      // 49.
      flashSectors = fSize / 2048 + 1;
      retryNumber = 0;
      flashState = 5;

      boolean sent;
      // Code 0 makes a timeout resend a request and, after three failures, report error code 2 and
      // close the link.
      sent = sendBluetooth((byte) '0', "B".getBytes(), 1);
      firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
      lastSentCode = 0;

      IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'B'");

      IfacLogger.d(TAG, "*** updateFirmware, file = "
          + file.getAbsolutePath()
          + "; sent = "
          + sent);

      // The running timer is replaced with a fresh one so that timer1Second runs again from now.
      if (timerTask != null) {
        deactivateFirmwareTimer();
      }
      activateFirmwareTimer();
      return Observable.just(sent);
    } catch (Exception e) {
      e.printStackTrace();
      IfacLogger.d(TAG, "ERROR updateFirmware : " + e);
      // Callers get null rather than an Observable when the file cannot be opened.
      return null;
    }
  }

  /**
   * The GPS parser is created before statusCheck becomes true, because the GPS branch and
   * timer1Second use it as soon as the flag is set.
   */
  @Override public Observable<Boolean> startStatusCheck() {

    gpsDataController = new TaximeterGpsDataController(this);
    statusCheck = true;
    activateFirmwareTimer();
    return Observable.just(true);
  }

  /**
   * Turning off status checking also turns off status logging, which depends on it.
   */
  @Override public Observable<Boolean> stopStatusCheck() {
    deactivateFirmwareTimer();
    statusCheck = false;
    statusLog = false;
    return Observable.just(true);
  }

  /**
   * Logging has no effect unless startStatusCheck has set statusCheck.
   */
  @Override public Observable<Boolean> startStatusLog() {
    statusLog = true;
    return Observable.just(true);
  }

  @Override public Observable<Boolean> stopStatusLog() {
    statusLog = false;
    return Observable.just(true);
  }

  @Override public Observable<Boolean> sendTxmWatchdogTransmissions() {
    sendingWatchdogTransmissions();
    return Observable.just(true);
  }

  @Override public Observable<Boolean> registerSmartTDToIqnos(RegisterSmartTDToIqnosRequest registerSmartTDToIqnosRequest) {
    return Observable.just(true);
  }

  @Override public Observable<Boolean> checkIfTaximeterInBootloader() {
    return Observable.just(false);
  }

  @Override public Observable<String> askGSMModemVersion() {
    return Observable.just("019");
  }

  /**
   * While a chunk is being programmed (flashState 1), no watchdog 'W' is sent, so it cannot
   * interleave with the 'G' exchange.
   */
  private void sendingWatchdogTransmissions() {

    if (flashState == 1) {
      IfacLogger.d(TAG, "sendingWatchdogTransmissions: not sent due to flashState == FLASH_PROG");
    } else {
      IfacLogger.d(TAG, " >> sendingWatchdogTransmissions Sending Watchdog Transmission!!");
      sendBluetooth((byte) '0', "W".getBytes(), 1);
    }
  }

  /**
   * Bit 0x40 is set so that the sent char is printable, and a 7-byte command results. For example,
   * mask 0x02 gives 0x42, so "DEBUG,B" is sent.
   */
  @Override public Observable<Boolean> setDebugMask(byte mask) {
    debugMask = mask;
    String cmd = "DEBUG," + (char) (mask | 0x40);
    boolean sent;
    sent = sendBluetooth((byte) '0', cmd.getBytes(), 7);
    IfacLogger.d(TAG, "startStatusLog: " + cmd + " sent: " + sent);
    return Observable.just(sent);
  }

  /**
   * The PIN is sent as 6 decimal digits, zero-padded, so "012345" arrives whole.
   */
  @Override public Observable<Boolean> sendSAMPIN(int pin) {
    byte[] samCmd = new byte[8];
    samCmd[0] = 'm';
    samCmd[1] = ',';
    String pinS = String.format(Locale.US, "%06d", pin);
    // Only the first six chars are copied, so a PIN above 999999 is cut to its leading digits.
    samCmd[2] = (byte) pinS.charAt(0);
    samCmd[3] = (byte) pinS.charAt(1);
    samCmd[4] = (byte) pinS.charAt(2);
    samCmd[5] = (byte) pinS.charAt(3);
    samCmd[6] = (byte) pinS.charAt(4);
    samCmd[7] = (byte) pinS.charAt(5);
    boolean sent;
    sent = sendBluetooth((byte) '0', samCmd, 8);
    IfacLogger.d(TAG, "sendSAMPIN: " + samCmd + " sent: " + sent);
    return Observable.just(sent);
  }

  /**
   * The PIN is sent as 4 decimal digits, zero-padded, so "0123" arrives whole.
   */
  @Override public Observable<Boolean> sendSIMPIN(int pin) {
    byte[] simCmd = new byte[6];
    simCmd[0] = 'n';
    simCmd[1] = ',';
    String pinS = String.format(Locale.US, "%04d", pin);
    // Only the first four chars are copied, so a PIN above 9999 is cut to its leading digits.
    simCmd[2] = (byte) pinS.charAt(0);
    simCmd[3] = (byte) pinS.charAt(1);
    simCmd[4] = (byte) pinS.charAt(2);
    simCmd[5] = (byte) pinS.charAt(3);
    boolean sent;
    sent = sendBluetooth((byte) '0', simCmd, 6);
    IfacLogger.d(TAG, "sendSIMPIN: " + simCmd + " sent: " + sent);
    return Observable.just(sent);
  }

  /**
   * Reuses a pending subject and otherwise creates a new one. The CPU 'N' reply completes it and
   * sets it to null.
   */
  @Override public Observable<SIMCardModel> checkSIMStatus() {
    if (statusSIMSubject == null) {
      statusSIMSubject = PublishSubject.create();
    } else if (statusSIMSubject.hasCompleted()) {
      statusSIMSubject = PublishSubject.create();
    }
    sendBluetooth((byte) '0', "N".getBytes(), 1);
    IfacLogger.d(TAG, "checkSIMStatus: ALA RX WAY BRO!");
    return statusSIMSubject;
  }

  /**
   * Same pattern as checkSIMStatus, with the request 'M' and the reply 'M'.
   */
  @Override public Observable<SAMCardModel> checkSAMStatus() {
    if (statusSAMSubject == null) {
      statusSAMSubject = PublishSubject.create();
    } else if (statusSAMSubject.hasCompleted()) {
      statusSAMSubject = PublishSubject.create();
    }
    sendBluetooth((byte) '0', "M".getBytes(), 1);
    IfacLogger.d(TAG, "checkSAMStatus: ALA RX WAY BRO!");
    return statusSAMSubject;
  }

  /**
   * Reflects whatever the last 'v' reply stored; it reads connectedEquipment, which
   * startConnection must have set.
   */
  @Override public Observable<HardwareModel> getHardwareModel() {
    return Observable.just(connectedEquipment.getConnectingDevice().getHardwareModel());
  }

  /**
   * Sends the erase command "E,from,to" on the boot peripheral and reports 0 percent progress.
   */
  private void erasePage(int from, int to) {
    IfacLogger.d(TAG, "flashPages=" + from + "," + to);
    flashState = 2;
    // For pages 4 to 53 the command is "E,4,53".
    String msg = "" + "E" + "," + Integer.toString(from) + "," + Integer.toString(to);
    boolean sent = sendBluetooth((byte) '4', msg.getBytes(), msg.getBytes().length);
    IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'E' " + sent);
    lastSentCode = 2;
    firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
    // Erasing gets the longest timeout, 10 seconds; the earlier callback is removed so that only
    // this one is pending.
    firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 10000);
    eventDispatcher.send(new FirmwareUpdatePercentageEvent(0));
  }

  /**
   * Resends the stored chunk without reading the file again and without moving flashAddress or
   * fileCounter, so the device receives the same address and data.
   */
  private void retry() {
    IfacLogger.d(TAG, "Addr=" + Integer.toHexString(flashAddress));
    flashState = 1;
    boolean sent = sendBluetooth((byte) '4', lastData, lastNb + 9);
    IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'G' (retry)" + sent);
    firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
    firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 4000);
    lastSentCode = 3;
    retryNumber++;
  }

  /**
   * Sends the next chunk of up to 496 bytes as 'G' plus an 8-char hex address plus the data. At
   * end of file it ends the flash instead.
   */
  private void programFlashMemory() {
    IfacLogger.d(TAG, "Addr=" + Integer.toHexString(flashAddress));
    int nb;

    // 9 bytes of header: 'G' followed by the flash address in hex
    byte data[] = new byte[9];
    data[0] = 'G';

    // Writes the address into bytes 1 to 8.
    l2hex(flashAddress, data);

    byte fileData[] = new byte[496];

    try {
      // read may return fewer than 496 bytes, and nb is the count actually read; -1 means end of
      // file.
      nb = fis.read(fileData, 0, 496);
    } catch (IOException e) {
      IfacLogger.d(TAG, e.getMessage());
      // A read failure stops the flash with error code 0 and clears the pending code, so no
      // timeout retry follows.
      nb = -1;
      firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
      eventDispatcher.send(new FirmwareUpdateErrorEvent(0));
      flashState = 0;
      lastSentCode = -1;
      closeFirmwareFile();
      return;
    }

    // End of file: the device is reset with 'R' and flashState 6 is set.
    // timer1Second then reports FirmwareUpdatedEvent. The link is closed here.
    if (nb < 0) {
      firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
      boolean sent = sendBluetooth((byte) '4', "R".getBytes(), 1);
      IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'R' " + sent);
      flashState = 6;
      lastSentCode = -1;
      closeFirmwareFile();
      this.stopConnection();
    } else {
      byte dataFull[];

      // The frame length is 9 + nb, so the last chunk is shorter than the others.
      dataFull = new byte[9 + nb];

      System.arraycopy(data, 0, dataFull, 0, 9);
      System.arraycopy(fileData, 0, dataFull, 9, nb);
      // flashState 1 pauses the watchdog sends until the acknowledgement arrives.
      flashState = 1;

      boolean sent = sendBluetooth((byte) '4', dataFull, 9 + nb);
      IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'G' " + sent);
      // Removing the old callback is not needed here, because analyzeGETransmission removed it
      // before this call.
      firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 2000);
      lastData = dataFull;
      lastNb = nb;
      lastSentCode = 3;
      fileCounter += nb;
      // For example, fileSize 1000 and fileCounter 496 give 49. One event is sent every chunk, and
      // two more are sent when the value changes.
      eventDispatcher.send(new FirmwareUpdatePercentageEvent((int) (fileCounter / (float) fileSize * 100f)));
      if (percentage != (int) (fileCounter / (float) fileSize * 100f)) {
        percentage = (int) (fileCounter / (float) fileSize * 100f);
        eventDispatcher.send(new FirmwareUpdatePercentageEvent((int) (fileCounter / (float) fileSize * 100f)));
        eventDispatcher.send(new FirmwareUpdatePercentageEvent((int) (fileCounter / (float) fileSize * 100f)));
      }
      // Advances by the bytes sent, so the next chunk's address follows straight on from this one.
      flashAddress += nb;
    }
  }

  /**
   * Setting fis to null allows a second call, and updateFirmware calls this before opening a new
   * file.
   */
  private void closeFirmwareFile() {
    if (fis != null) {
      try {
        fis.close();
      } catch (IOException e) {
        IfacLogger.d(TAG, "closeFirmwareFile: " + e.getMessage());
      }
      fis = null;
    }
  }

  /**
   * Writes addr as 8 lowercase hex chars into data[1..8], left-padded with zeros. For example,
   * 0x2a becomes "0000002a". Negative ints already give 8 chars.
   */
  private void l2hex(int addr, byte[] data) {
    String tmp = Integer.toHexString(addr);

    while (tmp.length() < 8) {
      tmp = "0" + tmp;
    }

    for (int i = 0; i < 8; i++) {
      data[i + 1] = (byte) tmp.charAt(i);
    }
  }

  /**
   * Same encoding, written at an offset, so several values fit in one frame.
   */
  public void l2hex(int addr, byte[] data, int offset) {
    String tmp = Integer.toHexString(addr);

    while (tmp.length() < 8) {
      tmp = "0" + tmp;
    }

    for (int i = 0; i < 8; i++) {
      data[i + offset] = (byte) tmp.charAt(i);
    }
  }

  //-------------------------------------------------------------------------------------
  //                          1sec event
  //-------------------------------------------------------------------------------------
  private void timer1Second() {
    // Sends nothing when the link is down, but still checks for a finished flash below.
    if (bluetoothClient.isConnected()) {
      // Keeps asking the CPU to jump to boot until the boot peripheral's 'B' moves the flash on to
      // erasing.
      if (flashState == 3) {
        boolean sent = sendBluetooth((byte) '0', "B".getBytes(), 1);
        IfacLogger.d(TAG, "Send Jump to boot: " + sent);
      } else if (flashState == 0) {
        // When nothing is flashing and status checking is off, the timer has no work, so it stops
        // itself.
        if (timerTask != null && !statusCheck) {
          deactivateFirmwareTimer();
        }
        // Each second polls GPS ('2'), peripheral '7' with ESC 'S', and GSM ('g'), then reports
        // the GPS state last parsed.
        if (statusCheck) {
          sendBluetooth((byte) '2', new byte[] { '1' }, 1);
          sendBluetooth((byte) '7', new byte[] { 0x1B, 'S' }, 2);
          sendBluetooth((byte) '0', new byte[] { 'g' }, 1);
          eventDispatcher.send(new GpsStatusEvent(gpsDataController.isGpsOk(), gpsDataController.getGpsStatus()));
        }
      }
    }

    // Reached after programFlashMemory has sent 'R' at end of file. The version reported is the
    // one stored before the flash.
    if (flashState == 6) { //*** Flash OK
      IfacLogger.d(TAG, "***** FLASH_OK, connectingDeviceFirmwareVersion = " + connectedEquipment.getConnectingDevice().getFirmwareVersion());
      eventDispatcher.send(new FirmwareUpdatedEvent(connectedEquipment
          .getConnectingDevice()
          .getFirmwareVersion(), 0));
      if (timerTask != null) {
        deactivateFirmwareTimer();
      }
      flashState = 0;
    }
  }

  /**
   * The Timer is scheduled only if none exists, so repeated calls do not add a second polling
   * task.
   */
  private void activateFirmwareTimer() {
    IfacLogger.d(TAG, "======== activateFirmwareTimer ============");
    if (timerTask == null) {
      timerTask = new TimerTask() {
        @Override public void run() {
          timer1Second();
        }
      };
    }
    // The first run is immediate, with period 1000 ms.
    if (timer == null) {
      timer = new Timer();
      timer.schedule(timerTask, 0, 1000);
    }
  }

  /**
   * Both fields are set to null so that the next activateFirmwareTimer builds a fresh Timer; a
   * cancelled Timer cannot be scheduled again.
   */
  private void deactivateFirmwareTimer() {
    IfacLogger.d(TAG, "======== deactivateFirmwareTimer ============");
    if (timerTask != null) {
      timerTask.cancel();
      timerTask = null;
    }
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  private void sendDeviceType(ConnectingDeviceTypeFile connectingDeviceTypeFile) {
    IfacLogger.d(TAG, "request sendDeviceType");
    String typeData = BG40Transmissions.setType(connectingDeviceTypeFile);
    sendBluetooth((byte) '0', typeData.getBytes(), typeData.length());
  }

  @Override public Observable<String> getDeviceFirmwareVersion() {
    return Observable.just(connectedEquipment.getConnectingDevice().getFirmwareVersion());
  }

  /**
   * Same create-once rule as activateFirmwareTimer, used for the keepalive.
   */
  private void activateWakeTimer() {
    IfacLogger.d(TAG, "======== activateWakeTimer ============");
    if (wakeTimerTask == null) {
      wakeTimerTask = new TimerTask() {
        @Override public void run() {
          wakeBG40();
        }
      };
    }
    if (wakeTimer == null) {
      wakeTimer = new Timer();
      wakeTimer.schedule(wakeTimerTask, 0, 1000);
    }
  }

  private void deactivateWakeTimer() {
    IfacLogger.d(TAG, "======== deactivateFirmwareTimer ============");
    if (wakeTimerTask != null) {
      wakeTimerTask.cancel();
      wakeTimerTask = null;
    }
    if (wakeTimer != null) {
      wakeTimer.cancel();
      wakeTimer = null;
    }
  }

  /**
   * A single 'W' on the CPU peripheral, the same byte that sendingWatchdogTransmissions sends.
   */
  private void wakeBG40() {
    IfacLogger.d(TAG, "wakeBG40: toolkit -> taximeter: 'W'");
    sendBluetooth((byte) '0', "W".getBytes(), 1);
  }

  /**
   * Starts the handshake chain, beginning with the version request.
   */
  @Override public void onConnected() {
    connectedData = '1';
    askFirmwareVersion();
  }

  /**
   * Stops both timers so that nothing more is sent on the lost link. The timeout thread is left
   * running.
   */
  @Override public void onDisconnected() {
    eventDispatcher.send(new ConnectingDeviceDisconnectedEvent());
    deactivateWakeTimer();
    deactivateFirmwareTimer();
  }

  /**
   * Entry point for all frames delivered by the client.
   */
  @Override public void onMessageReceived(byte[] message, int length) {
    analyzeTransmission(message, length);
  }

  //--- TXM PROTOCOL ----------------------------------------------------
  private void analyzeTransmission_PER_TXM(String msg, int str_len, byte[] data) {
    // Scans the taximeter text char by char into lines. A ':' starts a new line, LF ends it, and a
    // completed line starting with ':' is dispatched on its second char. The buffer is local, so
    // only lines complete within one frame are handled.
    int i;

    StringBuilder bufferUpdate = new StringBuilder();
    Tools.bytesToHex(data);

    // Stops at str_len, before the zero char that ends msg.
    for (i = 0; i < str_len && i < msg.length(); i++) {

      char c = msg.charAt(i);
      // Dispatch happens only at the LF; text after the last LF in a frame is dropped.
      if (c == 0x0A) {
        // Position 1 holds the reply letter, so ":K62..." dispatches on 'K'.
        if (bufferUpdate.length() > 0 && bufferUpdate.charAt(0) == ':' && bufferUpdate.length() >= 2) {
          switch (bufferUpdate.charAt(1)) {
            case 'J':
              if (bufferUpdate.length() > 1) {
                String fullVersion = connectedEquipment.getTaximeter().getFirmwareVersion() + " " + bufferUpdate.charAt(2);
                connectedEquipment.getTaximeter().setFullFirmwareVersion(fullVersion);
                checkTaximeterFirmwareFullVersionPublishSubject.onNext(fullVersion);
              } else {
                checkTaximeterFirmwareFullVersionPublishSubject.onError(new Throwable());
              }
              checkTaximeterFirmwareFullVersionPublishSubject = null;
              break;
            case 'K':
              // Positions 2 and 3 hold the two-digit code. A non-numeric code falls back to 0 and
              // so takes the K00 path.
              if (bufferUpdate.length() >= 4) {
                int codigo;
                try {
                  codigo = Integer.parseInt(bufferUpdate.substring(2, 4));
                } catch (NumberFormatException e) {
                  IfacLogger.d(TAG, "ERROR formato codigo");
                  codigo = 0;
                }
                switch (codigo) {
                  // The K00 probe was answered, so the program version is requested next.
                  case 0:
                    retryNumber = 0;
                    if (firmwareUpdateTimeout != null) {
                      firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
                    }
                    requestTaximeterProgramVersionInstalled();
                    break;

                  case 42:
                    retryNumber = 0;
                    if (firmwareUpdateTimeout != null) {
                      firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
                    }
                    // The tariff number digits arrive in reverse order
                    StringBuilder a = new StringBuilder(bufferUpdate.substring(10, 14));
                    // Chars 10 to 13 are reversed, so "4321" gives tariff number "1234".
                    String tariffNumber = a.reverse().toString();
                    IfacLogger.d(TAG, "tariffNumber: " + tariffNumber);
                    connectedEquipment.getTaximeter().setTariffNumber(tariffNumber);
                    // Last step of the handshake; the equipment now carries both device and
                    // taximeter data.
                    eventDispatcher.send(new BluetoothConnectedEvent(connectedEquipment));
                    break;

                  case 62:
                    retryNumber = 0;
                    if (firmwareUpdateTimeout != null) {
                      firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
                    }
                    // The result is read as space-separated tokens. For example, "AB-1234 x 0105"
                    // gives type "AB", serial "1234" and version "105".
                    taximeterVersion = Tools.rcvVersionFromTaximeter(bufferUpdate);
                    IfacLogger.d(TAG, "TaximeterVersion:" + taximeterVersion);
                    connectedEquipment.getTaximeter()
                        .setTaximeterType(taximeterVersion.split(" ")[0].split("-")[0]);
                    connectedEquipment.getTaximeter()
                        .setSerialNumber(taximeterVersion.split(" ")[0].split("-")[1]);
                    connectedEquipment.getTaximeter().setTaxitronicProtocol(true);
                    // For the one device type tested by string, the version is kept with its
                    // leading zeros.
                    if (connectedEquipment.getConnectingDevice().getType().equals("TXD70")) {
                      connectedEquipment.getTaximeter().setFirmwareVersion(taximeterVersion.split(" ")[2]);
                    } else {
                      connectedEquipment.getTaximeter()
                          .setFirmwareVersion(
                              taximeterVersion.split(" ")[2].replaceFirst("^0+(?!$)", ""));
                    }
                    // Continues the handshake. The K42 reply ends it.
                    requestTaximeterTariff();
                    break;

                  // Codes 72, 82 and 92 are replies to the history reads started by the
                  // getTaximeter...UpdateHistoryUseCase methods.
                  case 72: // RECEIVED EVENTS (UPDATE)
                    analyzeProgramUpdates(bufferUpdate);
                    break;
                  case 82: // RECEIVED TARIFFS (UPDATE)
                    analyzeTariffUpdates(bufferUpdate);
                    break;
                  case 92: // RECEIVED K's (UPDATE)
                    analyzeKUpdates(bufferUpdate);
                    break;
                }
              }
              break;
            // An ":S" line also clears the pending code, so no timeout retries the probe.
            case 'S':
              IfacLogger.d(TAG, "analyzeTransmission_PER_TXM: NO PROTOCOL");
              lastSentCode = -1;
              retryNumber = 0;
              if (firmwareUpdateTimeout != null) {
                firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
              }
              // Only a '3' at position 4 ends the probe without protocol data. Any other value
              // still asks for K62.
              if (bufferUpdate.charAt(4) != '3') {
                requestTaximeterProgramVersionInstalled();
              } else {
                // Fixed values stand in for the unknown taximeter data so that the connected event
                // can still be sent.
                connectedEquipment.getTaximeter().setTaxitronicProtocol(false);
                connectedEquipment.getTaximeter().setTaximeterType("-");
                connectedEquipment.getTaximeter().setFirmwareVersion("99.99");
                connectedEquipment.getTaximeter().setSerialNumber("9999");
                connectedEquipment.getTaximeter().setTariffNumber("9999");
                eventDispatcher.send(new BluetoothConnectedEvent(connectedEquipment));
              }
              break;
          }
        }
        // Each LF starts the next line empty, whether or not the line was dispatched.
        if (bufferUpdate.length() > 0) {
          bufferUpdate.delete(0, bufferUpdate.length());
        }
      } else {
        // Control chars other than LF are kept as '.' so that positions within the line do not
        // shift.
        if (c < 0x10) {
          bufferUpdate.append(".");
        } else {
          // A ':' drops anything gathered before it, so each line starts at its last ':'.
          if (c == ':') {
            if (bufferUpdate.length() > 0) {
              bufferUpdate.delete(0, bufferUpdate.length());
            }
            bufferUpdate.append(c);
          } else {
            bufferUpdate.append(c);
          }
        }
      }
    }
  }

  /**
   * Splits the text on commas. Field 0 is the register status, field 1 the coverage, field 2 the
   * quoted provider and field 3 the quoted address. Field 4 decides whether the address is used. A
   * short or unquoted reply throws, and the caller's catch drops it.
   */
  private void analyzeGSMtransmission(String gsmInfo, int nb) {
    GsmInfoEvent gsmInfoEvent = new GsmInfoEvent();
    gsmInfoEvent.setRegisterStatus(Integer.parseInt(gsmInfo.split(",")[0]));
    gsmInfoEvent.setCoverage(Integer.parseInt(gsmInfo.split(",")[1]));

    // An empty provider field becomes "Unknown". Otherwise the text between the first pair of
    // quotes is used.
    if (gsmInfo.split(",")[2].length() > 0) {
      gsmInfoEvent.setProvider(gsmInfo.split(",")[2].split("\"")[1]);
    } else {
      gsmInfoEvent.setProvider("Unknown");
    }

    // The address is kept only when field 4 is exactly 4. It is cut at the first colon, so any
    // port is dropped.
    if (Integer.parseInt(gsmInfo.split(",")[4]) != 4) {
      gsmInfoEvent.setIp("");
    } else {
      gsmInfoEvent.setIp(gsmInfo.split(",")[3].split("\"")[1].split(":")[0]);
    }

    eventDispatcher.send(gsmInfoEvent);
  }

  /**
   * Chars 4 to 7 are reversed and then parsed, so "2100" becomes "0012", which is 12.
   */
  public int readTotalUpdates(StringBuilder buffer) {
    return Integer.parseInt(
        new StringBuilder().append(buffer.charAt(4)).append(buffer.charAt(5)).append(buffer.charAt(6)).append(buffer.charAt(7)).reverse()
            .toString());
  }

  /**
   * Emits one program-history record and then asks for the next one until the announced total is
   * reached. The total is read once, from the first record.
   */
  private void analyzeProgramUpdates(StringBuilder buffer) {
    TaximeterFirmwareUpdateHistoryModel taximeterFirmwareUpdateHistoryModel =
        new TaximeterFirmwareUpdateHistoryDataMapper().dataToModel(buffer);
    taximeterFirmwareUpdateHistoryModelPublishSubject.onNext(taximeterFirmwareUpdateHistoryModel);
    programHistoryUpdatesReaded++;
    // A parsed total of 0 leaves the total at 0, so the read completes after the first record.
    if (totalProgramHistoryUpdates == 0) {
      totalProgramHistoryUpdates = readTotalUpdates(buffer);
    }

    // The next index is sent as two digits with the low digit first, the same form as the initial
    // ":K7210".
    if (totalProgramHistoryUpdates > 0 && programHistoryUpdatesReaded < totalProgramHistoryUpdates) {
      // For indexes up to 9, "%d0" gives for example "20" for record 2.
      if (programHistoryUpdatesReaded < 9) {
        String rotateString = String.format(Locale.US, "%d0", programHistoryUpdatesReaded + 1);
        sendBluetooth((byte) '6', (":K72" + rotateString + "\n").getBytes(), 5);
        IfacLogger.d(TAG, "Numero de programa: " + rotateString);
      } else {
        // From index 10 the digits are reversed, so 10 gives "01" and 12 gives "21". Indexes above
        // 99 would give three digits.
        Integer integer = programHistoryUpdatesReaded + 1;
        StringBuilder a = new StringBuilder(integer.toString());
        a.reverse();
        sendBluetooth((byte) '6', (":K72" + a + "\n").getBytes(), 5);
        IfacLogger.d(TAG, "Numero de programa: " + a);
      }
    } else {
      // The counters are reset before completing, so the next history read starts from the first
      // record.
      totalProgramHistoryUpdates = 0;
      programHistoryUpdatesReaded = 0;
      IfacLogger.d(TAG, "End of program updates");
      taximeterFirmwareUpdateHistoryModelPublishSubject.onCompleted();
    }
  }

  /**
   * Same counting and index scheme as analyzeProgramUpdates, for tariff history with code K82.
   */
  private void analyzeTariffUpdates(StringBuilder buffer) {
    TaximeterTariffUpdateHistoryModel taximeterTariffUpdateHistoryModel = new TaximeterTariffUpdateHistoryDataMapper().dataToModel(buffer);
    taximeterTariffUpdateHistoryModelPublishSubject.onNext(taximeterTariffUpdateHistoryModel);
    tariffHistoryUpdatesReaded++;
    if (totalTariffHistoryUpdates == 0) {
      totalTariffHistoryUpdates = readTotalUpdates(buffer);
    }

    if (totalTariffHistoryUpdates > 0 && tariffHistoryUpdatesReaded < totalTariffHistoryUpdates) {
      if (tariffHistoryUpdatesReaded < 9) {
        String rotateString = String.format(Locale.US, "%d0", tariffHistoryUpdatesReaded + 1);
        sendBluetooth((byte) '6', (":K82" + rotateString + "\n").getBytes(), 5);
        IfacLogger.d(TAG, "Tariff number: " + rotateString);
      } else {
        Integer integer = tariffHistoryUpdatesReaded + 1;
        StringBuilder a = new StringBuilder(integer.toString());
        a.reverse();
        sendBluetooth((byte) '6', (":K82" + a + "\n").getBytes(), 5);
        IfacLogger.d(TAG, "Tariff number: " + a);
      }
    } else {
      totalTariffHistoryUpdates = 0;
      tariffHistoryUpdatesReaded = 0;
      IfacLogger.d(TAG, "End of tariff history updates");
      taximeterTariffUpdateHistoryModelPublishSubject.onCompleted();
    }
  }

  /**
   * Same counting and index scheme as analyzeProgramUpdates, for constant history with code K92.
   */
  private void analyzeKUpdates(StringBuilder buffer) {
    TaximeterConstantUpdateHistoryModel taximeterConstantUpdateHistoryModel = new TaximeterConstantUpdateHistoryDataMapper().dataToModel(buffer);
    taximeterConstantUpdateHistoryModelPublishSubject.onNext(taximeterConstantUpdateHistoryModel);
    constantHistoryUpdatesReaded++;
    if (totalConstantHistoryUpdates == 0) {
      totalConstantHistoryUpdates = readTotalUpdates(buffer);
    }

    if (totalConstantHistoryUpdates > 0 && constantHistoryUpdatesReaded < totalConstantHistoryUpdates) {
      if (constantHistoryUpdatesReaded < 9) {
        String rotateString = String.format(Locale.US, "%d0", constantHistoryUpdatesReaded + 1);
        sendBluetooth((byte) '6', (":K92" + rotateString + "\n").getBytes(), 5);
        IfacLogger.d(TAG, "Konstant update number: " + rotateString);
      } else {
        Integer integer = constantHistoryUpdatesReaded + 1;
        StringBuilder a = new StringBuilder(integer.toString());
        a.reverse();
        sendBluetooth((byte) '6', (":K92" + a + "\n").getBytes(), 5);
        IfacLogger.d(TAG, "Konstant update number: " + a);
      }
    } else {
      totalConstantHistoryUpdates = 0;
      constantHistoryUpdatesReaded = 0;
      IfacLogger.d(TAG, "End of constant history updates");
      taximeterConstantUpdateHistoryModelPublishSubject.onCompleted();
    }
  }

  @Override
  public Observable<TaximeterFirmwareUpdateHistoryModel> getTaximeterFirmwareUpdateHistoryUseCase() {
    // Reuses a pending subject and otherwise creates one. The first K72 reply reads the total, and
    // later replies request further records.
    if (taximeterFirmwareUpdateHistoryModelPublishSubject == null) {
      taximeterFirmwareUpdateHistoryModelPublishSubject = PublishSubject.create();
    } else if (taximeterFirmwareUpdateHistoryModelPublishSubject.hasCompleted()) {
      taximeterFirmwareUpdateHistoryModelPublishSubject = PublishSubject.create();
    }
    // Asks for record 1, low digit first ("10").
    sendBluetooth((byte) '6', (":K7210\n").getBytes(), 5);
    return taximeterFirmwareUpdateHistoryModelPublishSubject;
  }

  @Override public Observable<TaximeterTariffUpdateHistoryModel> getTaximeterTariffUpdateHistoryUseCase() {
    if (taximeterTariffUpdateHistoryModelPublishSubject == null) {
      taximeterTariffUpdateHistoryModelPublishSubject = PublishSubject.create();
    } else if (taximeterTariffUpdateHistoryModelPublishSubject.hasCompleted()) {
      taximeterTariffUpdateHistoryModelPublishSubject = PublishSubject.create();
    }
    sendBluetooth((byte) '6', (":K8210\n").getBytes(), 5);
    return taximeterTariffUpdateHistoryModelPublishSubject;
  }

  @Override public Observable<TaximeterConstantUpdateHistoryModel> getTaximeterConstantUpdateHistoryUseCase() {
    if (taximeterConstantUpdateHistoryModelPublishSubject == null) {
      taximeterConstantUpdateHistoryModelPublishSubject = PublishSubject.create();
    } else if (taximeterConstantUpdateHistoryModelPublishSubject.hasCompleted()) {
      taximeterConstantUpdateHistoryModelPublishSubject = PublishSubject.create();
    }
    sendBluetooth((byte) '6', (":K9210\n").getBytes(), 5);
    return taximeterConstantUpdateHistoryModelPublishSubject;
  }

  /**
   * Sends a 17-byte frame: 'S', then the serial as 8 hex chars, then 400 as 8 hex chars. The CPU
   * 'S' reply completes the subject.
   */
  @Override public Observable<Boolean> setSerialNumber(ConnectingDevice connectingDevice) {
    if (serialNumberChangedPublishSubject == null) {
      serialNumberChangedPublishSubject = PublishSubject.create();
    } else if (serialNumberChangedPublishSubject.hasCompleted()) {
      serialNumberChangedPublishSubject = PublishSubject.create();
    }
    byte data[] = new byte[17];
    data[0] = 'S';
    // The serial string is parsed as decimal and sent as hex, so "1234" becomes "000004d2". A
    // non-numeric serial throws here.
    l2hex(Integer.parseInt(connectingDevice.getSerialNumber()), data, 1);
    l2hex(400, data, 9);
    sendBluetooth((byte) '0', data, 17);
    return serialNumberChangedPublishSubject;
  }

  /**
   * Sends 'C' plus the type number, with a fixed payload length of 2 bytes. The result is always
   * true and does not report the send.
   */
  @Override public Observable<Boolean> setDeviceType(ConnectingDevice connectingDevice) {
    sendBluetooth((byte) '0', new String("" + "C" + Integer.toString(connectingDevice.getTypeNumber())).getBytes(), 2);
    return Observable.just(true);
  }

  /**
   * The CPU 'F' reply completes the subject. A completed subject is replaced on the next call.
   */
  @Override public Observable<Boolean> eraseFlashMemory() {
    if (eraseFlashMemoryPublishSubjet == null) {
      eraseFlashMemoryPublishSubjet = PublishSubject.create();
    } else if (eraseFlashMemoryPublishSubjet.hasCompleted()) {
      eraseFlashMemoryPublishSubjet = PublishSubject.create();
    }
    sendBluetooth((byte) '0', "F".getBytes(), 1);
    return eraseFlashMemoryPublishSubjet;
  }

  @Override public Observable<Equipment> getConnectedEquipment() {
    return Observable.just(connectedEquipment);
  }

  /**
   * Returns a null value inside an Observable, with no request sent.
   */
  @Override public Observable<String> checkTaximeterFirmwareFullVersion() {
    return Observable.just(null);
  }

  /**
   * This and several methods below return null instead of an Observable, so callers must check for
   * null before subscribing.
   */
  @Override public Observable<Boolean> bluetoothStartLoadingTariff() {
    return null;
  }

  @Override public Observable<Boolean> checkPrecinto() {
    return null;
  }

  @Override public Observable<Boolean> updateTaximeterFirmware(File file, UserSession userSession) {
    return null;
  }

  @Override public Observable<Boolean> updateTSEFirmware(File file, UserSession userSession) {
    return null;
  }

  @Override public Observable sendTK10TransmissionsTXMCHARGER(byte[] messageConverted) {
    return null;
  }

  @Override public Observable<byte[]> observeTransmissionsTXMCHARGER() {
    return null;
  }

  @Override public Observable<Boolean> chargerCheckConnected() {
    return null;
  }

  @Override public Observable<Boolean> chargerSetTaximeterDateAndTime(Date date) {
    return null;
  }

  @Override public Observable<Boolean> deleteScreenChanges() {
    return null;
  }

  @Override public Observable<Boolean> deleteProgramAndTariffChanges() {
    return null;
  }

  @Override public Observable<Boolean> setTariffFileToUpload(File file) {
    return null;
  }

  @Override public Observable<Boolean> sendHardwareModelToTaximeter(HardwareModel hardwareModel) {
    return null;
  }

  @Override public Observable<Boolean> sendGSMModemUpdate(String update) {
    return null;
  }

  @Override
  public Observable<Boolean> sendProprietaryDeviceToTx(WorkshopOwnedDevice workshopOwnedDevice) {
    return null;
  }

  @Override public Observable<Boolean> repair() {
    return null;
  }

  /**
   * These charger methods send nothing and return fixed values.
   */
  @Override public Observable<Boolean> chargerConnectionStatus() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> chargerLoadTariffInTaximeterMemory() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> chargerLoadTariff() {
    return Observable.just(null);
  }

  @Override public Observable<Boolean> resetDateAndHour() {
    return null;
  }

  @Override public Observable<WorkshopOwnedDevice> askIfDeviceIsWorkshopOwned() {
    return Observable.just(null);
  }

  @Override public Observable<Boolean> saveProprietaryDevice(WorkshopOwnedDevice workshopOwnedDevice) {
    return null;
  }

  @Override public Observable<Boolean> chargerSetTaximeterDateAndTime() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> chargerDeleteTaximeterTotalizators() {
    return Observable.just(false);
  }

  @Override public Observable<TaximeterParametersModel> chargerAskTaximeterParameters() {
    return Observable.just(null);
  }

  @Override public Observable<Boolean> chargerStartTaximeterPulsesCounter() {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> chargerStopTaximeterPulsesCounter() {
    return Observable.just(false);
  }

  @Override public Observable<Integer> chargerTaximeterPulsesCounter() {
    return Observable.just(0);
  }

  @Override public Observable<Boolean> chargerSetTaximeterConstant(String constant) {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> chargerSetSerialNumbers(String serialNumber,
      String shortSerialNumber) {
    return Observable.just(false);
  }

  @Override public Observable<Boolean> setTaximeterParameters(TaximeterParametersModel parameters) {
    return Observable.just(false);
  }

  @Override
  public Observable<Boolean> setTaximeterPasswords(String alfa) {
    return Observable.just(false);
  }

  @Override public Observable<Integer> setMinusMinutes(int minutes) {
    return Observable.just(0);
  }

  /**
   * Reports the current equipment as connected without waiting for the taximeter probe replies.
   */
  @Override public Observable<Boolean> connectToDeviceWithoutTaximeter() {
    eventDispatcher.send(new BluetoothConnectedEvent(connectedEquipment));
    return Observable.just(true);
  }

  /**
   * Delegates key generation to the client; the CPU 'k' request uses it.
   */
  private byte[] requestNewKey() {
    return bluetoothClient.requestNewKey();
  }

  /**
   * GPS listener callback: GPS commands go out on peripheral '2' with their full length.
   */
  @Override public void sendToGps(byte[] data) {
    sendBluetooth((byte) '2', data, data.length);
  }
}
