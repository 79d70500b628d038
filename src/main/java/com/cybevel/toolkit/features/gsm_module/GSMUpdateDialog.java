/*
 * Full-screen dialog that shows the GSM modem's firmware version and lets the user run a firmware
 * update, acting as the view for GSMUpdatePresenter. Once the activity is created, the dialog
 * hands itself to the injected presenter and starts it, and each onStart asks the presenter for
 * the modem version. The presenter calls back with version or status text, progress percentages,
 * and error or success outcomes. Each of these callbacks moves its UI work onto the main thread
 * through the hosting activity. After the user confirms, the update button starts the presenter's
 * update and reveals the progress views.
 */
package com.cybevel.toolkit.features.gsm_module;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.dialog.RootFullScreenDialog;

import javax.inject.Inject;

public class GSMUpdateDialog extends RootFullScreenDialog implements IView {

    /**
     * Filled in by dependency injection before the lifecycle methods use it; getPresenter hands
     * this same instance to the base dialog.
     */
    @Inject
    GSMUpdatePresenter presenter;

    @BindView(R.id.buttonUpdate)
    Button buttonUpdate;
    @BindView(R.id.modemVersionText)
    TextView modemVersionText;
    @BindView(R.id.updatingProgress)
    ProgressBar progressBar;
    @BindView(R.id.percentageText)
    TextView percentageText;
    @BindView(R.id.layoutProgress)
    LinearLayout layoutProgress;

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(getString(R.string.gsm_firmware_update));
        setLayout(R.layout.dialog_gsm_modem_update);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializePresenter();
    }

    /**
     * The view is attached before start so that presenter callbacks triggered during start can
     * already reach this dialog through getView().
     */
    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    /**
     * Asks for confirmation first; only the OK button starts the update. The button is then
     * disabled so the same click cannot start a second update while the first one runs.
     */
    @OnClick(R.id.buttonUpdate)
    public void onUpdateClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(R.string.gsm_warning_title);
        builder.setMessage(R.string.gsm_update_wait_message);
        builder.setPositiveButton(R.string.alert_dialog_ok, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    update();
                    buttonUpdate.setEnabled(false);
                });
        builder.show();
    }

    private void update() {
        presenter.updateGSMModem();
        progressBar.setVisibility(View.VISIBLE);
        layoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start of the dialog, so returning to it queries the version again; the
        // answer arrives through updateVersionText, which also enables the update button.
        presenter.askModemVersion();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A value of -1 means no percentage and is ignored. Any other value, such as 42, switches the
     * bar out of indeterminate mode, sets it to 42 and shows "42%". The work is posted to the main
     * thread because callers may run on other threads.
     */
    public void updatePercentage(final int percentage) {
        if (percentage != -1) {
            getActivity().runOnUiThread(() -> {
                progressBar.setIndeterminate(false);
                progressBar.setProgress(percentage);
                percentageText.setText(percentage + "%");
            });
        }
    }

    public void updateVersionText(final String version) {
        getActivity().runOnUiThread(() -> {
            buttonUpdate.setEnabled(true);
            modemVersionText.setText(version);
        });
    }

    /**
     * The alert cannot be cancelled, so the user must press OK, which closes both the alert and
     * this dialog.
     */
    public void showError(final String message) {
        IfacLogger.d(GSMUpdateDialog.class.getSimpleName(), "showError: " + message);
        getActivity().runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(R.string.gsm_error);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.alert_dialog_ok, (dialogInterface, i) -> {
                dialogInterface.dismiss();
                dismiss();
            });
            builder.show();
            beep();
        });
    }

    private void beep() {
        // Each beep makes its own generator at volume 100 on the notification stream. The tone
        // lasts 500 ms, and the release is posted 500 ms later on the main looper, so the
        // generator stays alive just long enough to finish playing.
        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
        toneGenerator.startTone(97, 500);
        new Handler(Looper.getMainLooper()).postDelayed(toneGenerator::release, 500);
    }

    public void showSuccess() {
        IfacLogger.d(GSMUpdateDialog.class.getSimpleName(), "showSuccess:");
        getActivity().runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(R.string.firmware_update_finished_title);
            builder.setMessage(getString(R.string.firmware_update_finished_message));
            // Unlike the error alert, OK here closes only the alert and leaves the update dialog
            // open.
            builder.setPositiveButton(R.string.alert_dialog_ok, (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            builder.show();
            beep();
        });
    }
}
