/*
 * Drives a Bluetooth link to a connecting device and, through it, a taximeter. Outgoing commands
 * go through sendBluetooth as a channel byte plus a payload, and every incoming frame enters
 * analyzeTransmission, which routes it by the channel byte at offset 3 and the code at offset 4 to
 * a per-channel handler. A request that expects an answer either returns a PublishSubject, which
 * the matching reply handler later emits on, completes and usually nulls, or arms
 * firmwareUpdateTimeoutRunnable with lastSentCode so that a missing reply is resent or failed.
 * Firmware, TSE and tariff uploads are a state machine over flashState: permission or bootloader
 * entry, page erase, then 496-byte packets, each acknowledgement triggering the next step. A
 * one-second java.util.Timer sends bootloader jump requests during flashing and status polls when
 * status checking is on, and startConnection must run before any method that arms a timeout,
 * because it creates the handler thread those timeouts are posted to.
 */
package com.cybevel.toolkit.data.bluetooth;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.cybevel.toolkit.data.bluetooth.encryption.tools.Tools;
import com.cybevel.toolkit.data.bluetooth.gsm_update.GSMUpdateMessageParser;
import com.cybevel.toolkit.data.bluetooth.response.ConnectingDeviceResponsesStore;
import com.cybevel.toolkit.data.bluetooth.response.configuration.ConnectingDeviceResponseConfigReceived;
import com.cybevel.toolkit.data.bluetooth.tickets.response.TicketsConfigBluetoothParser;
import com.cybevel.toolkit.data.bluetooth.transmissions.SkyglassTransmissions;
import com.cybevel.toolkit.data.bluetooth.workshop.owned_device.WorkshopOwnedDeviceMapper;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.data.gps.TaximeterGpsDataController;
import com.cybevel.toolkit.data.repository.hardware.mapper.HardwareModelDataMapper;
import com.cybevel.toolkit.data.repository.taximeter_constant_update_history.mapper.TaximeterConstantUpdateHistoryDataMapper;
import com.cybevel.toolkit.data.repository.taximeter_parameters.TaximeterParametersMapper;
import com.cybevel.toolkit.data.repository.taximeter_tariff_update_history.mapper.TaximeterTariffUpdateHistoryDataMapper;
import com.cybevel.toolkit.data.repository.taxitronic_firmware_update_history.mapper.TaximeterFirmwareUpdateHistoryDataMapper;
import com.cybevel.toolkit.domain.event.BluetoothConnectedEvent;
import com.cybevel.toolkit.domain.event.ConfigurationReceivedEvent;
import com.cybevel.toolkit.domain.event.ConnectingDeviceCantStartConnectionEvent;
import com.cybevel.toolkit.domain.event.ConnectingDeviceConnectedEvent;
import com.cybevel.toolkit.domain.event.ConnectingDeviceDisconnectedEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdateErrorEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdatePercentageEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdatedEvent;
import com.cybevel.toolkit.domain.event.GSMModemUpdateProgressEvent;
import com.cybevel.toolkit.domain.event.GpsStatusEvent;
import com.cybevel.toolkit.domain.event.GsmInfoEvent;
import com.cybevel.toolkit.domain.event.OperationNotSupportedEvent;
import com.cybevel.toolkit.domain.event.PrinterStatusEvent;
import com.cybevel.toolkit.domain.event.SAMPINReceivedEvent;
import com.cybevel.toolkit.domain.event.SAMStatusReceivedEvent;
import com.cybevel.toolkit.domain.event.SIMPINReceivedEvent;
import com.cybevel.toolkit.domain.event.SIMStatusReceivedEvent;
import com.cybevel.toolkit.domain.event.SendProprietaryDeviceToTaximeterEvent;
import com.cybevel.toolkit.domain.event.StatusLogEvent;
import com.cybevel.toolkit.domain.event.TSEUpdateError;
import com.cybevel.toolkit.domain.event.TSEUpdateProgress;
import com.cybevel.toolkit.domain.event.TaximeterDisconnectedEvent;
import com.cybevel.toolkit.domain.event.TicketsConfigReceivedEvent;
import com.cybevel.toolkit.domain.event.TicketsUpdateCompletedEvent;
import com.cybevel.toolkit.domain.event.UrbaTk10ErrorEvent;
import com.cybevel.toolkit.domain.event.VersionNotAnsweredEvent;
import com.cybevel.toolkit.domain.model.TSE80DeviceInfo;
import com.cybevel.toolkit.domain.model.cards.SAMCardModel;
import com.cybevel.toolkit.domain.model.cards.SIMCardModel;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.model.connection.ConnectionFile;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.gsm_modem_update.GSMModemUpdateMessage;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.model.register_smarttd_to_iqnos.RegisterSmartTDToIqnosRequest;
import com.cybevel.toolkit.domain.model.status_log.StatusLog;
import com.cybevel.toolkit.domain.model.taximeter_constant_update_history.TaximeterConstantUpdateHistoryModel;
import com.cybevel.toolkit.domain.model.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryModel;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.model.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryModel;
import com.cybevel.toolkit.domain.model.tickets.TicketsConfig;
import com.cybevel.toolkit.domain.model.time_control.TimeControlFile;
import com.cybevel.toolkit.domain.model.tracking.TrackingFile;
import com.cybevel.toolkit.domain.model.tx80.Tx80File;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDevice;
import com.cybevel.toolkit.domain.util.DateUtils;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Plays three roles at once: the device interface the app calls, the BluetoothClient listener that
 * receives connection events and raw frames, and the GpsListener through which the GPS controller
 * writes back to the GPS channel.
 */
public class SkyglassBluetoothDataController implements ConnectingDeviceBluetoothInterface, BluetoothClient.Listener,
        TaximeterGpsDataController.GpsListener {
    private static final String TAG = SkyglassBluetoothDataController.class.getSimpleName();
    protected EventDispatcher eventDispatcher;
    private BluetoothClient bluetoothClient;
    /**
     * Static, so every instance shares it. It starts at '0', becomes '1' in onConnected and is
     * sent back when the device asks with CPU code 'a'; nothing here sets it back to '0', not even
     * onDisconnected.
     */
    private static char connectedData = '0';
    /**
     * Set by startStatusCheck. While true, timer1Second polls GPS, printer and CPU each second and
     * GPS frames are passed on to gpsDataController. startConnection, stopConnection and
     * stopStatusCheck clear it.
     */
    private boolean statusCheck;
    /**
     * Gates forwarding of device log text as StatusLogEvent; it only has an effect while
     * statusCheck is also true, because both log handlers test statusCheck first.
     */
    private boolean statusLog;
    /**
     * Mask last passed to setDebugMask, stored without the 0x40 bit that the device copy receives.
     * Bit 0x02 enables forwarding of GPS log text.
     */
    private byte debugMask;
    /**
     * One of the UPDATE_* values. It picks the flash channel (PER_BOOT only for UPDATE_SKYG), the
     * stream programFlashMemory reads, the end-of-file step, the result code of
     * FirmwareUpdatedEvent, and the digit sent in permission requests as updateType - 400.
     */
    private int updateType;
    /**
     * 1 when the version reply has more than four comma fields, 0 when it has two to four;
     * HardwareModelDataMapper uses it to read the fields.
     */
    private int versionMeasurementType;
    /**
     * Created fresh by each startConnection and filled in by the version, taximeter and TSE
     * replies; null until the first startConnection, so methods that dereference it need a
     * connection started.
     */
    private Equipment connectedEquipment;
    /**
     * Created by startStatusCheck. GPS frames and the timer's status poll dereference it, so
     * status checking must have been started before either path runs.
     */
    private TaximeterGpsDataController gpsDataController;
    /**
     * Byte length of the file being flashed; the denominator of the progress percentage.
     */
    private long fileSize;
    /**
     * Bytes sent so far in the current upload; every update start resets it to 0 and each packet
     * adds its payload length.
     */
    protected int fileCounter;
    /**
     * Set by sendConfigurationFile or by a CPU 'c' reply and read by each step of the
     * configuration chain; nulled when the chain ends with ConfigurationReceivedEvent.
     */
    protected ConfigurationFile configurationFile;
    private String userName;
    /**
     * Thread whose looper runs firmwareUpdateTimeoutRunnable. Each startConnection starts a new
     * one and stopConnection quits it.
     */
    private HandlerThread firmwareHandlerThread;
    /**
     * Handler on that thread. Every reply timeout is posted here, so removeCallback cancels
     * whichever timeout is pending, whatever request armed it.
     */
    private Handler firmwareUpdateTimeout;
    /**
     * First flash page to erase: (start address - 0x8000000) divided by a page size of 2048 or
     * 4096 bytes depending on the device.
     */
    private int FIRST_PAGE;
    /**
     * Pages the file needs, rounded up: 5000 bytes in 2048-byte pages gives 3, 4096 bytes gives 2.
     */
    private int numSec;
    /**
     * Highest page the image may reach; the PER_BOOT 'B' handler refuses to erase when FIRST_PAGE
     * + flashSectors exceeds it.
     */
    private int LAST_PAGE;
    /**
     * Page count added to FIRST_PAGE to form the erase end. For firmware it is length / pageSize +
     * 1, so an exact 4096-byte file gives 3 with 2048-byte pages while numSec is 2; for tariffs it
     * equals numSec.
     */
    private long flashSectors;
    /**
     * Tariff file length, sent as decimal text once all tariff packets have gone out.
     */
    private long sendingTariffLenght;
    /**
     * The one-second timer and, below, its task; activateFirmwareTimer creates them and
     * deactivateFirmwareTimer cancels and nulls both.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * First pulse reading after a start, subtracted from later readings so the counter reports
     * pulses since the start.
     */
    private int pulsesCounterOffset = 0;
    /**
     * Set by chargerTaximeterPulsesCounter; before that, PER_CARG 'C' pulse frames are dropped.
     */
    private boolean pulsesCounterStarted = false;
    //Keep track of the flash memory state
    private int flashState = FLASH_OFF;
    /**
     * Stream over the firmware file for SKYG, TX80 and TSE updates; closed and nulled when a read
     * reaches end of file.
     */
    protected FileInputStream fis = null;
    /**
     * Device address of the next packet, written as eight hex digits into the 'G' header and
     * advanced by each packet's payload length: 0x08002000 plus 496 gives 0x080021F0.
     */
    private int flashAddress;
    /**
     * Address of the last packet sent; only retry logs it.
     */
    private int lastFlashAddress = 0;
    /**
     * Numeric value of the digit in the last SAM or SIM PIN reply.
     */
    private int pinOK;
    /**
     * Stream over the tariff file, opened by setUpTariffToUpload and read by programFlashMemory
     * for both tariff update types.
     */
    private InputStream tariffInputStream;
    /**
     * Last whole percentage reported, so FirmwareUpdatePercentageEvent is sent only when the
     * integer value changes.
     */
    private int percentage = 0;
    private boolean sent;
    /**
     * Version text from the last ':K62' line, split on spaces into the type-serial word and the
     * firmware word.
     */
    private String taximeterVersion;

    /**
     * Resend count shared by every timed request. The timeout resends while it is below 3 and
     * fails the request otherwise. Reply handlers and update starts reset it, but not every
     * failure path does, so a later request may start with a leftover count.
     */
    private int retryNumber = 0;

    /**
     * Progress of the three paged history reads: records received so far and the total read from
     * the first record of the sequence; both pairs return to 0 when a read ends.
     */
    private int programHistoryUpdatesReaded = 0;
    private int totalProgramHistoryUpdates = 0;
    private int tariffHistoryUpdatesReaded = 0;
    private int totalTariffHistoryUpdates = 0;
    private int constantHistoryUpdatesReaded = 0;
    private int totalConstantHistoryUpdates = 0;

    /**
     * Receives each configuration completed by the time-control reply.
     */
    private ConnectingDeviceResponsesStore connectingDeviceResponsesStore;

    /**
     * Counts seal-check attempts per retry type and supplies their limit and delay; constructed
     * with this controller.
     */
    private RetryManager retryManager;

    /**
     * Runs on firmwareHandlerThread when a reply does not arrive in time, and lastSentCode says
     * which request it guards. Below three tries it resends that request, which usually re-arms
     * the timeout; from three on it turns flash off and reports failure in the way each request
     * expects. Every send method that sets lastSentCode relies on this runnable.
     */
    private Runnable firmwareUpdateTimeoutRunnable = new Runnable() {
        @Override
        public void run() {

            // From a count of 0, each case that increments makes three resends and fails on the
            // fourth timeout. Codes with no case here, such as SENT_CODE_UPDATE_PERMISSION,
            // SENT_CODE_SET_SERIAL_NUMBERS or -1, do nothing while below the limit.
            if (retryNumber < 3) {
                switch (lastSentCode) {
                    case SENT_CODE_FIRMWARE_UPDATE_VERSION:
                        // Cancel first, then re-arm, so only one timeout is pending for the
                        // resend.
                        removeCallback();
                        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
                        sent = sendBluetooth(PER_CPU, "".getBytes(), 1);
                        IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'v' " + sent);
                        lastSentCode = SENT_CODE_FIRMWARE_UPDATE_VERSION;
                        retryNumber++;
                        break;
                    case SENT_CODE_ASK_FIRMWARE_VERSION:
                        removeCallback();
                        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
                        sent = sendBluetooth(PER_CPU, "".getBytes(), 1);
                        IfacLogger.d(TAG, "request askFirmwareVersion, sent: " + sent);
                        lastSentCode = SENT_CODE_ASK_FIRMWARE_VERSION;
                        retryNumber++;
                        break;
                    case SENT_CODE_ERASE_PAGE:
                        // erasePage re-arms its own 10-second timeout and sets lastSentCode again,
                        // so no re-arming is needed here.
                        erasePage(FIRST_PAGE, (int) (FIRST_PAGE + flashSectors));
                        retryNumber++;
                        break;
                    case SENT_CODE_PROGRAM_FLASH_MEMORY:
                        removeCallback();
                        // This 10-second post is replaced at once, because retry removes callbacks
                        // and arms its own 3-second timeout.
                        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 10000);
                        retry();
                        retryNumber++;
                        break;
                    case SENT_CODE_LOAD_TARIFF:
                        // A tariff load that times out fails its subject on the first timeout,
                        // with no resend and no increment.
                        IfacLogger.d(TAG, "> waiting for load tariff timeout");
                        removeCallback();
                        if (bluetoothLoadTariffPublishSubject != null) {
                            bluetoothLoadTariffPublishSubject.onError(new Exception());
                            bluetoothLoadTariffPublishSubject = null;
                        }

                        break;
                    case SENT_CODE_ASK_WORKSHOP_OWNED_DEVICE:
                        removeCallback();
                        askIfDeviceIsWorkshopOwned();
                        // Adding 4 pushes the count past the limit, so this request gets one
                        // resend at most: from 0 it becomes 4 and the next timeout resolves the
                        // query as not owned.
                        retryNumber = retryNumber + 4;
                        IfacLogger.d(TAG, "Retry number: " + retryNumber + " askIfDeviceIsWorkshopOwned");
                        break;
                    case SENT_CODE_CHECK_TAXITRONIC_PROTOCOL:
                        removeCallback();
                        // isTaximeterWithTaxitronicProtocol arms a fresh 1-second timeout and sets
                        // lastSentCode again.
                        isTaximeterWithTaxitronicProtocol();
                        IfacLogger.d(TAG, "Retry number K00: " + retryNumber);
                        retryNumber++;
                        break;
                    case SENT_CODE_CHECK_TAXIMETER_PROGRAM_VERSION_INSTALLED:
                        removeCallback();
                        requestTaximeterProgramVersionInstalled();
                        IfacLogger.d(TAG, "Retry number K62: " + retryNumber);
                        retryNumber++;
                        break;
                    case SENT_CODE_CHECK_TAXIMETER_TARIFF:
                        removeCallback();
                        requestTaximeterTariff();
                        IfacLogger.d(TAG, "Retry number K42: " + retryNumber);
                        retryNumber++;
                        break;
                    case SENT_CODE_NOT_FULL_FIRMWARE_VERSION:
                        removeCallback();
                        retryNumber++;
                        checkTaximeterFirmwareFullVersion();
                        break;
                    case SENT_CODE_GET_TX80_FILE:
                        removeCallback();
                        retryNumber++;
                        getConfig();
                        break;
                    case SENT_CODE_CHECK_IF_TAXIMETER_BOOTLOADER:
                        removeCallback();
                        retryNumber++;
                        checkIfTaximeterInBootloader();
                        IfacLogger.d(TAG, "Retry number: " + retryNumber + " checkIfTaximeterInBootloader");
                        break;

                }
            } else {
                // Every exhausted request leaves flash off, which also lets the one-second timer
                // poll status or cancel itself.
                flashState = FLASH_OFF;
                // A firmware version request that goes unanswered during an update ends with
                // FirmwareUpdateErrorEvent(2) and closes the whole connection.
                if (lastSentCode == SENT_CODE_FIRMWARE_UPDATE_VERSION) {
                    eventDispatcher.send(new FirmwareUpdateErrorEvent(2));
                    IfacLogger.d(TAG, "stopingConnectiong flashState = FLASH_STBY");
                    stopConnection();
                }
                if (lastSentCode == SENT_CODE_ASK_FIRMWARE_VERSION)
                    eventDispatcher.send(new ConnectingDeviceCantStartConnectionEvent());
                if (lastSentCode == SENT_CODE_CHECK_TAXIMETER_PROGRAM_VERSION_INSTALLED)
                    eventDispatcher.send(new TaximeterDisconnectedEvent());
                // Without a protocol reply the taximeter is treated as not answering: for the
                // listed device kinds its type is overwritten, and VersionNotAnsweredEvent carries
                // the equipment so the app can go on without taximeter data.
                if (lastSentCode == SENT_CODE_CHECK_TAXITRONIC_PROTOCOL) {
                    retryNumber = 0;
                    IfacLogger.d(TAG, "run: connctedEquipment " + connectedEquipment);
                    if (connectedEquipment != null) {
                        ConnectingDevice connectingDevice = connectedEquipment.getConnectingDevice();
                        if (connectingDevice.isUrba() || connectingDevice.isSkyGlass() || connectingDevice.isSherpan())
                            connectedEquipment.getTaximeter().setTaximeterType("");
                        else if (connectingDevice.isUrbaOne())
                            connectedEquipment.getTaximeter().setTaximeterType("");

                        eventDispatcher.send(new VersionNotAnsweredEvent(connectedEquipment));
                    } else {
                        eventDispatcher.send(new TaximeterDisconnectedEvent());
                    }
                } else if (lastSentCode == SENT_CODE_CHECK_IF_TAXIMETER_BOOTLOADER) {
                    eventDispatcher.send(new TaximeterDisconnectedEvent());
                }

                // The workshop query resolves with WorkshopOwnedDevice(-1, false) rather than an
                // error, so subscribers receive a value either way.
                if (lastSentCode == SENT_CODE_ASK_WORKSHOP_OWNED_DEVICE) {
                    removeCallback();
                    lastSentCode = -1;
                    retryNumber = 0;

                    IfacLogger.d(TAG, "run: NO MORE RETRIE SENT_CODE_ASK_WORKSHOP_OWNED_DEVICE");
                    if (askProprietaryDeviceSubject != null) {
                        askProprietaryDeviceSubject.onNext(new WorkshopOwnedDevice(-1, false));
                        askProprietaryDeviceSubject = null;
                    }
                }

                // chargerSetSerialNumbers presets the count to 3, so its first timeout lands here
                // without a resend.
                if (lastSentCode == SENT_CODE_SET_SERIAL_NUMBERS) {
                    removeCallback();
                    retryNumber = 0;
                    lastSentCode = -1;
                    eventDispatcher.send(new OperationNotSupportedEvent());
                    chargerSetSerialNumbersPublishSubject = null;
                }
                // A page erase that is still unanswered after its resends reports
                // FirmwareUpdateErrorEvent(0), the same code a negative erase reply uses.
                if (lastSentCode == SENT_CODE_ERASE_PAGE) {
                    eventDispatcher.send(new FirmwareUpdateErrorEvent(0));
                }
                // Both this and the TX80 file request reset the count and code, then error their
                // subject with "Not answered".
                if (lastSentCode == SENT_CODE_NOT_FULL_FIRMWARE_VERSION) {
                    retryNumber = 0;
                    lastSentCode = -1;
                    if (checkTaximeterFirmwareFullVersionPublishSubject != null) {
                        checkTaximeterFirmwareFullVersionPublishSubject.onError(new Exception("Not answered"));
                        checkTaximeterFirmwareFullVersionPublishSubject = null;
                    }
                }
                if (lastSentCode == SENT_CODE_GET_TX80_FILE) {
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
     * Pending-request subjects. Each command method creates one if it is null or completed, sends,
     * and returns it; the handler for the matching reply emits, completes and usually nulls it.
     * Handlers that use one without a null check throw when no request is pending, and
     * analyzeTransmission then drops the frame.
     */
    PublishSubject<Boolean> setTariffFileToUploadPublishSubject;
    PublishSubject<Boolean> bluetoothLoadTariffPublishSubject;
    PublishSubject<Boolean> checkSealPublishSubject;
    /**
     * Payload length and complete frame of the last flash packet; retry resends lastData with
     * length lastNb + 9, the 9 being the 'G' address header.
     */
    protected int lastNb;
    protected byte[] lastData;
    /**
     * Stays open across frames: every TX80_TX80_CHARGER frame's payload is emitted on it.
     */
    PublishSubject<byte[]> observeTransmissionsTXMCHARGERPublishSubject;
    PublishSubject sendTK10TransmissionsTXMCHARGERPublishSubject;
    PublishSubject<SIMCardModel> statusSIMSubject;
    PublishSubject<SAMCardModel> statusSAMSubject;
    PublishSubject<TaximeterConstantUpdateHistoryModel> taximeterConstantUpdateHistoryModelPublishSubject;
    PublishSubject<TaximeterTariffUpdateHistoryModel> taximeterTariffUpdateHistoryModelPublishSubject;
    PublishSubject<TaximeterFirmwareUpdateHistoryModel> taximeterFirmwareUpdateHistoryModelPublishSubject;
    PublishSubject<Boolean> serialNumberChangedPublishSubject;
    PublishSubject<Integer> chargerTaximeterPulsesCounterPublishSubject;
    PublishSubject<Boolean> chargerStartTaximeterPulsesCounterPublishSubject;
    PublishSubject<Boolean> chargerStopTaximeterPulsesCounterPublishSubject;
    PublishSubject<TaximeterParametersModel> chargerAskTaximeterParametersPublishSubject;
    PublishSubject<Boolean> chargerSetTaximeterConstantPublishSubject;
    PublishSubject<Boolean> chargerSetSerialNumbersPublishSubject;
    PublishSubject<Boolean> chargerSetTaximeterParametersPublishSubject;
    PublishSubject<Boolean> chargerDeleteTaximeterTotalizatorsPublishSubject;
    PublishSubject<Boolean> repairPublishSubject;
    PublishSubject<Boolean> chargerSetTaximeterPasswordsSubject;
    PublishSubject<Boolean> chargerConnectionStatusPublishSubject;
    PublishSubject<Boolean> checkChargerConnectedPublishSubject;
    PublishSubject<Boolean> chargerLoadTariffInTaximeterMemoryPublishSubject;
    PublishSubject<Boolean> chargerLoadTariffPublishSubject;
    PublishSubject<Boolean> eraseFlashMemoryPublishSubjet;
    PublishSubject<String> askGSMModemVersionPublishSubject;
    PublishSubject<ConnectingDeviceResponseConfigReceived> configurationFilePublishSubject;
    PublishSubject<Boolean> chargerSetTaximeterDateAndHourPublishSubject;
    PublishSubject<WorkshopOwnedDevice> askProprietaryDeviceSubject;
    PublishSubject<Boolean> saveProprietaryDeviceSubject;
    PublishSubject<Boolean> registerSmartTDToIqnosPublishSubject;
    PublishSubject<Boolean> resetDateAndHourPublishSubject;
    PublishSubject<String> checkTaximeterFirmwareFullVersionPublishSubject;
    PublishSubject<Boolean> checkIfTaximeterInBootloaderPublishSubject;

    /**
     * Flash update states. STAND_BY, ENTERING_BOOTLOADER and ABOUT_TO_FINISH block the watchdog,
     * and ENTERING_BOOTLOADER also makes the timer send a jump request each second.
     */
    private final static int FLASH_OFF = 0;                     //Flash memory is off
    /**
     * Set while a packet awaits its acknowledgement; a PER_BOOT 'B' in this state does not erase
     * again.
     */
    private final static int FLASH_STAND_BY = 1;
    /**
     * Set by erasePage while the erase reply is pending.
     */
    private final static int FLASH_ABOUT_TO_FINISH = 2;
    private final static int FLASH_ENTERING_BOOTLOADER = 3;     //The toolkit is sending the taximeter to bootloader
    /**
     * Set while a permission request is pending, and by setUpTariffToUpload before a tariff load.
     */
    private final static int FLASH_RESPONSE_RECEIVED = 4;
    /**
     * Set by updateFirmware before the version request, so the 'v' reply continues the update
     * instead of the connection sequence.
     */
    private final static int FLASH_FIRMWARE_VERSION_RECEIVED = 5;
    /**
     * Set by onProgramFlashFinished and replaced by FLASH_OFF before that method returns.
     */
    private final static int FLASH_OK = 6;

    /**
     * Values of lastSentCode, telling the timeout which request to resend or fail; -1 means none
     * is pending.
     */
    private final static int SENT_CODE_FIRMWARE_UPDATE_VERSION = 0;
    private final static int SENT_CODE_ASK_FIRMWARE_VERSION = 1;
    private final static int SENT_CODE_ERASE_PAGE = 2;
    private final static int SENT_CODE_PROGRAM_FLASH_MEMORY = 3;
    private final static int SENT_CODE_UPDATE_PERMISSION = 7;
    private final static int SENT_CODE_LOAD_TARIFF = 69; //69 = E.
    private final static int SENT_CODE_ASK_WORKSHOP_OWNED_DEVICE = 9;
    private final static int SENT_CODE_SET_SERIAL_NUMBERS = 10;
    private final static int SENT_CODE_CHECK_TAXITRONIC_PROTOCOL = 4;
    private final static int SENT_CODE_CHECK_TAXIMETER_TARIFF = 5;
    private final static int SENT_CODE_CHECK_TAXIMETER_PROGRAM_VERSION_INSTALLED = 6;
    private final static int SENT_CODE_NOT_FULL_FIRMWARE_VERSION = 11;
    private final static int SENT_CODE_GET_TX80_FILE = 12;
    private final static int SENT_CODE_CHECK_IF_TAXIMETER_BOOTLOADER = 8;

    /**
     * Channel ids: passed as the first argument of sendBluetooth and read from offset 3 of
     * incoming frames to pick the handler.
     */
    private final static byte PER_CPU = 48;
    private final static byte PER_GPS = 50;
    private final static byte PER_BOOT = 52;
    private final static byte PER_TXM = 54;
    private final static byte PER_PRINTER_ASK_STATUS = 55;
    private final static byte PER_PRINTER_RESPONSE_STATUS = 65;
    private final static byte PER_BT_TX = 66;
    private final static byte PER_SKYGLASS = 69;
    private final static byte PER_CARG = 70;
    private final static byte TX80_TX80_CHARGER = 73;
    private final static byte PER_CHARGER = 75;
    private final static byte PER_SMARTTD = 81;

    /**
     * Update kinds; minus 400 they give the digit sent with permission and tariff-load requests:
     * UPDATE_TSE gives 1, UPDATE_TX_80 gives 3, UPDATE_TARIFF_TK10 gives 6.
     */
    private final static int UPDATE_TSE = 401;
    private final static int UPDATE_SKYG = 402;
    private final static int UPDATE_TX_80 = 403;
    private final static int UPDATE_TARIFF = 404;
    private final static int UPDATE_SOUNDS = 405;
    private final static int UPDATE_TARIFF_TK10 = 406;

    /**
     * Flash start addresses per image and device. Subtracting 0x8000000 and dividing by the page
     * size gives FIRST_PAGE: 0x08002000 gives 4 with 2048-byte pages and 0x08003000 gives 3 with
     * 4096-byte pages.
     */
    private final static int SKY_START_ADDRESS = 0x08002000;
    private final static int SHERPAN_SKY_START_ADDRESS = 0x08003000;
    /**
     * 0x080B0000 gives page 352, 0x08140000 gives page 320 with 4096-byte pages, and 0x08090000
     * gives page 288.
     */
    private final static int SKY_TX80_START_ADDRESS = 0x080B0000;
    private final static int SHERPAN_TX80_START_ADDRESS = 0x08140000;
    private final static int URBA_TX80_START_ADDRESS = 0x08090000;
    /**
     * 0x08060000 gives page 192, and 0x081F0000 gives page 496 with 4096-byte pages.
     */
    private final static int TITO_START_ADDRESS = 0x08060000;
    private final static int SHERPAN_TITO_START_ADDRESS = 0x081F0000;

    /**
     * Two-digit codes read from ':K' lines on the TXM channel. NO_CODE equals ASK_STATUS, so a
     * line whose code does not parse follows the ASK_STATUS path.
     */
    private final static int NO_CODE = 0;
    private final static int ASK_STATUS = 0;
    private final static int ASK_TARIFF = 42;
    private final static int ASK_INFO = 62;
    private final static int ASK_PROGRAM_UPDATES = 72;
    private final static int ASK_TARIFF_UPDATES = 82;
    private final static int ASK_K_UPDATES = 92;

    /**
     * Key for the seal check in RetryManager.
     */
    private final static int RETRY_TYPE_CHECK_SEAL = 1;

    /**
     * Protected and read by the timeout runnable; set at each timed send so a late timeout knows
     * which request it guards.
     */
    protected int lastSentCode = -1;
    /**
     * Posts seal-check retries on the main looper, apart from the firmware handler thread, so
     * stopConnection does not cancel them.
     */
    private final Handler checkSealHanlder = new Handler(Looper.getMainLooper());
    String lastWatchdogLog = "";

    /**
     * Only stores collaborators; no Bluetooth traffic, thread or handler exists until
     * startConnection.
     */
    public SkyglassBluetoothDataController(EventDispatcher eventDispatcher, BluetoothClient bluetoothClient, ConnectingDeviceResponsesStore connectingDeviceResponsesStore) {
        this.eventDispatcher = eventDispatcher;
        this.bluetoothClient = bluetoothClient;
        this.connectingDeviceResponsesStore = connectingDeviceResponsesStore;
        this.retryManager = new RetryManager(this);
    }

    /**
     * Cancels the pending reply timeout; needs firmwareUpdateTimeout, which exists only after
     * startConnection.
     */
    private void removeCallback() {
        firmwareUpdateTimeout.removeCallbacks(firmwareUpdateTimeoutRunnable);
    }

    /**
     * Returns true at once; the link outcome arrives later through onConnected or onDisconnected.
     * Each call replaces the equipment, the handler thread and its handler, so state tied to an
     * earlier connection is dropped.
     */
    @Override
    public Observable<Boolean> startConnection(ConnectingDevice connectingDevice) {
        IfacLogger.d(TAG, "request startConnection");
        connectedEquipment = new Equipment();
        connectedEquipment.setConnectingDevice(connectingDevice);
        statusCheck = false;
        firmwareHandlerThread = new HandlerThread("firmwareHandlerThread");

        firmwareHandlerThread.start();
        firmwareUpdateTimeout = new Handler(firmwareHandlerThread.getLooper());

        bluetoothClient.startConnection(connectedEquipment.
                getConnectingDevice().getAddress(), this);

        return Observable.just(true);
    }

    /**
     * Cancels the pending timeout before quitting the thread. After the quit, posts to
     * firmwareUpdateTimeout are not run until a new startConnection creates a fresh handler.
     */
    @Override
    public Observable<Boolean> stopConnection() {
        statusCheck = false;
        statusLog = false;
        removeCallback();
        firmwareHandlerThread.quit();
        bluetoothClient.stopConnection();

        return Observable.just(true);
    }

    /**
     * Each call counts one attempt, schedules the next check on the main looper, then sends the
     * seal request. A CPU '1' reply clears the schedule and the count; without one, the delayed
     * task calls checkPrecinto again until RetryManager reports the limit, then errors the
     * subject. A subject that has not completed is reused across these retries, so the caller's
     * subscription survives them.
     */
    @Override
    public Observable<Boolean> checkPrecinto() {
        IfacLogger.d(TAG, "checkPrecinto: ");

        if (checkSealPublishSubject == null) {
            checkSealPublishSubject = PublishSubject.create();
        } else if (checkSealPublishSubject.hasCompleted()) {
            checkSealPublishSubject = PublishSubject.create();
        }

        char command = '1';
        String buff = String.valueOf(command);

        retryManager.addRetry(RETRY_TYPE_CHECK_SEAL);

        // The delay comes from RetryManager and is taken by postDelayed as milliseconds.
        checkSealHanlder.postDelayed(() -> {
            if (!retryManager.hasReachedMaxRetries(RETRY_TYPE_CHECK_SEAL)) {
                checkPrecinto();
            } else {
                // Clearing every callback on this handler also drops any other seal task still
                // queued.
                checkSealHanlder.removeCallbacksAndMessages(null);
                retryManager.clearRetry(RETRY_TYPE_CHECK_SEAL);
                if (checkSealPublishSubject != null) {
                    checkSealPublishSubject.onError(new Throwable("Timeout checking seal."));
                    checkSealPublishSubject = null;
                }
            }
        }, retryManager.getSecondsBetweenRetries(RETRY_TYPE_CHECK_SEAL));

        sendBluetooth(PER_CPU, buff.getBytes(), buff.getBytes().length);

        return checkSealPublishSubject;
    }

    @Override
    public Observable<Boolean> connectToDeviceWithoutTaximeter() {
        eventDispatcher.send(new BluetoothConnectedEvent(connectedEquipment));
        return Observable.just(true);
    }

    /**
     * Passes channel, payload and declared length straight to the client and returns its result;
     * the declared length is not checked against the array here.
     */
    public boolean sendBluetooth(byte id, byte[] data, int numBytes) {
        return bluetoothClient.sendBluetooth(id, data, numBytes);
    }

    /**
     * The first argument byte is at offset 5, and the last byte counted by numBytes is left out of
     * data. Any exception from a handler, such as a null subject, a short frame or a number that
     * does not parse, is caught below, logged, and the frame is dropped.
     */
    public void analyzeTransmission(byte[] buffer, int numBytes) {
        try {
            // Six bytes is the shortest frame that has a code at offset 4 and an argument at
            // offset 5.
            if (numBytes < 6) {
                IfacLogger.d(TAG, "analyzeTransmission: number of bytes lower than 6:" + numBytes + "bytes received");
                return;
            }

            byte sentID = buffer[3];
            byte code = buffer[4];

            // Proceeds only when buffer is at least numBytes long: with numBytes 10 the buffer
            // needs 10 bytes, and the copy then takes bytes 4 to 8.
            if (buffer.length - 4 <= numBytes - 5) {
                return;
            }

            // data is one byte longer than what is copied, so it ends with a zero byte that also
            // appears in dataString.
            byte data[] = new byte[numBytes - 4];
            System.arraycopy(buffer, 4, data, 0, numBytes - 5);

            String dataString = new String(data);

            switch (sentID) {
                case PER_SMARTTD:
                    // data[0] is the frame code, buffer[4]; the subject here is used without a
                    // null check.
                    if (data[0] == '0') {
                        registerSmartTDToIqnosPublishSubject.onCompleted();
                        registerSmartTDToIqnosPublishSubject = null;
                    }
                    // falls through to the CPU handling
                case PER_CPU:
                    analyzeTransmission_PER_CPU(code, numBytes, buffer);
                    break;
                case PER_GPS:
                    analyzeTransmission_PER_GPS(numBytes, buffer);
                    break;
                case PER_BOOT:
                    analyzeTransmission_PER_BOOT(code, buffer);
                    break;
                case PER_CARG:
                    analyzeTransmission_PER_CARG(code, numBytes, buffer);
                    // falls through to the TXM handling
                case PER_TXM:
                    analyzeTransmission_PER_TXM(dataString, dataString.length(), buffer);
                    break;
                case TX80_TX80_CHARGER:
                    // Logs the whole buffer, not only the numBytes that belong to the frame.
                    String str = byte2String(buffer, 0, buffer.length);
                    IfacLogger.d(TAG, "<<<< PER_TXM_CHARGER - " + str);

                    if (observeTransmissionsTXMCHARGERPublishSubject != null)
                        observeTransmissionsTXMCHARGERPublishSubject.onNext(data);
                    else
                        IfacLogger.d(TAG, "PER_TXM_CHARGER analyzeTransmission: NULL observeTransmissionsTXMCHARGERPublishSubject");

                    break;
                case PER_PRINTER_RESPONSE_STATUS:
                    // The printer status is the single code byte, decoded as UTF-8.
                    eventDispatcher.send(new PrinterStatusEvent(new String(new byte[]{buffer[4]}, "UTF-8")));
                    break;
                case PER_BT_TX:
                    analyzeTransmission_PER_BT_TX(code, numBytes, buffer);
                    break;
                case PER_SKYGLASS:
                    analyzeTransmission_PER_SKYGLASS(code, numBytes, buffer);
                    break;
                case PER_CHARGER:
                    // Only the code byte is passed; nothing else of a PER_CHARGER frame is read.
                    analyzeTransmission_PER_CHARGER(buffer[4]);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IfacLogger.d(TAG, "analyzeTransmission exception " + e.getMessage());
        }

    }

    /**
     * Maps the two known codes to UrbaTk10ErrorEvent with the matching number; any other code is
     * ignored.
     */
    private void analyzeTransmission_PER_CHARGER(byte code) {
        switch (code) {
            case '0':
                IfacLogger.d(TAG, "analyzeTransmission: TK10_SIGNATURE_ERROR");
                eventDispatcher.send(new UrbaTk10ErrorEvent(0));
                break;
            case '2':
                IfacLogger.d(TAG, "analyzeTransmission: TARIFF_CORRUPTED_ERROR");
                eventDispatcher.send(new UrbaTk10ErrorEvent(2));
                break;
        }
    }

    /**
     * Handles configuration-channel frames: 'G' is answered with a fixed comma-separated
     * configuration string of declared length 65, 'C' acknowledges one configuration file and
     * sends the next, and 'L' carries device log text.
     */
    private void analyzeTransmission_PER_BT_TX(byte code, int numBytes, byte[] buffer) {
        switch (code) {
            case 'G':
                sendBluetooth(PER_BT_TX,
                        "G,1,0000,+34600000000,apn01.example,apnuser,pass,172.17.1.41,3600".getBytes(),
                        65);
                break;
            case 'C':
                // The acknowledged file decides the next one: connection, tracking, general, time
                // control, then Tx80, whose reply comes back on PER_SKYGLASS. Every step reads
                // configurationFile, so sendConfigurationFile must have set it first.
                switch (buffer[5]) {
                    case 'P':
                        IfacLogger.d(TAG, "response connection 1");
                        sendTrackingFile(configurationFile.getTrackingFile());
                        break;
                    case 'S':
                        IfacLogger.d(TAG, "response tracking 2");
                        sendGeneralConfigurationFile(configurationFile);
                        break;
                    case 'G':
                        IfacLogger.d(TAG, "response general 3");
                        sendTimeControlFile(configurationFile.getTimeControlFile());
                        break;
                    case 'F':
                        IfacLogger.d(TAG, "response time control 4");
                        sendTx80ConfigurationFile(configurationFile.getTx80File());
                        break;
                }
                break;
            case 'L':
                // Log text runs from offset 5 to just before the final byte; it is forwarded only
                // while both status checking and status logging are on.
                if (statusCheck && statusLog) {
                    String txt = new String(buffer).substring(5, numBytes - 1);
                    // A first argument byte below 0x20 or above 0xaf, read unsigned, marks the
                    // text as binary; it is then re-encoded and sent with type 1 instead of 0.
                    boolean b = buffer[5] < 0x20 || (buffer[5] & 0xff) > 0xaf;
                    int type = 0;
                    if (b) {
                        byte[] tb = txt.getBytes();
                        txt = "bin: " + String.format("", new BigInteger(1, tb));
                        type = 1;
                    }
                    StatusLog statusLog = new StatusLog("> " + txt, type);
                    eventDispatcher.send(new StatusLogEvent(statusLog));
                    IfacLogger.d("Debug: ", txt);
                }
                break;
        }
    }

    /**
     * Handles device-specific replies: the end of the configuration chain, the time-control
     * configuration, date acknowledgement, bootloader check, modem version and update progress,
     * workshop ownership, and TSE update messages.
     */
    private void analyzeTransmission_PER_SKYGLASS(byte code, int numBytes, byte[] buffer) {
        IfacLogger.d(TAG, "PER_SKYGLASS:" + (int) buffer[4] + " " + (int) buffer[5]);
        switch (code) {
            case 'T':
                // The Tx80 file was the last of the chain. A shift number of -1 means none is set,
                // so the chain ends here, or continues with the language sizes on Sherpan;
                // otherwise the shift number is sent and the CPU 'T' reply ends the chain.
                if (configurationFile.getPrimaFile().getShiftNumber() == -1) {
                    IfacLogger.d(TAG, "response Tx80 5 -- END");
                    if (connectedEquipment.getConnectingDevice().isSherpan()) {
                        startSendingTaximeterLanguages();
                    } else {
                        eventDispatcher.send(new ConfigurationReceivedEvent());
                        configurationFile = null;
                    }
                } else {
                    IfacLogger.d(TAG, "response Tx80 5");
                    sendPrimaShiftNumber(configurationFile.getPrimaFile().getShiftNumber());
                }
                break;
            case 'j':
                IfacLogger.d(TAG, "PER_SKYGLASS:" + (int) buffer[4] + " " + (int) buffer[5]);
                String timeControlConfig = byte2String(buffer, 6, numBytes - 1);
                IfacLogger.d(TAG, " <<< responseConfig - " + timeControlConfig);
                // Merges the time-control fields into the configuration parsed from the preceding
                // CPU 'c' reply.
                ConfigurationFile file = configurationFile = new ConnectingDeviceConfigParser()
                        .parseTimeControlConfig(configurationFile, timeControlConfig);
                // Needs a pending getConfig subject; without one this call throws and
                // analyzeTransmission drops the frame.
                configurationFilePublishSubject.onNext(new ConnectingDeviceResponseConfigReceived(file));
                configurationFilePublishSubject.onCompleted();
                connectingDeviceResponsesStore.storeConfigReceived(new ConnectingDeviceResponseConfigReceived(configurationFile));
                configurationFilePublishSubject = null;
                // The getConfig timeout is cancelled only after this second reply, so its 3-second
                // window covers both the 'c' and 'j' exchanges.
                removeCallback();
                break;
            case 'H':
                IfacLogger.d(TAG, "PER_SKYGLASS:" + (int) buffer[4] + " " + (int) buffer[5]);
                // On acceptance the epoch, UTC offset and DST flag follow, but only when the Date
                // overload stored dateToSend; this subject is used without a null check.
                if (buffer[5] == '1') {
                    chargerSetTaximeterDateAndHourPublishSubject.onNext(true);
                    sendEpochWithOffset();
                } else {
                    chargerSetTaximeterDateAndHourPublishSubject.onNext(false);
                }
                chargerSetTaximeterDateAndHourPublishSubject.onCompleted();
                chargerSetTaximeterDateAndHourPublishSubject = null;
                break;
            case '8':
                IfacLogger.d(TAG, "PER_SKYGLASS: checkIfTaximeterInBootloader " + (int) buffer[4] + " " + (int) buffer[5]);
                // Clears every pending post on the handler, not only this request's timeout.
                firmwareUpdateTimeout.removeCallbacksAndMessages(null);
                retryNumber = 0;
                // Compares with the raw byte value 1, unlike the character comparisons elsewhere.
                if (buffer[5] == 1) {
                    checkIfTaximeterInBootloaderPublishSubject.onNext(true);
                } else {
                    checkIfTaximeterInBootloaderPublishSubject.onNext(false);
                }
                checkIfTaximeterInBootloaderPublishSubject.onCompleted();
                checkIfTaximeterInBootloaderPublishSubject = null;
                break;
            case '0':
                IfacLogger.d(TAG, "ASK_MODEM_VERSION analyzeTransmission: " + Arrays.toString(buffer));
                // The version text runs from offset 6 to just before the final byte; there is no
                // timeout for this request.
                String modemVersion = byte2String(buffer, 6, numBytes - 1);
                askGSMModemVersionPublishSubject.onNext(modemVersion);
                askGSMModemVersionPublishSubject.onCompleted();
                askGSMModemVersionPublishSubject = null;
                break;
            case 'B':
                String msg = byte2String(buffer, 6, numBytes - 1);
                IfacLogger.d(TAG, "analyzeTransmission: UPDATE_GSM_QUECTEL_FIRMWARE msg=" + msg);
                // Progress lines are parsed and broadcast as events; no subject or timeout is
                // involved.
                GSMModemUpdateMessage message = new GSMUpdateMessageParser().parse(msg);
                eventDispatcher.send(new GSMModemUpdateProgressEvent(message));
                IfacLogger.d(TAG, "analyzeTransmission: UPDATE_GSM_QUECTEL_FIRMWARE " + message);
                break;
            case 'p':
                if (saveProprietaryDeviceSubject != null) {
                    // Success is the raw byte value 1.
                    saveProprietaryDeviceSubject.onNext(buffer[5] == 1);
                    saveProprietaryDeviceSubject.onCompleted();
                    saveProprietaryDeviceSubject = null;
                }
                break;
            case 'P':
                // Resets the shared count; the workshop data after offset 6 is parsed by
                // WorkshopOwnedDeviceMapper.
                retryNumber = 0;
                String workshopData = byte2String(buffer, 6, numBytes - 1);
                WorkshopOwnedDevice workshopOwnedDevice = new WorkshopOwnedDeviceMapper().parse(workshopData);
                if (askProprietaryDeviceSubject != null) {
                    askProprietaryDeviceSubject.onNext(workshopOwnedDevice);
                    askProprietaryDeviceSubject.onCompleted();
                    askProprietaryDeviceSubject = null;
                }
                break;
            case 'L':
                eventDispatcher.send(new SendProprietaryDeviceToTaximeterEvent());
                break;
            case 't':
                onTSETxReceived(buffer, numBytes);
                break;
        }
    }

    /**
     * Handles the main CPU channel: most command replies, the firmware version that starts the
     * connection sequence, device requests answered at once ('C', 'a', 'j', 'k'), and the
     * permission and packet acknowledgements of a flash update.
     */
    private void analyzeTransmission_PER_CPU(byte code, int numBytes, byte[] buffer) throws Exception {
        switch (code) {
            case '1':
                // Any other argument emits nothing but still cancels the retries below, leaving
                // the seal subject pending.
                if (buffer[5] == '0') {
                    checkSealPublishSubject.onNext(false);
                    checkSealPublishSubject.onCompleted();
                } else if (buffer[5] == '1') {
                    checkSealPublishSubject.onNext(true);
                    checkSealPublishSubject.onCompleted();
                }

                checkSealHanlder.removeCallbacksAndMessages(null);
                retryManager.clearRetry(RETRY_TYPE_CHECK_SEAL);

                break;
            case '2':
                if (bluetoothLoadTariffPublishSubject != null) {
                    bluetoothLoadTariffPublishSubject.onCompleted();
                    bluetoothLoadTariffPublishSubject = null;
                }
                break;
            case 'C':
                // Requests from the device: the answer goes back on the same channel without
                // touching any subject or timeout.
                sendBluetooth(PER_CPU, "".getBytes(), 1);
                break;
            case 'a':
                // Sends connectedData as text with a declared length of 2.
                sendBluetooth(PER_CPU, ("" + connectedData).getBytes(), 2);
                break;
            case 'c':
                String buffString = byte2String(buffer, 6, numBytes - 1);
                IfacLogger.d(TAG, "response getConfig|length:" + numBytes + "|" + buffString);
                ConnectingDeviceConfigParser configParser = new ConnectingDeviceConfigParser();
                // First half of getConfig: after the CPU configuration is parsed, the time-control
                // part is requested on PER_SKYGLASS and its 'j' reply completes the request.
                configurationFile = configParser.parse(buffString);
                //Ask Time Control File
                getTimeControlConfig();
                break;
            case 'g':
                analyzeGSMtransmission(byte2String(buffer, 6, numBytes - 1), numBytes);
                break;
            case 'q':
                String config = byte2String(buffer, 6, numBytes - 1);
                IfacLogger.d(TAG, "response tickets|length:" + numBytes + "|" + config);
                TicketsConfigBluetoothParser ticketsConfigTextParser = new TicketsConfigBluetoothParser();
                TicketsConfig ticketsConfig =
                        ticketsConfigTextParser.parse(new String(buffer, "ISO-8859-1").substring(6));
                eventDispatcher.send(new TicketsConfigReceivedEvent(ticketsConfig));
                break;
            case 'M':
                IfacLogger.d(TAG, "SAM Status transmission received");
                // Character.getNumericValue turns the digit byte into its value, e.g. '2' into 2.
                SAMCardModel samCardModel = new SAMCardModel(Character.getNumericValue(buffer[5]));
                // A status reply answers a pending checkSAMStatus call if there is one; otherwise
                // it is broadcast as an event, so replies nobody asked for still reach the app.
                if (statusSAMSubject != null) {
                    IfacLogger.d(TAG, "statusSAMSubject is ok!");
                    statusSAMSubject.onNext(samCardModel);
                    statusSAMSubject.onCompleted();
                    statusSAMSubject = null;
                } else
                    eventDispatcher.send(new SAMStatusReceivedEvent(samCardModel));

                break;
            case 'N':
                IfacLogger.d(TAG, "SIM Status transmission received");
                SIMCardModel simCardModel = new SIMCardModel(Character.getNumericValue(buffer[5]));
                if (statusSIMSubject != null) {
                    IfacLogger.d(TAG, "statusSIMSubject is ok!");
                    statusSIMSubject.onNext(simCardModel);
                    statusSIMSubject.onCompleted();
                    statusSIMSubject = null;
                } else
                    eventDispatcher.send(new SIMStatusReceivedEvent(simCardModel));

                break;
            case 'j':
                IfacLogger.d(TAG, "" + "j,1,0,1234,0,0,0,100,100,Barcelona,Mainstrt,14,Barcelona,Sample,12");
                // Replies with a fixed comma-separated text of declared length 66.
                sendBluetooth(PER_CPU,
                        "j,1,0,1234,0,0,0,100,100,Barcelona,Mainstrt,14,Barcelona,Sample,12".getBytes(), 66);
                break;
            case 'k':
                // Replies with a key obtained from bluetoothClient.requestNewKey.
                byte[] key = requestNewKey();
                IfacLogger.d(TAG, "PER_CPU > " + Tools.bytesToHex(key));
                sendBluetooth(PER_CPU, key, key.length);
                break;
            case 'm':
                IfacLogger.d(TAG, "SAM PIN transmission received");
                pinOK = Character.getNumericValue(buffer[5]);
                eventDispatcher.send(new SAMPINReceivedEvent(pinOK));
                break;
            case 'n':
                IfacLogger.d(TAG, "SAM PIN transmission received");
                pinOK = Character.getNumericValue(buffer[5]);
                eventDispatcher.send(new SIMPINReceivedEvent(pinOK));
                break;
            case 'E':
                IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'E'");
                // Passes buffer[4], the code 'E', as the peripheral argument, which
                // analyzeGETransmission does not read.
                analyzeGETransmission(buffer[5], buffer[4]);
                break;
            case 'F':
                if (eraseFlashMemoryPublishSubjet != null) {
                    eraseFlashMemoryPublishSubjet.onNext(true);
                    eraseFlashMemoryPublishSubjet.onCompleted();
                    eraseFlashMemoryPublishSubjet = null;
                }
                break;
            case 'G':
                IfacLogger.d(TAG, "Resp = " + (int) buffer[4] + "," + (int) buffer[5]);
                // A positive packet acknowledgement sends the next packet. A negative one only
                // sets flash off; the packet timeout stays armed, so it later resends the packet
                // while retries remain.
                if (buffer[5] == 'O') {
                    IfacLogger.d(TAG, "analyzeTransmission: UPDATE received 'G' OK");
                    programFlashMemory();
                    break;
                }
                IfacLogger.d(TAG, "analyzeTransmission: UPDATE received 'G' NOT OK!!");
                IfacLogger.d(TAG, "" + (int) buffer[5]);
                flashState = FLASH_OFF;
                break;
            case 'Q':
                IfacLogger.d(TAG, " >> Received Tickets update Completed -> Q");
                TicketsUpdateCompletedEvent ticketsUpdateCompletedEvent =
                        new TicketsUpdateCompletedEvent((buffer[5] == '1'));
                eventDispatcher.send(ticketsUpdateCompletedEvent);
                break;
            case 'R':
                IfacLogger.d(TAG, "response reset");
                break;
            case 'S':
                // Completed but not nulled; setSerialNumber replaces a completed subject, so the
                // next call still gets a fresh one.
                if (serialNumberChangedPublishSubject != null) {
                    serialNumberChangedPublishSubject.onNext(true);
                    serialNumberChangedPublishSubject.onCompleted();
                }
                break;
            case 'T':
                // End of the configuration chain when a shift number was sent.
                eventDispatcher.send(new ConfigurationReceivedEvent());
                configurationFile = null;
                IfacLogger.d(TAG, "response shift number 6 -- END");
                break;
            case 's':
                IfacLogger.d(TAG, "response serial|" + byte2String(buffer, 5, numBytes - 1));
                break;
            case 't':
                // Intermediate tariff-load step: reports true on the load subject without
                // completing it, then waits up to 30 seconds for the final CPU '2' or PER_CARG
                // '8'; this subject is used without a null check.
                bluetoothLoadTariffPublishSubject.onNext(true);
                removeCallback();
                firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 30000);
                IfacLogger.d(TAG, " >case 't' bluetoothLoadTariff - onNext true");
                lastSentCode = SENT_CODE_LOAD_TARIFF;
                break;
            case 'u':
                if (buffer[5] == 79) //'O' -> Permission granted
                {
                    IfacLogger.d(TAG, "analyzeTransmission: UPDATE permission GRANTED updateType=" + updateType);
                    // For the images erased over PER_CPU, permission leads straight to erasePage.
                    // UPDATE_SKYG instead enters the bootloader, where the PER_BOOT 'B' frame
                    // triggers the erase.
                    if (updateType == UPDATE_TX_80 || updateType == UPDATE_TARIFF_TK10 || updateType == UPDATE_TSE || updateType == UPDATE_TARIFF) {
                        erasePage(FIRST_PAGE, (int) (FIRST_PAGE + flashSectors));
                    } else {
                        flashState = FLASH_ENTERING_BOOTLOADER;
                        //Send jump to Bootloader
                        IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'B' " + sendBluetooth(PER_CPU, "".getBytes(), 1));
                    }
                } else {
                    IfacLogger.d(TAG, "analyzeTransmission: UPDATE permission DENIED");
                    // The error event and state change come before the tariff subject is failed,
                    // so they happen even when that subject is null and the call throws.
                    eventDispatcher.send(new FirmwareUpdateErrorEvent(1));
                    flashState = FLASH_OFF;
                    bluetoothLoadTariffPublishSubject.onError(new Throwable("Error updating tariff"));
                    bluetoothLoadTariffPublishSubject = null;
                }

                break;
            case 'v':
                // A version reply answers both askFirmwareVersion and the update's version
                // request, so the count and timeout are cleared either way.
                retryNumber = 0;
                if (firmwareUpdateTimeout != null) {
                    removeCallback();
                }

                String version = byte2String(buffer, 5, numBytes - 1);
                IfacLogger.d(TAG, "DeviceDetails VERSION = " + version + " --- data: " + byte2String(buffer, 5, numBytes - 1));
                // More than four comma fields put the firmware in field 1; two to four put it in
                // the second space-separated word of field 0; a single field sets no firmware. For
                // example 'ID 1.2,x' has two fields and gives firmware 1.2 with measurement type
                // 0.
                String[] result = version.split(",");
                IfacLogger.d(TAG, "Length = " + result.length + " | ARRAY = " + Arrays.toString(result));
                if (result.length > 4) {
                    IfacLogger.d(TAG, "Array[1] = " + result[1]);
                    connectedEquipment.getConnectingDevice().setFirmwareVersion(result[1]);
                    versionMeasurementType = 1;
                } else {
                    if (result.length > 1) {

                        connectedEquipment.getConnectingDevice().setFirmwareVersion(result[0].split(" ")[1]);
                        versionMeasurementType = 0;
                    } else {
                        IfacLogger.d(TAG, " >> Array length == 1 probably wrong send");
                    }
                }

                // An empty first word, as when field 0 begins with a space (' 1.2,x'), marks the
                // device as in bootloader.
                String mac = result[0].split(" ")[0];
                if (mac.equals("")) {
                    connectedEquipment.getConnectingDevice().setBootloader(true);
                } else {
                    connectedEquipment.getConnectingDevice().setBootloader(false);
                }

                boolean bootloader = connectedEquipment.getConnectingDevice().isBootloader();

                // A device in bootloader outside an update is reported connected at once and
                // primed for a SKYG update, skipping the taximeter queries.
                if (bootloader && flashState != FLASH_FIRMWARE_VERSION_RECEIVED) {
                    IfacLogger.d(TAG, ">>Send ConnectingDeviceConnected Event-- 1");

                    eventDispatcher.send(new ConnectingDeviceConnectedEvent(connectedEquipment, false));
                    updateType = UPDATE_SKYG;
                    IfacLogger.d(TAG, "analyzeTransmission: updateType = UPDATE_SKYG");
                } else {
                    if (result.length > 1) {
                        connectedEquipment.getConnectingDevice().setHardwareModel(
                                new HardwareModelDataMapper().dataToModelTwo(result, versionMeasurementType));
                    }
                    // During updateFirmware the reply picks the next step: an argument byte of 66
                    // at offset 5 jumps to the bootloader, which the timer then repeats each
                    // second, and anything else sends the user name as an update permission
                    // request.
                    if (flashState == FLASH_FIRMWARE_VERSION_RECEIVED) {
                        if (buffer[5] == 66) {
                            flashState = FLASH_ENTERING_BOOTLOADER;
                            IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'vB'");
                            IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'B' " + sendBluetooth(PER_CPU, "".getBytes(), 1));
                        } else {
                            flashState = FLASH_RESPONSE_RECEIVED;
                            IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'v!B'");
                            IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'u' "
                                    + sendBluetooth(PER_CPU, ("" + userName).getBytes(), userName.length() + 2));
                        }
                    } else {
                        // Normal connection: next comes the protocol check on PER_TXM, then the
                        // program version (:K62) and tariff (:K42) queries, each sent by the
                        // previous reply's handler.
                        removeDistributorCode();
                        isTaximeterWithTaxitronicProtocol();
                        IfacLogger.d(TAG, ">>Send ConnectingDeviceConnected Event-- 2 - " + connectedEquipment);
                    }
                }
                break;
        }
    }

    /**
     * Handles charger replies. Most codes resolve the matching charger subject by testing the
     * argument byte against '1' or '0'; 'C' streams pulse counts and '9' and 'A' report charger
     * connection. A PER_CARG frame then also passes through the TXM line parser.
     */
    private void analyzeTransmission_PER_CARG(byte code, int numBytes, byte[] buffer) {
        switch (code) {
            case 'F':
                // Acknowledges the constant reply on the same channel before resolving the
                // request.
                sendBluetooth(PER_CARG, new byte[]{}, 2);
                if (buffer[5] == '1') {
                    chargerSetTaximeterConstantPublishSubject.onNext(true);
                } else {
                    chargerSetTaximeterConstantPublishSubject.onNext(false);
                }
                chargerSetTaximeterConstantPublishSubject.onCompleted();
                chargerSetTaximeterConstantPublishSubject = null;
                break;
            case '0':
                String parameters = byte2String(buffer, 6, numBytes - 1);
                String[] fields = parameters.split(",");
                TaximeterParametersModel taximeterParametersModel = new TaximeterParametersMapper().dataToModel(parameters);
                // The serial number comes from field 7, used only when there are at least eight
                // fields.
                if (fields.length > 7) {
                    taximeterParametersModel.setTaximeterSerialNumber(fields[7]);
                }
                IfacLogger.d(TAG, "taximeterParametersModel " + taximeterParametersModel);
                if (chargerAskTaximeterParametersPublishSubject != null) {
                    chargerAskTaximeterParametersPublishSubject.onNext(taximeterParametersModel);
                    chargerAskTaximeterParametersPublishSubject.onCompleted();
                    chargerAskTaximeterParametersPublishSubject = null;
                }
                break;
            case '1':
                if (buffer[5] == '0') {
                    // Only '0' is failure; any other argument counts as success.
                    chargerSetTaximeterParametersPublishSubject.onNext(false);
                } else {
                    chargerSetTaximeterParametersPublishSubject.onNext(true);
                }
                chargerSetTaximeterParametersPublishSubject.onCompleted();
                chargerSetTaximeterParametersPublishSubject = null;
                break;
            case '2':
                if (buffer[5] == '1') {
                    chargerDeleteTaximeterTotalizatorsPublishSubject.onNext(true);
                } else {
                    chargerDeleteTaximeterTotalizatorsPublishSubject.onNext(false);
                }
                chargerDeleteTaximeterTotalizatorsPublishSubject.onCompleted();
                chargerDeleteTaximeterTotalizatorsPublishSubject = null;
                break;
            case '4':
                if (chargerSetTaximeterPasswordsSubject != null) {
                    if (buffer[5] == '1') {
                        IfacLogger.d(TAG, ">>> TaximeterPasswords Set!");
                        chargerSetTaximeterPasswordsSubject.onNext(true);
                    } else {
                        IfacLogger.d(TAG, ">>> TaximeterPasswords NOT Set!");
                        chargerSetTaximeterPasswordsSubject.onNext(false);
                    }
                    chargerSetTaximeterPasswordsSubject.onCompleted();
                    chargerSetTaximeterPasswordsSubject = null;
                }
                break;
            case '5':
                if (buffer[5] == '1') {
                    checkChargerConnectedPublishSubject.onNext(true);
                } else {
                    checkChargerConnectedPublishSubject.onNext(false);
                }
                checkChargerConnectedPublishSubject.onCompleted();
                checkChargerConnectedPublishSubject = null;
                break;
            case '6':
                if (buffer[5] == '1') {
                    chargerLoadTariffInTaximeterMemoryPublishSubject.onNext(true);
                    IfacLogger.d(TAG, ">> ASK_TARIFF - true");
                } else {
                    chargerLoadTariffInTaximeterMemoryPublishSubject.onNext(false);
                    IfacLogger.d(TAG, ">> ASK_TARIFF - false");
                }
                chargerLoadTariffInTaximeterMemoryPublishSubject.onCompleted();
                chargerLoadTariffInTaximeterMemoryPublishSubject = null;
                break;
            case '7':
                repairPublishSubject.onCompleted();
                repairPublishSubject = null;
                break;
            case '8':
                if (buffer[5] == '1') {
                    // A successful load also completes a pending Bluetooth tariff upload and
                    // cancels its timeout; the charger subject gets true but is not completed
                    // here.
                    if (chargerLoadTariffPublishSubject != null) {
                        chargerLoadTariffPublishSubject.onNext(true);
                    }
                    if (bluetoothLoadTariffPublishSubject != null) {
                        bluetoothLoadTariffPublishSubject.onCompleted();
                        bluetoothLoadTariffPublishSubject = null;
                        removeCallback();
                    }
                    IfacLogger.d(TAG, ">> LOAD_TARIFF - true");
                    break;
                }
                // On failure the Bluetooth upload is left waiting for its timeout.
                if (chargerLoadTariffPublishSubject != null) {
                    chargerLoadTariffPublishSubject.onNext(false);
                }
                IfacLogger.d(TAG, ">> LOAD_TARIFF - false");
                break;
            case '9':
                chargerConnectionStatusPublishSubject.onNext(false);
                // Charger disconnection reports false, then completes the charger tariff load if
                // it has not already completed.
                if (!chargerLoadTariffPublishSubject.hasCompleted()) {
                    chargerLoadTariffPublishSubject.onCompleted();
                    chargerLoadTariffPublishSubject = null;
                }
                break;
            case 'A':
                chargerConnectionStatusPublishSubject.onNext(true);
                break;
            case 'B':
                if (chargerStartTaximeterPulsesCounterPublishSubject != null) {
                    if (buffer[5] == '1') {
                        IfacLogger.d(TAG, " >> getPulses - " + (int) buffer[6]);
                        chargerStartTaximeterPulsesCounterPublishSubject.onNext(true);
                    } else {
                        chargerStartTaximeterPulsesCounterPublishSubject.onNext(false);
                    }
                    chargerStartTaximeterPulsesCounterPublishSubject.onCompleted();
                    chargerStartTaximeterPulsesCounterPublishSubject = null;
                }
                break;
            case 'C':
                if (pulsesCounterStarted) {
                    // The count is the first comma field. The first reading is the baseline and
                    // reports 0, and later readings report the difference, so 1500 then 1530 gives
                    // 0 then 30. A first reading of 0 leaves the offset at 0, so the next reading
                    // becomes the baseline.
                    String[] pulses = byte2String(buffer, 6, numBytes - 1).split(",");
                    if (pulsesCounterOffset == 0) {
                        pulsesCounterOffset = Integer.parseInt(pulses[0]);
                        chargerTaximeterPulsesCounterPublishSubject.onNext(0);
                    } else {
                        chargerTaximeterPulsesCounterPublishSubject.onNext(Integer.parseInt(pulses[0]) - pulsesCounterOffset);
                    }
                }
                break;
            case 'D':
                if (buffer[5] == '1') {
                    chargerSetSerialNumbersPublishSubject.onNext(true);
                } else {
                    chargerSetSerialNumbersPublishSubject.onNext(false);
                }
                // Clearing lastSentCode and the count makes the still-posted timeout find no case
                // and do nothing.
                lastSentCode = -1;
                retryNumber = 0;
                chargerSetSerialNumbersPublishSubject.onCompleted();
                chargerSetSerialNumbersPublishSubject = null;
                break;
        }
    }

    /**
     * Ignored unless status checking is on; gpsDataController is created by startStatusCheck.
     */
    private void analyzeTransmission_PER_GPS(int numBytes, byte[] buffer) {
        if (statusCheck) {
            if (statusLog && (getDebugMask() & 0x02) > 0) {
                String txt = new String(buffer).substring(5, numBytes - 1);

                // Cut the log at the first carriage return
                int t = txt.indexOf('\r');
                // t > 0 skips the cut when the text starts with the carriage return itself.
                if (t > 0) txt = txt.substring(0, t);
                boolean b = buffer[5] < 0x20 || (buffer[5] & 0xff) > 0xaf;
                int type = 0;
                if (b) {
                    byte[] tb = txt.getBytes();
                    txt = "bin: " + String.format("", new BigInteger(1, tb));
                    type = 1;
                }
                StatusLog statusLog = new StatusLog("> " + txt, type);
                eventDispatcher.send(new StatusLogEvent(statusLog));
                IfacLogger.d("GPS debug: ", txt);
            }
            gpsDataController.analyzeTransmission(buffer, numBytes);
        }
    }

    /**
     * Handles bootloader replies during a UPDATE_SKYG update: 'B' starts the erase, 'C' is
     * answered, and 'E' (erase) or 'G' (packet) acknowledgements lead to the next packet.
     */
    private void analyzeTransmission_PER_BOOT(byte code, byte[] buffer) {
        switch (code) {
            case 'B':
                IfacLogger.d(TAG, "PER_BOOT Received 'B'");
                // With 2048-byte pages from page 4 and LAST_PAGE 254, a 511999-byte file needs 250
                // pages and fits, while 512000 bytes needs 251 and is refused with only a log line
                // and no error event.
                if (FIRST_PAGE + flashSectors > LAST_PAGE) {
                    IfacLogger.d("", "Program too big");
                    return;
                }
                // A repeated 'B' while a packet is in flight does not erase again.
                if (flashState != FLASH_STAND_BY) {
                    IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'B'");
                    erasePage(FIRST_PAGE, (int) (FIRST_PAGE + flashSectors));
                }
                break;
            case 'C':
                if (buffer[5] == 0x4F) { //'O'
                    IfacLogger.d(TAG, "Configuration OK");
                }
                // Answers the configuration frame on the bootloader channel whatever its status
                // byte.
                sendBluetooth(PER_BOOT, "".getBytes(), 1);
                break;
            case 'E':
                IfacLogger.d(TAG, " firmwareUpdate: taximeter -> toolkit: 'E'");
                analyzeGETransmission(buffer[5], code);
                break;
            case 'G':
                IfacLogger.d(TAG, " firmwareUpdate: taximeter -> toolkit: 'G'");
                analyzeGETransmission(buffer[5], code);
                break;
        }
    }

    /**
     * TSE update messages carry a sub-code at offset 5 and text from offset 6: 'E' error, '0'
     * device info as JSON, '1' progress, '2' finished.
     */
    private void onTSETxReceived(byte[] buffer, int numBytes) {
        byte tx = buffer[5];
        IfacLogger.d(TAG, "onTSETxReceived: UPDATE tx=" + (int) tx + " data=" + byte2String(buffer, 5, numBytes - 1));
        switch (tx) {
            case 'E':
                onTSEUpdateError();
                break;
            case '0':
                onTSEConfigReceived(byte2String(buffer, 6, numBytes - 1));
                break;
            case '1':
                onTSEUpdateProgressReceived(byte2String(buffer, 6, numBytes - 1));
                break;
            case '2':
                onTSEUpdateFinishedReceived();
                break;
        }
    }

    private void onTSEUpdateError() {
        IfacLogger.d(TAG, "onTSEUpdateError: taximeter -> toolkit - E");
        eventDispatcher.send(new TSEUpdateError());
    }

    private void onTSEUpdateProgressReceived(String data) {
        IfacLogger.d(TAG, "onTSEUpdateProgressReceived: UPDATE data=" + data);
        // Non-numeric progress throws, and analyzeTransmission drops the frame.
        int progress = Integer.parseInt(data);
        eventDispatcher.send(new TSEUpdateProgress(progress));
    }

    /**
     * The TSE update is reported complete only here, when the device says so; the end of the file
     * upload only turns flash off. Reports result 3, sends a closing command, blocks the calling
     * thread for one second, then stops the connection.
     */
    private void onTSEUpdateFinishedReceived() {
        try {
            IfacLogger.d(TAG, "onTSEUpdateFinishedReceived: UPDATE");
            eventDispatcher.send(new FirmwareUpdatedEvent("no aplica", 3));
            sendBluetooth(PER_CPU, "".getBytes(), 1);
            Thread.sleep(1000);
            runStopConnection();
        } catch (Exception e) {
            IfacLogger.d(TAG, "onTSEUpdateFinishedReceived: " + e);
        }
    }

    private void onTSEConfigReceived(String data) {
        // Stores the parsed TSE info on the current connecting device.
        TSE80DeviceInfo tse80DeviceInfo = TSE80DeviceInfo.fromJSON(data);
        IfacLogger.d(TAG, "analyzeTransmission: TSE INFO received + " + tse80DeviceInfo);
        connectedEquipment.getConnectingDevice().setTse80DeviceInfo(tse80DeviceInfo);
    }

    /**
     * Builds eight comma-separated sizes, four for languages then four for flags, with 0 for
     * missing entries, and sends them on PER_BT_TX with the text placed from offset 3 of the sent
     * array. Language sizes [100, 200] and flag sizes [10, 20] give '100,200,0,0,10,20,0,0'. Flag
     * entries are read only for indexes below the number of language sizes.
     */
    private void startSendingTaximeterLanguages() {
        IfacLogger.d(TAG, "startSendingTaximeterLanguages");
        byte[] desc = {};
        StringBuilder sizes = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            if (i < configurationFile.getTaximeterLanguages().getLanguageSizes().size()
                    && configurationFile.getTaximeterLanguages().getLanguageSizes().get(i) != null) {
                sizes.append(configurationFile.getTaximeterLanguages().getLanguageSizes().get(i));
                sizes.append(',');
            } else {
                sizes.append("0,");
            }
        }
        for (int i = 0; i < 4; i++) {
            if (i < configurationFile.getTaximeterLanguages().getLanguageSizes().size()
                    && configurationFile.getTaximeterLanguages().getFlagSizes().get(i) != null) {
                sizes.append(configurationFile.getTaximeterLanguages().getFlagSizes().get(i));
                sizes.append(',');
            } else if (i + 1 == 4) {
                sizes.append('0');
            } else {
                sizes.append("0,");
            }
        }
        byte[] data = sizes.toString().getBytes();
        byte[] result = new byte[data.length + 3];
        System.arraycopy(desc, 0, result, 0, 3);
        System.arraycopy(data, 0, result, 3, data.length);
        sendBluetooth(PER_BT_TX, result, result.length);
    }

    /**
     * Splits the TXM text into lines: ':' starts a new line, discarding any partial one, '\n' ends
     * it, and characters below 0x10 become '.'. Only lines starting ':J', ':K' or ':S' act, and
     * ':K' lines carry a two-digit code at positions 2 and 3.
     */
    private void analyzeTransmission_PER_TXM(String data, int numBytes, byte[] buffer) {
        StringBuilder auxstring = new StringBuilder();
        int code = 0;
        Tools.bytesToHex(buffer);
        // get code and auxstring
        for (int i = 0; i < numBytes && i < data.length(); i++) {
            char d = data.charAt(i);
            if (d == '\n') {
                // Only complete lines that begin with ':' and have a type character are
                // interpreted.
                if (auxstring.length() > 0 && auxstring.charAt(0) == ':' && auxstring.length() >= 2) {
                    switch (auxstring.charAt(1)) {
                        case 'J': //JSON response

                            if (auxstring.length() > 1) {
                                // Appends the character after ':J' to the taximeter firmware
                                // version to form the full version, and answers
                                // checkTaximeterFirmwareFullVersion; that subject is used without
                                // a null check.
                                String taxitronicVersion = connectedEquipment.getTaximeter().getFirmwareVersion() + " " + auxstring.charAt(2);
                                connectedEquipment.getTaximeter().setFullFirmwareVersion(taxitronicVersion);
                                checkTaximeterFirmwareFullVersionPublishSubject.onNext(taxitronicVersion);
                            } else {
                                checkTaximeterFirmwareFullVersionPublishSubject.onError(new Throwable());
                            }
                            checkTaximeterFirmwareFullVersionPublishSubject = null;

                            break;
                        case 'K'://Response
                            if (auxstring.length() >= 4) {
                                try {
                                    // A line ':K62...' gives code 62.
                                    String aux = String.valueOf(auxstring.charAt(2)) + auxstring.charAt(3);
                                    code = Integer.parseInt(aux);
                                } catch (NumberFormatException e) {
                                    IfacLogger.d(TAG, "ERROR formato codigo");
                                    code = NO_CODE;
                                }
                                switch (code) {
                                    case ASK_STATUS:
                                        //retryNumber = 0 because this the first transmission after connection
                                        retryNumber = 0;
                                        if (firmwareUpdateTimeout != null) {
                                            removeCallback();
                                        }
                                        // First reply of the taximeter sequence; next comes the
                                        // installed program version request.
                                        requestTaximeterProgramVersionInstalled();
                                        break;
                                    case ASK_INFO:
                                        retryNumber = 0;
                                        if (firmwareUpdateTimeout != null) {
                                            removeCallback();
                                        }
                                        taximeterVersion = Tools.rcvVersionFromTaximeter(auxstring);
                                        IfacLogger.d(TAG, "TaximeterVersion:" + taximeterVersion);
                                        // Word 0 is type-serial and word 2 the firmware. For
                                        // 'ABC-123 x 0045' the type is ABC, the serial 123 and the
                                        // firmware 45; the regex strips leading zeros but keeps a
                                        // lone '0'.
                                        connectedEquipment.getTaximeter().setTaximeterType(taximeterVersion.split(" ")[0].split("-")[0]);
                                        if ("".equals(connectedEquipment.getTaximeter().getTaximeterType())
                                                && connectedEquipment.getConnectingDevice().isUrbaOne())
                                            connectedEquipment.getTaximeter().setTaximeterType("");
                                        connectedEquipment.getTaximeter().setFirmwareVersion(taximeterVersion.
                                                split(" ")[2].
                                                replaceFirst("^0+(?!$)",
                                                        ""));
                                        IfacLogger.d(TAG, "analyzeTransmission_PER_TXM: firmware: " + connectedEquipment.getTaximeter().getFirmwareVersion() + " code _ " + connectedEquipment.getTaximeter().getFirmwareVersionCode());
                                        connectedEquipment.getTaximeter().setSerialNumber(taximeterVersion.split(" ")[0].split("-")[1]);
                                        connectedEquipment.getTaximeter().setTaxitronicProtocol(true);

                                        requestTaximeterTariff();
                                        break;
                                    case ASK_TARIFF:
                                        retryNumber = 0;
                                        if (firmwareUpdateTimeout != null) {
                                            removeCallback();
                                        }
                                        // The tariff number is stored least significant character
                                        // first at positions 10 to 13 and read back reversed:
                                        // '4321' there gives 1234.
                                        StringBuilder tariffNumber = new StringBuilder();
                                        tariffNumber.append(auxstring.charAt(13));
                                        tariffNumber.append(auxstring.charAt(12));
                                        tariffNumber.append(auxstring.charAt(11));
                                        tariffNumber.append(auxstring.charAt(10));
                                        IfacLogger.d(TAG, "tariffNumber: " + tariffNumber.toString());
                                        connectedEquipment.getTaximeter().setTariffNumber(tariffNumber.toString());

                                        // A longer line also holds a six-character number at
                                        // positions 56 to 61, reversed the same way.
                                        if (auxstring.length() > 56) {
                                            StringBuilder longTariffNumber = new StringBuilder();
                                            longTariffNumber.append(auxstring.charAt(61));
                                            longTariffNumber.append(auxstring.charAt(60));
                                            longTariffNumber.append(auxstring.charAt(59));
                                            longTariffNumber.append(auxstring.charAt(58));
                                            longTariffNumber.append(auxstring.charAt(57));
                                            longTariffNumber.append(auxstring.charAt(56));
                                            connectedEquipment.getTaximeter().setLongTariffNumber(longTariffNumber.toString());
                                            IfacLogger.d(TAG, "longTariffNumber: " + longTariffNumber.toString());
                                        }

                                        // The tariff reply ends the connection sequence: TSE info
                                        // is requested and the equipment is announced as
                                        // connected.
                                        requestTSEVersion();
                                        eventDispatcher.send(new BluetoothConnectedEvent(connectedEquipment));

                                        break;
                                    case ASK_PROGRAM_UPDATES:
                                        analyzeProgramUpdates(auxstring);
                                        break;
                                    case ASK_TARIFF_UPDATES:
                                        analyzeTariffUpdates(auxstring);
                                        break;
                                    case ASK_K_UPDATES:
                                        analyzeKUpdates(auxstring);
                                        break;
                                }
                            }
                            break;
                        case 'S':
                            retryNumber = 0;
                            if (firmwareUpdateTimeout != null) {
                                removeCallback();
                            }
                            // A '3' at position 4 marks a taximeter using another protocol; it
                            // gets fixed version, serial and tariff values and is announced at
                            // once. Otherwise the program version is queried next.
                            if (auxstring.charAt(4) == '3') {//We are comunicating with protocol GPS
                                connectedEquipment.getTaximeter().setTaxitronicProtocol(false);
                                connectedEquipment.getTaximeter().setTaximeterType("");
                                connectedEquipment.getTaximeter().setFirmwareVersion("99.99");
                                connectedEquipment.getTaximeter().setSerialNumber("9999");
                                connectedEquipment.getTaximeter().setTariffNumber("9999");
                                eventDispatcher.send(new BluetoothConnectedEvent(connectedEquipment));
                            } else {
                                requestTaximeterProgramVersionInstalled();
                            }


                            break;
                        default:

                            break;
                    }
                }
                if (auxstring.length() > 0) //Empty stringBuilder
                {
                    auxstring.delete(0, auxstring.length());
                }
            } else {
                // Non-printable bytes are replaced rather than dropped, so positions within the
                // line stay where the parsers above expect them.
                if (d < 0x10) //non printable character
                {
                    auxstring.append(".");
                } else {
                    // A ':' restarts the line, so earlier text on the same line is lost.
                    if (d == ':') {
                        if (auxstring.length() > 0) //Empty stringBuilder
                        {
                            auxstring.delete(0, auxstring.length());
                        }
                        auxstring.append(d);
                    } else {
                        auxstring.append(d);
                    }
                }
            }
        }
    }


    /**
     * Reads the total from positions 4 to 7, least significant digit first: '2100' gives 12.
     * Non-digits make parseInt throw.
     */
    public int readTotalUpdates(StringBuilder auxstring) {
        StringBuilder value = new StringBuilder();
        value.append(auxstring.charAt(4)).append(auxstring.charAt(5)).append(auxstring.charAt(6)).append(auxstring.charAt(7));
        value = value.reverse();
        return Integer.parseInt(value.toString());
    }

    /**
     * Emits one firmware history record, then asks for the next index until the total from the
     * first record is reached; a total of 0 or the last record completes the subject and resets
     * both counters. From the tenth request on, the index is sent as reversed decimal digits:
     * index 12 goes out as '21'.
     */
    private void analyzeProgramUpdates(StringBuilder auxstring) {
        TaximeterFirmwareUpdateHistoryDataMapper taximeterFirmwareUpdateHistoryDataMapper = new TaximeterFirmwareUpdateHistoryDataMapper();
        TaximeterFirmwareUpdateHistoryModel taximeterFirmwareUpdateHistoryModel = taximeterFirmwareUpdateHistoryDataMapper.dataToModel(auxstring);
        taximeterFirmwareUpdateHistoryModelPublishSubject.onNext(taximeterFirmwareUpdateHistoryModel);
        programHistoryUpdatesReaded++;
        // The total is read once per sequence, from its first record.
        if (totalProgramHistoryUpdates == 0) {
            totalProgramHistoryUpdates = readTotalUpdates(auxstring);
        }
        if (totalProgramHistoryUpdates > 0 && programHistoryUpdatesReaded < totalProgramHistoryUpdates) {
            String value;
            if (programHistoryUpdatesReaded < 9) {
                value = String.format("", programHistoryUpdatesReaded + 1);
                sendBluetooth(PER_TXM, (value + "\n").getBytes(), 5);
                IfacLogger.d(TAG, "Numero de programa: " + value);
            } else {
                value = new StringBuilder(Integer.toString(programHistoryUpdatesReaded + 1)).reverse().toString();
                sendBluetooth(PER_TXM, (value + "\n").getBytes(), 5);
                IfacLogger.d(TAG, "Numero de programa: " + value);
            }
        } else {
            totalProgramHistoryUpdates = 0;
            programHistoryUpdatesReaded = 0;
            IfacLogger.d(TAG, "End of program updates");
            taximeterFirmwareUpdateHistoryModelPublishSubject.onCompleted();
        }
    }

    /**
     * Same paging as analyzeProgramUpdates, for tariff update records, with its own counters and
     * subject.
     */
    private void analyzeTariffUpdates(StringBuilder auxstring) {
        TaximeterTariffUpdateHistoryDataMapper taximeterTariffUpdateHistoryDataMapper = new TaximeterTariffUpdateHistoryDataMapper();
        TaximeterTariffUpdateHistoryModel taximeterTariffUpdateHistoryModel = taximeterTariffUpdateHistoryDataMapper.dataToModel(auxstring);
        taximeterTariffUpdateHistoryModelPublishSubject.onNext(taximeterTariffUpdateHistoryModel);
        tariffHistoryUpdatesReaded++;
        if (totalTariffHistoryUpdates == 0) {
            totalTariffHistoryUpdates = readTotalUpdates(auxstring);
        }
        if (totalTariffHistoryUpdates > 0 && tariffHistoryUpdatesReaded < totalTariffHistoryUpdates) {
            String value;
            if (tariffHistoryUpdatesReaded < 9) {
                value = String.format("", tariffHistoryUpdatesReaded + 1);
                sendBluetooth(PER_TXM, (value + "\n").getBytes(), 5);
                IfacLogger.d(TAG, "Tariff number: " + value);
            } else {
                value = new StringBuilder(Integer.toString(tariffHistoryUpdatesReaded + 1)).reverse().toString();
                sendBluetooth(PER_TXM, (value + "\n").getBytes(), 5);
                IfacLogger.d(TAG, "Tariff number: " + value);
            }
        } else {
            totalTariffHistoryUpdates = 0;
            tariffHistoryUpdatesReaded = 0;
            IfacLogger.d(TAG, "End of tariff history updates");
            taximeterTariffUpdateHistoryModelPublishSubject.onCompleted();
        }
    }

    /**
     * Same paging again, for constant update records.
     */
    private void analyzeKUpdates(StringBuilder auxstring) {
        TaximeterConstantUpdateHistoryDataMapper taximeterConstantUpdateHistoryDataMapper = new TaximeterConstantUpdateHistoryDataMapper();
        TaximeterConstantUpdateHistoryModel taximeterConstantUpdateHistoryModel = taximeterConstantUpdateHistoryDataMapper.dataToModel(auxstring);
        taximeterConstantUpdateHistoryModelPublishSubject.onNext(taximeterConstantUpdateHistoryModel);
        constantHistoryUpdatesReaded++;
        if (totalConstantHistoryUpdates == 0) {
            totalConstantHistoryUpdates = readTotalUpdates(auxstring);
        }
        if (totalConstantHistoryUpdates > 0 && constantHistoryUpdatesReaded < totalConstantHistoryUpdates) {
            String value;
            if (constantHistoryUpdatesReaded < 9) {
                value = String.format("", constantHistoryUpdatesReaded + 1);
                sendBluetooth(PER_TXM, (value + "\n").getBytes(), 5);
                IfacLogger.d(TAG, "Konstant update number: " + value);
            } else {
                value = new StringBuilder(Integer.toString(constantHistoryUpdatesReaded + 1)).reverse().toString();
                sendBluetooth(PER_TXM, (value + "\n").getBytes(), 5);
                IfacLogger.d(TAG, "Konstant update number: " + value);
            }
        } else {
            totalConstantHistoryUpdates = 0;
            constantHistoryUpdatesReaded = 0;
            IfacLogger.d(TAG, "End of constant history updates");
            taximeterConstantUpdateHistoryModelPublishSubject.onCompleted();
        }
    }

    public byte getDebugMask() {
        return debugMask;
    }

    /**
     * The third argument is an end index, not a length: byte2String(b, 6, 10) returns 4
     * characters. Each byte is cast straight to char, so negative bytes become chars from 0xFF80
     * up rather than Latin-1 letters.
     */
    String byte2String(byte[] buffer, int start, int length) {
        int i;
        String result = "";

        for (i = start; i < length; i++) {
            result = result + (char) buffer[i];
        }
        return result;
    }

    /**
     * Sends the shift number; the CPU 'T' reply then ends the configuration chain.
     */
    private void sendPrimaShiftNumber(int primaShiftNumber) {
        byte[] data = SkyglassTransmissions.updateShiftNumber(primaShiftNumber);
        sendBluetooth(PER_CPU, data, data.length);
    }

    /**
     * Sends one watchdog frame when allowed and reports true either way.
     */
    @Override
    public Observable<Boolean> sendTxmWatchdogTransmissions() {
        sendingWatchdogTransmissions();
        return Observable.just(true);
    }

    /**
     * Sends '0,user,password' on PER_SMARTTD. A reply whose code is '0' completes the subject, and
     * that frame is then also handled as a CPU frame.
     */
    @Override
    public Observable<Boolean> registerSmartTDToIqnos(RegisterSmartTDToIqnosRequest user) {
        if (registerSmartTDToIqnosPublishSubject == null)
            registerSmartTDToIqnosPublishSubject = PublishSubject.create();
        else if (registerSmartTDToIqnosPublishSubject.hasCompleted())
            registerSmartTDToIqnosPublishSubject = PublishSubject.create();

        String buff = "0" + "," + user.getUser() + "," + user.getPassword();

        sendBluetooth(PER_SMARTTD, buff.getBytes(), buff.getBytes().length);

        return registerSmartTDToIqnosPublishSubject;
    }

    /**
     * Asks for bootloader state with a 2-second timeout; a PER_SKYGLASS '8' reply resolves it.
     * Once the resends are exhausted, TaximeterDisconnectedEvent is sent and the subject is left
     * open.
     */
    @Override
    public Observable<Boolean> checkIfTaximeterInBootloader() {

        if (checkIfTaximeterInBootloaderPublishSubject == null || checkIfTaximeterInBootloaderPublishSubject.hasCompleted()) {
            checkIfTaximeterInBootloaderPublishSubject = PublishSubject.create();
        }

        sendBluetooth(PER_SKYGLASS, "8".getBytes(), 1);
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 2000);
        lastSentCode = SENT_CODE_CHECK_IF_TAXIMETER_BOOTLOADER;
        return checkIfTaximeterInBootloaderPublishSubject;
    }

    /**
     * The watchdog is held back during bootloader entry, erase and packet transfer, and while the
     * link is down.
     */
    private boolean canSendWatchdog() {
        return flashState != FLASH_STAND_BY && flashState != FLASH_ENTERING_BOOTLOADER && flashState != FLASH_ABOUT_TO_FINISH &&
                bluetoothClient.isConnected();
    }

    private void sendingWatchdogTransmissions() {
        if (!canSendWatchdog())
            return;

        IfacLogger.d(TAG, "sendingWatchdogTransmissions: ");
        //For sending watchdog
        sendBluetooth(PER_CPU, "".getBytes(), 1);
    }

    /**
     * Starts the configuration chain by sending the connection file; each later file goes out when
     * the previous one is acknowledged. The returned value only reports whether this first send
     * succeeded.
     */
    @Override
    public Observable<Boolean> sendConfigurationFile(ConfigurationFile configurationFile) {
        boolean sent;
        this.configurationFile = configurationFile;

        sent = sendConnectionFile(configurationFile.getConnectionFile());
        return Observable.just(sent);
    }

    private void sendGeneralConfigurationFile(ConfigurationFile configurationFile) {
        IfacLogger.d(TAG, "request sendGeneralConfigurationFile");
        String strSend = SkyglassTransmissions.updateGeneralConfig(configurationFile);

        sendBluetooth(PER_BT_TX, strSend.getBytes(), strSend.length());
    }

    private void sendTx80ConfigurationFile(Tx80File tx80f) {
        // An exception while building the Tx80 payload is logged and ends the chain, since no
        // further file is sent.
        try {
            byte[] data = SkyglassTransmissions.updateTx80ConfigInBytes(tx80f);
            IfacLogger.d(TAG, "sendTx80ConfigurationFile: bytes=" + Arrays.toString(data));
            sendBluetooth(PER_SKYGLASS, data, data.length);
        } catch (Exception e) {
            IfacLogger.d(TAG, "sendTx80ConfigurationFile: " + e);
        }
    }

    private void sendTrackingFile(TrackingFile trackingFile) {
        String strSend = SkyglassTransmissions.updateTrackingConfig(trackingFile);

        boolean sent = sendBluetooth(PER_BT_TX, strSend.getBytes(), strSend.length());
        IfacLogger.d(TAG, "request sendTrackingFile, sent: " + sent);
    }

    private boolean sendConnectionFile(ConnectionFile connectionFile) {
        String sendData = SkyglassTransmissions.updateConnectionConfig(connectionFile);

        boolean sent = sendBluetooth(PER_BT_TX, sendData.getBytes(), sendData.length());
        IfacLogger.d(TAG, "request sendConnectionFile, sent: " + sent);

        return sent;
    }

    private void sendTimeControlFile(TimeControlFile timeControlFile) {
        String strSend = SkyglassTransmissions.updateTimeControlConfig(timeControlFile);

        boolean sent = sendBluetooth(PER_BT_TX, strSend.getBytes(), strSend.length());
        IfacLogger.d(TAG, "request sendTimeControlFile, sent: " + sent);
    }

    /**
     * First request after the link comes up, with a 5-second timeout. Its 'v' reply starts the
     * connection sequence; once the resends are exhausted,
     * ConnectingDeviceCantStartConnectionEvent is sent.
     */
    private void askFirmwareVersion() {
        byte data[] = {'v'};
        boolean sent = sendBluetooth(PER_CPU, data, 1);
        IfacLogger.d(TAG, "request askFirmwareVersion, sent: " + sent);

        lastSentCode = SENT_CODE_ASK_FIRMWARE_VERSION;
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 5000);
        IfacLogger.d(TAG, "askFirmwareVersion: timer started");
    }

    /**
     * Arms a 1-second timeout; a ':K00' or ':S' line answers it.
     */
    private void isTaximeterWithTaxitronicProtocol() {
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 1000);
        boolean sent = sendBluetooth(PER_TXM, "".getBytes(), 4);
        IfacLogger.d(TAG, "request isTaximeterWithTaxitronicProtocol, sent: " + sent);
        lastSentCode = SENT_CODE_CHECK_TAXITRONIC_PROTOCOL;
    }

    /**
     * Answered by a ':K62' line; once the resends are exhausted, TaximeterDisconnectedEvent is
     * sent.
     */
    public void requestTaximeterProgramVersionInstalled() {
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
        boolean sent = sendBluetooth(PER_TXM, "".getBytes(), 4);
        IfacLogger.d(TAG, "request getTaximeterProgramVersionInstalled, sent: " + sent);
        lastSentCode = SENT_CODE_CHECK_TAXIMETER_PROGRAM_VERSION_INSTALLED;
    }

    /**
     * Answered by a ':K42' line; once the resends are exhausted nothing is reported beyond turning
     * flash off, as the failure branch has no case for this code.
     */
    public void requestTaximeterTariff() {
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
        boolean sent = sendBluetooth(PER_TXM, "".getBytes(), 4);
        IfacLogger.d(TAG, "request requestTaximeterTariff, sent: " + sent);
        lastSentCode = SENT_CODE_CHECK_TAXIMETER_TARIFF;
    }

    /**
     * No timeout; the answer arrives as a PER_SKYGLASS 't' '0' message.
     */
    private void requestTSEVersion() {
        boolean sent = sendBluetooth(PER_SKYGLASS, "".getBytes(), 1);
        IfacLogger.d(TAG, "requestTSEVersion: " + sent);
    }

    /**
     * Second half of getConfig. Its reply always uses the getConfig subject, so calling it alone
     * makes the reply handler throw.
     */
    public void getTimeControlConfig() {
        byte[] data = new byte[1];
        data[0] = 'j';
        boolean sent = sendBluetooth(PER_SKYGLASS, data, 1);
        IfacLogger.d(TAG, "request getTimeControlConfig, sent: " + sent);
    }

    /**
     * Returns only the send result; the configuration arrives later as TicketsConfigReceivedEvent.
     */
    @Override
    public Observable<Boolean> getTicketsConfig() {
        boolean sent = sendBluetooth(PER_CPU, "".getBytes(), "".getBytes().length);
        IfacLogger.d(TAG, "request getTicketsConfig, sent: " + sent);
        return Observable.just(sent);
    }

    @Override
    public Observable<Boolean> resetTaximeter() {
        IfacLogger.d(TAG, "request resetTaximeter");
        byte data[] = {'R'};
        return Observable.just(sendBluetooth(PER_CPU, data, 1));
    }

    /**
     * Returns a subject completed only after both the CPU 'c' and the PER_SKYGLASS 'j' replies;
     * once the resends are exhausted it errors with "Not answered".
     */
    @Override
    public Observable<ConnectingDeviceResponseConfigReceived> getConfig() {
        // A pending subject is reused, so a resend from the timeout keeps the caller's
        // subscription.
        if (configurationFilePublishSubject == null || configurationFilePublishSubject.hasCompleted())
            configurationFilePublishSubject = PublishSubject.create();

        IfacLogger.d(TAG, "request getConfig");
        String strSend = SkyglassTransmissions.getConfig();

        sendBluetooth(PER_CPU, strSend.getBytes(), strSend.length());
        lastSentCode = SENT_CODE_GET_TX80_FILE;
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
        return configurationFilePublishSubject;
    }

    @Override
    public Observable<Boolean> updateTicketsConfig(TicketsConfig ticketsConfig) {
        IfacLogger.d(TAG, "request updateTicketsConfig");
        String strSend = SkyglassTransmissions.updateTicketsConfig(ticketsConfig);
        // ISO-8859-1 encodes each character as one byte, so the string length equals the byte
        // count sent.
        boolean sent = sendBluetooth(PER_CPU, strSend.getBytes(Charset.forName("ISO-8859-1")), strSend.length());
        return Observable.just(sent);
    }

    /**
     * Starts the update of the connecting device firmware with the given file.
     */
    @Override
    public Observable<Boolean> updateFirmware(File file, UserSession userSession) {
        // Computes the page geometry, opens the file and asks for the version with flashState at
        // FLASH_FIRMWARE_VERSION_RECEIVED, so the 'v' reply continues the update. Returns null
        // rather than an Observable when any step throws, such as opening the file.
        boolean sendBoolean;
        try {
            updateType = UPDATE_SKYG;
            IfacLogger.d(TAG, "updateFirmware:  updateType = UPDATE_SKYG");
            userName = String.format("", userSession.getAlfaUser());
            long fileLength = file.length();
            flashState = FLASH_ENTERING_BOOTLOADER;
            if (connectedEquipment.getConnectingDevice().isSherpan()) {
                FIRST_PAGE = (SHERPAN_SKY_START_ADDRESS - 0x8000000) / 4096;  //Sector = 4096 bytes
                flashAddress = SHERPAN_SKY_START_ADDRESS;
                // For 10000 bytes: FIRST_PAGE 3, numSec 3, LAST_PAGE 7 and flashSectors 3, so the
                // erase request covers pages 3 to 6.
                numSec = (int) Math.ceil((float) fileLength / 4096);
                LAST_PAGE = FIRST_PAGE + numSec + 1;
                flashSectors = fileLength / 4096 + 1;
            } else {
                // For 10000 bytes: FIRST_PAGE 4, numSec 5 and flashSectors 5, so the erase request
                // covers pages 4 to 9; LAST_PAGE is fixed at 254 here.
                FIRST_PAGE = (SKY_START_ADDRESS - 0x8000000) / 2048;
                numSec = (int) Math.ceil((float) fileLength / 2048);
                LAST_PAGE = 0xfe;
                flashAddress = SKY_START_ADDRESS;
                flashSectors = fileLength / 2048 + 1;
            }
            fis = new FileInputStream(file);
            fileSize = file.length();
            fileCounter = 0;
            IfacLogger.d(TAG, "File: " + file + " Length=" + fileLength);
            retryNumber = 0;
            // Replaces the FLASH_ENTERING_BOOTLOADER set above before anything is sent.
            flashState = FLASH_FIRMWARE_VERSION_RECEIVED;
            sendBoolean = sendBluetooth(PER_CPU, "".getBytes(), 1);
            lastSentCode = SENT_CODE_FIRMWARE_UPDATE_VERSION;
            firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
            IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'v'");
            IfacLogger.d(TAG, "*** updateFirmware, file = " + file.getAbsolutePath() + "; sent = " + sendBoolean);
            // Restarts the one-second timer so bootloader jump requests can be sent.
            if (timerTask != null)
                deactivateFirmwareTimer();
            activateFirmwareTimer();

            return Observable.just(sendBoolean);

        } catch (Exception e) {
            e.printStackTrace();
            IfacLogger.d(TAG, "ERROR updateFirmware : " + e);
            return null;
        }
    }

    /**
     * Starts the update of the taximeter firmware with the given file.
     */
    @Override
    public Observable<Boolean> updateTaximeterFirmware(File file, UserSession userSession) {
        // Unlike updateFirmware, asks for update permission at once: the payload is the digit 3
        // followed by userName, and the CPU 'u' reply starts the erase over PER_CPU. The
        // permission code has no resend case, so a missing reply is not retried. Returns null when
        // any step throws.
        boolean sent;

        byte[] data;
        try {
            updateType = UPDATE_TX_80;
            IfacLogger.d(TAG, "updateTaximeterFirmware:  updateType = UPDATE_TX_80");
            userName = String.format("", userSession.getAlfaUser());
            IfacLogger.d(TAG, " > userName - " + userName);
            long fileLength = file.length();
            flashState = FLASH_ENTERING_BOOTLOADER;
            // A device that is neither Sherpan, SkyGlass nor Urba keeps the geometry of the
            // previous update.
            if (connectedEquipment.getConnectingDevice().isSherpan()) {
                FIRST_PAGE = (SHERPAN_TX80_START_ADDRESS - 0x8000000) / 4096;  //Sector = 4096 bytes
                flashAddress = SHERPAN_TX80_START_ADDRESS;
                numSec = (int) Math.ceil((float) fileLength / 4096);
                LAST_PAGE = FIRST_PAGE + numSec + 1;
                flashSectors = fileLength / 4096 + 1;
            } else if (connectedEquipment.getConnectingDevice().isSkyGlass()) {
                FIRST_PAGE = (SKY_TX80_START_ADDRESS - 0x8000000) / 2048;
                numSec = (int) Math.ceil((float) fileLength / 2048);
                LAST_PAGE = FIRST_PAGE + numSec + 1;
                flashAddress = SKY_TX80_START_ADDRESS;
                flashSectors = fileLength / 2048 + 1;

            } else if (connectedEquipment.getConnectingDevice().isUrba() || connectedEquipment.getConnectingDevice().isUrbaOne()) {
                FIRST_PAGE = (URBA_TX80_START_ADDRESS - 0x8000000) / 2048;
                numSec = (int) Math.ceil((float) fileLength / 2048);
                LAST_PAGE = FIRST_PAGE + numSec + 1;
                flashAddress = URBA_TX80_START_ADDRESS;
                flashSectors = fileLength / 2048 + 1;
            }
            fis = new FileInputStream(file);
            fileSize = file.length();
            fileCounter = 0;
            IfacLogger.d(TAG, "File: " + file + " Length=" + fileLength);
            retryNumber = 0;
            data = ("" + (updateType - 400) + userName).getBytes();
            flashState = FLASH_RESPONSE_RECEIVED;
            sent = sendBluetooth(PER_CPU, data, data.length);
            firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
            lastSentCode = SENT_CODE_UPDATE_PERMISSION;
            IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'u'");
            IfacLogger.d(TAG, "*** updateFirmware, file = " + file.getAbsolutePath() + "; sent = " + sent);
            if (timerTask != null)
                deactivateFirmwareTimer();
            activateFirmwareTimer();

            return Observable.just(sent);

        } catch (Exception e) {
            e.printStackTrace();
            IfacLogger.d(TAG, "ERROR updateFirmware : " + e);
            return null;
        }
    }

    /**
     * Same permission flow with the digit 1 and the Urba TX80 geometry on every device. The
     * firmware timer is not started, and completion is reported by the device's TSE messages
     * rather than by the end of the upload.
     */
    @Override
    public Observable<Boolean> updateTSEFirmware(File file, UserSession userSession) {
        boolean sent;
        byte[] data;

        long fileLength;
        try {

            updateType = UPDATE_TSE;
            userName = String.format("", userSession.getAlfaUser());
            IfacLogger.d(TAG, " > userName - " + userName);
            fileLength = file.length();
            flashState = FLASH_ENTERING_BOOTLOADER;
            FIRST_PAGE = (URBA_TX80_START_ADDRESS - 0x8000000) / 2048;
            numSec = (int) Math.ceil((float) fileLength / 2048);
            LAST_PAGE = FIRST_PAGE + numSec + 1;
            flashAddress = URBA_TX80_START_ADDRESS;
            flashSectors = fileLength / 2048 + 1;
            fis = new FileInputStream(file);
            fileSize = file.length();
            fileCounter = 0;
            retryNumber = 0;
            data = ("" + (updateType - 400) + userName).getBytes();
            IfacLogger.d(TAG, "updateTSEFirmware: UPDATE SEND permission request for updateType=" + getUpdateTypeName(updateType));
            flashState = FLASH_RESPONSE_RECEIVED;
            sent = sendBluetooth(PER_CPU, data, data.length);
            firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
            lastSentCode = SENT_CODE_UPDATE_PERMISSION;

            return Observable.just(sent);

        } catch (Exception e) {
            IfacLogger.d(TAG, "updateTSEFirmware: error" + e.getMessage());
            return null;
        }
    }

    /**
     * Starts the periodic status requests to the device.
     */
    @Override
    public Observable<Boolean> startStatusCheck() {
        // The GPS controller has to exist before the timer's first tick, which reads it when flash
        // is off.
        gpsDataController = new TaximeterGpsDataController(this);
        statusCheck = true;
        activateFirmwareTimer();
        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> stopStatusCheck() {
        // Stops the timer outright, even during a flash update, which then loses its bootloader
        // jump requests.
        deactivateFirmwareTimer();
        statusCheck = false;
        statusLog = false;
        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> startStatusLog() {

        statusLog = true;
        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> stopStatusLog() {
        statusLog = false;
        return Observable.just(true);
    }

    /**
     * Sends 'DEBUG,' and then the mask with bit 0x40 set as one character: mask 0x02 goes out as
     * 0x42. The declared length 7 covers exactly those characters.
     */
    @Override
    public Observable<Boolean> setDebugMask(byte value) {
        this.debugMask = value;
        value |= 0x40;
        String data = "DEBUG," + (char) value;
        boolean sent = sendBluetooth(PER_CPU, data.getBytes(), 7);
        IfacLogger.d(TAG, "startStatusLog: " + data + " sent: " + sent);
        return Observable.just(sent);
    }

    /**
     * Zero-pads to six digits and sends the first six characters: 1234 gives 'm,001234', and a
     * seven-digit PIN loses its last digit. The reply arrives as a CPU 'm' event.
     */
    @Override
    public Observable<Boolean> sendSAMPIN(int pin) {
        String pinS = String.format(Locale.US, "%06d", pin);
        byte[] data = new byte[8];
        data[0] = (byte) 'm';
        data[1] = (byte) ',';
        data[2] = (byte) pinS.charAt(0);
        data[3] = (byte) pinS.charAt(1);
        data[4] = (byte) pinS.charAt(2);
        data[5] = (byte) pinS.charAt(3);
        data[6] = (byte) pinS.charAt(4);
        data[7] = (byte) pinS.charAt(5);

        boolean sent = sendBluetooth(PER_CPU, data, 8);
        IfacLogger.d(TAG, "sendSAMPIN: " + data + " sent: " + sent);
        return Observable.just(sent);
    }

    /**
     * Same for the SIM with four digits: 12 gives 'n,0012'; the reply arrives as a CPU 'n' event.
     */
    @Override
    public Observable<Boolean> sendSIMPIN(int pin) {
        String pinS = String.format(Locale.US, "%04d", pin);
        byte[] data = new byte[6];
        data[0] = (byte) 'n';
        data[1] = (byte) ',';
        data[2] = (byte) pinS.charAt(0);
        data[3] = (byte) pinS.charAt(1);
        data[4] = (byte) pinS.charAt(2);
        data[5] = (byte) pinS.charAt(3);
        boolean sent = sendBluetooth(PER_CPU, data, 6);
        IfacLogger.d(TAG, "sendSIMPIN: " + data + " sent: " + sent);
        return Observable.just(sent);
    }

    /**
     * Returns the model mapped from the last version reply.
     */
    @Override
    public Observable<HardwareModel> getHardwareModel() {
        return Observable.just(connectedEquipment.getConnectingDevice().getHardwareModel());
    }

    /**
     * Sends the command to erase the flash pages from FirstPage to LastPage.
     *
     * @param FirstPage
     * @param LastPage
     */
    private void erasePage(int FirstPage, int LastPage) {
        // Sends the range as 'first,last', e.g. '4,9', on PER_BOOT for UPDATE_SKYG and on PER_CPU
        // otherwise, arms a 10-second timeout, longer than a packet's 3 seconds, and reports 0
        // percent. The 'E' reply then calls programFlashMemory.
        flashState = FLASH_ABOUT_TO_FINISH;
        boolean sent = false;
        String str = Integer.toString(FirstPage) + "," + Integer.toString(LastPage);
        byte[] sendString;
        sendString = str.getBytes();
        byte perif = updateType == UPDATE_SKYG ? PER_BOOT : PER_CPU;
        sent = sendBluetooth(perif, sendString, sendString.length);
        IfacLogger.d(TAG, "erasePage:UPDATE ERASING FIRST PAGE start=" + FirstPage + " end=" + LastPage + " sent= " + sent + " perif = " + getPerifName(perif) + " updateType=" + getUpdateTypeName(updateType));
        removeCallback();
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 10000);
        eventDispatcher.send(new FirmwareUpdatePercentageEvent(0));

        lastSentCode = SENT_CODE_ERASE_PAGE;
    }

    /**
     * Retry function copies the last sent data.
     */
    private void retry() {
        // Resends the exact last frame on the update's channel with a 3-second timeout; nothing is
        // re-read from the file and the counters do not move.
        boolean sent;

        IfacLogger.d(TAG, "Addr=" + Integer.toHexString(lastFlashAddress));
        flashState = FLASH_STAND_BY;
        sent = updateType == UPDATE_SKYG ?
                sendBluetooth(PER_BOOT, lastData, lastNb + 9) : sendBluetooth(PER_CPU, lastData, lastNb + 9);
        IfacLogger.d(TAG, " retry() firmwareUpdate: toolkit -> taximeter: 'G' (retry)" + sent + " Addr=" + Integer.toHexString(lastFlashAddress) + " lastNb=" + lastNb);
        removeCallback();
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
        lastSentCode = SENT_CODE_PROGRAM_FLASH_MEMORY;
    }

    /**
     * Notifies the end of the flash programming.
     */
    private void onProgramFlashFinished() {
        // Result codes for FirmwareUpdatedEvent: 0 SKYG, 1 TX80, 3 TSE, -1 for any other type. The
        // version sent is the connecting device's, taken from the last 'v' reply.
        removeCallback();
        flashState = FLASH_OK;
        lastSentCode = -1;
        int updateResult = -1;
        switch (updateType) {
            case UPDATE_SKYG:
                updateResult = 0;
                break;
            case UPDATE_TX_80:
                updateResult = 1;
                break;
            case UPDATE_TSE:
                updateResult = 3;
                break;
        }
        eventDispatcher.send(new FirmwareUpdatedEvent(
                connectedEquipment.getConnectingDevice().getFirmwareVersion(), updateResult));

        if (timerTask != null)
            deactivateFirmwareTimer();

        flashState = FLASH_OFF;
    }

    private void runStopConnection() {
        stopConnection();
    }

    /**
     * Sends the next packet of the file to flash, or finishes the update when the file is over.
     */
    private void programFlashMemory() {
        // Each packet is a 9-byte header, 'G' plus the address in eight hex digits, then up to 496
        // file bytes; the acknowledgement of each packet calls this again.
        int nb = -1;
        String str = "";
        boolean sent = false;

        IfacLogger.d(TAG, "Addr=" + Integer.toHexString(flashAddress));
        byte[] data = new byte[9];
        data[0] = (byte) 'G';
        l2hex(flashAddress, data);
        byte[] data2 = new byte[496];
        try {
            switch (updateType) {
                case UPDATE_SKYG:
                case UPDATE_TX_80:
                case UPDATE_TSE:
                    // Firmware images read from fis and tariffs from tariffInputStream; any other
                    // type leaves nb at -1 and goes straight to the end-of-file branch.
                    nb = fis.read(data2, 0, 496);
                    break;
                case UPDATE_TARIFF:
                case UPDATE_TARIFF_TK10:
                    nb = tariffInputStream.read(data2, 0, 496);
                    break;
                default:
                    break;
            }

            // End of file: close the firmware stream and run the finishing step for the update
            // type.
            if (nb < 0) {
                IfacLogger.d(TAG, "programFlashMemory: UPDATE FINISHED SENDING PACKETS, RESETTING");
                flashState = FLASH_OFF;
                if (fis != null) {
                    fis.close();
                    fis = null;
                }
                switch (updateType) {
                    case UPDATE_SKYG:
                        IfacLogger.d(TAG, "programFlashMemory: UPDATE programFlashMemory FINISHED, SENDING RESET 'R' PER_BOT");
                        sendBluetooth(PER_BOOT, "".getBytes(), 1);
                        onProgramFlashFinished();
                        // Blocks the calling thread for one second between the final command and
                        // stopConnection.
                        Thread.sleep(1000);
                        runStopConnection();
                        break;
                    case UPDATE_TX_80:
                        IfacLogger.d(TAG, "programFlashMemory: UPDATE programFlashMemory FINISHED, SENDING 'b' PER_CPU");
                        sendBluetooth(PER_CPU, "".getBytes(), 1);
                        onProgramFlashFinished();
                        Thread.sleep(1000);
                        runStopConnection();
                        break;
                    // TSE does not report success here; the device's later 't' '2' message does.
                    case UPDATE_TSE:
                        IfacLogger.d(TAG, "programFlashMemory: UPDATE TSE programFlashMemory FINISHED, SENDING 'b' PER_CPU");
                        sendBluetooth(PER_CPU, "".getBytes(), 1);
                        removeCallback();
                        flashState = FLASH_OK;
                        lastSentCode = -1;
                        if (timerTask != null)
                            deactivateFirmwareTimer();

                        flashState = FLASH_OFF;
                        break;
                    case UPDATE_SOUNDS:
                        IfacLogger.d(TAG, "programFlashMemory: UPDATE programFlashMemory FINISHED, SENDING 'w' PER_CPU");
                        sendBluetooth(PER_CPU, "".getBytes(), 1);
                        onProgramFlashFinished();
                        Thread.sleep(1000);
                        runStopConnection();
                        break;
                    case UPDATE_TARIFF:
                    case UPDATE_TARIFF_TK10:
                        // Tariffs end by sending the total length as decimal text, e.g. '5000',
                        // reporting true without completing, and waiting up to 65 seconds for the
                        // load result; the subject is used without a null check.
                        str = "" + sendingTariffLenght;
                        sendBluetooth(PER_CPU, str.getBytes(), str.getBytes().length);
                        bluetoothLoadTariffPublishSubject.onNext(true);
                        removeCallback();
                        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 65000);
                        lastSentCode = SENT_CODE_LOAD_TARIFF;

                        break;
                }
                return;
            }
        } catch (Exception e) {
            IfacLogger.d(TAG, "programFlashMemory ERROR " + e.getMessage());
        }

        //Toolkit sends file packet to taximeter
        byte[] b = new byte[data.length + nb];
        System.arraycopy(data, 0, b, 0, data.length);
        System.arraycopy(data2, 0, b, data.length, nb);

        // Marks a packet in flight, which holds back the watchdog and keeps a repeated PER_BOOT
        // 'B' from erasing.
        flashState = FLASH_STAND_BY;

        // Only UPDATE_SKYG talks to the bootloader channel; every other image goes through the
        // CPU.
        byte perif = updateType == UPDATE_SKYG ? PER_BOOT : PER_CPU;
        sent = sendBluetooth(perif, b, b.length);
        IfacLogger.d(TAG, "programFlashMemory: UPDATE sending 'G' packet perif=" + getPerifName(perif));
        IfacLogger.d(TAG, " programFlashMemory: UPDATE toolkit -> taximeter: 'G' " + sent + "" + nb + " Addr=" + Integer.toHexString(flashAddress));

        removeCallback();
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
        // Saved before the counters advance so retry can resend this exact frame.
        lastData = b;
        lastNb = nb;
        lastSentCode = SENT_CODE_PROGRAM_FLASH_MEMORY;
        fileCounter += nb;
        lastFlashAddress = flashAddress;
        flashAddress += nb;
        IfacLogger.d(TAG, "programFlashMemory: lastdata modified lastNb=" + lastNb + " lastSentCode=" + SENT_CODE_PROGRAM_FLASH_MEMORY + " fileCounter=" + fileCounter + " flashAddress=" + flashAddress);

        // Whole percentage: 1488 of 10000 bytes gives 14. An event is sent only when the value
        // changes.
        if (percentage != (int) ((float) fileCounter / fileSize * 100)) {
            percentage = (int) ((float) fileCounter / fileSize * 100);
            eventDispatcher.send(new FirmwareUpdatePercentageEvent((int) ((float) fileCounter / fileSize * 100)));
        }
    }


    /**
     * Writes the value as eight lowercase hex digits into data[1] to data[8], zero-padded:
     * 0x08002000 gives '08002000'. Negative values already give eight digits.
     */
    private void l2hex(int nbToWrite, byte[] data) {
        int i;
        String number = Integer.toHexString(nbToWrite);
        while (number.length() < 8)
            number = "0" + number;
        for (i = 0; i < 8 && i < number.length(); i++) {
            data[i + 1] = (byte) number.charAt(i);
        }
    }

    /**
     * Same, at a chosen offset; setSerialNumber uses it for two eight-digit fields.
     */
    public void l2hex(int nbToWrite, byte[] data, int start) {
        int i;
        String number = Integer.toHexString(nbToWrite);
        while (number.length() < 8)
            number = "0" + number;
        for (i = 0; i < 8; i++) {
            data[i + start] = (byte) number.charAt(i);
        }
    }

    /**
     * Runs every second on the Timer thread. During bootloader entry it sends the jump request;
     * with flash off it cancels itself unless status checking is on, and otherwise polls GPS,
     * printer and CPU status and publishes the GPS state.
     */
    private void timer1Second() {

        boolean sent;

        // Nothing is sent while the link is down, but the timer keeps ticking.
        if (bluetoothClient.isConnected()) {
            if (flashState == FLASH_ENTERING_BOOTLOADER) {
                sent = sendBluetooth(PER_CPU, "".getBytes(), 1);
                IfacLogger.d(TAG, "Send Jump to boot: " + sent);
            } else if (flashState == FLASH_OFF) {
                // With status checking off the timer has no work once flashing is over.
                if (timerTask != null && !statusCheck)
                    deactivateFirmwareTimer();

                if (statusCheck) {
                    sendBluetooth(PER_GPS, new byte[]{0x31}, 1);
                    sendBluetooth(PER_PRINTER_ASK_STATUS, new byte[]{0x1b, 0x53}, 2);
                    sendBluetooth(PER_CPU, new byte[]{0x67}, 1);
                    eventDispatcher.send(new GpsStatusEvent(gpsDataController.isGpsOk(),
                            gpsDataController.getGpsStatus()));
                }
            }
        }

        if (flashState == FLASH_OK) {
            IfacLogger.d(TAG, "***** FLASH_OK, connectingDeviceFirmwareVersion = " + connectedEquipment.getConnectingDevice().getFirmwareVersion());
        }
    }

    /**
     * Schedules only when no Timer exists, starting at once and then every second; a call while
     * one is running changes nothing.
     */
    private void activateFirmwareTimer() {
        IfacLogger.d(TAG, "======== activateFirmwareTimer ============");
        if (timerTask == null)
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    timer1Second();
                }
            };

        if (timer == null) {
            timer = new Timer();
            timer.schedule(timerTask, 0, 1000);
        }
    }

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

    @Override
    public Observable<String> getDeviceFirmwareVersion() {
        return Observable.just(connectedEquipment.getConnectingDevice().getFirmwareVersion());
    }

    /**
     * Link is up: marks it connected and starts the connection sequence by asking for the firmware
     * version.
     */
    @Override
    public void onConnected() {
        connectedData = '1';
        askFirmwareVersion();
    }

    /**
     * Stops the timer but leaves the handler thread and any pending timeout in place.
     */
    @Override
    public void onDisconnected() {
        eventDispatcher.send(new ConnectingDeviceDisconnectedEvent());
        deactivateFirmwareTimer();
    }

    @Override
    public void onMessageReceived(byte[] buffer, int numBytes) {
        analyzeTransmission(buffer, numBytes);
    }

    /**
     * Used by the GPS controller to write to the GPS channel.
     */
    @Override
    public void sendToGps(byte[] buffer) {
        sendBluetooth(PER_GPS, buffer, buffer.length);
    }

    private byte[] requestNewKey() {
        return bluetoothClient.requestNewKey();
    }

    /**
     * Resolved by the PER_SKYGLASS '0' reply; there is no timeout.
     */
    @Override
    public Observable<String> askGSMModemVersion() {
        if (askGSMModemVersionPublishSubject == null || askGSMModemVersionPublishSubject.hasCompleted())
            askGSMModemVersionPublishSubject = PublishSubject.create();

        byte[] buff = new byte[1];
        buff[0] = (byte) '0';
        sendBluetooth(PER_SKYGLASS, buff, 1);
        return askGSMModemVersionPublishSubject;
    }

    /**
     * Sends '9,' followed by the program text; progress arrives as PER_SKYGLASS 'B' events.
     */
    @Override
    public Observable<Boolean> sendGSMModemUpdate(String program) {
        byte[] buff = {'9'};

        String buffString = new String(buff) + ',' + program;
        IfacLogger.d(TAG, "sendGSMModemUpdate: buff=" + buffString);

        byte[] buffBytes = buffString.getBytes();

        boolean result = sendBluetooth(PER_SKYGLASS, buffBytes, buffBytes.length);

        return Observable.just(result);
    }

    /**
     * 1.5-second timeout. A resend from the timeout reuses the pending subject, and because each
     * resend adds 4 to the count there is at most one before the query resolves as not owned.
     */
    @Override
    public Observable<WorkshopOwnedDevice> askIfDeviceIsWorkshopOwned() {
        if (askProprietaryDeviceSubject == null || askProprietaryDeviceSubject.hasCompleted())
            askProprietaryDeviceSubject = PublishSubject.create();

        sendBluetooth(PER_SKYGLASS, new byte[]{'P'}, 1);
        lastSentCode = SENT_CODE_ASK_WORKSHOP_OWNED_DEVICE;
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 1500);
        return askProprietaryDeviceSubject;
    }

    /**
     * Sends 'p' with the owner flag, a comma and the id, e.g. 'p1,12', then the 'L' id frame, then
     * the 'p' frame again; the result is the first send's. The PER_SKYGLASS 'p' reply resolves the
     * subject.
     */
    @Override
    public Observable<Boolean> saveProprietaryDevice(WorkshopOwnedDevice workshopOwnedDevice) {
        if (saveProprietaryDeviceSubject == null || saveProprietaryDeviceSubject.hasCompleted())
            saveProprietaryDeviceSubject = PublishSubject.create();

        byte[] buff = {'p'};

        String buffString = new String(buff);
        String isOwned = workshopOwnedDevice.getIsOwnedByWorkshop() ? "1" : "0";
        String buff2 = buffString + isOwned + ",";
        buff2 += String.valueOf(workshopOwnedDevice.getWorkshopId());

        byte[] buffBytes = buff2.getBytes();
        IfacLogger.d(TAG, "saveProprietaryDevice: " + buffBytes);

        boolean sent = sendBluetooth(PER_SKYGLASS, buffBytes, buffBytes.length);
        sendProprietaryDeviceToTx(workshopOwnedDevice);

        sendBluetooth(PER_SKYGLASS, buffBytes, buffBytes.length);

        return Observable.just(sent);
    }


    /**
     * Sends 'L' followed by the workshop id, e.g. 'L12'.
     */
    @Override
    public Observable<Boolean> sendProprietaryDeviceToTx(WorkshopOwnedDevice workshopOwnedDevice) {

        byte[] buff = {(byte) 'L'};

        String buffString = new String(buff);
        String buff2 = buffString + workshopOwnedDevice.getWorkshopId();

        byte[] buffBytes = buff2.getBytes();

        boolean result = sendBluetooth(PER_SKYGLASS, buffBytes, buffBytes.length);

        return Observable.just(result);
    }

    /**
     * Three bytes: 'H', the mapped model value and 0.
     */
    @Override
    public Observable<Boolean> sendHardwareModelToTaximeter(HardwareModel hardwareModel) {
        byte[] data = {'H', (byte) new HardwareModelDataMapper().getHarwareValue(hardwareModel), 0};
        boolean sent = sendBluetooth(PER_CPU, data, 3);
        IfacLogger.d(TAG, "sendHardwareModelToTaximeter: " + Arrays.toString(data));
        return Observable.just(sent);
    }

    /**
     * Reads four comma fields, register status, coverage, provider and IP, and removes double
     * quotes from the last two: '1,23,"X","Y"' gives 1, 23, X and Y. Fewer fields throw and the
     * frame is dropped.
     */
    private void analyzeGSMtransmission(String data, int numBytes) {
        GsmInfoEvent gsmInfoEvent = new GsmInfoEvent();
        String a;
        String suplente;
        String suplente2;
        a = data.split(",")[0];
        gsmInfoEvent.setRegisterStatus(Integer.parseInt(a));
        a = data.split(",")[1];
        gsmInfoEvent.setCoverage(Integer.parseInt(a));
        IfacLogger.d(TAG, "" + data);
        suplente2 = "\"";
        suplente = "";
        a = (data.split(",")[2]).replaceAll(suplente2, suplente);
        gsmInfoEvent.setProvider(a);
        a = (data.split(",")[3]).replaceAll(suplente2, suplente);
        gsmInfoEvent.setIp(a);
        eventDispatcher.send(gsmInfoEvent);
    }

    /**
     * Shared acknowledgement for an erase or a packet: 'O' clears the count and sends the next
     * packet unless flash has been turned off, and anything else ends the update with
     * FirmwareUpdateErrorEvent(0). The pending timeout is cancelled either way.
     */
    private void analyzeGETransmission(byte resp, byte perif) {
        removeCallback();

        if (resp == 'O') {
            IfacLogger.d(TAG, "analyzeGETransmission: UPDATE ERASE PAGE OK");
            retryNumber = 0;
            if (flashState != FLASH_OFF)
                programFlashMemory();
        } else {
            IfacLogger.d(TAG, "analyzeGETransmission: UPDATE ERASE PAGE NOT OK!");
            if (bluetoothLoadTariffPublishSubject != null) {
                bluetoothLoadTariffPublishSubject.onError(new Throwable("'!O' Transmission received"));
                bluetoothLoadTariffPublishSubject = null;
            }
            eventDispatcher.send(new FirmwareUpdateErrorEvent(0));
            flashState = FLASH_OFF;
        }
    }

    /**
     * Resolved by the CPU 'N' reply; there is no timeout.
     */
    @Override
    public Observable<SIMCardModel> checkSIMStatus() {

        if (statusSIMSubject == null)
            statusSIMSubject = PublishSubject.create();
        else if (statusSIMSubject.hasCompleted())
            statusSIMSubject = PublishSubject.create();

        byte[] buff = new byte[1];
        buff[0] = (byte) 'N';
        sendBluetooth(PER_CPU, buff, 1);
        IfacLogger.d(TAG, "");
        return statusSIMSubject;
    }

    /**
     * Resolved by the CPU 'M' reply; there is no timeout.
     */
    @Override
    public Observable<SAMCardModel> checkSAMStatus() {

        if (statusSAMSubject == null)
            statusSAMSubject = PublishSubject.create();
        else if (statusSAMSubject.hasCompleted())
            statusSAMSubject = PublishSubject.create();

        byte[] buff = new byte[1];
        buff[0] = (byte) 'M';
        sendBluetooth(PER_CPU, buff, 1);
        IfacLogger.d(TAG, "");
        return statusSAMSubject;
    }

    /**
     * Sends the first history request; analyzeProgramUpdates asks for the remaining records and
     * completes the subject.
     */
    @Override
    public Observable<TaximeterFirmwareUpdateHistoryModel> getTaximeterFirmwareUpdateHistoryUseCase() {
        if (taximeterFirmwareUpdateHistoryModelPublishSubject == null) {
            taximeterFirmwareUpdateHistoryModelPublishSubject = PublishSubject.create();
        } else if (taximeterFirmwareUpdateHistoryModelPublishSubject.hasCompleted()) {
            taximeterFirmwareUpdateHistoryModelPublishSubject = PublishSubject.create();
        }

        sendBluetooth(PER_TXM, "".getBytes(), 5);
        return taximeterFirmwareUpdateHistoryModelPublishSubject;
    }

    @Override
    public Observable<TaximeterTariffUpdateHistoryModel> getTaximeterTariffUpdateHistoryUseCase() {
        if (taximeterTariffUpdateHistoryModelPublishSubject == null) {
            taximeterTariffUpdateHistoryModelPublishSubject = PublishSubject.create();
        } else if (taximeterTariffUpdateHistoryModelPublishSubject.hasCompleted()) {
            taximeterTariffUpdateHistoryModelPublishSubject = PublishSubject.create();
        }

        sendBluetooth(PER_TXM, "".getBytes(), 5);
        return taximeterTariffUpdateHistoryModelPublishSubject;
    }

    @Override
    public Observable<TaximeterConstantUpdateHistoryModel> getTaximeterConstantUpdateHistoryUseCase() {
        if (taximeterConstantUpdateHistoryModelPublishSubject == null) {
            taximeterConstantUpdateHistoryModelPublishSubject = PublishSubject.create();
        } else if (taximeterConstantUpdateHistoryModelPublishSubject.hasCompleted()) {
            taximeterConstantUpdateHistoryModelPublishSubject = PublishSubject.create();
        }

        sendBluetooth(PER_TXM, "".getBytes(), 5);
        return taximeterConstantUpdateHistoryModelPublishSubject;
    }

    /**
     * Payload: 'S', the serial as eight hex digits, then 400 as '00000190'. The serial must be a
     * decimal integer or parseInt throws to the caller. Resolved by the CPU 'S' reply.
     */
    @Override
    public Observable<Boolean> setSerialNumber(ConnectingDevice connectingDevice) {
        if (serialNumberChangedPublishSubject == null) {
            serialNumberChangedPublishSubject = PublishSubject.create();
        } else if (serialNumberChangedPublishSubject.hasCompleted()) {
            serialNumberChangedPublishSubject = PublishSubject.create();
        }

        byte[] data = new byte[17];
        data[0] = 'S';

        l2hex(Integer.parseInt(connectingDevice.getSerialNumber()), data, 1);
        l2hex(400, data, 9);
        sendBluetooth(PER_CPU, data, 17);
        return serialNumberChangedPublishSubject;
    }

    @Override
    public Observable<Boolean> setDeviceType(ConnectingDevice connectingDevice) {
        return Observable.just(true);
    }

    /**
     * Resolved by the CPU 'F' reply.
     */
    @Override
    public Observable<Boolean> eraseFlashMemory() {
        if (eraseFlashMemoryPublishSubjet == null) {
            eraseFlashMemoryPublishSubjet = PublishSubject.create();
        } else if (eraseFlashMemoryPublishSubjet.hasCompleted()) {
            eraseFlashMemoryPublishSubjet = PublishSubject.create();
        }
        sendBluetooth(PER_CPU, "".getBytes(), 1);

        return eraseFlashMemoryPublishSubjet;
    }

    @Override
    public Observable<Equipment> getConnectedEquipment() {
        IfacLogger.d(TAG, " >> connectedEquipment = " + connectedEquipment);
        return Observable.just(connectedEquipment);
    }

    /**
     * Answered by a ':J' line on the TXM channel; once the resends are exhausted, the subject
     * errors with "Not answered".
     */
    @Override
    public Observable<String> checkTaximeterFirmwareFullVersion() {
        if (checkTaximeterFirmwareFullVersionPublishSubject == null) {
            checkTaximeterFirmwareFullVersionPublishSubject = PublishSubject.create();
        } else if (checkTaximeterFirmwareFullVersionPublishSubject.hasCompleted()) {
            checkTaximeterFirmwareFullVersionPublishSubject = PublishSubject.create();
        }

        IfacLogger.d(TAG, "checkTaximeterFirmwareFullVersion: ");
        sendBluetooth(PER_TXM, "".getBytes(), 2);
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);
        lastSentCode = SENT_CODE_NOT_FULL_FIRMWARE_VERSION;

        return checkTaximeterFirmwareFullVersionPublishSubject;
    }

    /**
     * Sends 'H', 0, six BCD bytes built from the formatted current time with its two-character
     * pairs in reverse order (characters 10 and 11 first, 0 and 1 last), and 0. The PER_SKYGLASS
     * 'H' reply resolves it; dateToSend is not set, so no epoch follows.
     */
    @Override
    public Observable<Boolean> chargerSetTaximeterDateAndTime() {

        if (chargerSetTaximeterDateAndHourPublishSubject == null)
            chargerSetTaximeterDateAndHourPublishSubject = PublishSubject.create();
        else if (chargerSetTaximeterDateAndHourPublishSubject.hasCompleted())
            chargerSetTaximeterDateAndHourPublishSubject = PublishSubject.create();

        DateFormat date = new SimpleDateFormat("");
        date.setLenient(false);
        String buff = date.format(new Date());

        byte[] data = new byte[9];
        data[0] = 'H';
        data[1] = (byte) 0;
        data[2] = bcd(buff.substring(10, 12));
        data[3] = bcd(buff.substring(8, 10));
        data[4] = bcd(buff.substring(6, 8));
        data[5] = bcd(buff.substring(4, 6));
        data[6] = bcd(buff.substring(2, 4));
        data[7] = bcd(buff.substring(0, 2));
        data[8] = 0;

        sendBluetooth(PER_SKYGLASS, data, 9);

        return chargerSetTaximeterDateAndHourPublishSubject;
    }


    /**
     * Set by the Date overload and used once by sendEpochWithOffset after the device accepts the
     * date.
     */
    private Date dateToSend = null;

    /**
     * Positive values get a '+': 60 gives '+60', -300 stays '-300', 0 gives '0'.
     */
    private String formatOffset(long value) {
        return value > 0 ? ("+" + value) : String.valueOf(value);
    }

    /**
     * Sends 'epoch,offset,dst,' with the epoch in whole seconds, e.g. 'E,+60,1,' for epoch E with
     * a 60-minute offset and DST on, then clears dateToSend so a later acceptance does not resend
     * it.
     */
    private void sendEpochWithOffset() {

        if (dateToSend == null) {
            IfacLogger.d(TAG, "sendEpochWithOffset: null date");
            return;
        }

        // Unix time (seconds)
        int epoch = (int) (dateToSend.getTime() / 1000);

        // UTC offset
        long offsetMinutes = DateUtils.getLocalUTCOffset(dateToSend);

        // Daylight saving time (1 if active)
        boolean dst = DateUtils.isDST(dateToSend);

        // Build the string
        StringBuilder sb = new StringBuilder();
        sb.append(epoch).append(",").append(formatOffset(offsetMinutes)).append(",").append(dst ? "1" : "0").append(",");

        String buff = sb.toString();

        // Send via Bluetooth
        byte[] data = buff.getBytes();
        sendBluetooth(PER_SKYGLASS, data, data.length);

        dateToSend = null;

        IfacLogger.d(TAG, "sendEpochWithOffset: data= " + buff);
    }


    /**
     * Same BCD frame for the given date, which is kept so the acceptance reply can follow with its
     * epoch form.
     */
    @Override
    public Observable<Boolean> chargerSetTaximeterDateAndTime(Date date) {

        if (chargerSetTaximeterDateAndHourPublishSubject == null)
            chargerSetTaximeterDateAndHourPublishSubject = PublishSubject.create();
        else if (chargerSetTaximeterDateAndHourPublishSubject.hasCompleted())
            chargerSetTaximeterDateAndHourPublishSubject = PublishSubject.create();

        DateFormat dateFormat = new SimpleDateFormat("");
        dateFormat.setLenient(false);
        String buff = dateFormat.format(date);

        byte[] data = new byte[9];
        data[0] = 'H';
        data[1] = 0;
        data[2] = bcd(buff.substring(10, 12));
        data[3] = bcd(buff.substring(8, 10));
        data[4] = bcd(buff.substring(6, 8));
        data[5] = bcd(buff.substring(4, 6));
        data[6] = bcd(buff.substring(2, 4));
        data[7] = bcd(buff.substring(0, 2));
        data[8] = 0;

        sendBluetooth(PER_SKYGLASS, data, 9);
        dateToSend = date;

        return chargerSetTaximeterDateAndHourPublishSubject;
    }

    /**
     * Resolved by the PER_CARG '2' reply.
     */
    @Override
    public Observable<Boolean> chargerDeleteTaximeterTotalizators() {
        if (chargerDeleteTaximeterTotalizatorsPublishSubject == null)
            chargerDeleteTaximeterTotalizatorsPublishSubject = PublishSubject.create();
        else if (chargerDeleteTaximeterTotalizatorsPublishSubject.hasCompleted())
            chargerDeleteTaximeterTotalizatorsPublishSubject = PublishSubject.create();

        byte[] data = {'2'};
        sendBluetooth(PER_CARG, data, 1);

        return chargerDeleteTaximeterTotalizatorsPublishSubject;
    }

    /**
     * Resolved by the PER_CARG '0' reply, whose fields go through TaximeterParametersMapper.
     */
    @Override
    public Observable<TaximeterParametersModel> chargerAskTaximeterParameters() {
        if (chargerAskTaximeterParametersPublishSubject == null)
            chargerAskTaximeterParametersPublishSubject = PublishSubject.create();
        else if (chargerAskTaximeterParametersPublishSubject.hasCompleted())
            chargerAskTaximeterParametersPublishSubject = PublishSubject.create();

        IfacLogger.d(TAG, ">> ASK_PARAMS_C");
        byte[] data = {'0'};

        sendBluetooth(PER_CARG, data, 1);
        return chargerAskTaximeterParametersPublishSubject;
    }

    /**
     * Resets the pulse baseline; the PER_CARG 'B' reply resolves the subject.
     */
    @Override
    public Observable<Boolean> chargerStartTaximeterPulsesCounter() {
        if (chargerStartTaximeterPulsesCounterPublishSubject == null)
            chargerStartTaximeterPulsesCounterPublishSubject = PublishSubject.create();
        else if (chargerStartTaximeterPulsesCounterPublishSubject.hasCompleted())
            chargerStartTaximeterPulsesCounterPublishSubject = PublishSubject.create();

        pulsesCounterOffset = 0;
        byte[] data = {};
        sendBluetooth(PER_CARG, data, 2);
        return chargerStartTaximeterPulsesCounterPublishSubject;
    }

    @Override
    public Observable<Boolean> chargerStopTaximeterPulsesCounter() {
        if (chargerStopTaximeterPulsesCounterPublishSubject == null)
            chargerStopTaximeterPulsesCounterPublishSubject = PublishSubject.create();
        else if (chargerStopTaximeterPulsesCounterPublishSubject.hasCompleted())
            chargerStopTaximeterPulsesCounterPublishSubject = PublishSubject.create();

        byte[] data = {};
        sendBluetooth(PER_CARG, data, 2);

        return chargerStopTaximeterPulsesCounterPublishSubject;
    }

    /**
     * Starts accepting PER_CARG 'C' pulse frames and returns the stream they feed.
     */
    @Override
    public Observable<Integer> chargerTaximeterPulsesCounter() {
        if (chargerTaximeterPulsesCounterPublishSubject == null)
            chargerTaximeterPulsesCounterPublishSubject = PublishSubject.create();
        else if (chargerTaximeterPulsesCounterPublishSubject.hasCompleted())
            chargerTaximeterPulsesCounterPublishSubject = PublishSubject.create();

        pulsesCounterStarted = true;
        return chargerTaximeterPulsesCounterPublishSubject;
    }

    /**
     * Sends 'F,' followed by the constant; the PER_CARG 'F' reply resolves it after an
     * acknowledgement is sent back.
     */
    @Override
    public Observable<Boolean> chargerSetTaximeterConstant(String konstant) {
        if (chargerSetTaximeterConstantPublishSubject == null)
            chargerSetTaximeterConstantPublishSubject = PublishSubject.create();
        else if (chargerSetTaximeterConstantPublishSubject.hasCompleted())
            chargerSetTaximeterConstantPublishSubject = PublishSubject.create();

        byte[] desc = new byte[2];
        desc[0] = 'F';
        desc[1] = ',';
        String buff = konstant;
        byte[] data = buff.getBytes();
        byte[] result = new byte[desc.length + data.length];
        System.arraycopy(desc, 0, result, 0, desc.length);
        System.arraycopy(data, 0, result, desc.length, data.length);

        sendBluetooth(PER_CARG, result, result.length);

        return chargerSetTaximeterConstantPublishSubject;
    }

    /**
     * Packs two decimal digits into one byte as high and low nibble: '42' gives 0x42, which is 66.
     */
    private byte bcd(String hexAsciiByte) {
        return (byte) (((hexAsciiByte.charAt(0) - '0') * 16) + (hexAsciiByte.charAt(1) - '0'));
    }

    /**
     * Sends 'D,taximeter,bt' and presets the count to 3, so the first 3-second timeout without a
     * PER_CARG 'D' reply sends OperationNotSupportedEvent and drops the subject.
     */
    @Override
    public Observable<Boolean> chargerSetSerialNumbers(String serialNumberTaximeter, String serialNumberBT) {
        IfacLogger.d(TAG, "chargerSetSerialNumbers: taximeterSerialNumber=" + serialNumberTaximeter
                + " connectingDeviceSerialNumber=" + serialNumberBT);

        if (chargerSetSerialNumbersPublishSubject == null)
            chargerSetSerialNumbersPublishSubject = PublishSubject.create();
        else if (chargerSetSerialNumbersPublishSubject.hasCompleted())
            chargerSetSerialNumbersPublishSubject = PublishSubject.create();

        byte[] desc = new byte[2];
        desc[0] = 'D';
        desc[1] = ',';
        String buff = serialNumberTaximeter + "," + serialNumberBT;
        byte[] data = buff.getBytes();
        byte[] result = new byte[desc.length + data.length];
        System.arraycopy(desc, 0, result, 0, desc.length);
        System.arraycopy(data, 0, result, desc.length, data.length);

        sendBluetooth(PER_CARG, result, result.length);
        retryNumber = 3;
        lastSentCode = SENT_CODE_SET_SERIAL_NUMBERS;
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 3000);

        return chargerSetSerialNumbersPublishSubject;
    }

    /**
     * Sends '1,' followed by the mapped parameters; the PER_CARG '1' reply resolves it.
     */
    @Override
    public Observable<Boolean> setTaximeterParameters(TaximeterParametersModel taximeterParameters) {
        if (chargerSetTaximeterParametersPublishSubject == null)
            chargerSetTaximeterParametersPublishSubject = PublishSubject.create();
        else if (chargerSetTaximeterParametersPublishSubject.hasCompleted())
            chargerSetTaximeterParametersPublishSubject = PublishSubject.create();

        byte[] desc = new byte[2];
        desc[0] = '1';
        desc[1] = ',';
        TaximeterParametersMapper taximeterParametersMapper = new TaximeterParametersMapper();
        String buff = taximeterParametersMapper.modelToData(taximeterParameters);
        byte[] data = buff.getBytes();
        IfacLogger.d(TAG, "setTaximeterParameters: " + buff);
        byte[] result = new byte[desc.length + data.length];
        System.arraycopy(desc, 0, result, 0, desc.length);
        System.arraycopy(data, 0, result, desc.length, data.length);

        sendBluetooth(PER_CARG, result, result.length);

        return chargerSetTaximeterParametersPublishSubject;
    }

    /**
     * Sends '4,' followed by the passwords text; the PER_CARG '4' reply resolves it.
     */
    @Override
    public Observable<Boolean> setTaximeterPasswords(String passwords) {
        if (chargerSetTaximeterPasswordsSubject == null)
            chargerSetTaximeterPasswordsSubject = PublishSubject.create();
        else if (chargerSetTaximeterPasswordsSubject.hasCompleted())
            chargerSetTaximeterPasswordsSubject = PublishSubject.create();

        byte[] desc = new byte[2];
        desc[0] = '4';
        desc[1] = ',';
        String buff = passwords;
        byte[] data = buff.getBytes();
        byte[] result = new byte[desc.length + data.length];
        System.arraycopy(desc, 0, result, 0, desc.length);
        System.arraycopy(data, 0, result, desc.length, data.length);
        IfacLogger.d(TAG, ">>> Setting Taximeter Passwords");

        sendBluetooth(PER_CARG, result, result.length);

        return chargerSetTaximeterPasswordsSubject;
    }

    @Override
    public Observable<Boolean> chargerConnectionStatus() {
        return Observable.just(null);
    }

    /**
     * Sends the same one-byte command as chargerLoadTariff; only a PER_CARG '6' reply resolves
     * this subject.
     */
    @Override
    public Observable<Boolean> chargerLoadTariffInTaximeterMemory() {
        if (chargerLoadTariffInTaximeterMemoryPublishSubject == null)
            chargerLoadTariffInTaximeterMemoryPublishSubject = PublishSubject.create();
        else if (chargerLoadTariffInTaximeterMemoryPublishSubject.hasCompleted())
            chargerLoadTariffInTaximeterMemoryPublishSubject = PublishSubject.create();

        byte[] data = {56};
        IfacLogger.d(TAG, ">> chargerLoadTariffInTaximeterMemory return");
        sendBluetooth(PER_CARG, data, 1);
        return chargerLoadTariffInTaximeterMemoryPublishSubject;
    }

    /**
     * Sends nothing; the subject waits for a PER_CARG '5' frame.
     */
    @Override
    public Observable<Boolean> chargerCheckConnected() {
        if (checkChargerConnectedPublishSubject == null)
            checkChargerConnectedPublishSubject = PublishSubject.create();
        else if (checkChargerConnectedPublishSubject.hasCompleted())
            checkChargerConnectedPublishSubject = PublishSubject.create();

        return checkChargerConnectedPublishSubject;
    }

    /**
     * A PER_CARG '8' reply reports its outcome on this subject without completing it; a '9' frame
     * completes it.
     */
    @Override
    public Observable<Boolean> chargerLoadTariff() {

        if (chargerLoadTariffPublishSubject == null)
            chargerLoadTariffPublishSubject = PublishSubject.create();
        else if (chargerLoadTariffPublishSubject.hasCompleted())
            chargerLoadTariffPublishSubject = PublishSubject.create();

        byte[] data = {56};
        sendBluetooth(PER_CARG, data, 1);

        return chargerLoadTariffPublishSubject;
    }

    /**
     * repair, deleteScreenChanges and deleteProgramAndTariffChanges share one subject and send '7'
     * followed by 0, 2 or 1. The PER_CARG '7' reply completes it without a value, whichever of
     * them is pending.
     */
    @Override
    public Observable<Boolean> repair() {
        if (repairPublishSubject == null || repairPublishSubject.hasCompleted())
            repairPublishSubject = PublishSubject.create();

        byte[] buff = new byte[1];
        buff[0] = (byte) '7';
        String buffString = new String(buff);

        String file = buffString + "0";
        byte[] metadata = file.getBytes();
        sendBluetooth(PER_CARG, metadata, metadata.length);

        return repairPublishSubject;
    }

    @Override
    public Observable<Boolean> deleteScreenChanges() {
        if (repairPublishSubject == null || repairPublishSubject.hasCompleted())
            repairPublishSubject = PublishSubject.create();

        byte[] buff = new byte[1];
        buff[0] = (byte) '7';
        String buffString = new String(buff);

        String file = buffString + "2";
        byte[] metadata = file.getBytes();
        sendBluetooth(PER_CARG, metadata, metadata.length);

        return repairPublishSubject;
    }

    @Override
    public Observable<Boolean> deleteProgramAndTariffChanges() {
        if (repairPublishSubject == null || repairPublishSubject.hasCompleted())
            repairPublishSubject = PublishSubject.create();

        byte[] buff = new byte[1];
        buff[0] = (byte) '7';
        String buffString = new String(buff);

        String file = buffString + "1";
        byte[] metadata = file.getBytes();
        sendBluetooth(PER_CARG, metadata, metadata.length);

        return repairPublishSubject;
    }

    /**
     * 1 and 10 send one frame each and 60 sends six; any other value sends nothing and emits 0.
     */
    @Override
    public Observable<Integer> setMinusMinutes(int offset) {
        switch (offset) {
            case 1:
                sendBluetooth(PER_SKYGLASS, "".getBytes(), 2);
                return Observable.just(1);
            case 10:
                sendBluetooth(PER_SKYGLASS, "".getBytes(), 2);
                return Observable.just(10);
            case 60:
                sendBluetooth(PER_SKYGLASS, "".getBytes(), 2);
                sendBluetooth(PER_SKYGLASS, "".getBytes(), 2);
                sendBluetooth(PER_SKYGLASS, "".getBytes(), 2);
                sendBluetooth(PER_SKYGLASS, "".getBytes(), 2);
                sendBluetooth(PER_SKYGLASS, "".getBytes(), 2);
                sendBluetooth(PER_SKYGLASS, "".getBytes(), 2);
                return Observable.just(60);
            default:
                return Observable.just(0);
        }
    }

    @Override
    public Observable<Boolean> resetDateAndHour() {
        if (resetDateAndHourPublishSubject == null)
            resetDateAndHourPublishSubject = PublishSubject.create();
        else if (resetDateAndHourPublishSubject.hasCompleted())
            resetDateAndHourPublishSubject = PublishSubject.create();

        sendBluetooth(PER_SKYGLASS, "".getBytes(), 1);

        return resetDateAndHourPublishSubject;
    }

    /**
     * Kept open and fed by every TX80_TX80_CHARGER frame.
     */
    @Override
    public Observable<byte[]> observeTransmissionsTXMCHARGER() {
        if (observeTransmissionsTXMCHARGERPublishSubject == null ||
                observeTransmissionsTXMCHARGERPublishSubject.hasCompleted())
            observeTransmissionsTXMCHARGERPublishSubject = PublishSubject.create();
        else if (observeTransmissionsTXMCHARGERPublishSubject.hasCompleted())
            observeTransmissionsTXMCHARGERPublishSubject = PublishSubject.create();


        IfacLogger.d(TAG, "SkyglassBluetoothDataController@" + Integer.toHexString(hashCode()) + "PER_TXM_CHARGER observeTransmissionsTXMCHARGER: observeTransmissionsTXMCHARGERPublishSubject CREATED");

        return observeTransmissionsTXMCHARGERPublishSubject;
    }

    private void startSendingTransmissionsTXMCHARGER(byte[] data) {
        sendBluetooth(TX80_TX80_CHARGER, data, data.length);
    }

    @Override
    public Observable sendTK10TransmissionsTXMCHARGER(byte[] data) {
        if (sendTK10TransmissionsTXMCHARGERPublishSubject == null)
            sendTK10TransmissionsTXMCHARGERPublishSubject = PublishSubject.create();
        else if (sendTK10TransmissionsTXMCHARGERPublishSubject.hasCompleted())
            sendTK10TransmissionsTXMCHARGERPublishSubject = PublishSubject.create();

        startSendingTransmissionsTXMCHARGER(data);

        return sendTK10TransmissionsTXMCHARGERPublishSubject;
    }


    /**
     * Sends the update-type digit followed by 'ToolkitRelease' (digit 6 for a TK10 tariff) with
     * declared length 16, under a 65-second timeout; the CPU 'u' reply then leads to erase and
     * packets. setTariffFileToUpload has to run first, as it sets updateType and the geometry.
     */
    @Override
    public Observable<Boolean> bluetoothStartLoadingTariff() {
        if (bluetoothLoadTariffPublishSubject == null) {
            bluetoothLoadTariffPublishSubject = PublishSubject.create();
        } else if (bluetoothLoadTariffPublishSubject.hasCompleted()) {
            bluetoothLoadTariffPublishSubject = PublishSubject.create();
        }

        String file = "" + (updateType - 400) + "ToolkitRelease";
        byte[] data = file.getBytes();
        sendBluetooth(PER_CPU, data, 16);
        IfacLogger.d(TAG, "bluetoothStartLoadingTariff u" + (updateType - 400) + "ToolkitRelease");
        firmwareUpdateTimeout.postDelayed(firmwareUpdateTimeoutRunnable, 65000);
        lastSentCode = SENT_CODE_LOAD_TARIFF;

        return bluetoothLoadTariffPublishSubject;
    }

    /**
     * Prepares the upload and reports true at once; the transfer starts with
     * bluetoothStartLoadingTariff.
     */
    @Override
    public Observable<Boolean> setTariffFileToUpload(File file) {
        if (setTariffFileToUploadPublishSubject == null) {
            setTariffFileToUploadPublishSubject = PublishSubject.create();
        } else if (setTariffFileToUploadPublishSubject.hasCompleted()) {
            setTariffFileToUploadPublishSubject = PublishSubject.create();
        }

        setUpTariffToUpload(file);
        return Observable.just(true);
    }

    /**
     * Tariff geometry differs from firmware: flashSectors equals numSec and LAST_PAGE is the last
     * page used. For 5000 bytes with 2048-byte pages: numSec 3, FIRST_PAGE 192, LAST_PAGE 194,
     * erase range 192 to 195. A failure to open the file is only logged; geometry and type are
     * still set.
     */
    private void setUpTariffToUpload(File file) {
        sendingTariffLenght = file.length();
        IfacLogger.d(TAG, " >> tariff.length() - " + file.length());
        try {
            tariffInputStream = new FileInputStream(file);
            IfacLogger.d(TAG, " >> tariffInputStream OK");
        } catch (Exception e) {
            IfacLogger.d(TAG, " >> Error - " + e.getLocalizedMessage());
        }

        if (connectedEquipment.getConnectingDevice().isSherpan()) {
            numSec = (int) Math.ceil((float) sendingTariffLenght / 4096);
            flashAddress = SHERPAN_TITO_START_ADDRESS;
            FIRST_PAGE = (SHERPAN_TITO_START_ADDRESS - 0x8000000) / 4096;
            LAST_PAGE = (FIRST_PAGE + numSec) - 1;
            flashSectors = numSec;
        } else {
            numSec = (int) Math.ceil((float) sendingTariffLenght / 2048);
            flashAddress = TITO_START_ADDRESS;
            FIRST_PAGE = (TITO_START_ADDRESS - 0x8000000) / 2048;
            LAST_PAGE = (FIRST_PAGE + numSec) - 1;
            flashSectors = numSec;
        }

        IfacLogger.d(TAG, " > FIRST_PAGE - " + FIRST_PAGE + " > LAST_PAGE - " + LAST_PAGE + " > flashSectors - " + flashSectors);
        updateType = UPDATE_TARIFF_TK10;
        IfacLogger.d(TAG, "setUpTariffToUpload:  updateType = UPDATE_TARIFF_TK10");

        flashState = FLASH_RESPONSE_RECEIVED;
    }

    /**
     * Log labels for channel ids; an unmatched id gives 'unknwon'.
     */
    private static String getPerifName(byte perif) {
        switch (perif) {
            case PER_BT_TX:
                return "PER_TRANSM";
            case PER_CHARGER:
                return "PER_CHARGER";
            case PER_CARG:
                return "PER_CARG";
            case PER_BOOT:
                return "";
            case PER_CPU:
                return "PER_CPU";
            case PER_GPS:
                return "PER_GPS";
            case PER_TXM:
                return "";
            case 74:
                return "";
            case PER_PRINTER_RESPONSE_STATUS:
                return "PER_PRINTER_RESPONSE_STATUS";
            case PER_PRINTER_ASK_STATUS:
                return "PER_PRINTER_ASK_STATUS";
            case PER_SKYGLASS:
                return "PER_SKYGLASS";
            case TX80_TX80_CHARGER:
                return "PER_TXM_CHARGER";
            case PER_SMARTTD:
                return "PER_SMARTTD";
        }
        return "unknwon";
    }

    /**
     * Log labels for update types; an unmatched type gives 'Unknown'.
     */
    private static String getUpdateTypeName(int updateType) {
        switch (updateType) {
            case UPDATE_SKYG:
                return "UPDATE_SKYG";
            case UPDATE_TX_80:
                return "UPDATE_TX_80";
            case UPDATE_TSE:
                return "UPDATE_TSE";
            case UPDATE_TARIFF:
                return "UPDATE_TARIFF";
            case UPDATE_TARIFF_TK10:
                return "UPDATE_TARIFF_TK10";
            case UPDATE_SOUNDS:
                return "UPDATE_SOUNDS";
        }
        return "Unknown";
    }

    private void removeDistributorCode() {
    }
}
