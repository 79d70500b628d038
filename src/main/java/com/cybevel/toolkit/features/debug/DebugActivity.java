/*
 * Shows a live status log and lets the user choose which trace categories are produced. Five
 * checkboxes toggle bits of debugMask, and every change sends the mask to the presenter. The
 * play/stop button starts or stops the log stream; stopping sends a zero mask. Each entry that
 * reaches onStatusLogReceived is appended to the text box, coloured by its type. The text can be
 * erased or sent by email behind a progress dialog, which hideSendingEmail dismisses.
 * setConnectingDeviceDisconnected closes the screen.
 */
package com.cybevel.toolkit.features.debug;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.status_log.StatusLog;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import javax.inject.Inject;

public class DebugActivity extends RootActivity {

    /**
     * Injected field that getPresenter returns and onCreate starts, so it must be set before
     * onCreate runs.
     */
    @Inject
    DebugPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.checkboxTraceGSM)
    CheckBox checkboxTraceGSM;

    @BindView(R.id.checkboxTraceGPS)
    CheckBox checkboxTraceGPS;

    @BindView(R.id.checkboxTraceSAM)
    CheckBox checkBoxTraceSAM;

    @BindView(R.id.checkboxTraceXML)
    CheckBox checkBoxTraceXML;

    @BindView(R.id.checkboxTraceTXM)
    CheckBox checkBoxTraceTXM;

    @BindView(R.id.buttonPlayStopLog)
    Button buttonPlayStopLog;

    @BindView(R.id.buttonSendEmailLog)
    Button buttonSendEmailLog;

    @BindView(R.id.editTextLog)
    EditText editTextLog;

    @BindView(R.id.scrollViewDebugLog)
    ScrollView scrollViewDebugLog;

    @BindView(R.id.buttonEraseLog)
    Button buttonEraseLog;

    /**
     * Starts false, so the first play/stop click starts the log.
     */
    private boolean showLog = false;
    /**
     * Bit layout used by the checkboxes: GSM 0x01, GPS 0x02, SAM 0x04, XML 0x08, TXM 0x10.
     * Stopping the log leaves this field unchanged.
     */
    private byte debugMask = 0;

    /**
     * Created in onCreate, shown by the send-email click and dismissed by hideSendingEmail.
     */
    ProgressDialog pd;


    public DebugActivity() {
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_debug;
    }

    @Override
    public Presenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Debug");
        ScreenUtils.tintStatusBar(this, R.color.corporate_green);
        // getSupportActionBar is non-null on the next line only because the toolbar was installed
        // here.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initializeButtons();
        initializeProgressDialog();
        // The presenter is set up last, after the buttons and dialog exist, so any early callback
        // finds them ready.
        initializePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        // Stops the log stream before the superclass teardown, while the views still exist.
        presenter.stopStatusLog();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button; returning true marks it handled.
        onBackPressed();
        return true;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DebugActivity.class);
    }

    private void initializeButtons() {
        // Disabled at start because the log is empty; onEditTextLogTextChanged re-enables it once
        // text is inserted.
        buttonSendEmailLog.setEnabled(false);
        buttonPlayStopLog.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.button_play_stop_log));
        buttonSendEmailLog.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.button_send_email_log));
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    private void initializeProgressDialog() {
        pd = new ProgressDialog(this, R.style.ProgressDialogCustom);
        pd.setTitle(getString(R.string.debug_sending_email));
        pd.setMessage(getString(R.string.debug_sending_email_wait));
        // Non-cancelable, so the dialog stays until hideSendingEmail dismisses it.
        pd.setCancelable(false);
    }

    public void onStatusLogReceived(StatusLog statusLog) {
        setLog(statusLog);
    }

    public void setLog(StatusLog statusLog) {

        // Adds a line break so each entry starts on its own line.
        String log = (statusLog.getLog() + "\r\n");
        Spannable spannableLog = new SpannableString(log);

        int color;

        // Type 0 is green, 1 yellow and 2 red; any other value falls back to green.
        switch (statusLog.getLogType()) {
            case 0:
                color = Color.GREEN;
                break;
            case 1:
                color = Color.YELLOW;
                break;
            case 2:
                color = Color.RED;
                break;
            default:
                color = Color.GREEN;
                break;

        }

        // The span stops one character short, e.g. "ok" becomes "ok\r\n" of length 4, and the span
        // colours indices 0 to 2, leaving the final newline uncoloured.
        spannableLog.setSpan(new ForegroundColorSpan(color), 0, log.length() - 1, 0);

        // Caps the log size: once the box holds 5000 or more lines, it is emptied before the next
        // entry is appended.
        if (editTextLog.getLineCount() >= 5000) {
            editTextLog.setText("");
        }

        editTextLog.append(spannableLog);
    }

    @OnClick(R.id.buttonPlayStopLog)
    public void onClickButtonPlayStopLog() {
        if (!showLog) {
            showLog = true;
            buttonPlayStopLog.setText(getString(R.string.debug_button_pause));
            buttonPlayStopLog.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause, 0, 0, 0);

            // The cast assumes the button's background is a RippleDrawable and fails otherwise.
            RippleDrawable rippleDrawable = (RippleDrawable) buttonPlayStopLog.getBackground();
            rippleDrawable.setTint(ContextCompat.getColor(this.getContext(), R.color.fake_orange));

            // The current checkbox mask is sent before starting, so the stream begins with the
            // chosen categories.
            presenter.setDebugMaskUseCase(getDebugMask());
            presenter.startStatusLog();
            // Jumps to the bottom so the newest entries are visible.
            scrollViewDebugLog.fullScroll(ScrollView.FOCUS_DOWN);
        } else {
            showLog = false;
            buttonPlayStopLog.setText(getString(R.string.debug_button_play));
            buttonPlayStopLog.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play, 0, 0, 0);

            RippleDrawable rippleDrawable = (RippleDrawable) buttonPlayStopLog.getBackground();
            rippleDrawable.setTint(ContextCompat.getColor(this.getContext(), R.color.corporate_green));

            // Only the presenter receives zero; the field keeps its bits, so the next start
            // resends the checkboxes' mask.
            final byte debugMask = 0x00;
            presenter.setDebugMaskUseCase(debugMask);
            presenter.stopStatusLog();
        }
    }

    public void setConnectingDeviceDisconnected() {
        // Logs the parent activity, or the text "null" when there is none.
        IfacLogger.d("DebugActivity", " parentt--- ".concat((getParent() != null ? getParent() : "null").toString()));
        onSupportNavigateUp();
    }


    @OnClick(R.id.buttonSendEmailLog)
    public void onClickButtonSendEmailLog() {
        // The dialog is shown before sending and blocks the screen until hideSendingEmail runs.
        pd.show();
        presenter.sendLogByEmail(this.editTextLog.getText().toString());
    }

    @OnClick(R.id.buttonEraseLog)
    public void onClickButtonEraseLog() {
        this.editTextLog.setText("");
    }

    @OnClick(R.id.checkboxTraceGSM)
    public void onCheckBoxTraceGSM() {
        // OR sets this category's bit and AND with the inverse clears it, e.g. 0x06 becomes 0x07
        // when GSM is checked and 0x06 again when it is unchecked.
        if (checkboxTraceGSM.isChecked()) {
            final byte debugMask = 0x01;
            setDebugMask((byte) (getDebugMask() | debugMask));
        } else {
            final byte debugMask = (byte) 0xFE;
            setDebugMask((byte) (getDebugMask() & debugMask));
        }

        // Sent on every change, even while the log is stopped.
        presenter.setDebugMaskUseCase(getDebugMask());
    }

    @OnClick(R.id.checkboxTraceGPS)
    public void onCheckBoxTraceGPS() {
        if (checkboxTraceGPS.isChecked()) {
            final byte debugMask = 0x02;
            setDebugMask((byte) (getDebugMask() | debugMask));
        } else {
            final byte debugMask = (byte) 0xFD;
            setDebugMask((byte) (getDebugMask() & debugMask));
        }
        presenter.setDebugMaskUseCase(getDebugMask());
    }

    @OnClick(R.id.checkboxTraceXML)
    public void onCheckBoxTraceXML() {
        if (checkBoxTraceXML.isChecked()) {
            final byte debugMask = 0x08;
            setDebugMask((byte) (getDebugMask() | debugMask));
        } else {
            final byte debugMask = (byte) 0xF7;
            setDebugMask((byte) (getDebugMask() & debugMask));
        }

        presenter.setDebugMaskUseCase(getDebugMask());
    }

    @OnClick(R.id.checkboxTraceSAM)
    public void onCheckBoxTraceSAM() {
        if (checkBoxTraceSAM.isChecked()) {
            final byte debugMask = 0x04;
            setDebugMask((byte) (getDebugMask() | debugMask));
        } else {
            final byte debugMask = (byte) 0xFB;
            setDebugMask((byte) (getDebugMask() & debugMask));
        }

        presenter.setDebugMaskUseCase(getDebugMask());
    }

    @OnClick(R.id.checkboxTraceTXM)
    public void onCheckBoxTraceTXM() {
        if (checkBoxTraceTXM.isChecked()) {
            final byte debugMask = 0x10;
            setDebugMask((byte) (getDebugMask() | debugMask));
        } else {
            final byte debugMask = (byte) 0xEF;
            setDebugMask((byte) (getDebugMask() & debugMask));
        }

        presenter.setDebugMaskUseCase(getDebugMask());
    }

    // The send button is only enabled while the last change inserted text
    @OnTextChanged(R.id.editTextLog)
    public void onEditTextLogTextChanged(CharSequence text, int start, int before, int count) {
        // For example, erasing through setText("") reports count 0 and disables sending, while
        // each appended entry reports a positive count.
        if (count == 0) {
            buttonSendEmailLog.setEnabled(false);
        } else {
            buttonSendEmailLog.setEnabled(true);
        }
    }

    public byte getDebugMask() {
        return debugMask;
    }

    public void setDebugMask(byte debugMask) {
        this.debugMask = debugMask;
    }

    public void hideSendingEmail() {
        // The null check covers a call that arrives before the dialog has been created in
        // onCreate.
        if (pd != null) {
            pd.dismiss();
        }
    }

}
