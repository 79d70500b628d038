/*
 * Drives the screen that lists taximeters, tariff areas and tariffs and loads a chosen tariff onto
 * a TK10, with each use-case result handled in a nested subscriber that calls back into the
 * fragment view. Listing reads the TK10 config first, then asks the server for tariffs matching
 * the selected taximeter's device type and area, and flags those whose TN file is already on the
 * device. A download runs as a chain: load, wait for the load, reread the config, add the tariff
 * entry, update tariff info, then save the config. A failure after the reread deletes the tariff
 * from the TK10. The selected taximeter, area and tariff fields are state shared between these
 * steps, and progress events from the event dispatcher reach the view on the UI thread.
 */
package com.cybevel.toolkit.features.taximeter_tariff_list;

import android.util.Log;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.DownloadProgressEvent;
import com.cybevel.toolkit.domain.features.devices.DevicesUseCase;
import com.cybevel.toolkit.domain.features.devices.filter.TaximeterTypeFilter;
import com.cybevel.toolkit.domain.features.tariff.GetTariffFileListUseCase;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_tk10.SendFileToTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.tariff_loaded.TariffLoadedUseCase;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoResult;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserTariffAreasUseCase;
import com.cybevel.toolkit.domain.model.device.DevicesResponse;
import com.cybevel.toolkit.domain.model.tk10.DeleteFileResult;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.model.user_info.Area;
import com.cybevel.toolkit.domain.model.user_info.Areas;
import com.cybevel.toolkit.domain.model.workshop.TariffFileInfo;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.mapper.SyncTK10TariffFileMapper;
import com.cybevel.toolkit.model.SyncTK10TariffWithServerFileModel;
import com.cybevel.toolkit.presenter.Presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class DownloadTariffPresenter extends Presenter<DownloadTariffFragment> {

    private final static String TAG = "DownloadTariffPresenter";

    /*Selected codes by user in the download process*/
    /*-----------------------------------------------------------------------------------*/

    //Tariff field is also used to maintain the reference to the tariff which has to be deleted after a download error
    private SyncTK10TariffWithServerFileModel selectedTariff;
    /**
     * Must be set before downloadTariff, which passes its description to the load;
     * getTaximetersList resets it to null.
     */
    private DevicesResponse selectedTaximeter;
    /**
     * Together with selectedTaximeter this gates getTariffList; getTariffAreas and
     * getTaximetersList both reset it to null.
     */
    private Area selectedArea;
    /*-----------------------------------------------------------------------------------*/

    /*UseCases and Subscriptions objects*/
    /*-----------------------------------------------------------------------------------*/
    @Inject
    DevicesUseCase devicesUseCase;
    @Inject
    GetUserTariffAreasUseCase getUserTariffAreasUseCase;
    @Inject
    GetTariffFileListUseCase getTariffFileListUseCase;
    @Inject
    ReadTK10DirectoryUseCase readTK10DirectoryUseCase;
    @Inject
    TariffBluetoothLoadUseCase tariffBluetoothLoadUseCase;
    @Inject
    SendFileToMobileUseCase sendFileToMobileUseCase;
    @Inject
    SendFileToTK10UseCase sendFileToTK10UseCase;
    /**
     * Read in initialize, so it has to be injected before initialize runs.
     */
    @Inject
    EventDispatcher eventDispatcher;
    @Inject
    ReadTK10FileConfigUseCase readTK10FileConfigUseCase;
    @Inject
    SaveFileConfigUseCase saveFileConfigUseCase;
    @Inject
    TariffLoadedUseCase tariffLoadedUseCase;
    @Inject
    DeleteTK10FileUseCase deleteTK10FileUseCase;
    @Inject
    UpdateTariffsInfoUseCase updateTariffsInfoUseCase;

    /**
     * Created in initialize and unsubscribed in destroy, so destroy expects initialize to have run
     * first.
     */
    private CompositeSubscription subscriptions;
    /*-----------------------------------------------------------------------------------*/

    @Inject
    public DownloadTariffPresenter() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    protected void initialize() {
        initSubscriber();
    }

    @Override
    public void destroy() {
        // The event-dispatcher subscription goes first, so no further progress update reaches the
        // view. Each use case is then unsubscribed and dropped, and any request method called
        // afterwards would find a null use case.
        subscriptions.unsubscribe();
        subscriptions = null;

        devicesUseCase.unsubscribe();
        devicesUseCase = null;

        getUserTariffAreasUseCase.unsubscribe();
        getUserTariffAreasUseCase = null;

        getTariffFileListUseCase.unsubscribe();
        getTariffFileListUseCase = null;

        readTK10DirectoryUseCase.unsubscribe();
        readTK10DirectoryUseCase = null;

        tariffBluetoothLoadUseCase.unsubscribe();
        tariffBluetoothLoadUseCase = null;

        sendFileToMobileUseCase.unsubscribe();
        sendFileToMobileUseCase = null;

        sendFileToTK10UseCase.unsubscribe();
        sendFileToTK10UseCase = null;

        readTK10FileConfigUseCase.unsubscribe();
        readTK10FileConfigUseCase = null;

        tariffLoadedUseCase.unsubscribe();
        tariffLoadedUseCase = null;

        updateTariffsInfoUseCase.unsubscribe();
        updateTariffsInfoUseCase = null;

        saveFileConfigUseCase.unsubscribe();
        saveFileConfigUseCase = null;

        deleteTK10FileUseCase.unsubscribe();
        deleteTK10FileUseCase = null;
    }

    /**
     * This method is called when user ask the lis of tariff areas in TK10 Module
     */
    public void getTariffAreas() {
        // Clears the tariff and area but keeps the selected taximeter, so getTariffList can run
        // with the earlier taximeter once a new area is picked.
        view.showLoading();
        setSelectedTariff(null);
        setSelectedArea(null);
        getUserTariffAreasUseCase.execute(new GetTariffAreasUseCaseSubscriber());
    }

    /**
     * This method is called when user ask the list of taximeters
     */
    public void getTaximetersList() {
        // Resets all three selections, so getTariffList does nothing until both a taximeter and an
        // area are chosen again.
        setSelectedTariff(null);
        setSelectedArea(null);
        setSelectedTaximeter(null);
        view.showLoading();
        // Only devices that pass TaximeterTypeFilter with the string "TX80" come back.
        devicesUseCase.execute(new DevicesUseCaseSubscriber(), new TaximeterTypeFilter("TX80"));
    }

    /**
     * This method is called when user ask the tariff list available for a given area and taximeter
     */
    public void getTariffList() {
        // If either selection is missing, the call returns silently, with no loading indicator and
        // no error.
        if (selectedTaximeter != null && selectedArea != null) {
            view.showLoading();
            getTariffsOnTK10(selectedTaximeter, selectedArea);
        }
    }

    /**
     * Method called to know if tariff is already on tk10 or it must be downloaded!
     *
     * @param selectedArea
     */
    private void getTariffsOnTK10(DevicesResponse selectedTariff, Area selectedArea) {
        // The device config is read first so the server list can be matched against tariff files
        // already on the TK10. The server call only starts from onComplete.
        readTK10FileConfigUseCase.execute(new ReadTK10FileConfigUseCase.Callback() {
            @Override
            public void onComplete(TK10File.TK10Folder rootFolder) {

                rootFolder.getAllTariffFiles();
                /*When tariff list on tk10 is retrieved, the web service to ask for tariffs on server is called*/
                askTariffListToServer(selectedTariff, selectedArea, rootFolder.getAllTariffFiles());
            }

            @Override
            public void onError(Throwable e) {
                // A failed config read stops the listing here, and the server is never asked; -1
                // is passed where other paths pass a string resource id.
                view.showError(-1);
            }
        });
    }

    /**
     * When list of current tariff on tk10 is retrieved (method getTariffsOnTK10)
     * this method is called to make the service call and retrieve server tariff list
     *
     * @param selectedArea
     * @param currentTariffs
     */
    private void askTariffListToServer(DevicesResponse selectedTariff, Area selectedArea, ArrayList<TK10File.TK10TariffFile> currentTariffs) {
        // The use case takes a list of device type ids. Here it holds exactly one, the type id of
        // the DevicesResponse passed as selectedTariff.
        List<Integer> listWithSelectedTariffId = new ArrayList<>();
        listWithSelectedTariffId.add(selectedTariff.getDeviceTypeId());

        getTariffFileListUseCase.execute(listWithSelectedTariffId,
                selectedArea.getIdArea(), new AskTariffsToServerSubscriber(currentTariffs));
    }

    /**
     * Marks the server tariffs already present on the TK10 and sorts them by tariff code.
     */
    private List<SyncTK10TariffWithServerFileModel> checkIfTariffsOnTk10FileConfig(List<SyncTK10TariffWithServerFileModel> serverTariffs, List<TK10File.TK10TariffFile> currentTariffsOnDevice) {

        // Flags are set in place: each server tariff is compared with every device file by the
        // name TN plus its six-digit zero-padded code plus .bin, so code 1234 matches
        // TN001234.bin. This loop only ever sets a flag to true, and an empty device list leaves
        // every flag as the mapper produced it.
        for (SyncTK10TariffWithServerFileModel serverTariff : serverTariffs) {

            for (TK10File.TK10TariffFile currentTariff : currentTariffsOnDevice) {

                String formattedTariffCode = String.format(Locale.US, "%06d", serverTariff.getTariffCode());

                if (currentTariff.getName().equals("TN" + formattedTariffCode + ".bin")) {

                    serverTariff.setOnTk10(true);
                    IfacLogger.d(TAG, ">> Tariff: " + serverTariff.getDescription() + " --- is On Tk10!");
                }
            }
        }

        // Sorts ascending by tariff code, with the first argument named rhs. For codes 7 and 3,
        // compare(7, 3) sees lhs 3 < rhs 7 and returns 1, so 3 comes first. Equal codes return 0
        // and keep server order, because Collections.sort is stable.
        Collections.sort(serverTariffs, new Comparator<SyncTK10TariffWithServerFileModel>() {
            @Override
            public int compare(SyncTK10TariffWithServerFileModel rhs, SyncTK10TariffWithServerFileModel lhs) {
                return lhs.getTariffCode() > rhs.getTariffCode() ? -1
                        : (lhs.getTariffCode() < rhs.getTariffCode() ? 1 : 0);
            }
        });


        // Returns the list it was given, now flagged and sorted, not a copy.
        return serverTariffs;
    }

    /**
     * This method downloads a tariff to the TK10 Module and updates the config file in the ROOT SDCard
     */
    public void downloadTariff(final SyncTK10TariffWithServerFileModel selectedTariff) {
        // Stored first because later steps of the chain (config save and error cleanup) read
        // selectedTariff rather than this parameter, so it must stay set until the chain ends.
        setSelectedTariff(selectedTariff);
        view.onTariffDownloadStart();

        // Zero-padded to six digits, so 42 becomes 000042 and the name TN000042. The config entry
        // and the cleanup build the same name, so these formats must stay in step.
        String paddedTariffCode = String.format(Locale.US, "%06d", selectedTariff.getTariffCode());
        String tariffName = "TN" + paddedTariffCode;

        // The result arrives in TariffBluetoothLoadUseCaseSubscriber, which decides whether the
        // wait step runs.
        tariffBluetoothLoadUseCase.execute(paddedTariffCode, selectedTariff.getDeviceTypeId(),
                tariffName, selectedTaximeter.getDescription(),
                new TariffBluetoothLoadUseCaseSubscriber());
    }

    /**
     * This method  will be executed when tariff is correctly saved in TK10.
     */
    private void waitToTariffLoadedCorrectly() {
        // Reached only from a completed load whose onNext never reported false. Completion of this
        // wait is what triggers saveTariffInFileConfig.
        tariffLoadedUseCase.execute(new WaitTariffBluetoothLoadUseCaseSubscriber());
    }

    /**
     * We save tariff code in tk10 config file, to know this tariff is already on TK10
     */
    public void saveTariffInFileConfig() {
        // The config is read fresh here, and the new entry is added to that folder object, which
        // then flows unchanged into the update and save steps.
        readTK10FileConfigUseCase.execute(new ReadTK10FileConfigUseCase.Callback() {
            @Override
            public void onError(Throwable e) {
                IfacLogger.d(TAG, "saveTariffInFileConfig onError: " + e);

                // A failed config read counts as a failed download: the error is shown and the
                // tariff just loaded is deleted from the TK10.
                view.showError(R.string.error_loading_tariff_dialog_message);
                deleteTariffInTK10AfterDownloadError();
            }

            @Override
            public void onComplete(TK10File.TK10Folder rootFolder) {

                IfacLogger.d(TAG, "saveTariffInFileConfig onComplete: " + rootFolder.getJsonValue());

                String tariffName = "TN" + String.format(Locale.US, "%06d", selectedTariff.getTariffCode());
                String tariffDescription = selectedTariff.getDescription();

                // The entry uses the same TN name that downloadTariff loaded, with device type id,
                // code and description taken from selectedTariff.
                TK10File.TK10TariffFile tariffNewFileObject = new TK10File.TK10TariffFile(
                        tariffName, selectedTariff.getDeviceTypeId(),
                        selectedTariff.getTariffCode(), tariffDescription);

                rootFolder.saveTariffFileToDirectory(tariffNewFileObject);

                UpdateTariffsInfoUseCaseSubscriber updateTariffsInfoUseCaseSubscriber = new UpdateTariffsInfoUseCaseSubscriber(rootFolder);

                // The subscriber keeps rootFolder, so the same folder, now holding the new entry,
                // is saved once the update completes.
                updateTariffsInfoUseCase.execute(rootFolder,
                        updateTariffsInfoUseCaseSubscriber,
                        UpdateTariffsInfoUseCase.Strategy.UPDATE_FIELDS);
            }
        });
    }

    /**
     * Rebuilds the same TK10TariffFile shape as saveTariffInFileConfig, so the delete targets TN
     * plus the padded code of selectedTariff. selectedTariff must still be set when any error path
     * reaches here.
     */
    private void deleteTariffInTK10AfterDownloadError() {
        String tariffName = "TN" + String.format(Locale.US, "%06d", selectedTariff.getTariffCode());
        String tariffDescription = selectedTariff.getDescription();

        TK10File.TK10TariffFile tariffNewFileObject = new TK10File.TK10TariffFile(
                tariffName, selectedTariff.getDeviceTypeId(),
                selectedTariff.getTariffCode(), tariffDescription);

        // The delete result is only logged on success; a failed delete is not shown to the user,
        // who has already seen the download error.
        deleteTK10FileUseCase.execute(tariffNewFileObject, new DeleteTariffAfterErrorSubscriber());
    }

    private void initSubscriber() {
        // A new CompositeSubscription on each call; the dispatcher subscription is its only member
        // and is released in destroy.
        subscriptions = new CompositeSubscription();
        Subscription bluetoothChangesSubscription = eventDispatcher.toObservable()
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {

                        // Every event is logged whatever its type; only DownloadProgressEvent goes
                        // on to the view.
                        IfacLogger.d(TAG, "!!Event - " + o.getClass() + " --- " + o.toString());

                        if (o instanceof DownloadProgressEvent) {
                            final DownloadProgressEvent progressEvent = (DownloadProgressEvent) o;

                            // The view is touched only through runOnUiThread. With no attached
                            // activity, the progress event is dropped.
                            if (view.getActivity() != null) {
                                view.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.onFirmwareDownloadProgressUpdated(progressEvent);
                                    }
                                });
                            }
                        }
                    }
                });

        subscriptions.add(bluetoothChangesSubscription);
    }

    /*Setters and getters for selected areas, tariffs ..*/
    public void setSelectedTaximeter(DevicesResponse selectedTaximeter) {
        this.selectedTaximeter = selectedTaximeter;
    }

    public Area getSelectedArea() {
        return selectedArea;
    }

    public void setSelectedArea(Area selectedArea) {
        this.selectedArea = selectedArea;
    }

    public void setSelectedTariff(SyncTK10TariffWithServerFileModel selectedTariff) {
        this.selectedTariff = selectedTariff;
    }
    /*-----------------------------------------------------------------------------------*/

    /*Subscribers to each execution of UseCases defined*/
    /*-----------------------------------------------------------------------------------*/
    public final class GetTariffAreasUseCaseSubscriber extends DefaultSubscriber<Areas> {

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, "onError: " + e);
            view.showError(-1);
            super.onError(e);
        }

        @Override
        public void onNext(Areas areas) {
            super.onNext(areas);

            // A null or empty area list shows no_areas_found instead of reaching the view. The
            // cast requires getAreas to return an ArrayList.
            if (areas.getAreas() != null && !areas.getAreas().isEmpty()) {
                view.hideLoading();
                view.onAreasRetrieved((ArrayList<Area>) areas.getAreas());
            } else {
                view.showError(R.string.no_areas_found);
            }
        }
    }

    private final class DevicesUseCaseSubscriber extends DefaultSubscriber<List<DevicesResponse>> {

        @Override
        public void onError(Throwable e) {
            view.showError(-1);
            IfacLogger.d(TAG, "onError: " + e);
            super.onError(e);
        }

        @Override
        public void onNext(List<DevicesResponse> response) {
            super.onNext(response);

            // Null and empty responses both show no_taximeters_found; only a non-empty list calls
            // hideLoading here.
            if (response != null && !response.isEmpty()) {
                view.hideLoading();
                view.onTaximetersListReceived(response);
            } else {
                view.showError(R.string.no_taximeters_found);
            }


        }
    }

    private final class AskTariffsToServerSubscriber extends DefaultSubscriber<List<TariffFileInfo>> {

        /**
         * The TK10 tariff files read before the server call, kept so onNext can match them against
         * the server result.
         */
        private final ArrayList<TK10File.TK10TariffFile> currentTariffs;

        public AskTariffsToServerSubscriber(ArrayList<TK10File.TK10TariffFile> currentTariffs) {
            this.currentTariffs = currentTariffs;
        }

        @Override
        public void onError(Throwable e) {
            view.showError(-1);
            super.onError(e);
            IfacLogger.d(TAG, "AskTariffsToServerSubscriber onError: " + e);
        }

        @Override
        public void onNext(List<TariffFileInfo> response) {
            super.onNext(response);

            if (response != null && !response.isEmpty()) {

                // The mapper result is cast to ArrayList, so dataToModel must return one. The list
                // is then flagged and sorted before it reaches the view.
                SyncTK10TariffFileMapper syncTK10TariffFileMapper = new SyncTK10TariffFileMapper();
                ArrayList<SyncTK10TariffWithServerFileModel> serverTariffs =
                        (ArrayList<SyncTK10TariffWithServerFileModel>) syncTK10TariffFileMapper.dataToModel(response);

                ArrayList<SyncTK10TariffWithServerFileModel> checkedTariffs =
                        (ArrayList<SyncTK10TariffWithServerFileModel>) checkIfTariffsOnTk10FileConfig(serverTariffs, currentTariffs);

                view.hideLoading();
                view.onTariffsRetrieved(checkedTariffs);
            } else {
                view.showError(R.string.no_tariffs_found);
            }
        }
    }

    /**
     * onCompleted starts the wait step unless onNext delivered false.
     */
    private class TariffBluetoothLoadUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        /**
         * Starts true, so a load that completes with no onNext still proceeds. A new subscriber is
         * created for each download, so the flag never carries over.
         */
        private boolean loaded = true;

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, "downloadTariff . COMPLETED");
            if (loaded) {
                waitToTariffLoadedCorrectly();
            }
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, "downloadTariff . ERROR + " + e.getLocalizedMessage());
            // A load error only shows the message: nothing is deleted and the wait step never
            // starts.
            view.showError(-1);
            super.onError(e);
        }

        @Override
        public void onNext(Boolean response) {
            IfacLogger.d(TAG, "downloadTariff . NEXT + " + response);
            super.onNext(response);

            // response is unboxed, so it must not be null. One false value blocks the wait step,
            // even if later values are true.
            if (!response) {
                loaded = false;
                view.showError(R.string.error_loading_tariff_dialog_message);
            }
        }
    }

    /**
     * Completion triggers the config save. An error is shown and nothing further runs.
     */
    private class WaitTariffBluetoothLoadUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, "waitDownloadTariff . COMPLETED");
            saveTariffInFileConfig();
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, "downloadTariff . ERROR + " + e.getLocalizedMessage());
            view.showError(-1);
            super.onError(e);
        }

        @Override
        public void onNext(Boolean response) {
            // Values are only logged; the chain moves on through completion alone.
            IfacLogger.d(TAG, "downloadTariff . NEXT + " + response);
            super.onNext(response);
        }
    }

    private final class UpdateTariffsInfoUseCaseSubscriber extends DefaultSubscriber<UpdateTariffsInfoResult> {


        /**
         * The folder that already contains the new tariff entry, so onCompleted saves exactly what
         * was updated.
         */
        final TK10File.TK10Folder rootFolder;

        public UpdateTariffsInfoUseCaseSubscriber(TK10File.TK10Folder rootFolder) {
            this.rootFolder = rootFolder;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Only on completion is the config written back; onNext results are ignored.
            saveFileConfigUseCase.execute(rootFolder, new SendFileConfigSubscriber());
        }

        @Override
        public void onError(Throwable e) {
            view.showError(R.string.error_loading_tariff_dialog_message);
            // An update failure removes the loaded tariff from the TK10, the same way a config
            // read failure does.
            deleteTariffInTK10AfterDownloadError();
            super.onError(e);
        }

        @Override
        public void onNext(UpdateTariffsInfoResult result) {

            super.onNext(result);
        }
    }

    /**
     * Raw DefaultSubscriber, so onNext receives an untyped Object; only completion or error drive
     * anything.
     */
    private class SendFileConfigSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {
            super.onCompleted();

            Log.d(TAG, "SendFileConfigSubscriber onCompleted: ");

            // The only point where the whole download chain reports success to the view.
            view.tariffDownloadedCorrectly();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            Log.d(TAG, "SendFileConfigSubscriber onError: ");
            view.showError(R.string.error_loading_tariff_dialog_message);
            // A failed save also deletes the tariff from the TK10, after the error is shown.
            deleteTariffInTK10AfterDownloadError();
        }

        @Override
        public void onNext(Object o) {

            super.onNext(o);
        }
    }

    /**
     * Only logs a successful delete; errors and unsuccessful results go to DefaultSubscriber
     * without telling the view.
     */
    private final class DeleteTariffAfterErrorSubscriber extends DefaultSubscriber<DeleteFileResult> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(DeleteFileResult deleteFileResult) {
            super.onNext(deleteFileResult);
            if (deleteFileResult.isSuccess()) {
                IfacLogger.d(TAG, "DeleteTariffAfterErrorSubscriber: success");
            }
        }
    }
    /*-----------------------------------------------------------------------------------*/
}
