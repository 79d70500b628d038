/*
 * Talks to a TK10 device over Bluetooth. Most requests build a short command, send it through
 * TK10BluetoothClient with a one-byte channel code (0x30, 0x34, 0x47, 0x48, 0x49 or 0x4A), and
 * return an RxJava PublishSubject that is fed when the matching reply arrives. Replies enter
 * through onMessageReceived and analyzeTransmission, which dispatch on the frame's origin byte to
 * per-channel parsers that emit, complete or fail the waiting subject or send events through
 * EventDispatcher. Multi-step exchanges (PIN, firmware flashing, upload to the device, download to
 * the mobile) advance one reply at a time, with lastSentCode naming the pending step so two
 * handler-thread runnables can resend it on timeout. Firmware flashing also relies on a one-second
 * Timer and the flashState field to repeat the bootloader jump and to report the end.
 */
package com.cybevel.toolkit.data.bluetooth.tk10;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.cybevel.toolkit.data.bluetooth.encryption.tools.Tools;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.event.ChargerMessageReceivedEvent;
import com.cybevel.toolkit.domain.event.DownloadProgressEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdateErrorEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdatePercentageEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdatedEvent;
import com.cybevel.toolkit.domain.event.UrbaTk10ErrorEvent;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.model.firmware_update.FirmwareUpdateInformation;
import com.cybevel.toolkit.domain.model.tk10.DeleteFileResult;
import com.cybevel.toolkit.domain.model.tk10.DirectoryFile;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.model.tk10.TK10FreeSpace;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * One instance holds all subjects, counters and transfer buffers, so two overlapping operations
 * that use the same fields (retryNumber, lastSentCode, fileToSend, indexSent) overwrite each
 * other's state.
 */
@Singleton
public class TK10BluetoothDataController implements TK10BluetoothController, TK10BluetoothClientInterface.Listener {

  private String TAG = TK10BluetoothDataController.class.getSimpleName();

  /**
   * Field injection runs after the constructor returns, so eventDispatcher is still null inside
   * the constructor.
   */
  @Inject EventDispatcher eventDispatcher;

  /**
   * PublishSubjects
   */
  PublishSubject<TK10> startConnectionPublishSubject;
  /**
   * Gets false and is completed both on disconnect and on closeTK10BluetoothConnection;
   * createTK10AliveSubscription replaces it only after it has completed.
   */
  PublishSubject<Boolean> bluetoothConnectionAlivePublishSubject;
  PublishSubject<Boolean> updateTK10FirmwarePublishSubject;
  PublishSubject<FirmwareUpdateInformation> checkTK10FirmwareUpdatePublishSubject;
  PublishSubject updateTK10ServerRecordingsPublishSubject;
  PublishSubject<TK10> sendPinPublishSubject;
  /**
   * Receives the recording count from the 'r' reply on channel 0x47; checkTK10Recordings and
   * retrieveAvailableRecordingsFromProtocol hand out this same field.
   */
  PublishSubject<Integer> checkTK10RecordingsPublishSubject;
  PublishSubject checkSignatureKeyTk10PublishSubject;
  PublishSubject sendRegisterRecordingDataToTK10PublishSubject;
  /**
   * Gets one DirectoryFile per '3' reply and is completed and set to null by the '3','0'
   * terminator.
   */
  PublishSubject<DirectoryFile> readTK10DirectoryPublishSubject;
  PublishSubject<DeleteFileResult> deleteTK10FilePublishSubject;
  PublishSubject<DirectoryFile> getTariffsOnTk10PublishSubject;
  /**
   * Completed only by the '8','5' reply on channel 0x48, at the same moment as the upload subject.
   */
  PublishSubject tariffLoadedCorrectlySubject;
  PublishSubject<TK10FreeSpace> freeSpacePublishSubject;
  PublishSubject sendFileToTk10PublishSubject;
  PublishSubject formatPartitionPublishSubject;
  PublishSubject sendTK10DataToTK10PublishSubject;
  PublishSubject<byte[]> sendFileToMobilePublishSubject;

  /**
   * Static, so its value is shared across instances; ErasePage sets it to 18.
   */
  protected static int mTimerProgramming;

  /**
   * Firmware flash phase: 3 while asking the bootloader to start (the timer resends 'B' each
   * second), 2 while erasing, 1 after a 'G' block is sent, 6 once the image is done (the timer
   * then reports success), 0 when idle or after a failure.
   */
  private int flashState = 0;

  private int programHistoryUpdatesReaded = 0;
  private int totalProgramHistoryUpdates = 0;
  private int tariffHistoryUpdatesReaded = 0;
  private int totalTariffHistoryUpdates = 0;
  private int constantHistoryUpdatesReaded = 0;
  private int totalConstantHistoryUpdates = 0;

  private Timer timer;
  private TimerTask timerTask;

  /**
   * While false, a timer tick that finds flashState 0 stops the firmware timer.
   */
  private boolean statusCheck;

  /* Booloader Commands */
  private int lastSentCode = -1;

  /**
   * Set by startConnection; its PIN is sent by sendBluetoothTK10Pin, and replies write the
   * recording count, battery level, firmware version and PIN flags onto it.
   */
  private TK10 connectedTK10;

  /**
   * Shared by both retry runnables and cleared by successful replies. Values 0, 1 and 2 allow a
   * resend, so three resends happen and the fourth timeout for the same step turns into a failure.
   */
  private int retryNumber = 0;

  private HandlerThread retriesHandlerThread;
  private HandlerThread sendFileRetriesHandlerThread;

  private Handler retriesHandler;
  private Handler sendFileRetriesHandler;
  /**
   * Timeout handler for file transfers from the TK10 to the mobile. It runs on its own handler
   * thread, separate from retriesRunnable, but shares retryNumber and lastSentCode with it. Code
   * 100 resends the "60" request and code 101 resends "61" every 2 s; after 3 attempts the
   * mobile-transfer subject fails.
   */
  private Runnable sendFileRetriesRunnable = new Runnable() {
    @Override public void run() {
      //Timeout, retry till 3 times
      IfacLogger.d(TAG, "!!!! TIMEOUT - sendFileRetriesRunnable Retry transmission: " + retryNumber);
      // Example: a "60" request that never gets an answer is resent at 2 s, 4 s and 6 s with
      // retryNumber going 1, 2, 3, and the firing at 8 s takes the else branch.
      if (retryNumber < 3) {
        switch (lastSentCode) {
          case 100:
            // Removing first keeps at most one copy of the runnable queued when the timeout is
            // re-armed.
            sendFileRetriesHandler.removeCallbacks(sendFileRetriesRunnable);
            sendFileRetriesHandler.postDelayed(sendFileRetriesRunnable, 2000);

            // fileSelectedToSendToMobile is the path stored by the last sendSelectedFileToMobile
            // call.
            sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, ("60" + fileSelectedToSendToMobile).getBytes());
            IfacLogger.d(TAG, "request send file to tk10, sent: " + sent);

            lastSentCode = 100;

            retryNumber++;
            break;
          case 101:
            sendFileRetriesHandler.removeCallbacks(sendFileRetriesRunnable);
            sendFileRetriesHandler.postDelayed(sendFileRetriesRunnable, 2000);

            sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, ("61").getBytes());
            IfacLogger.d(TAG, "Continue to send file, sent: " + sent);

            lastSentCode = 101;

            retryNumber++;
            break;
          default:
            break;
        }
      } else {
        // Any code other than 100 and 101 ends here with nothing re-armed, so the timeout chain
        // stops.
        switch (lastSentCode) {

          case 100:
          case 101:
            sendFileRetriesHandler.removeCallbacks(sendFileRetriesRunnable);
            retryNumber = 0;

            if (sendFileToMobilePublishSubject != null)
              sendFileToMobilePublishSubject.onError(new Throwable("Timeout sending end of file."));

            break;
        }
      }
    }
  };

  /**
   * Timeout handler for requests that use retriesHandler; its action depends on lastSentCode.
   * Below three retries most codes resend their last request and a new timeout gets armed; at
   * three it fails the matching subject for codes 0, 1, 2, 3, 13 and 222, and other codes end
   * without any event.
   */
  private Runnable retriesRunnable = new Runnable() {
    @Override public void run() {
      //Timeout, retry till 3 times
      IfacLogger.d(TAG, "!!!! TIMEOUT - Retry transmission: " + retryNumber);
      if (retryNumber < 3) {
        switch (lastSentCode) {
          // The helpers called in cases 0 to 3 post this runnable again themselves (2 s, 5 s, 10 s
          // and 10 s) and set lastSentCode back to the same code, so the chain continues.
          case 0:
            retriesHandler.removeCallbacks(retriesRunnable);
            sendBluetoothTK10Pin();
            retryNumber++;
            break;
          case 1:
            retriesHandler.removeCallbacks(retriesRunnable);
            sendFileToTK10PathAndName();
            retryNumber++;
            break;
          case 2:
            retriesHandler.removeCallbacks(retriesRunnable);
            // true resends dataToResend unchanged; indexSent and the sequence number already moved
            // past this chunk when it was built.
            sendFileToTK10Data(true);
            retryNumber++;
            break;
          case 3:
            retriesHandler.removeCallbacks(retriesRunnable);
            sendFileToTK10DataEnd();
            retryNumber++;
            break;
          // Case 5 fails the tariff list on its first timeout, without a resend and without
          // counting.
          case 5:
            retriesHandler.removeCallbacks(retriesRunnable);
            if (getTariffsOnTk10PublishSubject != null && !getTariffsOnTk10PublishSubject.hasCompleted()) {
              getTariffsOnTk10PublishSubject.onError(new Exception("Time Out"));
            }
            break;

          // Cases 10 and 11 resend the version request 'v' on channel 0x30 and re-arm a 3 s
          // timeout.
          case 10:
            retriesHandler.removeCallbacks(retriesRunnable);
            retriesHandler.postDelayed(retriesRunnable, 3000);
            sent = tk10BluetoothClient.sendBluetooth((byte) 0x30, "v".getBytes());
            IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'v' " + sent);
            lastSentCode = 10;
            retryNumber++;
            break;
          case 11:
            retriesHandler.removeCallbacks(retriesRunnable);
            retriesHandler.postDelayed(retriesRunnable, 3000);
            sent = tk10BluetoothClient.sendBluetooth((byte) 0x30, ("v").getBytes());
            IfacLogger.d(TAG, "request askFirmwareVersion, sent: " + sent);
            lastSentCode = 11;
            retryNumber++;
            break;
          // Case 12 re-arms and counts without resending the erase command.
          case 12:
            retriesHandler.removeCallbacks(retriesRunnable);
            retriesHandler.postDelayed(retriesRunnable, 3000);
            retryNumber++;
            break;
          // The 3 s timeout posted here is at once replaced by retry(), which posts a 4 s one and
          // counts the attempt itself.
          case 13:
            retriesHandler.removeCallbacks(retriesRunnable);
            retriesHandler.postDelayed(retriesRunnable, 3000);
            retry();
            break;
          // Cases 14 to 16 only log and count; they post no new timeout, so the chain ends after
          // this firing.
          case 14:
            retriesHandler.removeCallbacks(retriesRunnable);
            IfacLogger.d(TAG, "Retry number K00: " + retryNumber);
            retryNumber++;
            break;
          case 15:
            retriesHandler.removeCallbacks(retriesRunnable);
            IfacLogger.d(TAG, "Retry number K42: " + retryNumber);
            retryNumber++;
            break;
          case 16:
            retriesHandler.removeCallbacks(retriesRunnable);
            IfacLogger.d(TAG, "Retry number K62: " + retryNumber);
            retryNumber++;
            break;
          // askTK10FirmwareVersion resends 'v', posts a 2 s timeout and sets the code back to 222.
          case 222:
            retriesHandler.removeCallbacks(retriesRunnable);
            askTK10FirmwareVersion();
            retryNumber++;
            break;
        }
      } else {
        switch (lastSentCode) {
          case 0:
            retriesHandler.removeCallbacks(retriesRunnable);
            retryNumber = 0;
            if (sendPinPublishSubject != null) {
              sendPinPublishSubject.onError(new Throwable("Timeout sending PIN number."));
              sendPinPublishSubject = null;
            }
            // Dropping the connection subject without emitting to it makes the next
            // startConnection build a new one.
            if (startConnectionPublishSubject != null) {
              startConnectionPublishSubject = null;
            }
            break;
          case 1:
            retriesHandler.removeCallbacks(retriesRunnable);
            retryNumber = 0;
            sendFileToTk10PublishSubject.onError(new Throwable("Timeout sending file path and name."));
            sendFileToTk10PublishSubject = null;
            break;
          case 2:
            retriesHandler.removeCallbacks(retriesRunnable);
            retryNumber = 0;
            sendFileToTk10PublishSubject.onError(new Throwable("Timeout sending file data."));
            sendFileToTk10PublishSubject = null;
            break;
          case 3:
            retriesHandler.removeCallbacks(retriesRunnable);
            retryNumber = 0;
            sendFileToTk10PublishSubject.onError(new Throwable("Timeout sending end of file."));
            sendFileToTk10PublishSubject = null;
            break;
          // A flash block that got no answer fails the update; flashState 0 lets the one-second
          // timer stop itself on its next tick.
          case 13:
            retriesHandler.removeCallbacks(retriesRunnable);
            retryNumber = 0;
            flashState = 0;
            eventDispatcher.send(new FirmwareUpdateErrorEvent(0));
            if (updateTK10FirmwarePublishSubject != null) {
              updateTK10FirmwarePublishSubject.onError(new Throwable("Timeout updating firmware"));
            }
            break;
          case 222:
            retriesHandler.removeCallbacks(retriesRunnable);
            retryNumber = 0;
            if (checkTK10FirmwareUpdatePublishSubject != null) {
              checkTK10FirmwareUpdatePublishSubject.onError(new Throwable("Time out asking TK10 version"));
              checkTK10FirmwareUpdatePublishSubject = null;
            }
            break;
        }
      }
    }
  };

  /**
   * Last upload chunk including its six-byte header, kept for checksum-error and timeout resends.
   */
  private byte[] dataToResend;

  /**
   * Result of the latest sendBluetooth call; it is only written to the log.
   */
  private boolean sent;

  /**
   * Firmware image being flashed, read 496 bytes at a time for each 'G' block.
   */
  protected InputStream inputStream;
  /**
   * Taken from available() in updateTK10Firmware; the page count and the percentages treat it as
   * the image length.
   */
  private long fileSize;
  /**
   * Count of 2048-byte pages to erase, always one more than size / 2048.
   */
  private long flashSectors;
  /**
   * Target address of the next block, starting at 0x08002000 and advanced by each block's byte
   * count.
   */
  private int flashAddress;
  /**
   * Last block sent, with its 9-byte header; retry() resends lastData unchanged.
   */
  private byte[] flashData = null;
  protected int fileCounter;
  protected byte[] lastData;
  protected int lastNb;

  /**
   * Page range allowed for the image; updateTK10Firmware sets 4 and 254, and both stay 0 until it
   * runs.
   */
  private int FIRST_PAGE;
  private int LAST_PAGE;
  /**
   * 402 makes retry() resend on channel 0x34 instead of 0x30; updateTK10Firmware sets it to 402.
   */
  private int updateType;
  /**
   * Last whole percent reported, so a FirmwareUpdatePercentageEvent goes out only when the integer
   * value changes.
   */
  private int percentage = 0;

  /**
   * Sequence number of the next upload chunk; only its low 8 bits go into the header, so it wraps
   * after 255.
   */
  private int fileToSendTransmissionNumber;
  private String fileName;
  /**
   * Picks the end-of-upload command: "42T" for tariffs, "42O" otherwise.
   */
  private boolean sendingTariff = false;
  private long fileToSendSize;
  private byte[] fileToSend;

  /**
   * While true, a '1' licensing reply does not complete sendTK10DataToTK10PublishSubject; that
   * reply clears the flag.
   */
  private boolean retrievingAvailableRecordings = false;

  private boolean positiveToGo = true;
  /**
   * Offset in fileToSend of the next chunk; set back to 0 after the last chunk or on a save error.
   */
  private int indexSent = 0;
  /**
   * Counts resends after checksum-error replies; the fourth such reply fails the upload.
   */
  private int retryChecksumNumber;
  /**
   * Running byte total for DownloadProgressEvent; bluetoothLoadTariff zeroes it before a tariff
   * upload.
   */
  private long numBytesSent = 0;
  /**
   * Set when the chunk just sent was shorter than 996 bytes; the next '4','1','2' acknowledgement
   * then sends the end command instead of more data.
   */
  private boolean sendFileToTK10LastWave = false;
  /**
   * Set by the ready reply so that the first data chunk restarts at offset 0.
   */
  private boolean firstSent = false;

  private TK10BluetoothClient tk10BluetoothClient;

  /**
   * Page count compared with LAST_PAGE when the 'B' reply arrives on channel 0x30; iniErasePage
   * and endErasePage hold the range last passed to ErasePage.
   */
  protected int sectors = 0;
  private int iniErasePage = -1, endErasePage = -1;

  private String fileSelectedToSendToMobile;
  /**
   * Pending deletions; the head is always the file the last '1' command named, so each reply is
   * matched against it.
   */
  LinkedList<TK10File> listOfFilesToDelete;

  /**
   * Only creates the Bluetooth client; no link and no handler thread exist until startConnection
   * runs.
   */
  @Inject public TK10BluetoothDataController(Context context) {
    this.tk10BluetoothClient = new TK10BluetoothClient(context);
  }

  /**
   * Must run before any method that posts to retriesHandler or sendFileRetriesHandler, because
   * both handlers are created only here. Each call quits the previous two HandlerThreads and
   * starts two new ones.
   */
  @Override public Observable<TK10> startConnection(TK10 tk10) {
    connectedTK10 = tk10;
    // Quitting a HandlerThread discards the messages still queued on its looper, so timeouts from
    // an earlier connection cannot fire.
    if (retriesHandlerThread != null) {
      retriesHandlerThread.quit();
    }
    if (sendFileRetriesHandlerThread != null) {
      sendFileRetriesHandlerThread.quit();
    }
    retriesHandlerThread = new HandlerThread("retriesHandlerThread");
    sendFileRetriesHandlerThread = new HandlerThread("sendFileRetriesHandlerThread");
    retriesHandlerThread.start();
    sendFileRetriesHandlerThread.start();
    retriesHandler = new Handler(retriesHandlerThread.getLooper());
    sendFileRetriesHandler = new Handler(sendFileRetriesHandlerThread.getLooper());
    // A subject that has not completed is reused, so a second call while a connection is pending
    // shares the first caller's stream.
    if (startConnectionPublishSubject == null) {
      startConnectionPublishSubject = PublishSubject.create();
    } else if (startConnectionPublishSubject.hasCompleted()) {
      startConnectionPublishSubject = PublishSubject.create();
    }
    // The client is started once the caller listens: on a link that is up already it reports
    // onConnected at once, before a subject handed back could be subscribed.
    PublishSubject<TK10> connection = startConnectionPublishSubject;
    // Each subscription runs this block, so every new subscriber starts the client connection
    // again.
    return Observable.unsafeCreate(subscriber -> {
      connection.unsafeSubscribe(subscriber);
      tk10BluetoothClient.startConnection(tk10.getAddress(), this);
    });
  }

  /**
   * Asks the bootloader on channel 0x34 to erase pages iniSector to endSector with a 10 s timeout
   * under code 12; e.g. FIRST_PAGE 4 and 49 sectors send "E,4,53". flashState 2 stops the timer
   * repeating 'B', and the device's 'E' reply goes to analyzeGETransmission, which on 'O' sends
   * the first block.
   */
  private void erasePage(final int iniSector, final int endSector) {
    IfacLogger.d(TAG, "flashPages=" + iniSector + "," + endSector);
    flashState = 2;
    String commandString = "E," + Integer.toString(iniSector) + "," + Integer.toString(endSector);
    sent = tk10BluetoothClient.sendBluetooth((byte) 0x34, commandString.getBytes());
    IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'E' " + sent);
    lastSentCode = 12;
    retriesHandler.removeCallbacks(retriesRunnable);
    retriesHandler.postDelayed(retriesRunnable, 10000);
    eventDispatcher.send(new FirmwareUpdatePercentageEvent(0));
  }

  /**
   * Erase path taken by the 'B' reply on channel 0x30: it stores the range and sends the same
   * "E,ini,end" command as erasePage, but arms no timeout and leaves lastSentCode unchanged.
   */
  protected void ErasePage(final int iniSector, final int endSector) {
    mTimerProgramming = 18;
    flashState = 2;
    iniErasePage = iniSector;
    endErasePage = endSector;
    ErasePageNow(iniErasePage, endErasePage);
  }

  private void ErasePageNow(final int iniSector, final int endSector) {
    IfacLogger.d(TAG, "ErasePage() flashPages=" + iniSector + "," + endSector);
    String commandString = "E," + Integer.toString(iniSector) + "," + Integer.toString(endSector);
    final byte data[] = commandString.getBytes();
    sent = tk10BluetoothClient.sendBluetooth((byte) 0x34, data);
  }

  /**
   * Resends the last 'G' block unchanged, with a 4 s timeout under code 13. The logged
   * flashAddress is already the next block's address, since programFlashMemory advanced it after
   * sending.
   */
  private void retry() {
    IfacLogger.d(TAG, "Addr=" + Integer.toHexString(flashAddress));
    flashState = 1;
    if (updateType == 402) {
      sent = tk10BluetoothClient.sendBluetooth((byte) 0x34, lastData);
    } else {
      sent = tk10BluetoothClient.sendBluetooth((byte) 0x30, lastData);
    }
    IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'G' (retry)" + sent);
    retriesHandler.removeCallbacks(retriesRunnable);
    retriesHandler.postDelayed(retriesRunnable, 4000);
    lastSentCode = 13;
    retryNumber++;
  }

  /**
   * Reports the client's state at call time once; later changes are not delivered.
   */
  @Override public Observable isTK10BluetoothConnectionAlive() {
    return Observable.just(tk10BluetoothClient.isTK10BluetoothConnectionAlive());
  }

  @Override public Observable<TK10> getTK10Connected() {
    return Observable.just(connectedTK10);
  }

  //Downloads per -TXM-CHARGER //

  PublishSubject<byte[]> observeTK10TransmissionsTXMCHARGERPublishSubject;

  /**
   * Channel 0x49 carries the given bytes without any added prefix.
   */
  private void sendTransmissionsTXMCHARGERTransmissions(byte[] data) {
    IfacLogger.d(TAG, " >> sending from txm to tk10 content - " + Tools.byte2String(data, 0, data.length));
    tk10BluetoothClient.sendBluetooth((byte) 0x49, data);
  }

  /**
   * Receives every payload arriving on channel 0x49; this class never completes the subject, so
   * one subscription keeps receiving across transfers.
   */
  @Override public Observable<byte[]> observeTK10TransmissionsTXMCHARGER() {
    if (observeTK10TransmissionsTXMCHARGERPublishSubject == null) {
      observeTK10TransmissionsTXMCHARGERPublishSubject = PublishSubject.create();
    } else if (observeTK10TransmissionsTXMCHARGERPublishSubject.hasCompleted()) {
      observeTK10TransmissionsTXMCHARGERPublishSubject = PublishSubject.create();
    }

    return observeTK10TransmissionsTXMCHARGERPublishSubject;
  }

  /**
   * Forwards the bytes to channel 0x49 as they are; answers arrive through
   * observeTK10TransmissionsTXMCHARGER.
   */
  @Override public Observable sendTransmissionsTXMCHARGER(byte[] bytesFromTXM) {
    if (sendTransmissionsTXMCHARGERPublishSubject == null) {
      sendTransmissionsTXMCHARGERPublishSubject = PublishSubject.create();
    } else if (sendTransmissionsTXMCHARGERPublishSubject.hasCompleted()) {
      sendTransmissionsTXMCHARGERPublishSubject = PublishSubject.create();
    }

    IfacLogger.d(TAG, " > content to tk10 - " + Tools.byte2String(bytesFromTXM, 0, bytesFromTXM.length));
    sendTransmissionsTXMCHARGERTransmissions(bytesFromTXM);

    return sendTransmissionsTXMCHARGERPublishSubject;
  }

  PublishSubject sendTransmissionsTXMCHARGERPublishSubject;

  /**
   * The answer is a 'K' frame on channel 0x30: 'O' sets the PIN flags and completes both this
   * subject and the connection subject; repeated timeouts resend the PIN and then fail the
   * subject.
   */
  @Override public Observable<TK10> sendTK10Pin() {
    if (sendPinPublishSubject == null) {
      sendPinPublishSubject = PublishSubject.create();
    } else if (sendPinPublishSubject.hasCompleted()) {
      sendPinPublishSubject = PublishSubject.create();
    }

    sendBluetoothTK10Pin();

    return sendPinPublishSubject;
  }

  /**
   * The 'v' reply is parsed by firmwareVersionVerification, which emits one
   * FirmwareUpdateInformation and completes.
   */
  @Override public Observable<FirmwareUpdateInformation> checkTK10FirmwareUpdate() {
    if (checkTK10FirmwareUpdatePublishSubject == null) {
      checkTK10FirmwareUpdatePublishSubject = PublishSubject.create();
    } else if (checkTK10FirmwareUpdatePublishSubject.hasCompleted()) {
      checkTK10FirmwareUpdatePublishSubject = PublishSubject.create();
    }

    askTK10FirmwareVersion();

    return checkTK10FirmwareUpdatePublishSubject;
  }

  /**
   * Starts a flash with 'B' on channel 0x34 and the one-second timer that repeats 'B' on 0x30
   * while flashState is 3. The device's 'B' starts the erase, its 'E' with 'O' the first block,
   * and each 'G' with 'O' the next, until the stream ends. The subject emits true per acknowledged
   * step and completes after 'R'; null is returned if setup throws.
   */
  @Override public Observable<Boolean> updateTK10Firmware(InputStream fw) {
    if (updateTK10FirmwarePublishSubject == null) {
      updateTK10FirmwarePublishSubject = PublishSubject.create();
    } else if (updateTK10FirmwarePublishSubject.hasCompleted() || updateTK10FirmwarePublishSubject.hasThrowable()) {
      updateTK10FirmwarePublishSubject = PublishSubject.create();
    }

    try {
      inputStream = fw;
      // available() is the count readable without blocking; fileSize, the page count and the
      // percentages all rest on it.
      int dataLength = inputStream.available();

      IfacLogger.d(TAG, "File: " + inputStream + " Length=" + dataLength);

      flashState = 3;
      FIRST_PAGE = 4;
      LAST_PAGE = 30 + 224; // = 254

      flashAddress = 0x08002000;

      fileSize = dataLength;
      fileCounter = 0;
      // One extra page is always added: 4096 bytes give 2 + 1 = 3 and 5000 bytes also give 3.
      flashSectors = (fileSize / 2048) + 1;

      retryNumber = 0;
      flashState = 3;
      updateType = 402;
      sent = tk10BluetoothClient.sendBluetooth((byte) 0x34, "B".getBytes());
      // Timeout under code 10, whose retry resends 'v' on channel 0x30.
      retriesHandler.postDelayed(retriesRunnable, 3000);

      lastSentCode = 10;
      IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'v'");
      IfacLogger.d(TAG, "*** updateFirmware, file = " + inputStream + "; sent = " + sent);

      // A cancelled TimerTask cannot be scheduled again, and activateFirmwareTimer only schedules
      // when timer is null, so both are cleared first.
      if (timerTask != null) {
        deactivateFirmwareTimer();
      }
      activateFirmwareTimer();

      return updateTK10FirmwarePublishSubject;
    } catch (Exception excep) {
      excep.printStackTrace();
      IfacLogger.d(TAG, "ERROR updateFirmware : " + excep);
      return null;
    }
  }

  /**
   * Sends the next flash block. The frame is 'G', eight hex address digits, then up to 496 file
   * bytes. flashAddress and fileCounter advance by the bytes read, so the next header addresses
   * the following block. A read error ends the update with an error.
   */
  private void programFlashMemory() {
    IfacLogger.d(TAG, "Addr=" + Integer.toHexString(flashAddress));

    byte[] header = new byte[9];
    header[0] = ((byte) 'G');
    l2hex(flashAddress, header);

    byte[] aux = new byte[496];

    int nb;
    try {
      // read() returns -1 at the end of the stream, which selects the finishing branch below.
      nb = this.inputStream.read(aux, 0, 496);
    } catch (IOException e2) {
      IfacLogger.d(TAG, e2.getMessage());
      flashState = 0;
      eventDispatcher.send(new FirmwareUpdateErrorEvent(0));
      updateTK10FirmwarePublishSubject.onError(new Throwable("Error reading firmware"));
      return;
    }

    if (nb >= 0) {
      // Frame is the 9-byte header followed by nb data bytes, so a full block is 505 bytes.
      flashData = new byte[nb + 9];
      for (int i = 0; i < 9; i++) {
        flashData[i] = header[i];
      }
      for (int i = 0; i < nb; i++) {
        flashData[i + 9] = aux[i];
      }

      flashState = 1;
      sent = tk10BluetoothClient.sendBluetooth((byte) 0x34, flashData);
      IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'G' " + sent);
      // 2 s timeout under code 13; analyzeGETransmission removes the pending one before calling
      // here again, so only one is queued.
      retriesHandler.postDelayed(retriesRunnable, 2000);
      lastData = flashData;
      lastNb = nb;

      lastSentCode = 13;

      fileCounter = fileCounter + nb;
      flashAddress = flashAddress + nb;

      // Example: with fileSize 49600 the first 496-byte block gives 1% and the second 2%, one
      // event each.
      if (this.percentage != (int) (((float) fileCounter / fileSize) * 100)) {
        this.percentage = (int) (((float) fileCounter / fileSize) * 100);

        FirmwareUpdatePercentageEvent event = new FirmwareUpdatePercentageEvent((int) (((float) fileCounter / fileSize) * 100));
        eventDispatcher.send(event);
      }
    } else {
      // End of image: 'R' on channel 0x34, then completion; runStopConnection sets flashState 6 so
      // the next timer tick sends FirmwareUpdatedEvent.
      sent = tk10BluetoothClient.sendBluetooth((byte) 0x34, "R".getBytes());
      IfacLogger.d(TAG, "firmwareUpdate: toolkit -> taximeter: 'R' " + sent);

      updateTK10FirmwarePublishSubject.onCompleted();
      runStopConnection();
    }
  }

  /**
   * Clears the pending flash timeout and marks success; it does not close the Bluetooth link.
   */
  private void runStopConnection() {
    retriesHandler.removeCallbacks(retriesRunnable);

    flashState = 6; //FLASH_OK
    lastSentCode = -1;
    IfacLogger.d(TAG, "stopingConnectiong nb<0");
  }

  /**
   * Writes p as eight lowercase hex digits into data[1] to data[8], leaving data[0] for the
   * command letter; 0x08002000 becomes "08002000" and 0x080021F0 becomes "080021f0". The zero
   * padding keeps the address field eight characters long.
   */
  private void l2hex(int p, byte data[]) {
    String str = Integer.toHexString(p);

    while (str.length() < 8) {
      str = "0" + str;
    }
    for (int i = 0; i < 8; i++) {
      data[i + 1] = (byte) str.charAt(i);
    }
  }

  /**
   * Launch timer with 1 second intervals
   */
  private void activateFirmwareTimer() {
    IfacLogger.d(TAG, "======== activateFirmwareTimer ============");
    // A pending task is reused; a new Timer is created and scheduled only when none exists, with
    // the first tick at once.
    if (timerTask == null) {
      timerTask = new TimerTask() {
        @Override public void run() {
          timer1Second();
        }
      };
    }
    if (timer == null) {
      timer = new Timer();
      timer.schedule(timerTask, 0, 1000);
    }
  }

  /**
   * Stop timer
   */
  private void deactivateFirmwareTimer() {
    // Both are nulled so the next activateFirmwareTimer builds fresh ones.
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

  /**
   * 'v' on channel 0x30 with a 2 s timeout under code 222; the reply reaches
   * firmwareVersionVerification.
   */
  private void askTK10FirmwareVersion() {
    sent = tk10BluetoothClient.sendBluetooth((byte) 0x30, "v".getBytes());
    retriesHandler.postDelayed(retriesRunnable, 2000);
    lastSentCode = 222;
  }

  /**
   * Frame is 'K', ',' and the PIN characters in 8 bytes, so the PIN may hold at most six
   * characters and a shorter one leaves zero bytes at the end; each char keeps only its low 8
   * bits. Timeout is 2 s under code 0.
   */
  private void sendBluetoothTK10Pin() {
    final byte data[] = new byte[8];
    data[0] = 'K';
    data[1] = ',';
    int pos = 2;
    char dat[] = connectedTK10.getPin().toCharArray();
    for (char c : dat) {
      data[pos++] = (byte) c;
    }

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x30, data);
    retriesHandler.postDelayed(retriesRunnable, 2000);
    lastSentCode = 0;
    IfacLogger.d(TAG, ">>>> PER_CPU - sendTK10Pin() " + byte2String(data, 0, 8));
  }

  /**
   * Runs on the Timer's own thread once a second while the timer is active.
   */
  private void timer1Second() {

    // Additional steps if FlashState = 3 (Send jump to boot)
    if (flashState == 3) {
      // Repeats the bootloader jump until the 'B' reply moves flashState to 2 through erasePage.
      sent = tk10BluetoothClient.sendBluetooth((byte) 0x30, "B".getBytes());
      IfacLogger.d(TAG, "Send Jump to boot: " + sent);
    } else {
      if (flashState == 0) {
        if (timerTask != null) {
          if (statusCheck == false) {
            deactivateFirmwareTimer();
          }
        }
      }
    }

    // End of flash
    if (flashState == 6) {
      IfacLogger.d(TAG, "***** FLASH_OK, connectingDeviceFirmwareVersion = " + connectedTK10.getFirmwareVersion());
      eventDispatcher.send(new FirmwareUpdatedEvent(connectedTK10.getFirmwareVersion(), 2));
      if (timerTask != null) {
        deactivateFirmwareTimer();
      }
      flashState = 0;
    }
  }

  /**
   * Subscribers of the alive stream get false and completion before the client closes; the result
   * is the client's close value.
   */
  @Override public Observable closeTK10BluetoothConnection() {
    if (bluetoothConnectionAlivePublishSubject != null) {
      bluetoothConnectionAlivePublishSubject.onNext(false);
      bluetoothConnectionAlivePublishSubject.onCompleted();
    }
    return Observable.just(tk10BluetoothClient.closeConnection());
  }

  /**
   * Reused until completed, so every current subscriber shares one stream.
   */
  @Override public Observable createTK10AliveSubscription() {
    if (bluetoothConnectionAlivePublishSubject == null) {
      bluetoothConnectionAlivePublishSubject = PublishSubject.create();
    } else if (bluetoothConnectionAlivePublishSubject.hasCompleted()) {
      bluetoothConnectionAlivePublishSubject = PublishSubject.create();
    }

    return bluetoothConnectionAlivePublishSubject;
  }

  /**
   * "3" plus the path on channel 0x48; no timeout is armed, so the subject ends only when the
   * '3','0' reply comes.
   */
  @Override public Observable readTK10Directory(String path) {
    if (readTK10DirectoryPublishSubject == null) {
      readTK10DirectoryPublishSubject = PublishSubject.create();
    } else if (readTK10DirectoryPublishSubject.hasCompleted()) {
      readTK10DirectoryPublishSubject = PublishSubject.create();
    }

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, ("3" + path).getBytes());
    IfacLogger.d(TAG, ">>>> PER_TK10_FLASH - readDirectory() - path: " + path);

    return readTK10DirectoryPublishSubject;
  }

  /**
   * Deletes files one at a time: sends "1" plus the head's path, and each '1','1' reply emits a
   * DeleteFileResult, removes the head and sends the next, completing when the queue empties. A
   * '1','0' reply fails the subject with the head's name. Needs at least one file, since the head
   * is read with peek().
   */
  @Override public Observable deleteTK10file(ArrayList<TK10File> filesSelectedToBeDeleted) {
    if (deleteTK10FilePublishSubject == null) {
      deleteTK10FilePublishSubject = PublishSubject.create();
    } else if (deleteTK10FilePublishSubject.hasCompleted() || deleteTK10FilePublishSubject.hasThrowable()) {
      deleteTK10FilePublishSubject = PublishSubject.create();
    }

    listOfFilesToDelete = new LinkedList<>();
    listOfFilesToDelete.addAll(filesSelectedToBeDeleted);

    String path = listOfFilesToDelete.peek().formatPathToTK10Format();

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, ("1" + path).getBytes());
    IfacLogger.d(TAG, ">>>> PER_TK10_FLASH - deleteTK10File() - path: " + path);

    return deleteTK10FilePublishSubject;
  }

  /**
   * Upload sequence: "40A:" with two backslashes and the path, then after the ready reply 996-byte
   * chunks each acknowledged by '4','1','2', then "42O". Completion comes from the '4','2' reply
   * or from '8','5'.
   */
  @Override public Observable sendFileToTK10(byte[] file, String path) {
    if (sendFileToTk10PublishSubject == null) {
      sendFileToTk10PublishSubject = PublishSubject.create();
    } else if (sendFileToTk10PublishSubject.hasCompleted()) {
      sendFileToTk10PublishSubject = PublishSubject.create();
    }

    fileName = path;
    fileToSend = file;
    fileToSendSize = fileToSend.length;
    fileToSendTransmissionNumber = 0;
    retryChecksumNumber = 0;
    retryNumber = 0;
    sendingTariff = false;

    sendFileToTK10PathAndName();

    return sendFileToTk10PublishSubject;
  }

  @Override public Observable<TK10> isReconnectAllowed() {
    return Observable.just(connectedTK10);
  }

  /**
   * 'T' then the key's low 8 bits on channel 0x47; true is returned without waiting for the
   * device.
   */
  @Override public Observable sendChargerKey(int key) {
    final byte data[] = new byte[2];
    data[0] = 'T';
    data[1] = (byte) key;

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x47, data);

    return Observable.just(true);
  }

  /**
   * Returns true at once; no reply is awaited.
   */
  @Override public Observable sendChargerMessage(String msg) {
    sent = tk10BluetoothClient.sendBluetooth((byte) 0x47, ("A" + msg).getBytes());
    return Observable.just(true);
  }

  /**
   * Download to the mobile: "60" plus the path on channel 0x48 under code 100, with a 2 s timeout
   * on the separate handler. Each '6','1','1' reply emits the bytes after that three-byte prefix
   * and asks for the next piece; '6','2' completes.
   */
  @Override public Observable sendSelectedFileToMobile(String selectedFile) {
    if (sendFileToMobilePublishSubject == null) {
      sendFileToMobilePublishSubject = PublishSubject.create();
    } else if (sendFileToMobilePublishSubject.hasCompleted() || sendFileToMobilePublishSubject.hasThrowable()) {
      sendFileToMobilePublishSubject = PublishSubject.create();
    }

    fileSelectedToSendToMobile = selectedFile;

    IfacLogger.d(TAG, ">>> start to send file to mobile!");
    sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, ("60" + fileSelectedToSendToMobile).getBytes());

    lastSentCode = 100;
    sendFileRetriesHandler.removeCallbacks(sendFileRetriesRunnable);
    sendFileRetriesHandler.postDelayed(sendFileRetriesRunnable, 2000);

    return sendFileToMobilePublishSubject;
  }

  /**
   * Code 101 makes a later timeout resend "61" rather than the opening request.
   */
  private void continueSendingFileToMobile() {
    lastSentCode = 101;
    sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, ("61").getBytes());
  }

  /**
   * Path is absolutePath, then \TARIFF\, the name and .bin; bluetoothLoadTariff passes the bike
   * serial number as absolutePath, so "S1" and "T" give "S1\TARIFF\T.bin".
   */
  private void sendTariffToTk10(byte[] data, String tariffName, String absolutePath) {
    fileName = absolutePath + "\\TARIFF\\" + tariffName + ".bin";
    fileToSend = data;
    fileToSendSize = fileToSend.length;
    fileToSendTransmissionNumber = 0;
    retryChecksumNumber = 0;
    retryNumber = 0;
    sendingTariff = true;

    sendFileToTK10PathAndName();
  }

  /**
   * Frame on channel 0x4A is '1', the bytes of instanceInfo followed by signatureKey, then 0x00;
   * "ab" and "cd" give '1','a','b','c','d',0. A '1' licensing reply completes the subject unless
   * recordings are being retrieved, and a '2' reply emits its text on it.
   */
  @Override public Observable sendTK10DataToTK10(String instanceInfo, String signatureKey) {
    if (sendTK10DataToTK10PublishSubject == null) {
      sendTK10DataToTK10PublishSubject = PublishSubject.create();
    } else if (sendTK10DataToTK10PublishSubject.hasCompleted()) {
      sendTK10DataToTK10PublishSubject = PublishSubject.create();
    }

    // Combined with the check above this yields a fresh subject on every call, because a newly
    // created subject has not completed.
    if (!sendTK10DataToTK10PublishSubject.hasCompleted()) {
      sendTK10DataToTK10PublishSubject = PublishSubject.create();
    }

    IfacLogger.d(TAG, " >> JSON - " + instanceInfo + " >> signaturekey - " + signatureKey);

    String dataString = instanceInfo + signatureKey;

    // Two extra bytes: the leading type byte and the trailing zero.
    int dataLength = dataString.getBytes().length + 2;
    byte[] data = new byte[dataLength];
    data[0] = '1';
    data[data.length - 1] = 0x00;
    byte[] auxData = dataString.getBytes();
    IfacLogger.d(TAG, " > dataString- " + dataString);
    System.arraycopy(auxData, 0, data, 1, auxData.length);

    IfacLogger.d(TAG, " >>> sendTK10DataToTK10PublishSubject created - SENDING DATA TO TK10 - " + byte2String(data, 0, dataLength));
    sent = tk10BluetoothClient.sendBluetooth((byte) 0x4A, data);

    return sendTK10DataToTK10PublishSubject;
  }

  /**
   * 'r' on channel 0x47 with no timeout; the 'r' reply's decimal count is stored on connectedTK10,
   * emitted, and ends the subject.
   */
  @Override public Observable checkTK10Recordings() {
    if (checkTK10RecordingsPublishSubject == null) {
      checkTK10RecordingsPublishSubject = PublishSubject.create();
    } else if (checkTK10RecordingsPublishSubject.hasCompleted()) {
      checkTK10RecordingsPublishSubject = PublishSubject.create();
    }

    IfacLogger.d(TAG, " > asking for recordings !");

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x47, ("r").getBytes());

    return checkTK10RecordingsPublishSubject;
  }

  @Override public Observable updateTK10ServerRecordings() {
    if (updateTK10ServerRecordingsPublishSubject == null) {
      updateTK10ServerRecordingsPublishSubject = PublishSubject.create();
    } else if (updateTK10ServerRecordingsPublishSubject.hasCompleted()) {
      updateTK10ServerRecordingsPublishSubject = PublishSubject.create();
    }

    IfacLogger.d(TAG, " > updateTK10ServerRecordings!");

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x47, ("C").getBytes());

    return updateTK10ServerRecordingsPublishSubject;
  }

  /**
   * 'B' on channel 0x47. The checks always leave a fresh subject, code 7 has no timeout case, and
   * the flag makes the next '1' licensing reply skip completing sendTK10DataToTK10PublishSubject.
   */
  @Override public Observable retrieveAvailableRecordingsFromProtocol() {
    if (checkTK10RecordingsPublishSubject == null) {
      checkTK10RecordingsPublishSubject = PublishSubject.create();
    } else if (checkTK10RecordingsPublishSubject.hasCompleted()) {
      checkTK10RecordingsPublishSubject = PublishSubject.create();
    } else {
      if (!checkTK10RecordingsPublishSubject.hasCompleted()) {
        checkTK10RecordingsPublishSubject = PublishSubject.create();
      }
    }

    retrievingAvailableRecordings = true;

    IfacLogger.d(TAG, " > retrieveAvailableRecordingsFromProtocol !");

    lastSentCode = 7;
    sent = tk10BluetoothClient.sendBluetooth((byte) 0x47, ("B").getBytes());

    return checkTK10RecordingsPublishSubject;
  }

  /**
   * 'W' on channel 0x30; true is returned without a reply.
   */
  @Override public Observable sendTK10WatchdogTransmission() {

    sendWatchdogTransmission();

    return Observable.just(true);
  }

  private void sendWatchdogTransmission() {
    sent = tk10BluetoothClient.sendBluetooth((byte) 0x30, ("W").getBytes());
  }

  /**
   * "7" on channel 0x48 with a 1.5 s timeout under code 5, which fails the subject with no resend.
   * Each '7' reply cancels the timeout and none is re-armed, so after the first entry only the
   * '7','0' terminator ends the stream.
   */
  @Override public Observable<DirectoryFile> getTariffsOnTk10() {
    if (getTariffsOnTk10PublishSubject == null) {
      getTariffsOnTk10PublishSubject = PublishSubject.create();
    } else if (getTariffsOnTk10PublishSubject.hasCompleted() || getTariffsOnTk10PublishSubject.hasThrowable()) {
      getTariffsOnTk10PublishSubject = PublishSubject.create();
    }

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, ("7").getBytes());

    IfacLogger.d(TAG, ">>>> PER_TK10_FLASH - getTariffsOnTk10()");
    retriesHandler.postDelayed(retriesRunnable, 1500);

    lastSentCode = 5;

    return getTariffsOnTk10PublishSubject;
  }

  PublishSubject<Integer> checkTK10BatteryStatusPublishSubject;

  /**
   * 't' on channel 0x47; the reply's decimal level is stored on connectedTK10, emitted and the
   * subject completed, which stays set until the next call replaces it.
   */
  @Override public Observable<Integer> checkTK10BatteryStatus() {
    if (checkTK10BatteryStatusPublishSubject == null) {
      checkTK10BatteryStatusPublishSubject = PublishSubject.create();
    } else if (checkTK10BatteryStatusPublishSubject.hasCompleted()) {
      checkTK10BatteryStatusPublishSubject = PublishSubject.create();
    }

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x47, ("t").getBytes());

    return checkTK10BatteryStatusPublishSubject;
  }

  /**
   * Same frame layout as sendTK10DataToTK10, with type byte '2'.
   */
  @Override public Observable sendRegisterRecordingDataToTK10(String instanceInfo, String signatureKey) {
    if (sendRegisterRecordingDataToTK10PublishSubject == null) {
      sendRegisterRecordingDataToTK10PublishSubject = PublishSubject.create();
    } else if (sendRegisterRecordingDataToTK10PublishSubject.hasCompleted()) {
      sendRegisterRecordingDataToTK10PublishSubject = PublishSubject.create();
    }

    IfacLogger.d(TAG, " >> JSON - " + instanceInfo + " >> signaturekey - " + signatureKey);

    String dataString = instanceInfo + signatureKey;

    int dataLength = dataString.getBytes().length + 2;
    byte[] data = new byte[dataLength];
    data[0] = '2';
    data[data.length - 1] = 0x00;
    byte[] auxData = dataString.getBytes();
    IfacLogger.d(TAG, " > dataString- " + dataString);
    System.arraycopy(auxData, 0, data, 1, auxData.length);

    IfacLogger.d(TAG, " >>> SENDING DATA TO TK10 - " + byte2String(data, 0, dataLength));
    sent = tk10BluetoothClient.sendBluetooth((byte) 0x4A, data);

    return sendRegisterRecordingDataToTK10PublishSubject;
  }

  /**
   * Frame is '0' followed by the key bytes, with no trailing zero; the '1' licensing reply emits
   * its text on this subject, which the checks here always make fresh.
   */
  @Override public Observable checkSignatureKeyTK10(String signaturekey) {
    if (checkSignatureKeyTk10PublishSubject == null) {
      checkSignatureKeyTk10PublishSubject = PublishSubject.create();
    } else if (checkSignatureKeyTk10PublishSubject.hasCompleted()) {
      checkSignatureKeyTk10PublishSubject = PublishSubject.create();
    } else {
      if (!checkSignatureKeyTk10PublishSubject.hasCompleted()) {
        checkSignatureKeyTk10PublishSubject = PublishSubject.create();
      }
    }

    byte[] dataBack = new byte[signaturekey.getBytes().length + 1];
    dataBack[0] = '0';

    System.arraycopy(signaturekey.getBytes(), 0, dataBack, 1, signaturekey.getBytes().length);

    IfacLogger.d(TAG, " >>> Send signatureKey to TK10 - " + signaturekey);

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x4A, dataBack);

    return checkSignatureKeyTk10PublishSubject;
  }

  /**
   * Reads the whole stream into memory in 1024-byte reads, then uploads it as a tariff that ends
   * with "42T". A read error returns an observable of false instead of the upload subject.
   */
  @Override public Observable<Boolean> bluetoothLoadTariff(InputStream tariffToSend, String tariffName, String bikeSerialNumber) {
    if (sendFileToTk10PublishSubject == null) {
      sendFileToTk10PublishSubject = PublishSubject.create();
    } else if (sendFileToTk10PublishSubject.hasCompleted()) {
      sendFileToTk10PublishSubject = PublishSubject.create();
    }

    try {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();

      int nRead;
      byte[] dataToConvertToByteArray = new byte[1024];

      while ((nRead = tariffToSend.read(dataToConvertToByteArray, 0, dataToConvertToByteArray.length)) != -1) {
        buffer.write(dataToConvertToByteArray, 0, nRead);
      }

      buffer.flush();
      byte[] byteArray = buffer.toByteArray();

      IfacLogger.d(TAG, ">> byteArray -> " + Arrays.toString(byteArray));
      numBytesSent = 0;
      sendTariffToTk10(byteArray, tariffName, bikeSerialNumber);

      return sendFileToTk10PublishSubject;
    } catch (IOException e) {
      e.printStackTrace();
    }

    return Observable.just(false);
  }

  /**
   * Opening frame of an upload, with a 5 s timeout under code 1. The '4','0' reply either fails
   * the upload when its third byte is '0' or starts the data chunks.
   */
  private void sendFileToTK10PathAndName() {
    String commandString = "40A:\\\\" + fileName;

    byte data[] = commandString.getBytes();
    IfacLogger.d(TAG, "sendFileToTK10PathAndName: sendingFIle TK10 - " + data.toString());
    sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, data);
    retriesHandler.postDelayed(retriesRunnable, 5000);

    lastSentCode = 1;

    IfacLogger.d(TAG, ">>>> PER_TK10_FLASH - sendFileToTK10PathAndName() - path: " + commandString);
  }

  /**
   * Big-endian two's complement with a sign byte only when needed: 100 gives one byte, 200 gives
   * 0x00 0xC8, 996 gives 0x03 0xE4.
   */
  private byte[] bigIntToByteArray(final int i) {
    BigInteger bigInt = BigInteger.valueOf(i);
    return bigInt.toByteArray();
  }

  /**
   * Builds and sends the next upload chunk, or with retry true resends the last one, with a 10 s
   * timeout under code 2. Chunk is a six-byte header ('4','1', length high, length low, sequence
   * number, checksum) plus data. A 2500-byte file goes out as 996, 996 and 508 bytes, and the
   * 508-byte chunk sets the last-wave flag.
   */
  private void sendFileToTK10Data(boolean retry) {
    try {
      int length = 996;
      byte[] fileData;
      byte[] data;

      if (retry) {
        sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, dataToResend);
        retriesHandler.postDelayed(retriesRunnable, 10000);
        lastSentCode = 2;
        IfacLogger.d(TAG, "PER_TK10_FLASH - [RETRY] sendFileToTK10Data()");
      } else {
        if (fileToSendTransmissionNumber == 0) {
          IfacLogger.d(TAG, "sendFileToTK10Data: file to send - " + fileToSend.length);
        }

        // Set by the ready reply, it restarts at offset 0 and clears a last-wave flag left from an
        // earlier upload.
        if (firstSent) {
          indexSent = 0;
          firstSent = false;
          sendFileToTK10LastWave = false;
        }

        if (indexSent < fileToSend.length) {
          if (indexSent + length < fileToSend.length) {
            length = 996;
          } else {
            length = fileToSend.length - (indexSent);
          }

          byte[] nbBytes = bigIntToByteArray(length);

          IfacLogger.d(TAG, "sendFileToTK10Data: nb: " + length +
              " -- nbBytes[0]: " + nbBytes[0] +
              " --- Tools.getIntFromByte(nbBytes[0]): " + Tools.getIntFromByte(nbBytes[0]) +
              " --- length:" + nbBytes.length);

          fileData = Arrays.copyOfRange(fileToSend, indexSent, indexSent + length);

          numBytesSent = numBytesSent + length;

          // A one-byte length (below 128) gets a zero high byte, so the length field is two bytes
          // either way.
          if (nbBytes.length == 1) {
            data = new byte[]{0x34, 0x31, 0, nbBytes[0], (byte) fileToSendTransmissionNumber, calculateChecksum(fileData)};
          } else {
            data = new byte[]{0x34, 0x31, nbBytes[0], nbBytes[1], (byte) fileToSendTransmissionNumber, calculateChecksum(fileData)};
          }

          IfacLogger.d(TAG, "sendFileToTK10Data: datalength: " + fileData.length);

          byte[] dataToSend = new byte[data.length + fileData.length];
          System.arraycopy(data, 0, dataToSend, 0, data.length);
          System.arraycopy(fileData, 0, dataToSend, data.length, length);

          IfacLogger.d(TAG,
              "sendFileToTK10Data: dataTOsEND::" + dataToSend.length + " -- nb: " + length + " --- indexSent= " + indexSent);

          if (length < 996) {
            sendFileToTK10LastWave = true;
          } else {
            sendFileToTK10LastWave = false;
          }

          // After the last chunk the offset returns to 0; otherwise it moves on by 996, which
          // equals length on this branch.
          if (sendFileToTK10LastWave) {
            indexSent = 0;
          } else {
            indexSent += 996;
          }

          eventDispatcher.send(new DownloadProgressEvent(fileToSend.length, numBytesSent, false));

          sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, dataToSend);
          retriesHandler.postDelayed(retriesRunnable, 10000);
          lastSentCode = 2;

          IfacLogger.d(TAG, ">>>> PER_TK10_FLASH - sendFileToTK10Data() - data: " +
              byte2String(dataToSend, 0, 2) + "|" + length + "|" + fileToSendTransmissionNumber + "|" + byte2String(dataToSend, 5, 6) +
              "|" + byte2String(dataToSend, 6, 6) + "|" + length);

          dataToResend = dataToSend;

          // Incremented after sending, so a resend keeps the number the device already saw.
          fileToSendTransmissionNumber++;
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Closes the upload with "42T" for tariffs or "42O" otherwise, sends the final progress with
   * done true, and arms a 10 s timeout under code 3.
   */
  private void sendFileToTK10DataEnd() {
    if (sendingTariff) {
      sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, ("42T").getBytes());
    } else {
      sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, ("42O").getBytes());
    }

    eventDispatcher.send(new DownloadProgressEvent(fileToSend.length, numBytesSent, true));

    retriesHandler.postDelayed(retriesRunnable, 10000);
    lastSentCode = 3;
    IfacLogger.d(TAG, ">>>> PER_TK10_FLASH - sendFileToTK10DataEnd()");
  }

  /**
   * Sum of all bytes kept to 8 bits, with overflow wrapping: {0x7F, 0x02} gives 0x81, which is
   * -127 as a byte; an empty array gives 0.
   */
  public static byte calculateChecksum(byte[] array) {
    byte checksum = 0;

    for (byte singleByte : array) {
      checksum += singleByte;
    }

    return checksum;
  }

  //txm connection advert with tk10
  PublishSubject advertTxmConnectionPublishSubject;

  /**
   * "1" plus the address on channel 0x47; nothing in the reply parsers feeds this subject.
   */
  @Override public Observable advertTxmConnection(String taximeterBTAddress) {
    if (advertTxmConnectionPublishSubject == null) {
      advertTxmConnectionPublishSubject = PublishSubject.create();
    } else if (advertTxmConnectionPublishSubject.hasCompleted()) {
      advertTxmConnectionPublishSubject = PublishSubject.create();
    }

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x47, ("1" + taximeterBTAddress).getBytes());

    IfacLogger.d(TAG, ">> GetTaximeterConnected - " + taximeterBTAddress);

    return advertTxmConnectionPublishSubject;
  }

  /**
   * "0" on channel 0x48; the reply carries four comma-separated integers. The subject is emitted
   * to but not completed here, so each call returns the same one and its subscribers get every
   * later answer.
   */
  @Override public Observable checkFreeSpace() {
    if (freeSpacePublishSubject == null) {
      freeSpacePublishSubject = PublishSubject.create();
      IfacLogger.d(TAG, "checkFreeSpace: freeSpacePublishSubject = PublishSubject.create() ---" + freeSpacePublishSubject);
    } else {
      if (freeSpacePublishSubject.hasCompleted()) {
        freeSpacePublishSubject = PublishSubject.create();
        IfacLogger.d(TAG, "checkFreeSpace: freeSpacePublishSubject = PublishSubject.create() ---" + freeSpacePublishSubject);
      }
    }

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, ("0").getBytes());

    return freeSpacePublishSubject;
  }

  /**
   * "2A" on channel 0x48; a '2','1' reply emits true and completes, any other second byte fails
   * the subject, and a failed subject is replaced on the next call.
   */
  @Override public Observable formatTK10() {
    if (formatPartitionPublishSubject == null || formatPartitionPublishSubject.hasCompleted()
        || formatPartitionPublishSubject.hasThrowable()) {
      formatPartitionPublishSubject = PublishSubject.create();
    }

    sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, "2A".getBytes());

    IfacLogger.d(TAG, ">>>> PER_TK10_FLASH - format()");

    return formatPartitionPublishSubject;
  }

  /**
   * Emits the device without completing; completion comes when the PIN is accepted.
   */
  @Override public void onConnected() {
    if (startConnectionPublishSubject != null) {
      startConnectionPublishSubject.onNext(connectedTK10);
    }
  }

  /**
   * Nulled so the next startConnection creates a new subject instead of reusing one that has
   * failed.
   */
  @Override public void onErrorStartingConnection() {
    if (startConnectionPublishSubject != null) {
      Throwable throwable = new Throwable("Can't start Bluetooth connection");
      startConnectionPublishSubject.onError(throwable);
      startConnectionPublishSubject = null;
    }
  }

  /**
   * Same notification as closeTK10BluetoothConnection, raised when the client reports the link
   * lost.
   */
  @Override public void onDisconnected() {
    if (bluetoothConnectionAlivePublishSubject != null) {
      bluetoothConnectionAlivePublishSubject.onNext(false);
      bluetoothConnectionAlivePublishSubject.onCompleted();
    }
  }

  /**
   * nb is the count of valid bytes in message.
   */
  @Override public void onMessageReceived(byte[] message, int nb) {
    analyzeTransmission(message, nb);
  }

  /**
   * Chars for bytes ini up to fin - 1, each byte cast directly, so bytes above 0x7F become chars
   * U+FF80 to U+FFFF and only ASCII text reads back as written.
   */
  private String byte2String(byte[] data, int ini, int fin) {
    String str = "";
    while (ini < fin) {
      str += (char) data[ini++];
    }
    return str;
  }

  // Dispatches a received frame by its origin byte (message[3])
  private void analyzeTransmission(byte[] message, int nb) {
    try {
      if (nb < 6) {
        IfacLogger.d(TAG, "onMessageReceived: Number of bytes lower than 6:" + nb + "bytes received");
      } else {
        int from = message[3];
        byte type = message[4];
        byte data[] = new byte[nb - 5];
        // True when the buffer holds fewer than nb bytes, in which case the copy is skipped.
        if (message.length - 4 <= data.length) {
          IfacLogger.d("onMessageReceived", "ERROR: analizaTransmisionBT bytes =" + nb);
        } else {
          System.arraycopy(message, 4, data, 0, data.length);

          switch (from) { // ya hay datos entrantes, nos dice de quien vienen los datos segun el from recibido
            case 0x30: //48 - PER-CPU
              IfacLogger.d(TAG, "<<<< TK10-PER_CPU");
              analyzeTransmissionPerCpu(data);
              break;

            case 0x34: //52 - PER-BOOT
              IfacLogger.d(TAG, "<<<< TK10-PER_BOOT");
              analyzeTransmissionPerBoot(data);
              break;

            case 0x47: //71 - PER-TK10
              analyzeTransmissionPerTK10(data);
              break;

            case 0x48: //72 - PER-TK10-FLASH //
              IfacLogger.d(TAG,
                  "<<<< TK10-PER_TK10_FLASH message == " + message + "!! message[3] = " + message[3] + "!! message[4] = " + message[4]
                      + "!! message[5] = " + message[5]);
              analyzeTransmissionPerTK10Flash(data);
              break;

            case 0x49: //73 - PER-TXM-CHARGER //
              IfacLogger.d(TAG, "<<<<< TK10-PER-TXM-CHARGER message - " + message);
              analyzeTransmissionPerTXMCHARGER(data);
              break;

            case 0x4A: //74
              IfacLogger.d(TAG, "<<<< TK10-LICENCING");
              analyzeTransmissionPerTK10Licencing(data);
              break;
            case 0x4B: //75 - PER-CHARGER //
              IfacLogger.d(TAG, "analyzeTransmission: PER_CHARGER");
              analyzeTransmissionPerCharger(data);
              break;
          }
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      IfacLogger.d(TAG, "analyzeTransmission exception " + ex.getMessage());
    }
  }

  private String registerRecordingInfo;

  /**
   * The whole payload, type byte included, goes to the observer.
   */
  private void analyzeTransmissionPerTXMCHARGER(byte[] content) {
    IfacLogger.d(TAG, "<<<< RECIVING TK10-PER_TXM_CHARGER content == " + byte2String(content, 0, content.length));
    if (observeTK10TransmissionsTXMCHARGERPublishSubject != null) {
      observeTK10TransmissionsTXMCHARGERPublishSubject.onNext(content);
    }
  }

  /**
   * Licensing replies: data[0] is the type, and content is everything after it.
   */
  private void analyzeTransmissionPerTK10Licencing(byte[] data) {
    byte typeOfTransmission = data[0];

    byte[] content = new byte[data.length - 1];
    String instanceInfo;

    switch (typeOfTransmission) {
      case '0':
        IfacLogger.d(TAG, " >>> CHARGER SIGNATURE - " + data);
        break;
      case '1':
        System.arraycopy(data, 1, content, 0, content.length);
        instanceInfo = byte2String(content, 0, content.length);

        if (!retrievingAvailableRecordings) {
          if (sendTK10DataToTK10PublishSubject != null) {
            sendTK10DataToTK10PublishSubject.onCompleted();
            sendTK10DataToTK10PublishSubject = null;
            IfacLogger.d(TAG, " > tk10_data - sendTK10DataToTK10PublishSubject = onCompleted and null");
          }
        }

        // Requires the subject created by checkSignatureKeyTK10; the reply text goes there in
        // every case.
        checkSignatureKeyTk10PublishSubject.onNext(instanceInfo);

        retrievingAvailableRecordings = false;

        IfacLogger.d(TAG, " >>> TK10_DATA - " + instanceInfo);
        break;
      case '2':
        IfacLogger.d(TAG, " >>> REGISTER_RECORDING - " + data);

        System.arraycopy(data, 1, content, 0, content.length);
        instanceInfo = byte2String(content, 0, content.length);
        // Kept in a field as well as emitted.
        registerRecordingInfo = instanceInfo;

        if (sendTK10DataToTK10PublishSubject != null) {
          sendTK10DataToTK10PublishSubject.onNext(registerRecordingInfo);
          IfacLogger.d(TAG, " >>> RECORDING INFO - " + byte2String(content, 0, content.length));
        } else {
          IfacLogger.d(TAG, " >>> RECORDING NULL FAILED");
        }
        break;
    }
  }

  /**
   * Types '1' and '3' become UrbaTk10ErrorEvent with the same number; other types are ignored.
   */
  private void analyzeTransmissionPerCharger(byte[] data) {
    byte typeOfTransmission = data[0];
    byte[] content = new byte[data.length - 1];

    switch (typeOfTransmission) {
      case '1':
        IfacLogger.d(TAG, "analyzeTransmissionPerCharger: URBA_SIGNATURE_ERROR");
        eventDispatcher.send(new UrbaTk10ErrorEvent(1));
        break;
      case '3':
        IfacLogger.d(TAG, "analyzeTransmissionPerCharger: NO_AVAILABLE_RECORDINGS");
        eventDispatcher.send(new UrbaTk10ErrorEvent(3));
        break;
      default:
        break;
    }
  }

  /**
   * Channel 0x48 replies: data[0] names the request ('0' free space, '1' delete, '2' format, '3'
   * directory, '4' upload, '6' download, '7' tariff list, '8' progress), and data[1] and data[2]
   * carry the result.
   */
  private void analyzeTransmissionPerTK10Flash(byte[] data) {
    byte typeOfTransmission = data[0];

    DeleteFileResult deleteFileResult;

    switch (typeOfTransmission) {
      case '0': // FREE SPACE
        TK10FreeSpace freeSpaceInfoTK10 = new TK10FreeSpace();
        String content = byte2String(data, 1, data.length);

        // Example: content "120,512,300,1024" sets free 120 and total 512 for partition A, and
        // free 300 and total 1024 for partition B.
        freeSpaceInfoTK10.setFreeSpacePartitionA(Integer.parseInt(content.split(",")[0]));
        freeSpaceInfoTK10.setTotalSpacePartitionA(Integer.parseInt(content.split(",")[1]));
        freeSpaceInfoTK10.setFreeSpacePartitionB(Integer.parseInt(content.split(",")[2]));
        freeSpaceInfoTK10.setTotalSpacePartitionB(Integer.parseInt(content.split(",")[3]));

        freeSpacePublishSubject.onNext(freeSpaceInfoTK10);
        IfacLogger.d(TAG, "<<<< Free space: " + content);
        break;
      case '1':
        switch (data[1]) {
          case '0':
            //Error Deleting file
            deleteTK10FilePublishSubject.onError(new Throwable(listOfFilesToDelete.peek().getName()));
            break;
          case '1':
            //File deleted, inform deleted
            deleteFileResult = new DeleteFileResult();
            deleteFileResult.setResultCode('1');
            deleteFileResult.setFileName(listOfFilesToDelete.peek().getName());
            deleteFileResult.setFileDeleted(listOfFilesToDelete.peek());

            deleteTK10FilePublishSubject.onNext(deleteFileResult);

            // The head is removed only after it is emitted, so the head still matches the next
            // reply's file.
            listOfFilesToDelete.poll();
            if (!listOfFilesToDelete.isEmpty()) {
              String pathToDeleteTK10 = listOfFilesToDelete.peek().formatPathToTK10Format();

              sent = tk10BluetoothClient.sendBluetooth((byte) 0x48, ("1" + pathToDeleteTK10).getBytes());

              IfacLogger.d(TAG, ">>>> TK10_PER_TK10_FLASH - deleteTK10File() - " + pathToDeleteTK10);
            } else {
              deleteTK10FilePublishSubject.onCompleted();
            }
            break;
        }
        break;
      case '2':
        if (data[1] == '1') {
          // format partition result OK
          formatPartitionPublishSubject.onNext(true);
          formatPartitionPublishSubject.onCompleted();
          IfacLogger.d(TAG, "<<<< Format partition OK");
        } else {
          // format partition results error
          formatPartitionPublishSubject.onError(new Throwable());
          IfacLogger.d(TAG, "<<<< Format partition KO");
        }
        break;
      case '3':
        IfacLogger.d(TAG, " >> content >> " + byte2String(data, 0, data.length));
        if (data[1] == '0') {
          readTK10DirectoryPublishSubject.onCompleted();
          readTK10DirectoryPublishSubject = null;
          IfacLogger.d(TAG, "<<<< End of directory");
        } else {
          DirectoryFile directoryFileReceived = new DirectoryFile();
          directoryFileReceived.setFileType(data[1]);
          directoryFileReceived.setName(byte2String(data, 2, data.length));
          IfacLogger.d(TAG, "<<<< File readed: " + directoryFileReceived.getName());
          readTK10DirectoryPublishSubject.onNext(directoryFileReceived);

          try {
            // The thread delivering replies is held for 30 ms after each entry.
            Thread.sleep(30);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
        break;
      case '4':
        // Every upload reply cancels the pending timeout and clears the retry count before acting.
        retriesHandler.removeCallbacks(retriesRunnable);
        retryNumber = 0;
        switch (data[1]) {
          case '0':
            if (data[2] == '0') {
              IfacLogger.d(TAG, "<<<< Error initializing path and file name.");
              sendFileToTk10PublishSubject.onError(new Throwable("Error initializing path and file name."));
              sendFileToTk10PublishSubject = null;
            } else if (sendFileToTk10PublishSubject != null) {
              IfacLogger.d(TAG, "<<<< Ready to receive the file.");
              firstSent = true;
              sendFileToTK10Data(false);
            } else {
              IfacLogger.d(TAG, "<<<< Received OK after timeout");
            }
            break;
          case '1':
            switch (data[2]) {
              case '0':
                IfacLogger.d(TAG, "<<<< Error saving file data.");
                indexSent = 0;
                sendFileToTk10PublishSubject.onError(new Throwable("Error saving file data."));
                sendFileToTk10PublishSubject = null;
                break;
              case '1':
                // Up to three checksum resends; the fourth error reply fails the upload.
                if (retryChecksumNumber < 3) {
                  retryChecksumNumber++;
                  if (sendFileToTk10PublishSubject != null) {
                    IfacLogger.d(TAG, "<<<< Checksum error on transmission. Retry number: " + retryChecksumNumber);
                    sendFileToTK10Data(true);
                  } else {
                    IfacLogger.d(TAG, "<<<< Received OK after timeout");
                  }
                } else {
                  sendFileToTk10PublishSubject.onError(new Throwable("onError Checksum error on transmission. Retry number: "
                      + retryChecksumNumber));
                  sendFileToTk10PublishSubject = null;
                }
                break;
              case '2':
                if (sendFileToTk10PublishSubject != null) {
                  IfacLogger.d(TAG, "<<<< File data transmission number: " + fileToSendTransmissionNumber + " correct!");
                  IfacLogger.d(TAG, "<<<< IS THIS THE LAST ONE? - " + sendFileToTK10LastWave);
                  if (sendFileToTK10LastWave) {
                    sendFileToTK10DataEnd();
                  } else {
                    sendFileToTK10Data(false);
                  }
                } else {
                  IfacLogger.d(TAG, "<<<< Received OK after timeout");
                }
                break;
            }
            break;
          case '2':
            if (data[2] == '0') {
              IfacLogger.d(TAG, "<<<< Error end of file.");
              sendFileToTk10PublishSubject.onError(new Throwable("Error end of file."));
              sendFileToTk10PublishSubject = null;
            } else if (sendFileToTk10PublishSubject != null) {
              IfacLogger.d(TAG, "<<<< File saved correctly.");
              sendFileToTk10PublishSubject.onNext(true);
              sendFileToTk10PublishSubject.onCompleted();
            } else {
              IfacLogger.d(TAG, "<<<< Received OK after timeout");
            }
            break;
        }
        break;
      case '6': // SEND FILE TO MOBILE //
        switch (data[1]) {
          case '0':
            if (data[2] == '0') {
              IfacLogger.d(TAG, "<<<< TK10-PER_TK10_FLASH -> Error sending file to mobile");
              if (sendFileToMobilePublishSubject != null) {
                sendFileToMobilePublishSubject.onError(new Exception());
                sendFileToMobilePublishSubject = null;
              }
            }
            break;
          case '1':
            if (data[2] == '1') {
              IfacLogger.d(TAG, "<<< PER_TK10_FLASH FILE CHUNK RECEIVED");
              // The file piece is everything after the three bytes '6','1','1'.
              byte[] fileChunk = Arrays.copyOfRange(data, 3, data.length);
              if (sendFileToMobilePublishSubject != null) {
                sendFileToMobilePublishSubject.onNext(fileChunk);
                // The next piece is requested only while a subject is still waiting.
                continueSendingFileToMobile();
              }
              // Clearing the shared count gives later download timeouts three fresh resends.
              retryNumber = 0;
            }
            break;
          case '2':
            IfacLogger.d(TAG, "<<< PER_TK10_FLASH END OF FILE RECEIVED");
            if (sendFileToMobilePublishSubject != null) {
              sendFileToMobilePublishSubject.onCompleted();
              sendFileToMobilePublishSubject = null;
            }
            // removing callbacks to avoid retries after end of file transfer
            sendFileRetriesHandler.removeCallbacks(sendFileRetriesRunnable);
            break;
        }
        break;
      case '7':
        IfacLogger.d(TAG, " >> content >> " + byte2String(data, 0, data.length));
        retriesHandler.removeCallbacks(retriesRunnable);
        if (data[1] == '0') {
          getTariffsOnTk10PublishSubject.onCompleted();
          getTariffsOnTk10PublishSubject = null;
          IfacLogger.d(TAG, "<<<< End of directory");
        } else {
          DirectoryFile directoryFileReceived = new DirectoryFile();
          directoryFileReceived.setFileType(data[1]);
          directoryFileReceived.setName(byte2String(data, 2, data.length));
          IfacLogger.d(TAG, "<<<< File readed: " + directoryFileReceived.getName());
          getTariffsOnTk10PublishSubject.onNext(directoryFileReceived);

          try {
            Thread.sleep(30);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
        break;
      case '8':
        IfacLogger.d(TAG, " >> FLASH_COMPILATION_STATE content >> " + byte2String(data, 0, data.length));
        // '8','2' carries a decimal progress value sent as a DownloadProgressEvent; '8','5' ends
        // both the upload and the tariff-load callback.
        if (data[1] == '2') {
          if (sendFileToTk10PublishSubject != null) {
            String contentString = byte2String(data, 2, data.length);
            int contentInt = Integer.parseInt(contentString);

            IfacLogger.d(TAG, "> ContentInt -> " + contentInt);
            IfacLogger.d(TAG, "> ContentString -> " + contentString);

            eventDispatcher.send(new DownloadProgressEvent(contentInt, true));
          }
        } else if (data[1] == '5') {
          if (sendFileToTk10PublishSubject != null) {
            IfacLogger.d(TAG, " >> FCS_END onCompleted!");
            sendFileToTk10PublishSubject.onCompleted();
            sendFileToTk10PublishSubject = null;
          }

          if (tariffLoadedCorrectlySubject != null) {
            IfacLogger.d(TAG, "TariffLoad COMPLETED!!");
            tariffLoadedCorrectlySubject.onCompleted();
            tariffLoadedCorrectlySubject = null;
          }
        }
        break;
    }
  }

  /**
   * Channel 0x47 replies: 'r' and 't' carry a decimal number after the type byte; 'D' carries a
   * charger message decoded with the platform default charset.
   */
  private void analyzeTransmissionPerTK10(byte[] data) {
    byte type = data[0];
    switch (type) {
      case 'r':
        // parseInt needs plain digits; anything else throws and is logged by analyzeTransmission.
        int nbRecordings = Integer.parseInt(byte2String(data, 1, data.length));
        IfacLogger.d(TAG, " >> Receiving TK10 Recordings - " + byte2String(data, 1, data.length));
        connectedTK10.setRecordings(nbRecordings);
        if (checkTK10RecordingsPublishSubject != null) {
          checkTK10RecordingsPublishSubject.onNext(nbRecordings);
          checkTK10RecordingsPublishSubject.onCompleted();
          checkTK10RecordingsPublishSubject = null;
        }
        break;
      case 't':
        int batteryStatus = Integer.parseInt(byte2String(data, 1, data.length));
        connectedTK10.setBatteryStatus(batteryStatus);
        checkTK10BatteryStatusPublishSubject.onNext(batteryStatus);
        checkTK10BatteryStatusPublishSubject.onCompleted();
        break;

      case 68: //D - charger message to mobile

        ChargerMessageReceivedEvent chargerMessageReceivedEvent = new ChargerMessageReceivedEvent();
        byte dataToSend[] = new byte[data.length - 1];

        System.arraycopy(data, 1, dataToSend, 0, data.length - 1);

        String finalMessage = new String(dataToSend);
        chargerMessageReceivedEvent.setMessage(finalMessage);

        eventDispatcher.send(chargerMessageReceivedEvent);

        break;
    }
  }

  /**
   * Bootloader replies on channel 0x34: 'E' and 'G' carry 'O' or another result byte, 'B' means
   * the bootloader is up and starts the erase, and 'C' is answered with 'R'.
   */
  private void analyzeTransmissionPerBoot(byte[] data) {
    byte type = data[0];
    switch (type) {
      case 69: //45 - E
        IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'E'");
        analyzeGETransmission(data[1]);
        break;

      case 71: // 47 - G
        IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'G'");
        analyzeGETransmission(data[1]);
        break;

      case 66: //42 - B
        IfacLogger.d(TAG, "PER_BOOT Received 'B'");
        // Example: 49 sectors give 4 + 49 = 53, within 254; 251 or more sectors exceed 254, and
        // that case is only logged.
        if (((FIRST_PAGE + flashSectors) > LAST_PAGE)) {
          IfacLogger.d("BT", "Program too big");
        } else {
          IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'B'");
          erasePage(FIRST_PAGE, (int) (FIRST_PAGE + flashSectors));
        }
        break;

      case 67: //43
        if (data[1] == 79) { // 4F -> O
          IfacLogger.d(TAG, "Configuration OK");
        }
        sent = tk10BluetoothClient.sendBluetooth((byte) 0x34, "R".getBytes());
        break;
    }
  }

  /**
   * Handles both erase and block replies. 'O' clears the retry count, emits true and sends the
   * next block while flashState is not 0; anything else sends FirmwareUpdateErrorEvent, fails the
   * subject and sets flashState 0 so the timer stops.
   */
  private void analyzeGETransmission(byte response) {
    retriesHandler.removeCallbacks(retriesRunnable);
    if (response == 'O') {
      retryNumber = 0;
      IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'O'");
      if (flashState != 0) {
        updateTK10FirmwarePublishSubject.onNext(true);
        programFlashMemory();
      }
    } else {
      IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: '!O'");
      eventDispatcher.send(new FirmwareUpdateErrorEvent(0));
      updateTK10FirmwarePublishSubject.onError(new Throwable("Error updating firmware"));
      IfacLogger.d(TAG, "analyzeGETransmission: ERROR!");
      flashState = 0;
    }
  }

  /**
   * Channel 0x30 replies: 'G', 'E' and 'B' belong to flashing, 'K' is the PIN answer and 'v' the
   * firmware version.
   */
  private void analyzeTransmissionPerCpu(byte[] data) {
    byte type = data[0];
    switch (type) {
      case 71: //47 - G
        IfacLogger.d(TAG, "Resp = " + data[0] + "," + data[1]);
        if (data[1] == 'O') {
          programFlashMemory();
        } else {
          flashState = 0;
        }
        return;
      case 69: //45 - E
        IfacLogger.d(TAG, "firmwareUpdate: taximeter -> toolkit: 'E'");
        analyzeGETransmission(data[1]);
        return;
      case 66: //BM,
        // Too large sends 'R' on channel 0x34 and sets flashState 6.
        if ((FIRST_PAGE + sectors) > LAST_PAGE) {
          IfacLogger.d(TAG, "PROGRAM TOO LARGE");
          sent = tk10BluetoothClient.sendBluetooth((byte) 0x34, "R".getBytes());
          flashState = 6;
        } else {
          ErasePage(FIRST_PAGE, (FIRST_PAGE + sectors));
        }
        return;
      case 75: //4B - K
        IfacLogger.d(TAG, "<<<< PIN Response: " + byte2String(data, 1, 2));
        retryNumber = 0;
        retriesHandler.removeCallbacks(retriesRunnable);
        if (data[1] == 'O') {
          if (sendPinPublishSubject != null) {
            connectedTK10.setPinSetted(true);
            connectedTK10.setBeenPreviousConnected(true);
            sendPinPublishSubject.onNext(connectedTK10);
            sendPinPublishSubject.onCompleted();
            startConnectionPublishSubject.onCompleted();
          }
        }
        // falls through: the PIN response is also checked as a version response
      case 118: //76 - v
        IfacLogger.d(TAG, " >> CONTENT - " + byte2String(data, 0, data.length));
        // A plain PIN answer such as 'K','O' is 2 bytes and stops here; only 7 or more bytes are
        // read as a version.
        if (data.length < 7) {
          IfacLogger.d(TAG, "content.length < 7");
          return;
        }
        retryNumber = 0;
        retriesHandler.removeCallbacks(retriesRunnable);
        firmwareVersionVerification(data);
    }
  }

  /**
   * content[0] is the type byte, so the version text starts at index 1; it counts as bootloader
   * when it contains 'B' or starts with 'V'. It acts only while a version check is pending:
   * "1.1.25" gives upgrade true and update type 3, "1.1.26" gives upgrade false with no type set,
   * and a bootloader string asks for an upgrade without storing its version.
   */
  private void firmwareVersionVerification(byte[] content) {
    String currentVersionCode;
    String TK10FirmwareVersionShortString = byte2String(content, 1, content.length);
    IfacLogger.d(TAG, ">>> firmwareVersion -> " + TK10FirmwareVersionShortString);

    // Dots removed, so "1.1.25" becomes "1125"; the value is only logged.
    currentVersionCode = TK10FirmwareVersionShortString.replaceAll("\\.", "");

    IfacLogger.d(TAG, ">>> currentVersionCode -> " + currentVersionCode);

    String latestVersion = "1.1.26";

    String latestVersionCode = "1126";

    boolean inBootloader = false;
    boolean upgrade = true;

    for (int i = 0; i <= TK10FirmwareVersionShortString.length() - 1; i++) { // Search 'B'
      if (TK10FirmwareVersionShortString.charAt(i) == 'B') {
        IfacLogger.d(TAG, " >> TK10 IS IN BOOTLOADER");
        inBootloader = true;
        break;
      }
    }
    if (TK10FirmwareVersionShortString.charAt(0) == 'V') {
      inBootloader = true;
    }

    // Send firmware version event...
    if (checkTK10FirmwareUpdatePublishSubject != null) {
      if (!inBootloader) connectedTK10.setFirmwareVersion(TK10FirmwareVersionShortString);

      if (!inBootloader && TK10FirmwareVersionShortString.equals(latestVersion)) {
        upgrade = false;
      }

      IfacLogger.d(TAG, "firmwareVersionVerification TK10FirmwareVersion=" +
          TK10FirmwareVersionShortString +
          " latestFirmwareVersion=" +
          latestVersion +
          " needsUpdate=" +
          upgrade);

      FirmwareUpdateInformation firmwareUpdateInformation = new FirmwareUpdateInformation();

      if (upgrade) {
        firmwareUpdateInformation.setUpdateType(3);
      }

      firmwareUpdateInformation.setConnectingDevice(connectedTK10);
      // "1126" parses to 1126.
      firmwareUpdateInformation.setNewVersionCode(Integer.parseInt(latestVersionCode));
      firmwareUpdateInformation.setNewVersion(latestVersion);

      if (connectedTK10 != null) {
        firmwareUpdateInformation.setCurrentVersionCode(connectedTK10.getFirmwareVersionCode());
        firmwareUpdateInformation.setCurrentVersion(connectedTK10.getFirmwareVersion());
      }

      firmwareUpdateInformation.setInBootloader(inBootloader);

      checkTK10FirmwareUpdatePublishSubject.onNext(firmwareUpdateInformation);
      checkTK10FirmwareUpdatePublishSubject.onCompleted();
      checkTK10FirmwareUpdatePublishSubject = null;
    }
  }

  /**
   * 'R' on channel 0x30; the observable carries whether the send succeeded, not a device reply.
   */
  @Override public Observable<Boolean> sendReset() {
    return Observable.just(tk10BluetoothClient.sendBluetooth((byte) 0x30, "R".getBytes()));
  }

  /**
   * Completed by the '8','5' reply together with the upload subject, then set to null.
   */
  @Override public Observable createLoadTariffCallback() {
    if (tariffLoadedCorrectlySubject == null) {
      tariffLoadedCorrectlySubject = PublishSubject.create();
    } else if (tariffLoadedCorrectlySubject.hasCompleted()) {
      tariffLoadedCorrectlySubject = PublishSubject.create();
    }

    IfacLogger.d(TAG, "create tariff loaded subject");

    return tariffLoadedCorrectlySubject;
  }
}
