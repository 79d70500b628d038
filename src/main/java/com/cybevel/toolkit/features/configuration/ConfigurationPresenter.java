/*
 * Drives the configuration dialog. It loads the configuration file, then either lets the dialog
 * show its sections or, when no section is enabled, goes straight into the save chain. That chain
 * runs the languages, flags and currencies use cases in turn, each onCompleted starting the next,
 * then asks the view for its input and sends the file. Each send arms a 10 second timeout that
 * resends while the saving dialog is still showing. Events from the EventDispatcher end a save,
 * either with a completion dialog or by handing a device change to the view. The loaded file is
 * kept in a static field shared by every presenter instance.
 */
package com.cybevel.toolkit.features.configuration;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.BG40TypeChangedEvent;
import com.cybevel.toolkit.domain.event.ConfigurationReceivedEvent;
import com.cybevel.toolkit.domain.features.configuration.GetConfigurationFileUseCase;
import com.cybevel.toolkit.domain.features.configuration.SendConfigurationFileUseCase;
import com.cybevel.toolkit.domain.features.taximeter_currencies.GetTaximeterCurrenciesUseCase;
import com.cybevel.toolkit.domain.features.taximeter_flags.GetTaximeterFlagsUseCase;
import com.cybevel.toolkit.domain.features.taximeter_languages.GetTaximeterLanguagesUseCase;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationUserInput;
import com.cybevel.toolkit.domain.model.taximeter_coin_symbols.TaximeterCurrencies;
import com.cybevel.toolkit.domain.model.taximeter_languages.TaximeterLanguages;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;

import java.io.File;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ConfigurationPresenter extends Presenter<ConfigurationDialog> {

    /**
     * Field-injected, and its observable is subscribed in initSubscriber, so it must be set before
     * initialize runs.
     */
    @Inject EventDispatcher eventDispatcher;
    private CompositeSubscription subscriptions;

    private SendConfigurationFileUseCase sendConfigurationFileUseCase;
    private GetConfigurationFileUseCase getConfigurationFileUseCase;
    private GetTaximeterLanguagesUseCase getTaximeterLanguagesUseCase;
    private GetTaximeterFlagsUseCase getTaximeterFlagsUseCase;
    private GetTaximeterCurrenciesUseCase getTaximeterCurrenciesUseCase;

    /**
     * Static, so the most recently loaded file is seen by all instances. It is assigned in
     * GetConfigurationFileUseCaseSubscriber.onNext, and the save chain and sendConfigurationFile
     * read it.
     */
    private static ConfigurationFile configurationFile;
    /**
     * Kept so the timeout can resend the same input on retry.
     */
    private ConfigurationUserInput configurationUserInput;

    /**
     * Created on the first send. While it is showing, a save counts as pending, which the timeout
     * and both event handlers check before acting.
     */
    private AlertDialog savingDialog;
    private Handler savingTimeout;
    private Runnable savingTimeoutRunnable;
    /**
     * Ensures the completion dialog is shown at most once per presenter, even if several
     * ConfigurationReceivedEvents arrive.
     */
    private boolean savedDialogShowing = false;

    /**
     * Counts timeout resends. It is never reset, so retries are counted across all sends from this
     * presenter.
     */
    private int retryCount = 0;
    /**
     * Directory under the app's files dir where the languages, flags and currencies files are
     * placed.
     */
    private File path;
    private Context context;

    @Inject public ConfigurationPresenter(Context context, SendConfigurationFileUseCase sendConfigurationFileUseCase,
                                          GetConfigurationFileUseCase getConfigurationFileUseCase,
                                          GetTaximeterLanguagesUseCase getTaximeterLanguagesUseCase,
                                          GetTaximeterFlagsUseCase getTaximeterFlagsUseCase,
                                          GetTaximeterCurrenciesUseCase getTaximeterCurrenciesUseCase) {
        this.sendConfigurationFileUseCase = sendConfigurationFileUseCase;
        this.getConfigurationFileUseCase = getConfigurationFileUseCase;
        this.getTaximeterLanguagesUseCase = getTaximeterLanguagesUseCase;
        this.getTaximeterFlagsUseCase = getTaximeterFlagsUseCase;
        this.getTaximeterCurrenciesUseCase = getTaximeterCurrenciesUseCase;
        this.context = context;
        // The folder is created up front if absent, so the save chain's File objects point into an
        // existing directory.
        path = new File(context.getFilesDir().getAbsolutePath() + "/ToolkitFiles/");
        if(!path.exists()){
            path.mkdirs();
        }
    }

    /**
     * Requires initialize to have run, since the timeout handler and runnable are created there,
     * and requires a file to have been loaded into the static field. The timeout is posted before
     * the send starts, so a send that never produces a received event still triggers a retry.
     */
    public void sendConfigurationFile(ConfigurationUserInput configurationUserInput){
        this.configurationUserInput = configurationUserInput;
        configurationFile.setConfigurationUserInput(configurationUserInput);
        savingTimeout.postDelayed(savingTimeoutRunnable,10000);
        sendConfigurationFileUseCase.execute(configurationFile, new DefaultSubscriber<>());
        // Only the first send creates and shows the saving dialog; retries reuse the existing one.
        if(savingDialog == null){
            showSavingDialog();
        }
    }
    private void showSavingDialog() {
        LinearLayout mProgressBar = (LinearLayout) LayoutInflater.from(getView().getContext()).inflate(R.layout.progress_dialog, null, false);
        TextView progressText = (TextView) mProgressBar.findViewById(R.id.progressText);
        progressText.setText(getView().getString(R.string.configuration_dialog_saving_message));

        savingDialog = new AlertDialog.Builder(getView().getActivity(), R.style.AlertDialogCustom).create();
        savingDialog.setView(mProgressBar);
        savingDialog.setTitle(getView().getString(R.string.tickets_dialog_saving_title));
        // Not cancelable, so the user cannot clear the pending-save marker; only the event
        // handlers or exhausted retries dismiss it.
        savingDialog.setCancelable(false);
        savingDialog.show();
    }
    /**
     * Builds the non-cancelable completion dialog, whose OK button dismisses the whole
     * configuration dialog.
     */
    private AlertDialog createDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getActivity(), R.style.AlertDialogCustom);

        builder.create();
        builder.setCancelable(false);

        builder.setPositiveButton(getView().getString(R.string.tickets_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getView().dismiss();
            }
        });

        return builder.create();
    }
    /**
     * Retries count 0 through 3 each resend and then increment. The fifth timeout, at count 4,
     * dismisses the saving dialog and reports an error instead. That is four resends after the
     * first send, so the error comes about 50 seconds after the first send if no event arrives.
     */
    private void initTimeout() {
        savingTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                IfacLogger.d(ConfigurationPresenter.class.getSimpleName()," > initTimeout run() - retrycount - "+retryCount);
                // If an event already dismissed the saving dialog, the timeout does nothing.
                if(savingDialog != null && savingDialog.isShowing()){
                    if(retryCount<=3){
                        IfacLogger.d(ConfigurationPresenter.class.getSimpleName(),"run: TIMEOUT!");
                        // Resending posts the runnable again, which arms the next 10 second
                        // timeout.
                        sendConfigurationFile(configurationUserInput);
                        retryCount++;
                    } else {
                        savingDialog.dismiss();
                        getView().onError();
                    }
                }
            }
        };
        // Created here rather than in the constructor, so the Handler is built on the thread that
        // calls initialize.
        savingTimeout = new Handler();
    }


    public void getTaximeterLanguages(){
        getTaximeterLanguagesUseCase.execute(configurationFile.getTaximeterLanguages().getLanguageCodes(),
                new GetTaximeterLanguagesUseCaseSubscriber());
    }
    public void getConfigurationFile(int fileId){
        getConfigurationFileUseCase.execute(fileId,
                new GetConfigurationFileUseCaseSubscriber());
    }

    /**
     * Sets up the event subscription and the timeout before any send can happen.
     */
    @Override protected void initialize() {
        initSubscriber();
        initTimeout();
    }

    @Override public void pause() {
    }

    @Override public void resume() {
    }

    /**
     * Unsubscribes every use case and clears the send use case and timeout fields, so this
     * presenter cannot send again after destroy.
     */
    @Override public void destroy() {
        subscriptions.unsubscribe();
        subscriptions = null;
        sendConfigurationFileUseCase.unsubscribe();
        sendConfigurationFileUseCase = null;
        getConfigurationFileUseCase.unsubscribe();
        getTaximeterLanguagesUseCase.unsubscribe();
        getTaximeterFlagsUseCase.unsubscribe();
        getTaximeterCurrenciesUseCase.unsubscribe();
        if(savingDialog != null && savingDialog.isShowing()){
            savingDialog.dismiss();
        }
        // Removing pending callbacks stops a scheduled retry from firing after teardown.
        savingTimeout.removeCallbacks(savingTimeoutRunnable);
        savingTimeoutRunnable = null;
        savingTimeout = null;
    }

    private void initSubscriber() {
        subscriptions = new CompositeSubscription();
        subscriptions.add(eventDispatcher.toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof ConfigurationReceivedEvent) {
                    // Events may arrive off the main thread, so dialog work is posted to the UI
                    // thread.
                    getView().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(savingDialog != null && savingDialog.isShowing()){
                                savingDialog.dismiss();
                            }
                            if(!savedDialogShowing){
                                AlertDialog dialog = createDialog();
                                dialog.setTitle(getView().getString(R.string.configuration_dialog_completed_title));
                                dialog.setMessage(getView().getString(R.string.configuration_dialog_completed_message));
                                dialog.show();
                                savedDialogShowing = true;
                            }
                        }
                    });
                } else if (event instanceof BG40TypeChangedEvent) {
                    getView().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A device change only counts while a save is pending. It then ends
                            // the save and lets the view notify its listener and close.
                            if(savingDialog != null && savingDialog.isShowing()){
                                savingDialog.dismiss();
                                getView().onConnectingDeviceChanged();
                            }
                        }
                    });
                }
            }
        }));
    }

    /**
     * onNext records the language file and sizes, and onCompleted moves on to flags. An error is
     * reported to the view, and the chain stops without sending.
     */
    private class GetTaximeterLanguagesUseCaseSubscriber extends DefaultSubscriber<TaximeterLanguages> {
        @Override public void onCompleted() {
            super.onCompleted();
            // Flags are looked up with the same language codes as the languages step, and only
            // after that step completes.
            getTaximeterFlagsUseCase.execute(configurationFile.getTaximeterLanguages().getLanguageCodes(),
                    new GetTaximeterFlagsUseCaseSubscriber());
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(ConfigurationPresenter.class.getSimpleName(), "GetTaximeterLanguagesUseCaseSubscriber onError: ", e);
            ConfigurationPresenter.this.getView().onError();
        }

        @Override public void onNext(TaximeterLanguages taximeterLanguages) {
            super.onNext(taximeterLanguages);

            // Only the file location and sizes are recorded on the shared file; the lookup
            // result's other data is not kept here.
            configurationFile.getTaximeterLanguages().setLanguagesFile(new File(path, "LanguagesFile.json"));
            configurationFile.getTaximeterLanguages().setLanguageSizes(taximeterLanguages.getLanguageSizes());
        }
    }

    private final class GetTaximeterFlagsUseCaseSubscriber extends DefaultSubscriber<TaximeterLanguages> {
        @Override public void onCompleted() {
            super.onCompleted();
            // Currencies are requested with the file's currency codes, and their completion ends
            // the lookup chain.
            getTaximeterCurrenciesUseCase.execute(configurationFile.getTaximeterCurrencies().getCurrenciesCodes(),
                    new GetCurrenciesUseCaseSubscriber());
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(ConfigurationPresenter.class.getSimpleName(), "GetTaximeterFlagsUseCaseSubscriber onError: ", e);
            // Reporting the error stops the chain, because the currencies step is started only
            // from onCompleted.
            ConfigurationPresenter.this.getView().onError();
        }

        @Override public void onNext(TaximeterLanguages taximeterLanguages) {
            super.onNext(taximeterLanguages);

            // Points the flags entry at the fixed file name in the toolkit folder and copies the
            // flag sizes from the result.
            configurationFile.getTaximeterLanguages().setFlagsFile(new File(path, "FlagsFile.bin"));
            configurationFile.getTaximeterLanguages().setFlagSizes(taximeterLanguages.getFlagSizes());
        }
    }
    private class GetCurrenciesUseCaseSubscriber extends DefaultSubscriber<TaximeterCurrencies> {

        @Override public void onCompleted() {
            super.onCompleted();
            // Hands control back to the view, which collects the user input and calls
            // sendConfigurationFile.
            view.sendConfiguration();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            Log.e(ConfigurationPresenter.class.getSimpleName(), "GetCurrenciesUseCaseSubscriber onError: "
                    , e);
            ConfigurationPresenter.this.getView().onError();
        }

        @Override public void onNext(TaximeterCurrencies taximeterCurrencies) {
            super.onNext(taximeterCurrencies);
            // Records the currencies file location and total size on the shared file before the
            // send uses it.
            configurationFile.getTaximeterCurrencies().setCurrenciesFile(new File(path, "CurrenciesFile.ic"));
            configurationFile.getTaximeterCurrencies().setCurrenciesSize(
                    taximeterCurrencies.getCurrenciesSize());
        }

    }

    private final class GetConfigurationFileUseCaseSubscriber extends DefaultSubscriber<ConfigurationFile> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Logged and reported to the view, which handles the failure.
            IfacLogger.d(ConfigurationPresenter.class.getSimpleName()," > GetConfigurationFile onError() -> "+e.getLocalizedMessage());
            ConfigurationPresenter.this.getView().onError();
        }

        @Override
        public void onNext(ConfigurationFile configurationFile) {
            super.onNext(configurationFile);
            IfacLogger.d(ConfigurationPresenter.class.getSimpleName()," > GetConfigurationFile onNext() -> "+configurationFile);

            // Stored statically before any branch, so later save steps see this file even if they
            // run on another presenter instance.
            ConfigurationPresenter.configurationFile = configurationFile;

            boolean showTimeControl = configurationFile.getTimeControlFile().isShowTimeControl();
            boolean showInsika = configurationFile.getInsikaFile().isShowInsika();
            boolean showPrima = configurationFile.getPrimaFile().isShowPrima();
            boolean showPanicButton = configurationFile.getTx80File().isShowPanicButton();
            boolean showAmountOptions = configurationFile.getAmountOptionsFile().isShowAmountOptions();

            // If at least one section is enabled, the dialog shows those sections and waits for
            // the user to save. If none is, for example all five flags are false, the save chain
            // starts at once with no user input.
            if (showTimeControl || showInsika || showPrima || showPanicButton || showAmountOptions) {
                ConfigurationPresenter.this.getView().updateView(showTimeControl, showInsika, showPrima, showPanicButton, showAmountOptions);
            } else {
                getTaximeterLanguagesUseCase.execute(configurationFile.getTaximeterLanguages().getLanguageCodes(),
                        new GetTaximeterLanguagesUseCaseSubscriber());
            }
        }
    }
    public interface View extends IView{
    }
}
