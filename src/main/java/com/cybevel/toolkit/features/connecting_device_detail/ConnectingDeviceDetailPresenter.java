/*
 * Drives the detail screen for a connected device. It listens on the shared event bus, and a
 * BluetoothConnectedEvent starts a chain: session params are loaded, the taximeter's full firmware
 * version is read, and a workshop-ownership check decides whether connectionAllowed runs.
 * connectionAllowed checks for firmware updates, sets which menu options the view offers for the
 * device type, and starts two observers that relay charger transmissions in each direction,
 * dropping a frame equal to the last one relayed. TK10 liveness, PIN reconnection and a
 * Handler-based battery poll run alongside, sharing equipment, connectedTK10 and boolean flags
 * that gate dialogs and the load-tariff check. destroy unsubscribes the bus and nulls most use
 * cases, so nothing may be executed after it.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.bluetooth.encryption.tools.Tools;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.data.util.StringUtils;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;
import com.cybevel.toolkit.domain.event.BluetoothConnectedEvent;
import com.cybevel.toolkit.domain.event.ConnectingDeviceCantStartConnectionEvent;
import com.cybevel.toolkit.domain.event.ConnectingDeviceConnectedEvent;
import com.cybevel.toolkit.domain.event.ConnectingDeviceDisconnectedEvent;
import com.cybevel.toolkit.domain.event.SendProprietaryDeviceToTaximeterEvent;
import com.cybevel.toolkit.domain.event.TaximeterDisconnectedEvent;
import com.cybevel.toolkit.domain.event.UrbaTk10ErrorEvent;
import com.cybevel.toolkit.domain.event.VersionNotAnsweredEvent;
import com.cybevel.toolkit.domain.features.bluetooth.ConnectToDeviceWithoutTaximeterUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StopBluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger.ObserveTransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger.SendTK10TransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckCardsStatusUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSAMStatusUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSIMStatusUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerCheckConnectedUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.check_if_can_load_tariff.CheckSealUseCase;
import com.cybevel.toolkit.domain.features.configuration.GetConfigurationFileListUseCase;
import com.cybevel.toolkit.domain.features.firmware_update.CheckEquipmentFirmwareUpdateUseCase;
import com.cybevel.toolkit.domain.features.login.RefreshTokenUseCase;
import com.cybevel.toolkit.domain.features.register_device.RegisterDeviceUseCase;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsUseCase;
import com.cybevel.toolkit.domain.features.special_tools.CheckTaximeterFirmwareFullVersionUseCase;
import com.cybevel.toolkit.domain.features.taximeter.CheckIfTaximeterInBootloaderUseCase;
import com.cybevel.toolkit.domain.features.taximeter.GetTaximeterFirmwareUseCase;
import com.cybevel.toolkit.domain.features.taximeter.ResetTaximeterUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.advert_txm_connection.AdvertTxmConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.is_reconnect_allowed.IsRecconectAllowedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger.ObserveTK10TransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger.SendTransmissionsTXMCHARGERUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserConfigurationAreasUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.AskDeviceWorkshopOwnedToTxUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.CheckIfDeviceIsWorkshopOwnedUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SaveWorkshopOwnedToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SendProprietaryDeviceToTxUseCase;
import com.cybevel.toolkit.domain.model.TSE80DeviceInfo;
import com.cybevel.toolkit.domain.model.cards.CardBundleModel;
import com.cybevel.toolkit.domain.model.cards.SAMCardModel;
import com.cybevel.toolkit.domain.model.cards.SIMCardModel;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.firmware_update.FirmwareUpdateInformation;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.model.register_device.RegisterDeviceRequest;
import com.cybevel.toolkit.domain.model.register_device.RegisterDeviceResponse;
import com.cybevel.toolkit.domain.model.session_params.SessionParams;
import com.cybevel.toolkit.domain.model.user_info.Areas;
import com.cybevel.toolkit.domain.model.workshop.ConfigurationFileInfo;
import com.cybevel.toolkit.domain.model.workshop.owned_device.ServerWorkshopOwnedDevice;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDevice;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.exception.workshop_owned.WorkshopOwnedMessageFactory;
import com.cybevel.toolkit.features.configuration.ConnectingDeviceChangedState;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.mapper.ConnectingDeviceMapper;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ConnectionUtils;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Every use case result arrives in one of the inner subscriber classes below, which move the flow
 * on to the next step or update the fragment. Much of the flow depends on equipment having been
 * set by a bus event first.
 */
public class ConnectingDeviceDetailPresenter extends Presenter<ConnectingDeviceDetailFragment> {

    private static final String TAG = ConnectingDeviceDetailPresenter.class.getSimpleName();
    @Inject GetConfigurationFileListUseCase getConfigurationFileListUseCase;
    @Inject StartBluetoothConnectionUseCase startBluetoothConnectionUseCase;
    @Inject StopBluetoothConnectionUseCase stopBluetoothConnectionUseCase;
    @Inject CheckEquipmentFirmwareUpdateUseCase checkEquipmentFirmwareUpdateUseCase;
    @Inject ResetTaximeterUseCase resetTaximeterUseCase;
    @Inject ChargerConnectionStatusUseCase chargerConnectionStatusUseCase;
    @Inject ChargerCheckConnectedUseCase chargerCheckConnectedUseCase;
    @Inject ObserveTransmissionsTXMCHARGERUseCase observeTransmissionsTXMCHARGERUseCase;
    @Inject ObserveTK10TransmissionsTXMCHARGERUseCase observeTK10TransmissionsTXMCHARGERUseCase;
    @Inject AdvertTxmConnectionUseCase advertTxmConnectionUseCase;
    @Inject SendTK10TransmissionsTXMCHARGERUseCase sendTK10TransmissionsTXMCHARGERUseCase;
    @Inject SendTransmissionsTXMCHARGERUseCase sendTransmissionsTXMCHARGERUseCase;
    @Inject GetTK10ConnectedUseCase getTK10ConnectedUseCase;
    @Inject CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase;
    @Inject IsRecconectAllowedUseCase isRecconectAllowedUseCase;
    @Inject StartTK10BluetoothConnectionUseCase startTK10BluetoothConnectionUseCase;
    @Inject SendTK10PinUseCase sendTK10PinUseCase;
    @Inject ConnectToDeviceWithoutTaximeterUseCase connectToDeviceWithoutTaximeterUseCase;
    @Inject CheckCardsStatusUseCase checkCardsStatusUseCase;
    @Inject CheckSIMStatusUseCase checkSIMStatusUseCase;
    @Inject CheckSAMStatusUseCase checkSAMStatusUseCase;
    @Inject GetUserConfigurationAreasUseCase getUserConfigurationAreasUseCase;
    @Inject TK10BatteryChecker tk10BatteryChecker;
    @Inject RefreshTokenUseCase refreshTokenUseCase;
    @Inject RegisterDeviceUseCase registerDeviceUseCase;
    @Inject CheckTK10RecordingsUseCase checkTK10RecordingsUseCase;
    @Inject AppCacheRepository appCacheRepository;
    @Inject CheckIfTaximeterInBootloaderUseCase checkIfTaximeterInBootloaderUseCase;
    @Inject CheckSealUseCase checkSealUseCase;
    @Inject ChargerAskTaximeterParametersUseCase chargerAskTaximeterParametersUseCase;
    @Inject ChargerLoadTariffUseCase chargerLoadTariffUseCase;
    @Inject ChargerLoadTariffInTaximeterMemoryUseCase chargerLoadTariffInTaximeterMemoryUseCase;
    @Inject CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase;
    @Inject GetTaximeterFirmwareUseCase getTaximeterFirmwareUseCase;
    @Inject GetSessionParamsUseCase getSessionParamsUseCase;
    @Inject AskDeviceWorkshopOwnedToTxUseCase askDeviceWorkshopOwnedToTxUseCase;
    @Inject SaveWorkshopOwnedToTaximeterUseCase saveWorkshopOwnedToTaximeterUseCase;
    @Inject CheckIfDeviceIsWorkshopOwnedUseCase checkIfDeviceIsWorkshopOwnedUseCase;
    @Inject EventDispatcher eventDispatcher;
    @Inject DigitalSignatureProtocol digitalSignatureProtocol;
    @Inject TokenTimer tokenTimer;
    @Inject WatchdogUtils watchdogUtils;
    @Inject ConnectingDeviceChangedState connectingDeviceChangedState;
    @Inject CheckTaximeterFirmwareFullVersionUseCase checkTaximeterFirmwareFullVersionUseCase;
    @Inject SendProprietaryDeviceToTxUseCase sendProprietaryDeviceToTxUseCase;

    /**
     * Battery poll task, created once on first use and reposted on mGetTk10BatteryHandler; destroy
     * drops the reference.
     */
    GetTK10BatteryRunnable runnable;
    /**
     * Set by connectToDeviceWithoutTaximeter; while true, TaximeterDisconnectedEvent is ignored by
     * the bus handler.
     */
    boolean insideDetail = false;
    /**
     * Holds the event bus subscription from initSubscriber; destroy unsubscribes it and sets it to
     * null.
     */
    private CompositeSubscription subscriptions;
    /**
     * Taximeter plus connecting device, replaced by BluetoothConnectedEvent and
     * VersionNotAnsweredEvent. Most option checks dereference it and its connecting device without
     * a null check, so they must only run after one of those events.
     */
    private Equipment equipment;
    /**
     * Last frame forwarded by the TK10-side observer; an identical next frame is not sent again.
     */
    private byte[] TXMLastSentTXMCHARGERTransmission;
    /**
     * Last frame forwarded by the taximeter-side observer, used for the same duplicate drop in the
     * other direction.
     */
    private byte[] TK10LastSentTXMCHARGERTransmission;
    /**
     * Set at the very end of connectionAllowed; setTK10RecordingsObserver does nothing until it is
     * true.
     */
    private boolean hasGottenConnected = false;
    /**
     * Set by onConnectingDeviceChanged so that a successful reconnection hides the connecting
     * indicator.
     */
    private boolean isUpdated = false;
    private boolean tk10RecordingsChecked = false;
    /**
     * When true, startBluetoothConnection reuses equipment's device and a stop schedules a
     * reconnect instead of finishing the activity.
     */
    private boolean restarted = false;
    /**
     * Once true, checkEquipmentFirmwareUpdate skips the update check; it is only set while a
     * taximeter is present.
     */
    private boolean deviceUpdateChecked = false;
    private TK10 connectedTK10 = null;
    /**
     * Set by stopBluetoothConnection and never cleared here; it suppresses the cannot-start,
     * disconnected and taximeter-disconnected reactions while the screen closes.
     */
    private boolean finishing;
    /**
     * False when the last BluetoothConnectedEvent carried no taximeter; setUpdateChecked then
     * leaves deviceUpdateChecked unset.
     */
    private boolean taximeterNotNull = true;
    /**
     * Subscriber for the TK10 alive stream. While it is non-null a second subscription is not
     * created, and it sets itself back to null on completion.
     */
    private DefaultSubscriber<Boolean> tk10BluetoothAliveConnectionSubscriber;
    /**
     * Gates TK10 info updates in the view; written by the alive stream, by the TK10 connect result
     * and by a successful PIN send.
     */
    private boolean isTk10Alive = false;
    /**
     * Set once a disconnection dialog is shown so the same loss is not reported twice; reset by
     * the cannot-start event and at the end of checkIfDeviceDisconnected.
     */
    private boolean lostConnection = false;
    /**
     * Marks that the disconnection came from TaximeterDisconnectedEvent; checkIfDeviceDisconnected
     * shows the dialog only while it is set and then clears it.
     */
    private boolean taximeterDisconnected = false;
    /**
     * Handler the battery runnable reposts itself on; replaced each time runGetTK10BatteryRunnable
     * runs.
     */
    private Handler mGetTk10BatteryHandler = null;
    /**
     * Bound to the main looper so the delayed reconnect after a restart runs on the UI thread;
     * destroy removes its pending callbacks.
     */
    private final Handler restartHandler = new Handler(Looper.getMainLooper());
    /**
     * True while checkIfCanLoadTariff is waiting for a recordings count; each result or error path
     * clears it after showing the outcome.
     */
    private boolean checkingIfCanLoadTariff = false;
    /**
     * Starts false, so the first pass of checkIfDeviceDisconnected only sets it; later passes can
     * show the disconnection dialog.
     */
    private boolean connected = false;
    /**
     * Session data from GetSessionParamsUseCase. It supplies the workshop id for the ownership
     * comparison and the proprietary-device event, and stays null until that call returns.
     */
    private SessionParams sessionParams;

    @Inject
    public ConnectingDeviceDetailPresenter() {

    }

    /**
     * Builds the alive-stream subscriber lazily. Callers check the field for null first so only
     * one subscription to the alive stream exists at a time.
     */
    private void initializeTK10BluetoothConnectionSubscriber() {
        tk10BluetoothAliveConnectionSubscriber = new DefaultSubscriber<Boolean>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Clearing the field on completion lets a later liveness check create a fresh
                // subscription.
                tk10BluetoothAliveConnectionSubscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Boolean alive) {
                IfacLogger.d(TAG, " >> tk10 alive ? - " + alive);
                super.onNext(alive);

                // Stored before touching the view so the battery runnable and the recordings
                // update see the new state even when the view is gone.
                isTk10Alive = alive;

                if (view != null) {
                    view.manageTk10BatteryStatus(isTk10Alive);

                    view.showTK10BluetoothConnectionLost();
                    view.disallowLoadTariffOption();

                    if (MaterialDrawerHelper.isItem(12)) {
                        MaterialDrawerHelper.removeItem(12);
                    }
                }
            }

        };
    }

    /**
     * Called by the base Presenter; the bus subscription is the only setup, so events before this
     * call are not seen.
     */
    @Override
    protected void initialize() {
        initSubscriber();
    }

    public boolean getLostConnection() {
        return lostConnection;
    }

    /**
     * One subscription receives every bus event and dispatches on its concrete type. Most branches
     * hop to the UI thread with runOnUiThread before touching presenter state or the view.
     */
    private void initSubscriber() {
        subscriptions = new CompositeSubscription();

        // getView() is dereferenced inside each branch, so an event arriving while no view is
        // attached would throw there.
        subscriptions.add(eventDispatcher.toObservable()
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                IfacLogger.d(TAG, "!!Event - " + o.getClass() + " --- " + o.toString());

                                // Entry point of the connection flow: store the equipment, then
                                // GetSessionParams, full firmware version, ownership check and
                                // finally connectionAllowed.
                                if (o instanceof BluetoothConnectedEvent) {

                                    final BluetoothConnectedEvent bluetoothConnectedEvent = (BluetoothConnectedEvent) o;

                                    // Equipment is assigned on the UI thread, so the later
                                    // UI-thread steps see the value from this event.
                                    getView().getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            equipment = bluetoothConnectedEvent.getEquipment();
                                            // Records whether a taximeter came with the equipment;
                                            // setUpdateChecked reads this to decide whether the
                                            // firmware check may be marked as done.
                                            if (equipment.getTaximeter() == null) {
                                                taximeterNotNull = false;
                                            } else {
                                                taximeterNotNull = true;
                                            }
                                            // The result is handled by
                                            // GetSessionParamsUseCaseSubscriber, which stores
                                            // sessionParams before the ownership check needs it.
                                            getSessionParamsUseCase.execute(new GetSessionParamsUseCaseSubscriber());
                                        }
                                    });
                                } else if (o instanceof ConnectingDeviceCantStartConnectionEvent) {

                                    // The dialog is skipped once stopBluetoothConnection has set
                                    // finishing.
                                    getView().getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!finishing) {
                                                view.showConnectingDeviceCantStartConnectionDialog();
                                            }
                                            // Clearing lostConnection here lets a later
                                            // disconnection show its dialog again.
                                            lostConnection = false;
                                        }
                                    });

                                } else if (o instanceof ConnectingDeviceDisconnectedEvent) {

                                    // lostConnection makes this dialog appear at most once per
                                    // loss, until something clears the flag.
                                    getView().getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!finishing && !lostConnection) {
                                                view.showConnectingDeviceDisconnectedDialog();
                                                lostConnection = true;
                                            }
                                        }
                                    });

                                } else if (o instanceof ConnectingDeviceConnectedEvent) {

                                    // Captured as final so the UI-thread runnable can read it.
                                    final ConnectingDeviceConnectedEvent connectingDeviceConnectedEvent = (ConnectingDeviceConnectedEvent) o;

                                    getView().getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!finishing) {
                                                // A device in bootloader goes straight to firmware
                                                // update instead of the normal connecting screen.
                                                if (connectingDeviceConnectedEvent.getEquipment().getConnectingDevice().isBootloader()) {

                                                    ConnectingDeviceInBootLoaderFirmwareUpdate(connectingDeviceConnectedEvent.getEquipment());

                                                } else {
                                                    view.showConnectingToTaximeter();
                                                }
                                            }
                                        }
                                    });

                                } else if (o instanceof TaximeterDisconnectedEvent) {

                                    // Both flags are set before checkIfDeviceDisconnected, which
                                    // reads them to decide whether the dialog appears.
                                    getView().getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            IfacLogger.d(TAG, "run: TaximeterDisconnectedEvent finishing="+finishing+" insideDetail="+insideDetail);
                                            // Skipped after connectToDeviceWithoutTaximeter
                                            // (insideDetail) or while the screen is closing.
                                            if (!finishing && !insideDetail) {
                                                lostConnection = true;
                                                taximeterDisconnected = true;
                                                checkIfDeviceDisconnected();
                                            }
                                        }
                                    });

                                } else if (o instanceof UrbaTk10ErrorEvent) {
                                    // This branch and the proprietary-device branch run on the bus
                                    // thread, not through runOnUiThread like the others.
                                    final int event = ((UrbaTk10ErrorEvent) o).getEvent();

                                    getView().showTK10UrbaError(event);
                                } else if (o instanceof VersionNotAnsweredEvent) {
                                    IfacLogger.d(TAG, "call: VersionNotAnsweredEvent");
                                    // The equipment from this event replaces the stored one before
                                    // the bootloader check, which uses it if a firmware update is
                                    // needed.
                                    equipment = ((VersionNotAnsweredEvent) o).getEquipment();
                                    // destroy sets this use case to null, hence the guard.
                                    if (checkIfTaximeterInBootloaderUseCase != null) {
                                        checkIfTaximeterInBootloaderUseCase.execute(new CheckIfTaximeterInBootloaderSubscriber());
                                    }
                                } else if (o instanceof SendProprietaryDeviceToTaximeterEvent) {
                                    // A null sessionParams means the session request has not
                                    // answered yet; the event is then only logged.
                                    if (sessionParams != null) {
                                        // Sent with the owned flag false and the current session's
                                        // workshop id.
                                        WorkshopOwnedDevice workshopOwnedDevice = new WorkshopOwnedDevice(sessionParams.getWorkshopId(), false);
                                        sendProprietaryDeviceToTxUseCase.execute(workshopOwnedDevice,
                                            new SendProprietaryDeviceToTxUseCaseSubscriber());
                                    } else {
                                        IfacLogger.d(TAG, "SendProprietaryDeviceToTaximeterEvent session params is NULL");
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Asks the taximeter for its ownership record; AskDeviceWorkshopOwnedToTxUseCaseSubscriber
     * decides whether connectionAllowed runs.
     */
    private void beginProprietaryDeviceCheck() {
        IfacLogger.d(TAG, "onNext: EP/PD BEGIN PROPRIETARY DEVICE CHECK ");
        IfacLogger.d(TAG, "onNext: EP/PD askDeviceWorkshopOwnedToTxUseCase execute "+sessionParams);
        askDeviceWorkshopOwnedToTxUseCase.execute(new AskDeviceWorkshopOwnedToTxUseCaseSubscriber());
    }

    /**
     * Both success and error of this call continue to beginProprietaryDeviceCheck, so a failed
     * version read does not block the connection.
     */
    private void askTaximeterFullFirmwareVersion() {
        checkTaximeterFirmwareFullVersionUseCase.execute(new CheckTaximeterFirmwareFullVersionUseCaseSubscriber());
    }

    private void connectionNotAllowed() {
        getView().showConnectionNotAllowed();
    }

    /**
     * sessionParams must be non-null here; it is set by GetSessionParamsUseCaseSubscriber before
     * the ownership check starts.
     */
    private boolean workshopIdEquals(WorkshopOwnedDevice workshopOwnedDevice, SessionParams sessionParams) {
        return workshopOwnedDevice.getWorkshopId() == sessionParams.getWorkshopId();
    }

    /**
     * Final step after the ownership check passes. It assumes equipment is set; the numbered log
     * steps trace how far a run got.
     */
    private void connectionAllowed() {
        view.hideConnecting();
        IfacLogger.d(TAG, ">> Connected to equipment -> " + equipment);

        // Without a SmartTD user only the TK10 check runs and the user is sent to registration.
        // finalizeConnectionAfterSmartTDUserRegistration then runs the remaining option checks.
        if (equipment.getConnectingDevice().getSmartTDUser() != null) {
            IfacLogger.d(TAG, "connectionAllowed: step 1");
            checkEquipmentFirmwareUpdate();
            IfacLogger.d(TAG, "connectionAllowed: step 2");
            checkIfConfigurationAvailable();
            IfacLogger.d(TAG, "connectionAllowed: step 3");

            showEquipmentInfo();
            IfacLogger.d(TAG, "connectionAllowed: step 4");

            saveConnectingDeviceInSharedPreferences();
            IfacLogger.d(TAG, "connectionAllowed: step 5");

            checkIfLoadTariffOptionAvailable();
            IfacLogger.d(TAG, "connectionAllowed: step 6");

            checkIfChargerOptionAvailable();
            IfacLogger.d(TAG, "connectionAllowed: step 7");

            checkChargerConnected();
            IfacLogger.d(TAG, "connectionAllowed: step 8");

            checkIfSaveConfigurationOptionAvailable();
            IfacLogger.d(TAG, "connectionAllowed: step 9");

            checkIfTK10Connected();
            IfacLogger.d(TAG, "connectionAllowed: step 10");

            checkIfCardConfigurationOptionAvailable();
            IfacLogger.d(TAG, "connectionAllowed: step 11");

            checkIfTicketsConfigurationOptionAvailable();
            IfacLogger.d(TAG, "connectionAllowed: step 12");

            checkIfCheckStatusOptionAvailable();
            IfacLogger.d(TAG, "connectionAllowed: step 13");

            checkIfSpecialToolsOptionAvailable();
            IfacLogger.d(TAG, "connectionAllowed: step 14");

            checkIfRestartOptionDeviceAvailable();
            IfacLogger.d(TAG, "connectionAllowed: step 15");
            registerDeviceIfNeeded();
            IfacLogger.d(TAG, "connectionAllowed: step 16");
        } else {
            IfacLogger.d(TAG, ">> getSmartTDUser() == null");
            // The transmission observers below are still started on this path.
            navigator.goToRegisterSmartTdUserActiviy(getView().getActivity());
            checkIfTK10Connected();
        }
        IfacLogger.d(TAG, "connectionAllowed: step 17");

        // Both relay observers start on either branch, so charger frames flow even before SmartTD
        // registration ends.
        setObserveTransmissionsTXMCHARGERUseCase();
        IfacLogger.d(TAG, "connectionAllowed: step 18");

        setObserveTK10TransmissionsTXMCHARGER();
        IfacLogger.d(TAG, "connectionAllowed: step 19");

        setTK10RecordingsObserver();
        IfacLogger.d(TAG, "connectionAllowed: step 20");

        // Set after setTK10RecordingsObserver above, so that call does nothing on the first pass
        // through this method.
        hasGottenConnected = true;
        IfacLogger.d(TAG, "connectionAllowed: END");
    }

    /**
     * Only devices reporting a TSE80 are registered. The response is only logged by
     * RegisterDeviceUseCaseSubscriber, so a failure does not stop the connection.
     */
    private void registerDeviceIfNeeded() {
        IfacLogger.d(TAG, "registerDeviceIfNeeded: ");
        boolean needed = equipment.getConnectingDevice().hasTSE80();
        IfacLogger.d(TAG, "registerDeviceIfNeeded: needed = "+needed);
        if (needed) {
            TSE80DeviceInfo tse80DeviceInfo = equipment.getConnectingDevice().getTse80DeviceInfo();
            IfacLogger.d(TAG, "registerDeviceIfNeeded: TSE80DeviceInfo = "+tse80DeviceInfo);
            // Built from the TSE80 serial, firmware and hardware versions plus the SmartTD user of
            // the connecting device.
            RegisterDeviceRequest request = new RegisterDeviceRequest(
                tse80DeviceInfo.getSerialNumber(),
                tse80DeviceInfo.getFwVersion(),
                tse80DeviceInfo.getHwVersion(),
                equipment.getConnectingDevice().getSmartTDUser()
            );
            registerDeviceUseCase.execute(request, new RegisterDeviceUseCaseSubscriber());
        }

    }

    /**
     * Frames from this stream are forwarded by ObserveTransmissionsTXMCHARGERUseCaseSubscriber,
     * which drops one equal to the last frame it sent.
     */
    public void setObserveTransmissionsTXMCHARGERUseCase() {
        IfacLogger.d(TAG, " >> Observe TXM!");
        observeTransmissionsTXMCHARGERUseCase.execute(new ObserveTransmissionsTXMCHARGERUseCaseSubscriber());
    }

    /**
     * The seal indicator is hidden by CheckIfCanChangeParametersSubscriber on both success and
     * error.
     */
    public void checkIfCanChangeParameters() {
        view.showCheckingSeal();
        checkSealUseCase.execute(new CheckIfCanChangeParametersSubscriber());
    }

    /**
     * Starts the load-tariff gate: loading shows and the flag is set, so the recordings result is
     * judged as a tariff precondition and not as a plain refresh.
     */
    public void checkIfCanLoadTariff() {
        getView().showLoading();
        checkingIfCanLoadTariff = true;
        checkForTK10Recordings();
    }

    /**
     * The result goes to CheckPrecintoUseCaseSubscriber, which hides loading and either starts the
     * tariff load or reports why not.
     */
    public void checkTxmSeal() {
        checkSealUseCase.execute(new CheckPrecintoUseCaseSubscriber());
    }

    /**
     * Precondition: connectedTK10 is set, or setRecordings throws. The recordings count then
     * drives the load-tariff gate when checkingIfCanLoadTariff is on.
     */
    public void changeConnectedTK10Recordings(int recordings) {
        connectedTK10.setRecordings(recordings);
        cancelTK10RefreshRecordings();
        IfacLogger.d(TAG, " changeConnectedTK10Recordings - isTk10Alive - "+isTk10Alive);
        // The view only gets new TK10 info while the link is marked alive.
        if (isTk10Alive) {
            if (view != null) {
                view.updateTK10ConnectedInfo(connectedTK10);
            }
        }
        if (checkingIfCanLoadTariff) {
            // No recordings means no tariff can be loaded; otherwise the serial numbers are
            // checked before the seal.
            if (recordings != 0) {
                IfacLogger.d(TAG, " >>> equipment.getTaximeter() -> " + equipment.getTaximeter());
                if (equipment.getTaximeter().getSerialNumber() != null) {
                    // Passes when the taximeter serial is not "00000" and the device serial is not
                    // "000000", or the user is a development user. Example: "12345" and "000321"
                    // go to the seal check; taximeter "00000" for a normal user shows the
                    // no-serial error.
                    if (((equipment.getTaximeter().getSerialNumber().isEmpty() || !equipment.getTaximeter().getSerialNumber().equals("00000")) &&
                        !equipment.getConnectingDevice()
                            .getSerialNumber()
                            .equals("000000")) || appCacheRepository.getUserSession().isDevelopmentUser()) {

                        checkTxmSeal();

                    } else {
                        getView().hideLoading();
                        getView().showErrorTaximeterNoSerialNumber();
                    }
                } else {
                    checkTxmSeal();
                }
            } else {
                getView().hideLoading();
                getView().showErrorNoRecordingsInTk10();
            }

            // Cleared on every branch so the next recordings result is treated as a refresh again.
            checkingIfCanLoadTariff = false;
        }
    }

    /**
     * Reports an error only while the load-tariff gate is waiting; otherwise nothing is shown.
     */
    public void errorFetchingTK10Recordings() {
        if (checkingIfCanLoadTariff) {
            getView().hideLoading();
            getView().showErrorWhileFetchingRecordings();

            checkingIfCanLoadTariff = false;
        }
    }

    /**
     * During the load-tariff gate only loading is hidden; outside it the view's refresh indicator
     * is cancelled.
     */
    public void cancelTK10RefreshRecordings() {
        if (checkingIfCanLoadTariff) {
            getView().hideLoading();
        } else {
            getView().cancelTK10RefreshRecordings();
        }
    }

    public TK10 getConnectedTK10() {
        return connectedTK10;
    }

    /**
     * Same navigation as goToChargerOperationsDialog, passing the current equipment.
     */
    public void goToChangeParameters(FragmentActivity activity, Fragment fragment, int requestCode) {
        navigator.goToChargerOperationsDialog(activity, fragment, requestCode, equipment);
    }

    /**
     * transmission must be non-null; its length is read for the log before sending.
     */
    public void sendTK10TransmissionsTXMCHARGER(byte[] transmission) {
        IfacLogger.d(TAG, " >> sending - from tk10 to taximeter - " + Tools.byte2String(transmission, 0, transmission.length));

        sendTK10TransmissionsTXMCHARGERUseCase.execute(new SendTK10TransmissionsTXMCHARGERUseCaseSubscriber(), transmission);
    }

    /**
     * Called again from the subscriber's onError, so the TK10-side stream is re-subscribed after a
     * failure.
     */
    public void setObserveTK10TransmissionsTXMCHARGER() {
        IfacLogger.d(TAG, " >> Observe TK10!");
        observeTK10TransmissionsTXMCHARGERUseCase.execute(new ObserveTK10TransmissionsTXMCHARGERUseCaseSubscriber());
    }

    /**
     * transmission must be non-null; the result is only logged by its subscriber.
     */
    public void sendTransmissionsTXMCHARGER(byte[] transmission) {
        IfacLogger.d(TAG, " >> sendingTXMCharger transmissions to TK10 - " + Tools.byte2String(transmission, 0, transmission.length));
        sendTransmissionsTXMCHARGERUseCase.execute(new SendTransmissionsTXMCHARGERUseCaseSubscriber(), transmission);
    }

    /**
     * Safe to call before a connection: it returns quietly when equipment or its connecting device
     * is missing.
     */
    public void checkChargerConnected() {
        if (equipment == null) return;
        if (equipment.getConnectingDevice() == null) return;
        ConnectingDevice connectingDevice = equipment.getConnectingDevice();
        // Same four device kinds as isMetrologicalOperationsAvailable; other devices never query
        // the charger.
        if (connectingDevice.isSherpan() || connectingDevice.isSkyGlass() || connectingDevice.isUrba() || connectingDevice.isUrbaOne()) {
            IfacLogger.d(TAG, "checkChargerConnected -> INIT");
            chargerCheckConnectedUseCase.execute(new ChargerCheckConnectedUseCaseSubscriber());
        }
    }

    /**
     * Only runs after a completed connectionAllowed; earlier calls are ignored.
     */
    public void setTK10RecordingsObserver() {
        IfacLogger.d(TAG, ">>> TK10 RECORDINGS - "+hasGottenConnected);
        if (hasGottenConnected) {
            checkTK10RecordingsUseCase.execute(new CheckTK10RecordingsUseCaseSubscriber());
        }
    }

    /**
     * The protocol is pointed at the current TK10 first, so a null connectedTK10 reaches it too.
     */
    public void checkForTK10Recordings() {
        digitalSignatureProtocol.setCurrentTK10(connectedTK10);

        // With internet the count comes from the digital signature protocol, which is handed this
        // presenter; without it the TK10 is asked directly.
        if (ConnectionUtils.hasInternetConnection(getView().getActivity())) {
            IfacLogger.d(TAG, ">> CheckTK10 Recordings with server");
            digitalSignatureProtocol.retrieveAvailableRecordingsFromProtocol(this);
        } else {
            IfacLogger.d(TAG, ">> CheckTK10 Recordings with TK10");
            checkTK10RecordingsUseCase.execute(new CheckTK10RecordingsUseCaseSubscriber());
        }
    }

    /**
     * Opens the charger operations dialog for the current equipment; the result returns to
     * fragment under requestCode.
     */
    public void goToChargerOperationsDialog(FragmentActivity activity, Fragment fragment, int requestCode) {
        navigator.goToChargerOperationsDialog(activity, fragment, requestCode, equipment);
    }

    /**
     * Worked trace: the first call after construction has connected false, so it only sets
     * connected to true and clears lostConnection. On a later TaximeterDisconnectedEvent both
     * flags are true, the dialog shows, taximeterDisconnected is cleared and the watchdog stops.
     */
    public void checkIfDeviceDisconnected() {
        IfacLogger.d(TAG, "checkIfDeviceDisconnected: connected="+connected+" getLostConnection()="+getLostConnection());
        if (connected && getLostConnection()) {
            // Only show the dialog again when the taximeter itself reported the disconnection
            if (!lostConnection || taximeterDisconnected) {
                disconnectDialog();
                taximeterDisconnected = false;
            }
            // Stopping the taximeter watchdog keeps keep-alive frames from being sent while
            // disconnected.
            lostConnection = true;
            watchdogUtils.stopSendingTxmWatchdogTransmissions();
            connected = false;
        }
        // These two lines run on every call, so the method always leaves lostConnection false and
        // connected true.
        lostConnection = false;
        connected = true;
    }

    public void disconnectDialog() {
        IfacLogger.d(TAG, "disconnectDialog: ");
        view.showTaximeterDisconnectedDialog();
    }

    /**
     * Repeats the option checks from connectionAllowed's registered branch, without
     * checkIfConfigurationAvailable and registerDeviceIfNeeded.
     */
    public void finalizeConnectionAfterSmartTDUserRegistration() {
        checkEquipmentFirmwareUpdate();
        showEquipmentInfo();
        checkIfTK10Connected();
        saveConnectingDeviceInSharedPreferences();
        checkIfLoadTariffOptionAvailable();
        checkIfChargerOptionAvailable();
        checkChargerConnected();
        checkIfSaveConfigurationOptionAvailable();
        checkIfCardConfigurationOptionAvailable();
        checkIfTicketsConfigurationOptionAvailable();
        checkIfCheckStatusOptionAvailable();
        checkIfSpecialToolsOptionAvailable();
        checkIfRestartOptionDeviceAvailable();
    }

    /**
     * The charger menu entry follows isMetrologicalOperationsAvailable: shown for the four
     * charger-capable kinds, hidden for all others.
     */
    private void checkIfChargerOptionAvailable() {
        IfacLogger.d(TAG, "checkIfChargerOptionAvailable() ++ " + equipment.getConnectingDevice().isUrba());

        if (isMetrologicalOperationsAvailable()) {
            view.showChargerOperationsOption();
        } else {
            view.hideChargerOption();
        }
    }

    /**
     * True for Urba, Sherpan, SkyGlass and UrbaOne devices only.
     */
    private boolean isMetrologicalOperationsAvailable() {
        return equipment.getConnectingDevice().isUrba() ||
                equipment.getConnectingDevice().isSherpan() ||
                equipment.getConnectingDevice().isSkyGlass() ||
                equipment.getConnectingDevice().isUrbaOne();
    }

    /**
     * Only hides: for the four charger-capable kinds the option keeps whatever state the view
     * already has.
     */
    private void checkIfLoadTariffOptionAvailable() {
        IfacLogger.d(TAG, "checkIfLoadTariffOptionAvailable()");
        if (!equipment.getConnectingDevice().isSherpan() &&
                !equipment.getConnectingDevice().isSkyGlass() &&
                !equipment.getConnectingDevice().isUrba() &&
                !equipment.getConnectingDevice().isUrbaOne()) {
            view.hideLoadTariffOption();
        }
    }

    /**
     * A "TXD70" type has no reset option; every other type leaves it as the view set it.
     */
    private void checkIfRestartOptionDeviceAvailable() {
        if (equipment.getConnectingDevice().getType().equals("TXD70")){
            IfacLogger.d(TAG, "checkIfRestartOptionDeviceAvailable: ");
            view.hideResetOption();
        }
    }

    /**
     * A "TXD70" type also loses the configuration entry.
     */
    private void checkIfSaveConfigurationOptionAvailable() {
        if (equipment.getConnectingDevice().getType().equals("TXD70")){
            view.hideConfiguration();
        }
    }

    /**
     * A "TXD70" type also loses the check-status entry.
     */
    private void checkIfCheckStatusOptionAvailable() {
        if (equipment.getConnectingDevice().getType().equals("TXD70")){
            IfacLogger.d(TAG, "checkIfCheckStatusOptionAvailable: ");
            view.hideCheckStatusOption();
        }
    }

    /**
     * The answer only picks which tickets dialog layout the view will inflate.
     */
    public void getUserAreas() {
        getUserConfigurationAreasUseCase.execute(new GetUserConfigurationAreasUseCaseSubscriber());
    }

    public void goToToolsActivity(Activity activity) {
        navigator.goToToolsActivity(activity, equipment);
    }

    /**
     * Changes the in-memory equipment only; saveConnectingDeviceInSharedPreferences has to run
     * again to persist it.
     */
    public void updateSmartTDUser(String smartTDUser) {
        equipment.getConnectingDevice().setSmartTDUser(smartTDUser);
    }

    /**
     * Only shows the option; when the conditions fail it stays as the view had it.
     */
    public void checkIfSpecialToolsOptionAvailable() {
        IfacLogger.d(TAG, "checkIfSpecialToolsOptionAvailable: ");

        if (equipment != null && equipment.getConnectingDevice() != null) {
            String serialNumber = equipment.getConnectingDevice().getSerialNumber();

            if (serialNumber != null && !serialNumber.isEmpty()) {
                // parseInt accepts leading zeros ("000000" gives 0) but throws
                // NumberFormatException on any non-digit serial.
                int serial = Integer.parseInt(serialNumber);
                // Examples: "123456" gives 123456 > 99999, so it is shown; "000000" gives 0,
                // shown; "012345" gives 12345, shown only to a development user.
                if (serial > 99999 || serial == 0 || serial == 65536 || appCacheRepository.getUserSession().isDevelopmentUser()) {
                    view.showSpecialToolsOption();
                }
            } else {
                IfacLogger.d(TAG, "checkIfSpecialToolsOptionAvailable: NO SERIAL, HIDE SPECIAL OPERATIONS");
            }
        } else {
            IfacLogger.d(TAG, "checkIfSpecialToolsOptionAvailable: NO DEVICE, HIDE SPECIAL OPERATIONS");
        }
    }

    /**
     * Uses connectedTK10 from an earlier get-connected or reconnect-allowed result. The chain
     * continues as connection, then PIN, then signature key and watchdog.
     */
    public void reconnectWithTK10() {
        view.showConnectingToTK10();

        digitalSignatureProtocol.setCurrentTK10(connectedTK10);

        startTK10BluetoothConnectionUseCase.execute(connectedTK10, new StartTK10BluetoothConnectionUseCaseSubscriber());
    }

    /**
     * Needs the fragment's activity to be a RootActivity, or the cast throws.
     */
    public void goToTaximeterTariffList() {
        navigator.goToDownloadTariffActivity((RootActivity) getView().getActivity());
    }

    /**
     * The parameter named view is a fragment passed on to the navigator, while this.view supplies
     * the activity. Each doubled backslash in the Java literal is two characters, so modelName "M"
     * gives A:, then TK10, M and TARIFF, each followed by two backslashes.
     */
    public void goToSendFileToTaximeterTK10(String modelName, ConnectingDeviceDetailFragment view, int requestCode) {
        navigator.goToSendFileToTaximeterTK10(this.view.getActivity(),
            equipment, "A:\\\\TK10\\\\" + modelName + "\\\\TARIFF\\\\",
            view, requestCode, equipment.getConnectingDevice().getSerialNumber(),
            equipment.getTaximeter().getSerialNumber());
    }

    /**
     * The key is requested under the TK10 serial prefixed with "TK10-", the same label the view
     * shows after reconnecting.
     */
    private void retrieveSignatureKey(TK10 tk10) {
        IfacLogger.d(TAG, " >> Retrieve Signature Key! - " + tk10.getSerialNumber());
        digitalSignatureProtocol.setCurrentTK10(tk10);
        digitalSignatureProtocol.retrieveSignatureKey("TK10-" + tk10.getSerialNumber());
    }

    /**
     * BG40 devices with hardware version 1 or lower lose the configuration entry.
     */
    private void checkIfConfigurationAvailable() {
        if (equipment.getConnectingDevice().isBG40() && equipment.getConnectingDevice().getHardwareVersion() <= 1) {
            view.hideConfiguration();
        }
    }

    /**
     * Skipped once an earlier check finished with a taximeter present; with no taximeter it runs
     * again on each connection.
     */
    private void checkEquipmentFirmwareUpdate() {
        IfacLogger.d(TAG, " >> deviceUpdateChecked - " + deviceUpdateChecked);
        if (!deviceUpdateChecked) {
            checkFirmwareUpdate(equipment);
        }
    }

    /**
     * CheckTK10BluetoothConnectionAliveUseCaseSubscriber branches on the answer: live links are
     * adopted, and otherwise reconnection eligibility is checked.
     */
    private void checkIfTK10Connected() {
        IfacLogger.d(TAG, ">> checking tk10 connection");
        checkTK10BluetoothConnectionAliveUseCase.execute(new CheckTK10BluetoothConnectionAliveUseCaseSubscriber());
    }

    public void goToCheckStatusActivity(Activity activity) {
        navigator.goToCheckStatusActivity(activity, equipment.getConnectingDevice());
    }

    public void goToSpecialToolsActivity() {
        navigator.goToSpecialToolsActivity(getView().getActivity(), equipment);
    }

    /**
     * Clears restarted so a later stop finishes the screen instead of reconnecting. The update is
     * built as type 2, already in bootloader, for this equipment.
     */
    private void ConnectingDeviceInBootLoaderFirmwareUpdate(Equipment equipment) {
        restarted = false;
        getView().hideConnecting();
        FirmwareUpdateInformation firmwareUpdateInformation = new FirmwareUpdateInformation();
        firmwareUpdateInformation.setUpdateType(2);
        firmwareUpdateInformation.setInBootloader(true);
        firmwareUpdateInformation.setConnectingDevice(equipment.getConnectingDevice());
        firmwareUpdateInformation.setEquipment(equipment);
        navigator.goToFirmwareUpdate(getView().getActivity(), getView(), firmwareUpdateInformation);
    }

    /**
     * hardwareModel must be non-null here. The GSM and SAM flags pick the menu title, and with
     * neither the option is hidden.
     */
    private void checkIfCardConfigurationOptionAvailable() {
        HardwareModel hardwareModel = equipment.getConnectingDevice().getHardwareModel();

        if (hardwareModel.isHardwareGSM() && hardwareModel.isHardwareSAM()) {
            getView().setCardConfigurationOptionTitle(getView().getActivity().getResources().getString(R.string.cardConfiguration_title));
        } else if (hardwareModel.isHardwareGSM() && !hardwareModel.isHardwareSAM()) {
            getView().setCardConfigurationOptionTitle(getView().getActivity().getResources().getString(R.string.cardConfigurationSIM_title));
        } else if (!hardwareModel.isHardwareGSM() && hardwareModel.isHardwareSAM()) {
            getView().setCardConfigurationOptionTitle(getView().getActivity().getResources().getString(R.string.cardConfigurationSAM_title));
        } else if (!hardwareModel.isHardwareGSM() && !hardwareModel.isHardwareSAM()) {
            getView().hideCardConfigurationOption();
        }
    }

    /**
     * Equipment that is not ticket-configurable loses the tickets entry.
     */
    private void checkIfTicketsConfigurationOptionAvailable() {
        if (!equipment.isTicketConfigurable()) {
            IfacLogger.d(TAG, "checkIfTicketsConfigurationOptionAvailable: ");
            getView().hideTicketsConfigurationOption();
        }
    }

    /**
     * The taximeter model and firmware are only shown when the taximeter speaks the Taxironic
     * protocol, otherwise "-". getTaximeter() must be non-null.
     */
    public void showEquipmentInfo() {
        if ((equipment.getTaximeter().hasTaxironicProtocol())) {
            getView().setTaximeterModel(equipment.getTaximeter().getTaximeterType() + "-" + equipment.getTaximeter().getSerialNumber());
            getView().setTaximeterFirmwareVersion(equipment.getTaximeter().getFirmwareVersion());
        } else {
            getView().setTaximeterModel("-");
            getView().setTaximeterFirmwareVersion("-");
        }
        getView().setConnectingDeviceFirmwareVersion(equipment.getConnectingDevice().getFirmwareVersion());
        getView().updateSmartTDUser(equipment.getConnectingDevice().getSmartTDUser());

        if (equipment.getConnectingDevice().hasTSE80()) {
            getView().setTSEModel(equipment.getConnectingDevice().getTse80DeviceInfo());
        }
    }

    /**
     * Used for the delayed reconnect after a restart. While restarted is set it reuses the stored
     * device instead of reading the view model, so the flag must still be true when this runs.
     */
    void startBluetoothConnection() {
        ConnectingDevice connectingDevice;

        // Normal start: the device comes from the fragment's view model, mapped to the data model.
        if (!restarted) {
            connectingDevice = new ConnectingDeviceMapper().modelToData(getView().getConnectingDeviceViewModel());

        } else {
            connectingDevice = equipment.getConnectingDevice();
        }
        IfacLogger.d(TAG, ">>startBluetoothConnection -- execute()");
        startBluetoothConnectionUseCase.execute(connectingDevice, new StartBluetoothConnectionUseCaseSubscriber());
    }

    /**
     * Explicit-device variant that also shows the connecting indicator; onConnectingDeviceChanged
     * goes through it.
     */
    public void startBluetoothConnection(ConnectingDevice connectingDevice) {
        IfacLogger.d(TAG, ">>startBluetoothConnection -- execute()");
        view.showConnecting();
        startBluetoothConnectionUseCase.execute(connectingDevice, new StartBluetoothConnectionUseCaseSubscriber());
    }

    /**
     * Marks the shared changed-state, reconnects with the known device when there is one, and sets
     * isUpdated so the next connection success hides the indicator.
     */
    public void onConnectingDeviceChanged() {
        if (connectingDeviceChangedState != null) {
            connectingDeviceChangedState.setConnectingDeviceChanged(true);
        }

        if (equipment != null) {
            startBluetoothConnection(equipment.getConnectingDevice());
        }

        // Set even when equipment is null and no reconnection was started.
        isUpdated = true;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Persists the connected device as the "last device" entry, overwriting the previous one.
     */
    public void saveConnectingDeviceInSharedPreferences() {
        ConnectingDeviceViewModel connectingDeviceViewModel = new ConnectingDeviceMapper().dataToModel(equipment.getConnectingDevice());

        // Fake devices and devices without a valid name are not stored; stored ones are marked
        // paired first.
        if (!connectingDeviceViewModel.isFake() && connectingDeviceViewModel.hasValidName()) {
            connectingDeviceViewModel.setPaired(true);

            PrefsDataStore mPrefsDataStore = new PrefsDataStore(
                    view.getString(R.string.preference_file_last_devices),
                    view.getContext());

            // The view model is serialized with StringUtils into a single string property of the
            // last-devices preference file.
            mPrefsDataStore.setStringProperty("last device", StringUtils.serialize(connectingDeviceViewModel, ConnectingDeviceViewModel.class));
        }
    }

    /**
     * Non-cancelable, so the user must press OK, which stops the connection and finishes the
     * activity unless a restart is pending.
     */
    private void showNoInternetConnectionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getActivity(), R.style.AlertDialogCustom);

        builder.setTitle(getView().getString(R.string.no_internet_dialog_title));
        builder.setMessage(getView().getString(R.string.no_internet_dialog_message));
        builder.setPositiveButton(getView().getString(R.string.no_internet_dialog_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                stopBluetoothConnection();
            }
        });
        // Back-press cannot dismiss it, so closing the dialog always goes through the stop path.
        builder.setCancelable(false);

        builder.show();
    }

    /**
     * The OK button does nothing beyond dismissing the dialog.
     */
    private void showErrorLoadingConfigurationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getActivity(), R.style.AlertDialogCustom);

        builder.setTitle(getView().getString(R.string.error_loading_configuration_dialog_title));
        builder.setMessage(getView().getString(R.string.error_saving_configuration_dialog_message));
        builder.setPositiveButton(getView().getString(R.string.error_loading_configuration_dialog_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) { }
        });

        builder.show();
    }

    /**
     * Result handling lives in CheckForFirmwareUpdateUseCaseSubscriber, which also marks the check
     * as done; the log line reads getTaximeter(), so it must be non-null.
     */
    private void checkFirmwareUpdate(Equipment equipment) {
        IfacLogger.d(TAG, ">> checkEquipmentFirmwareUpdate -- execute()");
        IfacLogger.d(TAG, ">> equipmentFirmwareVersion: " + equipment.getTaximeter().getFirmwareVersion() + " ---- Taximeter :" + equipment.getTaximeter());

        checkEquipmentFirmwareUpdateUseCase.execute(equipment, new CheckForFirmwareUpdateUseCaseSubscriber());
    }

    /**
     * Picks a card status use case from the GSM and SAM hardware flags. Missing equipment, missing
     * hardware model or no card hardware all lead straight to stopBluetoothConnection.
     */
    public void checkCardsPendingToConfigure() {
        if (equipment != null) {
            HardwareModel hardwareModel = equipment.getConnectingDevice().getHardwareModel();

            if (hardwareModel != null) {
                if (hardwareModel.isHardwareGSM() && hardwareModel.isHardwareSAM()) {
                    checkCardsStatusUseCase.execute(new checkCardsStatusUseCaseSubscriber());
                } else if (hardwareModel.isHardwareGSM() && !hardwareModel.isHardwareSAM()) {
                    checkSIMStatusUseCase.execute(new checkSIMStatusUseCaseSubscriber());
                } else if (!hardwareModel.isHardwareGSM() && hardwareModel.isHardwareSAM()) {
                    checkSAMStatusUseCase.execute(new checkSAMStatusUseCaseSubscriber());
                } else if (!hardwareModel.isHardwareGSM() && !hardwareModel.isHardwareSAM()) {
                    stopBluetoothConnection();
                }
            } else {
                stopBluetoothConnection();
            }
        } else {
            stopBluetoothConnection();
        }
    }

    /**
     * Read by startBluetoothConnection and by the stop subscriber to choose reconnecting over
     * finishing.
     */
    public void setRestarted(boolean restarted) {
        this.restarted = restarted;
    }

    /**
     * The argument is ignored; the flag is set only while taximeterNotNull is true.
     */
    public void setUpdateChecked(boolean isChecked) {
        if (taximeterNotNull) {
            this.deviceUpdateChecked = true;
        }
    }

    /**
     * Only BG40 devices can be denied. The listed hardware and firmware pairs are matched exactly.
     */
    private boolean denyBG40UpdateIfNeeded() {
        if (!equipment.getConnectingDevice().isBG40()) return false;

        // If it's Hw v4 and Sw 330 don't update
        // If it's Hw v1 and Sw 228 dont update
        // If it's Hw v1 and Sw 229 dont update
        // If it's Hw v1 and Sw 230 dont update
        int hardwareVersion = equipment.getConnectingDevice().getHardwareVersion();
        int softwareVersion = equipment.getConnectingDevice().getFirmwareVersionCode();

        boolean denyUpdate = false;
        // Example: hardware 1 with firmware 229 matches, so the update is denied; hardware 4 with
        // firmware 229 does not.
        if ((softwareVersion == 330 && hardwareVersion ==4) ||
            (softwareVersion == 228 && hardwareVersion == 1) ||
            (softwareVersion == 229 && hardwareVersion == 1) ||
            (softwareVersion == 230 && hardwareVersion == 1)) {
            denyUpdate = true;
        }

        return denyUpdate;
    }

    /**
     * Called on both completion and error of the update check, so a failure also counts as
     * checked.
     */
    private void endUpdateCheck() {
        this.setUpdateChecked(true);
    }

    /**
     * Tells the TK10 which device type the taximeter link uses, taken from the fragment's view
     * model.
     */
    private void advertTk10AboutTxmConnection() {
        ConnectingDeviceViewModel connectingDeviceViewModel = getView().getConnectingDeviceViewModel();

        advertTxmConnectionUseCase.execute(new AdvertTxmConnectionUseCaseSubscriber(), connectingDeviceViewModel.getType());
    }

    /**
     * Whatever the answer, ResetTaximeterUseCaseSubscriber reports a restart to the view.
     */
    void resetTaximeter() {
        resetTaximeterUseCase.execute(new ResetTaximeterUseCaseSubscriber());
    }

    /**
     * Offline, the no-internet dialog appears instead, and its OK stops the connection.
     */
    public void getConfigurationFileList() {
        if (ConnectionUtils.hasInternetConnection(getView().getActivity())) {
            ConnectingDevice connectingDevice = new ConnectingDeviceMapper().modelToData(getView().getConnectingDeviceViewModel());
            getConfigurationFileListUseCase.execute(connectingDevice, new GetConfigurationFileListUseCaseSubscriber());
            getView().showLoading();
        } else {
            showNoInternetConnectionDialog();
        }
    }

    /**
     * First battery poll comes 1500 ms later. The runnable is reused, but a new Handler on the
     * calling thread's looper replaces the field each call.
     */
    private void runGetTK10BatteryRunnable() {
        IfacLogger.d(TAG, " >> runGetTk10BatteryRunnable");

        if (runnable == null) {
            runnable = new GetTK10BatteryRunnable();
        }

        // new Handler() binds to the current thread's Looper, so this must be called from a thread
        // that has one.
        mGetTk10BatteryHandler = new Handler();
        mGetTk10BatteryHandler.postDelayed(runnable, 1500);
    }

    /**
     * finishing goes true first so disconnection events arriving during shutdown show no dialogs.
     */
    public void stopBluetoothConnection() {
        finishing = true;

        stopBluetoothConnectionUseCase.execute(new StopBluetoothConnectionUseCaseSubscriber());
    }

    /**
     * insideDetail is set right after starting the request, so taximeter disconnections are
     * ignored from then on.
     */
    public void connectToDeviceWithoutTaximeter() {
        connectToDeviceWithoutTaximeterUseCase.execute(new ConnectToDeviceWithoutTaximeterUseCaseSubscriber());
        insideDetail = true;
    }

    private void delay(final long millis) {
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    IfacLogger.e(TAG, "delay", e);
                }
            }
        }.run();
    }

    /**
     * Returns the current equipment, which is null until a connection or version event has
     * arrived.
     */
    public Equipment getEquipment() {
        return equipment;
    }

    /**
     * Tear-down order: the bus subscription goes first so no new events start work on use cases
     * that are about to be nulled.
     */
    @Override
    public void destroy() {
        IfacLogger.d(TAG, " >> DESTROY!!");
        // subscriptions is null afterwards, so a second destroy call would throw.
        subscriptions.unsubscribe();
        subscriptions = null;

        if (digitalSignatureProtocol != null) {
            digitalSignatureProtocol.destroy();
        }

        runnable = null;

        // Drops any pending 1500 ms reconnect so startBluetoothConnection cannot run after
        // tear-down.
        restartHandler.removeCallbacksAndMessages(null);

        // Unsubscribing the alive stream stops view updates from the TK10 liveness callback.
        if (tk10BluetoothAliveConnectionSubscriber != null) {
            tk10BluetoothAliveConnectionSubscriber.unsubscribe();
            tk10BluetoothAliveConnectionSubscriber = null;
        }

        // Each use case is unsubscribed and then nulled, so none of them may be executed
        // afterwards.
        observeTransmissionsTXMCHARGERUseCase.unsubscribe();
        observeTransmissionsTXMCHARGERUseCase = null;

        observeTK10TransmissionsTXMCHARGERUseCase.unsubscribe();
        observeTK10TransmissionsTXMCHARGERUseCase = null;

        resetTaximeterUseCase.unsubscribe();
        resetTaximeterUseCase = null;

        getTaximeterFirmwareUseCase.unsubscribe();
        getTaximeterFirmwareUseCase = null;

        getConfigurationFileListUseCase.unsubscribe();
        getConfigurationFileListUseCase = null;

        startBluetoothConnectionUseCase.unsubscribe();
        startBluetoothConnectionUseCase = null;

        stopBluetoothConnectionUseCase.unsubscribe();
        stopBluetoothConnectionUseCase = null;

        checkEquipmentFirmwareUpdateUseCase.unsubscribe();
        checkEquipmentFirmwareUpdateUseCase = null;

        chargerConnectionStatusUseCase.unsubscribe();
        chargerConnectionStatusUseCase = null;

        chargerLoadTariffInTaximeterMemoryUseCase.unsubscribe();
        chargerLoadTariffInTaximeterMemoryUseCase = null;

        createSubscriptionTK10AliveConnectionUseCase.unsubscribe();
        createSubscriptionTK10AliveConnectionUseCase = null;

        isRecconectAllowedUseCase.unsubscribe();
        isRecconectAllowedUseCase = null;

        checkSIMStatusUseCase.unsubscribe();
        checkSIMStatusUseCase = null;

        checkSAMStatusUseCase.unsubscribe();
        checkSAMStatusUseCase = null;

        checkCardsStatusUseCase.unsubscribe();
        checkCardsStatusUseCase = null;

        getUserConfigurationAreasUseCase.unsubscribe();
        getUserConfigurationAreasUseCase = null;

        checkTK10BluetoothConnectionAliveUseCase.unsubscribe();
        checkTK10BluetoothConnectionAliveUseCase = null;

        getTK10ConnectedUseCase.unsubscribe();
        getTK10ConnectedUseCase = null;

        startTK10BluetoothConnectionUseCase.unsubscribe();
        startTK10BluetoothConnectionUseCase = null;

        sendTK10PinUseCase.unsubscribe();
        sendTK10PinUseCase = null;

        checkIfTaximeterInBootloaderUseCase.unsubscribe();
        checkIfTaximeterInBootloaderUseCase = null;

        checkSealUseCase.unsubscribe();
        checkSealUseCase = null;

        checkIfDeviceIsWorkshopOwnedUseCase.unsubscribe();
        checkIfDeviceIsWorkshopOwnedUseCase = null;
    }


    /**
     * Declares the restart callback; the reset subscriber calls the method of the same name on the
     * view.
     */
    public interface View extends IView{

        void onConnectingDeviceRestarted();
    }

    /**
     * Both outcomes continue to beginProprietaryDeviceCheck; only a non-empty version string is
     * stored on the taximeter.
     */
    private final class CheckTaximeterFirmwareFullVersionUseCaseSubscriber
        extends DefaultSubscriber<String> {
        @Override public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, "onError: FullFirmwareVersion " +e);
            // On error, continue with the proprietary device check anyway
            beginProprietaryDeviceCheck();
        }

        @Override public void onNext(String s) {
            super.onNext(s);
            IfacLogger.d(TAG, "onNext: FullFirmwareVersion " +"tx"+equipment.getTaximeter());

            if ((equipment.getTaximeter() != null) && (s != null) && !s.isEmpty()) {
                IfacLogger.d(TAG, "onNext: FullFirmwareVersion " +s);
                equipment.getTaximeter().setFullFirmwareVersion(s);
            }
            // Runs whether or not a version was stored, so the ownership check always follows a
            // successful read.
            beginProprietaryDeviceCheck();
        }
    }

    /**
     * The result of sending the proprietary-device record is not acted on here.
     */
    private final class SendProprietaryDeviceToTxUseCaseSubscriber
        extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }
    }

    /**
     * Decides whether connectionAllowed runs from the taximeter's ownership record. A workshop id
     * mismatch goes to the server for a final answer.
     */
    private final class AskDeviceWorkshopOwnedToTxUseCaseSubscriber
        extends DefaultSubscriber<WorkshopOwnedDevice> {

        public AskDeviceWorkshopOwnedToTxUseCaseSubscriber() {
        }

        @Override
        public void onNext(WorkshopOwnedDevice workshopOwnedDevice) {
            super.onNext(workshopOwnedDevice);
            IfacLogger.d(TAG, "onNext: EP/PD "+workshopOwnedDevice);
           // A taximeter with no ownership record is treated as free to connect.
           if (workshopOwnedDevice == null) {
               connectionAllowed();
               return;
           }
           // Owned by the session's workshop means allowed; owned by another workshop goes to the
           // server check keyed by the device name from the view model.
           if (workshopOwnedDevice.getIsOwnedByWorkshop()) {
               if (workshopIdEquals(workshopOwnedDevice, sessionParams)) {
                   IfacLogger.d(TAG, "onNext: EP/PD CONNECTION ALLOWED tx owned by workshop and " +
                       "workshop ids matching ");
                   connectionAllowed();
               } else {
                   IfacLogger.d(TAG, "onNext: EP/PD CONNECTION DENIED tx owned by workshop but IDS " +
                       "NOT MATCHING");

                   IfacLogger.d(TAG, "onNext: EP/PD [licensing] checkIfDeviceIsWorkshopOwnedUseCase execute");
                   // The name comes from the fragment's view model, not from equipment.
                   checkIfDeviceIsWorkshopOwnedUseCase.execute(
                       getView().getConnectingDeviceViewModel().getName(),
                       new CheckIfDeviceIsWorkshopOwnedUseCaseSubscriber()
                   );
               }
           } else {
               IfacLogger.d(TAG, "onNext: EP/PD CONNECTION ALLOWED TX NOT OWNED BY WORKSHOP");
               connectionAllowed();
           }
        }
    }

    /**
     * Server verdict for a device the taximeter marks as owned by another workshop. Owned on the
     * server blocks the connection; otherwise the taximeter record is rewritten before continuing.
     */
    private final class CheckIfDeviceIsWorkshopOwnedUseCaseSubscriber
        extends DefaultSubscriber<ServerWorkshopOwnedDevice> {

        public CheckIfDeviceIsWorkshopOwnedUseCaseSubscriber() {
        }

        /**
         * Server errors are turned into a user message by WorkshopOwnedMessageFactory and shown;
         * the connection does not continue.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);

            WorkshopOwnedMessageFactory factory = new WorkshopOwnedMessageFactory();
            String message = factory.create(getView().getContext(), new Exception(e));
            IfacLogger.d(TAG, "onError: EP/PD "+message);
            view.showOwnedDeviceError(message);
        }

        @Override
        public void onNext(ServerWorkshopOwnedDevice serverWorkshopOwnedDevice) {
            super.onNext(serverWorkshopOwnedDevice);
            IfacLogger.d(TAG, "onNext: EP/PD CheckIfDeviceIsWorkshopOwnedUseCaseSubscriber "
                +serverWorkshopOwnedDevice);

            // A server-side owned flag blocks the connection outright.
            if (serverWorkshopOwnedDevice.getIsOwnedByWorkshop()) {
                IfacLogger.d(TAG, "onNext: EP/PD CONNECTION NOT ALLOWED EP/DP ENABLED on lic");
                connectionNotAllowed();
            } else {
                // The taximeter gets the server's workshop id with the owned flag false, so a
                // later check will not go to the server again.
                WorkshopOwnedDevice new_workshopOwnedDevice = new WorkshopOwnedDevice(
                    serverWorkshopOwnedDevice.getWorkshopId(), false
                );
                IfacLogger.d(TAG, "onNext: EP/PD PD enabled on tx but disabled on lic");
                IfacLogger.d(TAG, "onNext: EP/PD [taximeter] saveWorkshopOwnedToTaximeterUseCase execute");
                saveWorkshopOwnedToTaximeterUseCase.execute(
                    new_workshopOwnedDevice, new SaveWorkshopOwnedToTaximeterUseCaseSubscriber()
                );
            }
        }
    }

    /**
     * Stores the session params on the presenter before starting the firmware version read, the
     * next step of the chain.
     */
    private final class GetSessionParamsUseCaseSubscriber
        extends DefaultSubscriber<SessionParams> {
        @Override public void onNext(SessionParams sessionParams) {
            super.onNext(sessionParams);
            ConnectingDeviceDetailPresenter.this.sessionParams = sessionParams;
            // The ownership check that follows reads sessionParams, so it must be stored first, as
            // above.
            askTaximeterFullFirmwareVersion();
        }
    }

    /**
     * Only a true result from writing the ownership record lets connectionAllowed run; false shows
     * the owned-device error.
     */
    private final class SaveWorkshopOwnedToTaximeterUseCaseSubscriber
        extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            IfacLogger.d(TAG, "onNext: EP/PD SaveWorkshopOwnedToTaximeterUseCaseSubscriber "+aBoolean);

            // aBoolean is unboxed here, so a null emission would throw.
            if (aBoolean) {
                IfacLogger.d(TAG, "onNext: EP/PD value updated successfully on taximeter");
                connectionAllowed();
            } else {
                view.showOwnedDeviceError("No se ha podido conectar");
            }
        }
    }

    /**
     * Chooses the tickets dialog layout from the user's configuration areas; errors are only
     * logged.
     */
    private final class GetUserConfigurationAreasUseCaseSubscriber extends DefaultSubscriber<Areas> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            IfacLogger.d(TAG, ">> OnCompleted");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, ">> OnError = " + e.getLocalizedMessage());
        }

        @Override
        public void onNext(Areas areas) {
            super.onNext(areas);
            IfacLogger.d(TAG, ">> OnNext!");

            // Ecuador areas get their own tickets layout; all others use the default one.
            if (areas.areTicketsFromEcuador()) {
                view.setLayout(R.layout.dialog_tickets_ecuador);
            } else {
                view.setLayout(R.layout.dialog_tickets);
            }
        }
    }

    /**
     * Reached through VersionNotAnsweredEvent when the taximeter gave no version answer.
     */
    private final class CheckIfTaximeterInBootloaderSubscriber extends DefaultSubscriber<Boolean> {
        @Override public void onCompleted() {
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, "onError: "+e);
        }

        @Override public void onNext(Boolean b) {
            super.onNext(b);
            IfacLogger.d(TAG, "CheckIfTaximeterInBootloaderSubscriber onNext: "+b);
            // In bootloader, the firmware update check runs with the extra true argument on the
            // equipment from that event.
            if (b) {
                checkEquipmentFirmwareUpdateUseCase.execute(equipment, true, new CheckForFirmwareUpdateUseCaseSubscriber());
            } else {
                // Not in bootloader: the silence is treated as a disconnection and sent back
                // through the same bus to the TaximeterDisconnectedEvent branch.
                eventDispatcher.send(new TaximeterDisconnectedEvent());
            }
        }
    }

    /**
     * Checks whether a TK10 link exists when the connection flow reaches the TK10 step.
     */
    private class CheckTK10BluetoothConnectionAliveUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean tk10ConnectionAlive) {
            super.onNext(tk10ConnectionAlive);

            if (tk10ConnectionAlive) {
                // The null check keeps a second alive subscription from being created when the
                // check runs again.
                if (tk10BluetoothAliveConnectionSubscriber == null) {
                    initializeTK10BluetoothConnectionSubscriber();
                    createSubscriptionTK10AliveConnectionUseCase.execute(tk10BluetoothAliveConnectionSubscriber);
                }

                IfacLogger.d(TAG, ">> Tk10 connected!");
                getTK10ConnectedUseCase.execute(new GetTK10ConnectedUseCaseSubscriber());

                // The taximeter connection is announced to the TK10 only when the link is alive.
                advertTk10AboutTxmConnection();
            } else {
                // With no live link, the TK10 is only remembered if it was connected before;
                // reconnection itself waits for reconnectWithTK10.
                isRecconectAllowedUseCase.execute(new IsReconnectionAllowedUseCaseSubscriber());
            }
        }

    }

    /**
     * Adopts the connected TK10: it marks the link alive, points the signature protocol at it and
     * starts the battery polling.
     */
    private class GetTK10ConnectedUseCaseSubscriber extends DefaultSubscriber<TK10> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(TK10 tk10) {
            super.onNext(tk10);
            IfacLogger.d(TAG, " >> getTk10Connected << - tk10 -  " + tk10);
            isTk10Alive = true;
            connectedTK10 = tk10;
            digitalSignatureProtocol.setCurrentTK10(connectedTK10);

            // The battery checker tracks this TK10; the runnable started next reads its state to
            // refresh the view.
            tk10BatteryChecker.startTK10BatteryCheck(connectedTK10);
            // Each call restarts the poll through runGetTK10BatteryRunnable with a new handler.
            runGetTK10BatteryRunnable();

            IfacLogger.d(TAG, " GetTK10ConnectedUseCaseSubscriber - isTk10Alive -" + isTk10Alive);
            if (isTk10Alive) {
                view.updateTK10ConnectedInfo(connectedTK10);
            }
        }
    }

    /**
     * Remembers a TK10 that has been connected before so reconnectWithTK10 has a target.
     */
    private class IsReconnectionAllowedUseCaseSubscriber extends DefaultSubscriber<TK10> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(TK10 tk10) {
            super.onNext(tk10);
            // A TK10 that was never connected is ignored and connectedTK10 keeps its previous
            // value.
            if (tk10.isBeenPreviousConnected()) {
                view.hideConnectingToTK10();

                connectedTK10 = tk10;
            }
        }

    }

    /**
     * Final step of reconnectWithTK10; on error only the connecting indicator is hidden.
     */
    private class SendTK10PinUseCaseSubscriber extends DefaultSubscriber<TK10> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.hideConnectingToTK10();
            IfacLogger.d(TAG, "onError: SendTK10PinUseCaseSubscriber");
        }

        @Override
        public void onNext(final TK10 tk10) {
            super.onNext(tk10);

            IfacLogger.d(TAG, "onNext: SendTK10PinUseCaseSubscriber");
            IfacLogger.d(TAG, "CONNECTED tk10 -- " + tk10.isPinSetted());
            // Nothing happens unless the PIN was accepted.
            if (tk10.isPinSetted()) {
                retrieveSignatureKey(tk10);

                // Watchdog frames start only after the PIN is accepted and the signature key
                // request is made.
                watchdogUtils.startSendingTK10WatchdogTransmissions();

                view.reconnectedToTK10("TK10-" + tk10.getSerialNumber());

                view.allowLoadTariffOption();

                isTk10Alive = true;
                // Same single-subscription guard as in the connection-alive subscriber.
                if (tk10BluetoothAliveConnectionSubscriber == null) {
                    initializeTK10BluetoothConnectionSubscriber();
                    createSubscriptionTK10AliveConnectionUseCase.execute(tk10BluetoothAliveConnectionSubscriber);
                }
            }
        }
    }

    /**
     * A successful TK10 Bluetooth connection goes straight on to sending the PIN.
     */
    private class StartTK10BluetoothConnectionUseCaseSubscriber extends DefaultSubscriber<TK10> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, "onError: StartTK10BluetoothConnectionUseCaseSubscriber - " + e.getLocalizedMessage());
            super.onError(e);

            if (view != null) {
                view.hideConnectingToTK10();
            }
        }

        @Override
        public void onNext(TK10 tk10) {
            IfacLogger.d(TAG, "onNext: StartTK10BluetoothConnectionUseCaseSubscriber");
            super.onNext(tk10);

            // The PIN use case takes no TK10 argument; it works on the link just opened.
            sendTK10PinUseCase.execute(new SendTK10PinUseCaseSubscriber());
        }

    }

    /**
     * Maps the charger status stream onto the view options; a null value changes nothing.
     */
    private class ChargerConnectionStatusUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean connected) {
            super.onNext(connected);
            IfacLogger.d(TAG, "CONNECTED -- " + connected);
            if (connected != null && connected) {
                view.allowChargerOptionsOption();
                view.allowLoadTariffOption();
            } else {
                // On a charger disconnect the load-tariff option stays allowed while charger
                // operations are disallowed.
                if (connected != null) {
                    view.hideLoadingTariff();
                    view.disallowChargerOptionsOption();
                    view.allowLoadTariffOption();
                    view.showChargerDisconnected();
                }
            }
        }
    }

    /**
     * One-off charger presence check. Whatever its answer, it then subscribes to the ongoing
     * charger status stream.
     */
    private class ChargerCheckConnectedUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, "ChargerCheck onCompleted");
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, "ChargerCheck onError + "+e.getLocalizedMessage());
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            IfacLogger.d(TAG, "ChargerCheck onNext + "+aBoolean);

            if (aBoolean) {
                view.allowChargerOptionsOption();
                view.allowLoadTariffOption();
            }

            // Started from onNext, so an error in the presence check leaves the status stream
            // unsubscribed.
            chargerConnectionStatusUseCase.execute(new ChargerConnectionStatusUseCaseSubscriber());
        }
    }

    /**
     * Used both for a plain recordings refresh and for the load-tariff gate, told apart by
     * checkingIfCanLoadTariff.
     */
    private class CheckTK10RecordingsUseCaseSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, "CheckTK10Recordings onCompleted");
            // Completion hides loading and ends the gate if it is still open, so a stream that
            // completes without a count does not leave the spinner up.
            if (checkingIfCanLoadTariff) {
                getView().hideLoading();
                checkingIfCanLoadTariff = false;
            } else {
                getView().cancelTK10RefreshRecordings();
            }
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, "CheckTK10Recordings onError + "+e.getLocalizedMessage());
            if (checkingIfCanLoadTariff) {
                getView().hideLoading();
                getView().showErrorWhileFetchingRecordings();
                checkingIfCanLoadTariff = false;
            } else {
                getView().cancelTK10RefreshRecordings();
            }
            super.onError(e);
        }

        @Override
        public void onNext(Integer numRecordings) {
            IfacLogger.d(TAG, "CheckTK10Recordings onNext + "+numRecordings);
            // changeConnectedTK10Recordings stores the count on connectedTK10, runs the
            // load-tariff gate if it is open, and clears checkingIfCanLoadTariff.
            changeConnectedTK10Recordings(numRecordings);

            if (checkingIfCanLoadTariff) {
                if (numRecordings != 0) {
                    IfacLogger.d(TAG, " >>> equipment.getTaximeter() -> "+equipment.getTaximeter());
                    if (equipment.getTaximeter().getSerialNumber() != null) {
                        if ((equipment.getTaximeter().getSerialNumber().equals("00000") ||
                                equipment.getConnectingDevice()
                                        .getSerialNumber()
                                        .equals("000000")) && !appCacheRepository.getUserSession().isDevelopmentUser()) {
                            getView().hideLoading();
                            getView().showErrorTaximeterNoSerialNumber();
                        } else {
                            checkTxmSeal();
                        }
                    } else {
                        if (!equipment.getConnectingDevice()
                                .getSerialNumber()
                                .equals("000000") && !appCacheRepository.getUserSession().isDevelopmentUser()) {
                            getView().hideLoading();
                            getView().showErrorTaximeterNoSerialNumber();
                        } else {
                            checkTxmSeal();
                        }
                    }
                } else {
                    getView().hideLoading();
                    getView().showErrorNoRecordingsInTk10();
                }

                checkingIfCanLoadTariff = false;
            }

            super.onNext(numRecordings);
        }
    }

    /**
     * Result of forwarding a taximeter-side frame; only logged.
     */
    private class SendTransmissionsTXMCHARGERUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, " >> SendTransmissionsTXMCHARGERUseCaseSubscriber - onCompleted");

            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, " >> SendTransmissionsTXMCHARGERUseCaseSubscriber - onError - " + e.getLocalizedMessage());

            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            IfacLogger.d(TAG, " >> SendTransmissionsTXMCHARGERUseCaseSubscriber - onNext - " + aBoolean);

            super.onNext(aBoolean);
        }
    }

    private class SendTK10TransmissionsTXMCHARGERUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }
    }

    /**
     * Relays each TK10-side frame through sendTK10TransmissionsTXMCHARGER unless it equals the
     * last frame relayed.
     */
    private class ObserveTK10TransmissionsTXMCHARGERUseCaseSubscriber extends DefaultSubscriber<byte[]> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, " >> ObserveTK10TransmissionsTXMCHARGERUseCaseSubscriber - onError - " + e.getLocalizedMessage());

            // Re-subscribes before passing the error on, so the relay resumes after a stream
            // failure.
            setObserveTK10TransmissionsTXMCHARGER();
            super.onError(e);
        }

        @Override
        public void onNext(byte[] tk10TransmissionsTXMCHARGER) {
            IfacLogger.d(TAG, " >> ObserveTK10TransmissionsTXMCHARGERUseCaseSubscriber - onNext - ");

            // Example: frames A, A, B, A are forwarded as A, B, A, since only a repeat of the
            // immediately previous frame is dropped.
            if (TXMLastSentTXMCHARGERTransmission != null) {
                if (!Arrays.equals(TXMLastSentTXMCHARGERTransmission, tk10TransmissionsTXMCHARGER)) {
                    sendTK10TransmissionsTXMCHARGER(tk10TransmissionsTXMCHARGER);
                    TXMLastSentTXMCHARGERTransmission = tk10TransmissionsTXMCHARGER;

                    IfacLogger.d(TAG, " >> sendingTXMCharger transmissions to TXM");
                } else {
                    IfacLogger.d(TAG, " >> TRIED TO SEND THE SAME TRANSMISSION!");
                }
            } else {
                sendTK10TransmissionsTXMCHARGER(tk10TransmissionsTXMCHARGER);
                TXMLastSentTXMCHARGERTransmission = tk10TransmissionsTXMCHARGER;

                IfacLogger.d(TAG, " >> sendingTXMCharger transmissions to TXM");
            }

            super.onNext(tk10TransmissionsTXMCHARGER);
        }
    }

    /**
     * Mirror of the TK10 relay for the taximeter side, using sendTransmissionsTXMCHARGER and its
     * own last-frame field.
     */
    private class ObserveTransmissionsTXMCHARGERUseCaseSubscriber extends DefaultSubscriber<byte[]> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(byte[] tk10TransmissionsTXMCHARGER) {
            IfacLogger.d(TAG, " >>PER_TXM_CHARGER ObserveTransmissionsTXMCHARGERUseCaseSubscriber - onNext ");

            // Arrays.equals compares contents, so a new array with the same bytes counts as a
            // repeat.
            if (TK10LastSentTXMCHARGERTransmission != null) {
                if (!Arrays.equals(TK10LastSentTXMCHARGERTransmission, tk10TransmissionsTXMCHARGER)) {
                    sendTransmissionsTXMCHARGER(tk10TransmissionsTXMCHARGER);
                    TK10LastSentTXMCHARGERTransmission = tk10TransmissionsTXMCHARGER;
                } else {
                    IfacLogger.d(TAG, " >> TRIED TO SEND THE SAME TRANSMISSION!");
                }
            } else {
                sendTransmissionsTXMCHARGER(tk10TransmissionsTXMCHARGER);
                TK10LastSentTXMCHARGERTransmission = tk10TransmissionsTXMCHARGER;
            }

            super.onNext(tk10TransmissionsTXMCHARGER);
        }
    }

    /**
     * Result of telling the TK10 about the taximeter connection; only logged.
     */
    private class AdvertTxmConnectionUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, ">> AdvertTxmConnectionUseCaseSubscriber -- onCompleted()");
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, ">> AdvertTxmConnectionUseCaseSubscriber -- onError() - " + e.getLocalizedMessage());
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            IfacLogger.d(TAG, ">> AdvertTxmConnectionUseCaseSubscriber -- onNext() - " + aBoolean);
            super.onNext(aBoolean);
        }
    }

    /**
     * Seal check for changing parameters: true opens the options, and false or an error shows the
     * parameters error dialog.
     */
    private class CheckIfCanChangeParametersSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().hideChekingSeal();
            getView().showErrorDialogForParameters();
        }

        @Override
        public void onNext(Boolean b) {
            super.onNext(b);
            IfacLogger.d(TAG, " >> CheckIfCanChangeParametersSubscriber onNext - " + b);

            getView().hideChekingSeal();
            if (b) {
                getView().goToChangeParametersOptions();
            } else {
                getView().showErrorDialogForParameters();
            }
        }
    }

    /**
     * Seal check at the end of the load-tariff gate; both outcomes hide loading first.
     */
    private class CheckPrecintoUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().hideLoading();
            String localizedMessage = e.getLocalizedMessage();
            IfacLogger.d(TAG, ">> CheckIfCanLoadTariff onError - " + localizedMessage);

            // An error reports false to cantLoadTariff, while a negative answer in onNext reports
            // true.
            getView().cantLoadTariff(false);
        }

        @Override
        public void onNext(Boolean canLoadTariff) {
            super.onNext(canLoadTariff);

            getView().hideLoading();

            if (canLoadTariff) {
                getView().startLoadTariff();
            } else {
                getView().cantLoadTariff(true);
            }
        }
    }

    /**
     * Static because it only logs; device registration never changes presenter state.
     */
    private static class RegisterDeviceUseCaseSubscriber extends DefaultSubscriber<RegisterDeviceResponse> {
        @Override public void onCompleted() {
            super.onCompleted();
            IfacLogger.d(TAG, "onCompleted: ");
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, "onError: "+e);
        }

        @Override public void onNext(RegisterDeviceResponse registerDeviceResponse) {
            super.onNext(registerDeviceResponse);
            IfacLogger.d(TAG, "onNext: response="+registerDeviceResponse);
        }
    }

    /**
     * Firmware update result. Completion and error both mark the check done through
     * endUpdateCheck.
     */
    private final class CheckForFirmwareUpdateUseCaseSubscriber extends DefaultSubscriber<FirmwareUpdateInformation> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, ">> checkEquipmentFirmwareUpdate -- onCompleted()");

            // Runs only on completion; the error path calls endUpdateCheck itself.
            endUpdateCheck();

            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            String localizedMessage = e.getLocalizedMessage();
            IfacLogger.e(TAG, ">> checkEquipmentFirmwareUpdate -- onError() - " + localizedMessage, e);

            // A message containing 401, the HTTP unauthorized status, shows the session-expired
            // alert; otherwise connectivity decides between hiding the indicator and the
            // no-internet dialog.
            if (localizedMessage != null && localizedMessage.contains("401")) {
                getView().showUserSessionUnauthorizedAlert();
            } else {
                if (ConnectionUtils.hasInternetConnection(getView().getActivity())) {
                    getView().hideConnecting();
                } else {
                    showNoInternetConnectionDialog();
                }
            }

            endUpdateCheck();
        }

        @Override
        public void onNext(FirmwareUpdateInformation firmwareUpdateInformation) {
            super.onNext(firmwareUpdateInformation);

            getView().hideConnecting();

            IfacLogger.d(TAG, ">> checkEquipmentFirmwareUpdate -- onNext() - " + firmwareUpdateInformation);

            if (firmwareUpdateInformation.isUpdateRequired()) {
                // A required update is still withheld for the listed BG40 hardware and firmware
                // pairs, and the view is told why.
                if (denyBG40UpdateIfNeeded()) {
                    view.showDenyBG40Update(equipment.getConnectingDevice().getFirmwareVersion());
                } else {
                    navigator.goToFirmwareUpdate(getView().getActivity(), getView(), firmwareUpdateInformation);
                }
            }
        }
    }

    /**
     * Both cards pending gives the combined message; otherwise SAM is checked before SIM, and with
     * nothing pending the connection is stopped.
     */
    private final class checkCardsStatusUseCaseSubscriber extends DefaultSubscriber<CardBundleModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(CardBundleModel cardBundleModel) {
            super.onNext(cardBundleModel);

            // The combined message must be tested first, or a device with both pending would only
            // report SAM.
            if (cardBundleModel.isSIMPINPendingToConfigure() && cardBundleModel.isSAMPINPendingToConfigure()) {
                view.showDialogCardsPendingToConfigure(view.getString(R.string.card_pending_dialog_both_cards_pending));
            } else if (cardBundleModel.isSAMPINPendingToConfigure()) {
                view.showDialogCardsPendingToConfigure(view.getString(R.string.card_pending_dialog_sam_card_pending));
            } else if (cardBundleModel.isSIMPINPendingToConfigure()) {
                view.showDialogCardsPendingToConfigure(view.getString(R.string.card_pending_dialog_sim_card_pending));
            } else {
                stopBluetoothConnection();
            }
        }

    }

    /**
     * SIM-only hardware: a pending PIN shows the dialog, otherwise the connection stops.
     */
    private final class checkSIMStatusUseCaseSubscriber extends DefaultSubscriber<SIMCardModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(SIMCardModel simCardModel) {
            super.onNext(simCardModel);

            if (simCardModel.isPINPendingToConfigure()) {
                view.showDialogCardsPendingToConfigure(view.getString(R.string.card_pending_dialog_sim_card_pending));
            } else {
                stopBluetoothConnection();
            }
        }

    }

    /**
     * SAM-only hardware: a pending PIN shows the dialog, otherwise the connection stops.
     */
    private final class checkSAMStatusUseCaseSubscriber extends DefaultSubscriber<SAMCardModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(SAMCardModel samCardModel) {
            super.onNext(samCardModel);

            if (samCardModel.isPINPendingToConfigure()) {
                view.showDialogCardsPendingToConfigure(view.getString(R.string.card_pending_dialog_sam_card_pending));
            } else {
                stopBluetoothConnection();
            }
        }

    }

    /**
     * Result of starting the Bluetooth connection; equipment itself arrives later through
     * BluetoothConnectedEvent.
     */
    private final class StartBluetoothConnectionUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, ">>startBluetoothConnection -- onCompleted()");
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            view.hideConnecting();
            IfacLogger.d(TAG, ">>startBluetoothConnection -- onError()");
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);

            // The indicator is hidden here only for reconnections started by
            // onConnectingDeviceChanged.
            if (isUpdated) {
                view.hideConnecting();
            }
            IfacLogger.d(TAG, ">>startBluetoothConnection -- onNext() " + aBoolean);

            // A false result stops the connection, which finishes the activity unless a restart is
            // pending.
            if (!aBoolean) {
                stopBluetoothConnection();
            }
        }
    }

    /**
     * Both branches make the same call, so the view hears of a restart whatever the answer; errors
     * are not reported.
     */
    private final class ResetTaximeterUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);

            // aBoolean is unboxed here, so a null emission would throw before either branch.
            if (aBoolean) {
                getView().onConnectingDeviceRestarted();
            } else {
                getView().onConnectingDeviceRestarted();
            }
        }
    }

    /**
     * Result of connecting without a taximeter; only logged.
     */
    private final class ConnectToDeviceWithoutTaximeterUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, " ConnectToDeviceWithoutTaximeter onCompleted()");
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, " ConnectToDeviceWithoutTaximeter onError()- " + e.getLocalizedMessage());

            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            IfacLogger.d(TAG, " ConnectToDeviceWithoutTaximeter onNext() - " + aBoolean);
            super.onNext(aBoolean);
        }
    }

    /**
     * After a stop the screen either closes or, when restarted is set, reconnects 1500 ms later.
     */
    private final class StopBluetoothConnectionUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            IfacLogger.d(TAG, ">> StopBluetoothConnectionUseCaseSubscriber onError - " + e.getLocalizedMessage());

            // A failed stop still closes the activity.
            getView().getActivity().finish();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);

            // restarted is cleared only after startBluetoothConnection has read it, so the
            // reconnect reuses the stored device.
            if (restarted) {
                restartHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main looper through restartHandler; destroy removes it if
                        // still pending.
                        startBluetoothConnection();

                        restarted = false;
                    }
                }, 1500);
            } else {
                getView().getActivity().finish();
            }
        }

    }

    /**
     * Shows the configuration file list, or an error; loading is hidden on both paths.
     */
    private final class GetConfigurationFileListUseCaseSubscriber extends DefaultSubscriber<List<ConfigurationFileInfo>> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            String localizedMessage = e.getLocalizedMessage();
            IfacLogger.d(TAG, " >> GetConfigurationFileList OnError - " + localizedMessage);

            // Same 401 check as the firmware subscriber; any other failure shows the
            // loading-configuration error dialog.
            if (localizedMessage != null && localizedMessage.contains("401")) {
                getView().showUserSessionUnauthorizedAlert();
            } else {
                showErrorLoadingConfigurationDialog();
            }

            getView().hideLoading();
        }

        @Override
        public void onNext(List<ConfigurationFileInfo> configurationFilesInfo) {
            super.onNext(configurationFilesInfo);

            // An empty list gets its own error instead of an empty dialog.
            if (configurationFilesInfo.isEmpty()) {
                getView().showEmptyConfigurationListError();
            } else {
                getView().showConfigurationDialog(configurationFilesInfo);
            }

            getView().hideLoading();
        }
    }

    /**
     * Self-rescheduling battery poll: it reposts every 5000 ms while the checker has a TK10 and a
     * handler exists, and 7500 ms otherwise.
     */
    public class GetTK10BatteryRunnable implements Runnable {

        @Override
        public void run() {
            // The chain ends only when the view no longer has a context; otherwise the runnable
            // always posts itself again.
            if (getView().getContext() != null) {
                if (tk10BatteryChecker.getConnectedTK10() != null && mGetTk10BatteryHandler != null) {
                    if (isTk10Alive) {
                        view.updateTK10ConnectedInfo(tk10BatteryChecker.getConnectedTK10());
                    }
                    // View updates happen only while isTk10Alive, but the 5000 ms repost continues
                    // even when the link is down.
                    mGetTk10BatteryHandler.postDelayed(this, 5000);
                } else {
                    mGetTk10BatteryHandler.postDelayed(this, 7500);
                }
            }

        }

    }

}
