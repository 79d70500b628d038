/*
 * Drives a special-tools screen for a connected device: it decides which tool options
 * SpecialToolsActivity shows, passes each user action to a use case, and turns the results into
 * view calls. initialize must run first, because it creates the CompositeSubscription that listens
 * on the EventDispatcher for disconnect and unsupported-operation events. destroy later
 * unsubscribes that subscription together with the tariff load use case. Each action method hands
 * its use case a dedicated inner subscriber, or a plain DefaultSubscriber, whose callbacks update
 * the view. On success, the serial-number flow clears the saved last device, waits ten seconds,
 * resets the taximeter and closes the screen.
 */
package com.cybevel.toolkit.features.special_tools;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;
import com.cybevel.toolkit.domain.event.ConnectingDeviceDisconnectedEvent;
import com.cybevel.toolkit.domain.event.OperationNotSupportedEvent;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetSerialNumbersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;
import com.cybevel.toolkit.domain.features.special_tools.CheckTaximeterFirmwareFullVersionUseCase;
import com.cybevel.toolkit.domain.features.special_tools.SetConnectingDeviceTypeUseCase;
import com.cybevel.toolkit.domain.features.special_tools.SetSerialNumberUseCase;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase;
import com.cybevel.toolkit.domain.features.taximeter.ResetTaximeterUseCase;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * The view field and getView() both refer to the attached SpecialToolsActivity, and navigator
 * opens the other screens.
 */
public class SpecialToolsPresenter extends Presenter<SpecialToolsActivity> {
    @Inject
    EventDispatcher eventDispatcher;
    @Inject
    SetSerialNumberUseCase setSerialNumberUseCase;
    @Inject
    SetConnectingDeviceTypeUseCase setConnectingDeviceTypeUseCase;
    @Inject
    ResetTaximeterUseCase resetTaximeterUseCase;
    @Inject
    CheckTaximeterFirmwareFullVersionUseCase checkTaximeterFirmwareFullVersionUseCase;
    @Inject
    AppCacheRepository appCacheRepository;
    @Inject
    ChargerSetTaximeterDateAndTimeUseCase setTaximeterDateAndTimeUseCase;
    @Inject
    TariffBluetoothLoadUseCase tariffBluetoothLoadUseCase;
    @Inject
    ChargerSetSerialNumbersUseCase chargerSetSerialNumbersUseCase;
    @Inject
    ChargerAskTaximeterParametersUseCase chargerAskTaximeterParametersUseCase;
    ConnectingDevice connectingDevice;
    /**
     * While true, a disconnect event neither sets lostConnection nor shows the disconnected
     * dialog.
     */
    boolean finishing = false;
    /**
     * Set on the UI thread when a disconnect event arrives while finishing is false.
     */
    boolean lostConnection = false;
    private String taximeterSerialNumberToUpdate;
    private String connectingDeviceDetailSerialNumberToUpdate;
    /**
     * Null until initialize runs and again after destroy.
     */
    private CompositeSubscription subscriptions;

    @Inject
    public SpecialToolsPresenter() {
        IfacLogger.d("SpecialToolsPresenter", " >> SpecialToolsPresenter()");
    }

    private void initSubscriber() {
        subscriptions = new CompositeSubscription();
        // Every event published on the dispatcher reaches this action, and types other than the
        // two checked below are only logged.
        subscriptions.add(eventDispatcher.toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(final Object event) {
                IfacLogger.d("SpecialToolsPresenter", "!!Event - " + event.getClass() + " --- " + event.toString());

                if (event instanceof ConnectingDeviceDisconnectedEvent) {
                    // The flag check, the flag write and the dialog are posted to the activity's
                    // UI thread, so all three happen there.
                    view.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!finishing) {
                                lostConnection = true;
                                showConnectingDeviceDisconnectedDialog();
                            }
                        }
                    });
                } else if (event instanceof OperationNotSupportedEvent) {
                    view.showError(getView().getString(R.string.operation_not_supported));
                }
            }
        }));
    }

    @Override
    protected void initialize() {
        IfacLogger.d("SpecialToolsPresenter", " >> Initialize Special Tools Presenter");
        // Creating the subscription here is what makes the later unsubscribe in destroy possible.
        initSubscriber();

    }

    @Override
    public void resume() {
        IfacLogger.d("SpecialToolsPresenter", " >> Presenter on resume()");
    }

    @Override
    public void pause() {
        IfacLogger.d("SpecialToolsPresenter", " >> Presenter on pause()");
    }

    public void checkTaximeterFirmwareFullVersion() {
        IfacLogger.d("SpecialToolsPresenter", "checkTaximeterFirmwareFullVersion: CLICKED AND ADVANCING");
        // The result arrives in CheckTaximeterFirmwareFullVersionUseCaseSubscriber, which shows
        // either the version or an error.
        checkTaximeterFirmwareFullVersionUseCase.execute(new CheckTaximeterFirmwareFullVersionUseCaseSubscriber());
    }

    public void checkWhichSpecialToolsAvailable(ConnectingDevice connectingDevice) {
        // parseInt accepts leading zeros, so "000123" gives 123, but it throws
        // NumberFormatException for non-digits or values outside the int range.
        int connectingDeviceSerialNumber = Integer.parseInt(connectingDevice.getSerialNumber());

        // Any user sees the serial option when the serial has more than six digits or is zero; for
        // example, 1234567 qualifies for everyone, while 123 shows it only to development or test
        // users.
        if (connectingDeviceSerialNumber > 999999 || connectingDeviceSerialNumber == 0 ||
                appCacheRepository.getUserSession().isDevelopmentUser() || appCacheRepository.getUserSession().isTestUser()) {
            view.showSetSerialNumberOption();
        }
        // This option and the next two are offered only to development or test users, and each one
        // is checked on its own.
        if (appCacheRepository.getUserSession().isDevelopmentUser() || appCacheRepository.getUserSession().isTestUser()) {
            view.showCheckFullVersionOption();
        }
        if (appCacheRepository.getUserSession().isDevelopmentUser() || appCacheRepository.getUserSession().isTestUser()) {
            view.showSetTaximeterDateOption();
        }
        if (appCacheRepository.getUserSession().isDevelopmentUser() || appCacheRepository.getUserSession().isTestUser()) {
            view.showFlashTariffLoad();
        }
        // The GSM modem update option depends only on the device type flags, not on the user
        // session.
        if (connectingDevice.isUrbaOne() ||
                connectingDevice.isUrba() ||
                connectingDevice.isSherpan() ||
                connectingDevice.isUrbaOne() ) {
            view.showUpdateGSMModem();

        }

    }

    public void goToPickersActivity() {
        navigator.goToPickersActivity(getView());
    }

    public void setTaximeterDateAndTime(Date date) {
        // DefaultSubscriber receives the outcome, so the view is not told whether the date was
        // set.
        setTaximeterDateAndTimeUseCase.execute(date, new DefaultSubscriber());
    }

    public void tariffFlashLoad(String calendarTariffTableText, int tariffTimerValue, String fileName, String filePath) {
        tariffBluetoothLoadUseCase.execute(calendarTariffTableText, tariffTimerValue, fileName, filePath, new TariffBluetoothLoadUseCaseSubscriber());
    }

    public void showConnectingDeviceDisconnectedDialog() {
        view.setConnectingDeviceDisconnected();
    }

    public void goToPerifericsDialog(Equipment equipment) {
        navigator.goToPerifericsDialog(getView(), equipment);
    }

    //region SetSerialNumbers
    public void setSerialNumbers(Equipment equipment, String taximeterSN, String connectingDeviceDetailSN) {
        // The inputs are kept in fields before the use case starts, so they stay on the presenter
        // while the request runs.
        this.connectingDevice = equipment.getConnectingDevice();
        this.taximeterSerialNumberToUpdate = taximeterSN;
        this.connectingDeviceDetailSerialNumberToUpdate = connectingDeviceDetailSN;

        // The progress dialog stays open until the subscriber's onError or onNext hides it.
        view.showChangingSerialNumbers();

        IfacLogger.d("SpecialToolsPresenter", "setSerialNumbers: taximeterSerialNumber=" + taximeterSN + " connectingDeviceDetailSerialNumber=" + connectingDeviceDetailSN);
        this.chargerSetSerialNumbersUseCase.execute(new ChargerSetSerialNumbersUseCaseSubscriber(), taximeterSN, connectingDeviceDetailSN);
    }

    public void updateGSMModule() {
        navigator.goToGSMModemUpdate(getView());
    }
    //endregion

    @Override
    public void destroy() {
        IfacLogger.d("SpecialToolsPresenter", " >> DESTROY!!");
        // This requires initialize to have run, and both fields are null afterwards.
        subscriptions.unsubscribe();
        subscriptions = null;
        tariffBluetoothLoadUseCase.unsubscribe();
        tariffBluetoothLoadUseCase = null;
    }

    //region Auxiliary
    String removeLeadingZeros(String stringWithZeros) {
        // A null input gives an empty result instead of throwing.
        if (stringWithZeros == null) {
            IfacLogger.d("SpecialToolsPresenter", "removeLeadingZeros: null");
            return "";
        }

        // Keeps at least the last character
        int i;
        // The loop stops one short of the last character, so "000120" becomes "120" and "000"
        // becomes "0" rather than an empty string.
        for (i = 0;
             i < stringWithZeros.length() - 1 && stringWithZeros.charAt(i) == '0';
             i++) {
            ;
        }

        return stringWithZeros.substring(i);
    }
    //endregion

    public void askForTaximeterParameters() {
        this.chargerAskTaximeterParametersUseCase.execute(new ChargerAskTaximeterParametersUseCaseSubscriber());
    }

    /**
     * Handles the full firmware version read, showing either the version or a shared error
     * message.
     */
    private class CheckTaximeterFirmwareFullVersionUseCaseSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d("SpecialToolsPresenter", "onError: " + e.getMessage());
            // This is the same message that onNext shows for a null or empty version.
            view.showError(view.getString(R.string.error_reading_full_fw_version));
        }

        @Override
        public void onNext(String fwFullVersion) {
            IfacLogger.d("SpecialToolsPresenter", "onNext: " + fwFullVersion);
            // A null or empty version counts as a failed read.
            if (fwFullVersion != null && !fwFullVersion.isEmpty()) {

                view.showFullFirmwareVersion(fwFullVersion);
            } else {
                view.showError(view.getString(R.string.error_reading_full_fw_version));
            }
        }
    }

    private class ChargerSetSerialNumbersUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // The progress dialog opened by setSerialNumbers is also closed on failure.
            view.hideProgressDialog();
            super.onError(e);
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            try {
                // A null result throws NullPointerException on unboxing, and the catch below logs
                // it and hides the progress dialog. A false result only hides the dialog.
                if (result) {
                    PrefsDataStore store;
                    // The preference file name comes from a string resource, and removing the
                    // "last device" key leaves no saved last device in it.
                    String PREF_FILE_LAST_DEVICE = view.getString(R.string.preference_file_last_devices);
                    String DEVICE_IDENTIFIER = "last device";
                    store = new PrefsDataStore(PREF_FILE_LAST_DEVICE, view.getContext());
                    store.removeProperty(DEVICE_IDENTIFIER);

                    view.hideProgressDialog();
                    // This second dialog stays up until the timer task below hides it.
                    getView().showResetConnectingDeviceInProgress(getView().getString(R.string.special_tools_reset_in_progress),
                            getView().getString(R.string.special_tools_reset_please_wait));

                    // The task runs once, 10 * 1000 ms = 10 seconds later, on the Timer's own
                    // thread. It cancels the timer so that thread ends, hides the dialog, starts
                    // the taximeter reset with a DefaultSubscriber and finishes the activity.
                    final Timer timer = new Timer();
                    TimerTask tt = new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            view.hideProgressDialog();
                            resetTaximeterUseCase.execute(new DefaultSubscriber<Void>());
                            getView().finish();
                        }
                    };

                    timer.schedule(tt, 10 * 1000);
                } else {
                    view.hideProgressDialog();
                }
            } catch (Exception e) {
                IfacLogger.d("SpecialToolsPresenter", "onNext: " + e);
                view.hideProgressDialog();
            }
        }
    }

    private class ChargerAskTaximeterParametersUseCaseSubscriber extends DefaultSubscriber<TaximeterParametersModel> {
        @Override
        public void onCompleted() {
            super.onCompleted();
            IfacLogger.d("SpecialToolsPresenter", "!!! AskTaximeterParamsUseCase onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d("SpecialToolsPresenter", "!!! AskTaximeterParamsUseCase onError = " + e.getLocalizedMessage());

        }

        @Override
        public void onNext(TaximeterParametersModel taximeterParametersModel) {
            IfacLogger.d("SpecialToolsPresenter", "!!! AskTaximeterParamsUseCase onNext = " + taximeterParametersModel);
            // The returned parameters go to the view unchanged; failures are only logged in
            // onError.
            view.setTaximeterParametersViewModel(taximeterParametersModel);
        }
    }

    /**
     * All three callbacks are empty, so tariffFlashLoad has no visible effect on the view.
     */
    private class TariffBluetoothLoadUseCaseSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Boolean isTimeout) {

        }
    }


}
