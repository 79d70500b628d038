/*
 * Drives a dialog that moves a tariff file from a TK10 device to the phone and then into a
 * taximeter, by chaining asynchronous use cases whose subscribers start the next step. Reading a
 * TK10 directory collects DirectoryFile entries, then matches them against the TK10 file config to
 * add tariff rows to the view. Sending starts with checkForTK10Recordings, which stores the path
 * and name that later callbacks read. If recordings exist, the tariff is reused from internal
 * memory or streamed in chunks into outputFile, saved and marked for upload. startLoadingTariff
 * loads it into the taximeter, then fetches server UTC time and sets the taximeter clock, and a
 * liveness subscription closes the view if the TK10 link reports it is down.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.LoadTariffToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.SetTariffFileToUploadUseCase;
import com.cybevel.toolkit.domain.features.server_time.GetServerUTCTimeUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.server_time.LocalTime;
import com.cybevel.toolkit.domain.model.tk10.DirectoryFile;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.model.FileRowExplorerModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.FileUtilsPresenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

public class SendFileToTaximeterTK10Presenter extends Presenter<SendFileToTaximeterTK10FragmentDialog> {

  private static String TAG = "SendFileToTaximeterTK10Presenter";

  @Inject FileUtilsPresenter fileUtilsPresenter;
  @Inject LoadTariffToTaximeterUseCase loadTariffToTaximeterUseCase;
  @Inject SendTariffToInternalMobileUseCase sendTariffToInternalMobileUseCase;
  @Inject SendFileToMobileUseCase sendFileToMobileUseCase;
  @Inject SetTariffFileToUploadUseCase setTariffFileToUploadUseCase;
  @Inject CheckTK10RecordingsUseCase checkTK10RecordingsUseCase;
  @Inject ReadTK10DirectoryUseCase readTK10DirectoryUseCase;
  @Inject ReadTK10FileConfigUseCase readTK10FileConfigUseCase;
  @Inject CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase;

  /**
   * Built in initialize and handed to the liveness use case; a false value closes the view and
   * hides the loading and tariff dialogs, while true is only logged.
   */
  private DefaultSubscriber<Boolean> tk10BluetoothConnectionAliveSubscriber;
  /**
   * Filled by ReadTK10DirectoryUseCaseSubscriber and read by checkAndSendFile; replaced with an
   * empty list at the start of each directory read so entries from an earlier read are not matched
   * again.
   */
  ArrayList<DirectoryFile> directoryFilesReceived;

  @Inject ChargerLoadTariffUseCase chargerLoadTariffUseCase;
  @Inject ChargerLoadTariffInTaximeterMemoryUseCase chargerLoadTariffInTaximeterMemoryUseCase;
  @Inject ChargerSetTaximeterDateAndTimeUseCase setTaximeterDateAndTimeUseCase;
  @Inject GetServerUTCTimeUseCase getServerUTCTimeUseCase;

  /**
   * Accumulates the byte chunks of a tariff download; it is replaced with a new stream before each
   * download so the saved file holds only the current transfer.
   */
  private ByteArrayOutputStream outputFile;
  /**
   * Set by checkForTK10Recordings and used by the recordings callback as the link for
   * setUpTariffToUpload.
   */
  private String tariffPath;
  /**
   * Set by checkForTK10Recordings; used to look up, delete and save the tariff in internal memory.
   */
  private String tariffName;
  private boolean tariffAlreadyOnMobile;

  @Inject
  public SendFileToTaximeterTK10Presenter() {
  }

  /**
   * The subscriber has to be built before the subscription is created, otherwise execute would
   * receive a null subscriber.
   */
  @Override protected void initialize() {
    initializeTK10BluetoothConnectionSubscriber();
    createTK10BluetoothConnectionSubscription();
  }

  private void initializeTK10BluetoothConnectionSubscriber() {


    tk10BluetoothConnectionAliveSubscriber = new DefaultSubscriber<Boolean>() {

      @Override public void onCompleted() {
        super.onCompleted();
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
      }

      @Override public void onNext(Boolean isAlive) {
        super.onNext(isAlive);
        IfacLogger.d(TAG, "> TK10 ALIVE - " + isAlive);
        if (!isAlive) {
          view.close();
          view.hideLoadingTariff();
          view.hideTariffDialog(true);
        }
      }
    };
  }

  private void createTK10BluetoothConnectionSubscription() {
    createSubscriptionTK10AliveConnectionUseCase.execute(tk10BluetoothConnectionAliveSubscriber);
  }

  /**
   * Entries arrive one by one through onNext; when the read completes, checkAndSendFile turns the
   * matching ones into rows.
   */
  public void readTK10Directory(String link) {
    IfacLogger.d(TAG, ">> READ TK10 DIRECTORY EXECUTE!");
    directoryFilesReceived = new ArrayList<>();
    readTK10DirectoryUseCase.execute(link, new ReadTK10DirectoryUseCaseSubscriber());
  }

  /**
   * Closes this dialog after navigating so the charger operations dialog replaces it.
   */
  public void goToChargerOperationsDialog(FragmentActivity activity, Fragment fragment,
      int targetRequestCode, Equipment equipment) {
    navigator.goToChargerOperationsDialog(activity, fragment, targetRequestCode, equipment);
    view.close();
  }

  /**
   * Relies on tariffName stored by checkForTK10Recordings. The loop keeps going after a match only
   * to log every stored file; if listing throws, the flag stays false and the tariff is downloaded
   * again.
   */
  public void setUpTariffToUpload(String link) {
    tariffAlreadyOnMobile = false;
    IfacLogger.d(TAG, " >>> selected Tariff == " + tariffName);
    try {
      for (String fileName : fileUtilsPresenter.getInternalMemoryTariffFiles()) {
        if (fileName.equals(tariffName)) {
          tariffAlreadyOnMobile = true;
          IfacLogger.d(TAG, " >> Tariff already on internal mobile " + fileName);
        }
        IfacLogger.d(TAG, " >> file on internal mobile - " + fileName);
      }
    } catch (Exception e) {
      IfacLogger.d(TAG, " >> Probably no files yet! " + e.getLocalizedMessage());
    }

    // Cleared before either branch, so a download started from here or from the corrupted-file
    // branch begins from zero bytes.
    outputFile = new ByteArrayOutputStream();
    IfacLogger.d(TAG, "path " + link + " name=" + tariffName);
    if (tariffAlreadyOnMobile) {
      IfacLogger.d(TAG, "TARIFF ALREADY ON MOBILE");
      File tariffFile = fileUtilsPresenter.getInternalMemoryTariffFileByName(tariffName);
      // A zero-length file counts as unusable, the same as a missing one.
      if (tariffFile != null && tariffFile.length() > 0) {
        setTariffFileToUploadUseCase.execute(tariffFile, new SetTariffFileToUploadUseCaseSubscriber());
      } else {
        IfacLogger.d(TAG, "setUpTariffToUpload: tariffFile=" + tariffFile + " lenght="
            + (tariffFile != null ? tariffFile.length() : 0L));
        // the stored file is missing or empty: delete it and fetch it again
        boolean result = fileUtilsPresenter.deleteTariffFileByName(tariffName);
        if (result) {
          IfacLogger.d(TAG, "setUpTariffToUpload: file was corrupted so it was deleted");
        }
        saveTariffFileToInternalMemory(link);
      }
    } else {
      IfacLogger.d(TAG, "TARIFF NOT ON MOBILE");
      saveTariffFileToInternalMemory(link);
    }
  }

  /**
   * Starts the chunked download; SendTariffToInternalMobileUseCaseSubscriber collects the chunks
   * and saves the file when the stream completes.
   */
  private void saveTariffFileToInternalMemory(String link) {
    IfacLogger.d(TAG, ">> START SENDING TARIFF TO MOBILE");
    sendTariffToInternalMobileUseCase.execute(link, new SendTariffToInternalMobileUseCaseSubscriber());
    getView().showLoadingTariff();
  }

  /**
   * The dialog cannot be cancelled, so the user must press OK, which hides the loading indicator
   * and dismisses the whole fragment dialog.
   */
  private void showErrorSendingFile() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getView().getActivity(), R.style.AlertDialogCustom);

    builder.setTitle(getView().getString(R.string.error_sending_tariff_dialog_title));
    builder.setMessage(getView().getString(R.string.error_sending_tariff_dialog_message));
    builder.setPositiveButton(getView().getString(R.string.error_sending_tariff_dialog_ok),
        new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            getView().hideLoadingTariff();
            getView().dismiss();
          }
        });
    builder.setCancelable(false);
    builder.show();
  }

  /**
   * Stores the link and name first, because the recordings callback reads tariffPath and
   * setUpTariffToUpload reads tariffName.
   */
  public void checkForTK10Recordings(String link, String tariffName) {
    tariffPath = link;
    this.tariffName = tariffName;
    checkTK10RecordingsUseCase.execute(new CheckTK10RecordingsUseCaseSubscriber());
  }

  /**
   * The result arrives in LoadTariffToTaximeterUseCaseSubscriber, which goes on to the clock sync
   * after completion.
   */
  public void startLoadingTariff() {
    loadTariffToTaximeterUseCase.execute(new LoadTariffToTaximeterUseCaseSubscriber());
    getView().showLoadingTariff();
  }

  /**
   * Does nothing when the view is gone; any exception thrown by the view calls is only logged with
   * the original error.
   */
  void showErrorLoadingTariff(Throwable e) {
    try {
      if (getView() != null) {
        getView().hideTariffDialog(true);
        getView().hideLoadingTariff();
        getView().showToast(e.getLocalizedMessage());
      }
    } catch (Exception exception) {
      IfacLogger.d(TAG, "onError: " + e);
    }
  }

  /**
   * Only entries whose name appears in the TK10 file config are added, each as a row with file
   * type 2; on a config read error nothing is added and the error is only logged.
   */
  public void checkAndSendFile() {

    outputFile = new ByteArrayOutputStream();

    readTK10FileConfigUseCase.execute(new ReadTK10FileConfigUseCase.Callback() {
      @Override public void onError(Throwable throwable) {
        IfacLogger.e(TAG, ">> SendFileToMobileUseCaseSubscriber onError- " + throwable.getLocalizedMessage());
      }

      @Override public void onComplete(TK10File.TK10Folder folder) {
        for (DirectoryFile directoryFile : directoryFilesReceived) {
          TK10File.TK10TariffFile tariffFile = folder.findTariffFile(directoryFile.getName());

          if (tariffFile != null) {
            FileRowExplorerModel fileRowExplorerModel = new FileRowExplorerModel();
            fileRowExplorerModel.setName(tariffFile.getName());
            fileRowExplorerModel.setDescription(tariffFile.getDescription());
            fileRowExplorerModel.setFileType(2);
            view.addFile(fileRowExplorerModel);
          }
        }
      }
    });
  }

  /**
   * A count above zero continues to the tariff upload setup; zero or a negative count shows the
   * no-recordings alert instead.
   */
  private class CheckTK10RecordingsUseCaseSubscriber extends DefaultSubscriber<Integer> {
    @Override public void onCompleted() {
      IfacLogger.d(TAG, "CheckTK10Recordings onCompleted");
      super.onCompleted();
    }

    @Override public void onError(Throwable e) {
      IfacLogger.d(TAG, "CheckTK10Recordings onError + " + e.getLocalizedMessage());
      super.onError(e);
    }

    @Override public void onNext(Integer recordings) {
      IfacLogger.d(TAG, "CheckTK10Recordings onNext + " + recordings);
      if (recordings > 0) {
        setUpTariffToUpload(tariffPath);
      } else {
        getView().showAlertDialogNoRecordings();
      }
      super.onNext(recordings);
    }
  }

  /**
   * Completion means the whole directory has arrived, so that is when checkAndSendFile matches the
   * collected entries.
   */
  private class ReadTK10DirectoryUseCaseSubscriber extends DefaultSubscriber<DirectoryFile> {

    @Override public void onCompleted() {
      checkAndSendFile();
      super.onCompleted();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
    }

    @Override public void onNext(DirectoryFile directoryFile) {
      super.onNext(directoryFile);
      IfacLogger.d(TAG, ">>> new directoryFile from directory = " + directoryFile);
      if (directoryFilesReceived != null) {
        directoryFilesReceived.add(directoryFile);
      }
    }
  }

  /**
   * After the file is marked for upload, the view is asked to run checkTK10Recordings; the loading
   * indicator is hidden on completion and on error.
   */
  private class SetTariffFileToUploadUseCaseSubscriber extends DefaultSubscriber<Boolean> {
    @Override public void onCompleted() {
      super.onCompleted();
      IfacLogger.d(TAG, " >>> SetTariffFileToUpload - OnCompleted() ");
      getView().checkTK10Recordings();
      getView().hideLoadingTariff();
    }

    @Override public void onError(Throwable e) {
      IfacLogger.d(TAG, " >>> SetTariffFileToUpload - OnError() - " + e.getLocalizedMessage());
      getView().hideLoadingTariff();
      super.onError(e);
    }

    @Override public void onNext(Boolean success) {
      IfacLogger.d(TAG, " >>> SetTariffFileToUpload - onNext() - " + success);
      super.onNext(success);
    }
  }

  /**
   * A true result ends the tariff load in the view; completion then shows the time sync message
   * and requests server UTC time, and an error goes to showErrorLoadingTariff.
   */
  private class LoadTariffToTaximeterUseCaseSubscriber extends DefaultSubscriber<Boolean> {
    @Override public void onCompleted() {
      super.onCompleted();
      IfacLogger.d(TAG, " >>> LoadTariffToTaximeter - OnCompleted() ");
      getView().showTimeSyncMessage();
      getServerUTCTimeUseCase.execute(new GetServerTimeUseCaseSubscriber());
    }

    @Override public void onError(Throwable e) {
      IfacLogger.d(TAG, " >>> LoadTariffToTaximeter - OnError() - " + e.getLocalizedMessage());
      super.onError(e);
      showErrorLoadingTariff(e);
    }

    @Override public void onNext(Boolean success) {
      IfacLogger.d(TAG, " >>> LoadTariffToTaximeter - onNext() - " + success);
      super.onNext(success);
      if (success && getView() != null) {
        getView().endingTariffLoad();
      }
    }
  }

  /**
   * Chunks are appended in arrival order; on completion the joined bytes are saved under
   * tariffName and marked for upload, and a null saved file is routed to onError, which shows the
   * error dialog.
   */
  private class SendTariffToInternalMobileUseCaseSubscriber extends DefaultSubscriber<byte[]> {
    @Override public void onCompleted() {
      super.onCompleted();

      byte[] fullFile = outputFile.toByteArray();
      try {
        File tariffFile = fileUtilsPresenter.saveTariffToInternalMemory(tariffName, fullFile);
        if (tariffFile != null) {
          setTariffFileToUploadUseCase.execute(tariffFile, new SetTariffFileToUploadUseCaseSubscriber());
        } else {
          onError(new Exception("File null"));
        }
      } catch (Exception e) {
        // A save exception is only logged, with no error dialog.
        IfacLogger.d(TAG, " >> Error saving file to internal memory - " + e.getLocalizedMessage());
      }
      // Runs after both the success and the failure paths of the save.
      getView().hideLoadingTariff();
    }

    @Override public void onError(Throwable e) {
      IfacLogger.d(TAG, ">> SendFile ERROR! -" + e.getLocalizedMessage());
      showErrorSendingFile();
      super.onError(e);
    }

    @Override public void onNext(byte[] fileContinued) {
      super.onNext(fileContinued);
      try {
        // Any IOException from the write is printed and the chunk is skipped.
        outputFile.write(fileContinued);
        IfacLogger.d(TAG, ">> writing file . " + fileContinued);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Final step of the load: true reports the tariff as received, while false or an error reports
   * it as received without time sync; both hide the loading indicator when a view exists.
   */
  final class SetTaximeterDateAndTimeUseCaseSubscriber extends DefaultSubscriber<Boolean> {

    @Override public void onCompleted() {
      super.onCompleted();
      IfacLogger.d(TAG, "SetTaximeterDateAndTimeUseCaseSubscriber: onCompleted");
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d(TAG, "SetTaximeterDateAndTimeUseCaseSubscriber: onError " + e);
      if (getView() != null) {
        getView().tariffReceivedWithouTimeSync();
        getView().hideLoadingTariff();
      }
    }

    @Override public void onNext(Boolean success) {
      super.onNext(success);
      IfacLogger.d(TAG, "SetTaximeterDateAndTimeUseCaseSubscriber: onNext success=" + success);

      if (getView() != null) {
        if (success) {
          getView().tariffReceived();
        } else {
          getView().tariffReceivedWithouTimeSync();
        }
        getView().hideLoadingTariff();
      }
    }
  }

  /**
   * onCompleted does not call super and only logs; the work happens in onNext, and an error
   * reports the tariff as received without time sync.
   */
  private final class GetServerTimeUseCaseSubscriber extends DefaultSubscriber<LocalTime> {

    @Override public void onCompleted() {
      IfacLogger.d(TAG, "GetServerTimeUseCaseSubscriber onCompleted");
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d(TAG, "GetServerTimeUseCaseSubscriber onError -> " + e);
      getView().tariffReceivedWithouTimeSync();
      getView().hideLoadingTariff();
    }

    @Override public void onNext(LocalTime localTime) {
      super.onNext(localTime);
      IfacLogger.d(TAG, "GetServerTimeUseCaseSubscriber onNext -> " + localTime);
      // Only the local date of the server time is passed on to set the taximeter clock.
      setTaximeterDateAndTimeUseCase.execute(localTime.getLocalDate(), new SetTaximeterDateAndTimeUseCaseSubscriber());
    }
  }

  /**
   * Unsubscribes eight use cases; five of them are also set to null, while the recordings, server
   * time and date and time use cases keep their references.
   */
  @Override public void destroy() {
    FirebaseCrashlytics.getInstance().log("SendFileToTaximeterTK10Presenter -> destroy");

    loadTariffToTaximeterUseCase.unsubscribe();
    loadTariffToTaximeterUseCase = null;

    sendTariffToInternalMobileUseCase.unsubscribe();
    sendTariffToInternalMobileUseCase = null;

    setTariffFileToUploadUseCase.unsubscribe();
    setTariffFileToUploadUseCase = null;

    readTK10DirectoryUseCase.unsubscribe();
    readTK10DirectoryUseCase = null;

    createSubscriptionTK10AliveConnectionUseCase.unsubscribe();
    createSubscriptionTK10AliveConnectionUseCase = null;

    checkTK10RecordingsUseCase.unsubscribe();
    getServerUTCTimeUseCase.unsubscribe();
    setTaximeterDateAndTimeUseCase.unsubscribe();

  }

  /**
   * Nothing happens on pause or resume; the subscriptions stay in place until destroy.
   */
  @Override public void pause() {

  }

  @Override public void resume() {

  }
}
