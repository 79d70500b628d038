/*
 * Shows the status of a connected device: printer text, a GPS status panel, and GSM registration,
 * IP, provider and signal icon. It also offers navigation to configuration, update-history and
 * debug screens. onCreate sets up the toolbar, links the presenter to this view and starts it, and
 * then reads the ConnectingDevice extra. It hides the sections that do not apply to that device,
 * and only then asks the presenter to start the status check. The presenter reports back through
 * the onPrinterStatusReceived, onGpsStatusReceived and showGsmInfoReceived methods, and the status
 * panel's log callbacks are passed on to the presenter. Leaving by up, back or a disconnect calls
 * stopStatusCheck and does not finish the activity here.
 */
package com.cybevel.toolkit.features.check_status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.status_panel.StatusPanel;
import com.cybevel.toolkit.domain.event.GsmInfoEvent;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.gps.GpsStatus;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class CheckStatusActivity extends RootActivity implements HasSupportFragmentInjector, StatusPanel.StatusPanelListener {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    @Inject
    Navigator navigator;
    @Inject
    CheckStatusPresenter presenter;

    @BindView(R.id.configurationOption)
    View configurationOption;
    @BindView(R.id.gsm_status_layout)
    LinearLayout gsmStatusLayout;
    @BindView(R.id.statusPanelGps)
    StatusPanel statusPanelGps;
    @BindView(R.id.textViewActivityCheckStatusPrinterStatus)
    TextView textViewActivityCheckStatusPrinterStatus;
    @BindView(R.id.gsmSignalLayoutIcon)
    ImageView imageViewGsmSignalIcon;
    @BindView(R.id.gsmSignalLayoutTextviewStatusValue)
    TextView textViewGsmSignalLayoutTextviewStatusValue;
    @BindView(R.id.gsmSignalLayoutTextViewIpValue)
    TextView textViewGsmSignalLayoutTextViewIpValue;
    @BindView(R.id.gsmSignalLayoutTextViewProviderValue)
    TextView textViewGsmSignalLayoutTextViewProviderValue;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.taximeterConstantUpdateHistoryOption)
    View taximeterConstantUpdateHistoryOption;
    @BindView(R.id.taximeterTariffUpdateHistoryOption)
    View taximeterTariffUpdateHistoryOption;
    @BindView(R.id.taximeterFirmwareUpdateHistoryOption)
    View taximeterFirmwareUpdateHistoryOption;
    @BindView(R.id.debugOption)
    View debugOption;

    /**
     * Set from the "connectingDevice" extra in onCreate and dereferenced without a null check, so
     * the launching intent must carry it.
     */
    private ConnectingDevice connectingDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.tintStatusBar(this, R.color.corporate_green);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.check_status_activity_title);
        // The presenter gets its view before the status check starts, so the callbacks that
        // startStatusCheck triggers have a view to update.
        initializePresenter();
        initializeStatusPanels();

        connectingDevice = (ConnectingDevice) getIntent().getSerializableExtra("connectingDevice");
        setViewsVisibilityByConnectingDevice();

        // Runs after the visibility rules are applied, so status arrives on a layout that is
        // already trimmed.
        presenter.startStatusCheck();
    }

    /**
     * Three independent type and hardware-version checks, and a device that matches none of them
     * keeps every section visible. For example, the first type at hardware version 4 hides GSM and
     * the three history options but keeps configuration; at version 1 configuration is hidden as
     * well.
     */
    private void setViewsVisibilityByConnectingDevice() {
        if (connectingDevice.getType().equals("BG40") && connectingDevice.getHardwareVersion() == 1) {
            gsmStatusLayout.setVisibility(View.GONE);
            configurationOption.setVisibility(View.GONE);
            taximeterFirmwareUpdateHistoryOption.setVisibility(View.GONE);
            taximeterTariffUpdateHistoryOption.setVisibility(View.GONE);
            taximeterConstantUpdateHistoryOption.setVisibility(View.GONE);
        }
        if (connectingDevice.getType().equals("BG40") && connectingDevice.getHardwareVersion() == 4) {
            gsmStatusLayout.setVisibility(View.GONE);
            taximeterFirmwareUpdateHistoryOption.setVisibility(View.GONE);
            taximeterTariffUpdateHistoryOption.setVisibility(View.GONE);
            taximeterConstantUpdateHistoryOption.setVisibility(View.GONE);
        }
        if (connectingDevice.getType().equals("BG40i")) {
            taximeterFirmwareUpdateHistoryOption.setVisibility(View.GONE);
            taximeterTariffUpdateHistoryOption.setVisibility(View.GONE);
            taximeterConstantUpdateHistoryOption.setVisibility(View.GONE);
        }
    }

    /**
     * Registering this activity as the listener routes the panel's show, hide and send-log
     * callbacks to the presenter.
     */
    private void initializeStatusPanels() {
        statusPanelGps.setListener(this);
        statusPanelGps.hideMenuIcon();
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_check_status;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Builds an intent with no extras; the caller must add "connectingDevice" before starting it,
     * because onCreate reads that extra.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CheckStatusActivity.class);
    }

    /**
     * Returns true without calling super, so the only effect here is stopStatusCheck.
     */
    @Override
    public boolean onSupportNavigateUp() {
        presenter.stopStatusCheck();

        return true;
    }

    @OnClick(2131230799)
    public void onMenuTitleClick() {
        ((ScrollView) findViewById(R.id.activity_check_status_main_scroll_view)).fullScroll(View.FOCUS_DOWN);
    }

    public void onPrinterStatusReceived(boolean success, String status) {
        textViewActivityCheckStatusPrinterStatus.setText(status);
    }

    /**
     * The availability flag picks the OK or not-available text, and the panel receives both the
     * flag and the full GpsStatus.
     */
    public void onGpsStatusReceived(boolean available, GpsStatus gpsStatus) {
        String gpsStatusText = getString(available ? R.string.status_panel_ok_text : R.string.status_panel_not_available_text);
        statusPanelGps.setStatus(available, gpsStatusText);
        statusPanelGps.setGpsStatus(gpsStatus);
    }

    public void showGsmInfoReceived(GsmInfoEvent gsmInfoEvent) {

        // The registration status is shown whether or not an IP is present.
        textViewGsmSignalLayoutTextviewStatusValue.setText(gsmInfoEvent.getRegisterStatus());

        // An empty IP is treated as not connected: both labels show the not-connected text and the
        // icon drops to zero bars.
        if (gsmInfoEvent.getIp().length() == 0) {
            textViewGsmSignalLayoutTextViewIpValue.setText(R.string.check_status_activity_gsm_not_connected);
            textViewGsmSignalLayoutTextViewProviderValue.setText(R.string.check_status_activity_gsm_not_connected);
            imageViewGsmSignalIcon.setImageResource(R.drawable.ic_signal_0);
        } else {

            textViewGsmSignalLayoutTextViewIpValue.setText(gsmInfoEvent.getIp());
            textViewGsmSignalLayoutTextViewProviderValue.setText(gsmInfoEvent.getProvider());

            // Coverage maps to the icon: 0 gives 0 bars, 1 gives 1, 2–3 give 2, 4–9 give 3, 10–15
            // give 4 and 16–31 give 5. A negative value falls into the below-2 branch and shows 1
            // bar, and 32 or more leaves the previous icon in place. For example, coverage 12
            // fails the below-10 test and passes below 16, so 4 bars show.
            if (gsmInfoEvent.getCoverage() == 0) {
                imageViewGsmSignalIcon.setImageResource(R.drawable.ic_signal_0);
            } else if (gsmInfoEvent.getCoverage() < 2) {
                imageViewGsmSignalIcon.setImageResource(R.drawable.ic_signal_1);
            } else if (gsmInfoEvent.getCoverage() < 4) {
                imageViewGsmSignalIcon.setImageResource(R.drawable.ic_signal_2);
            } else if (gsmInfoEvent.getCoverage() < 10) {
                imageViewGsmSignalIcon.setImageResource(R.drawable.ic_signal_3);
            } else if (gsmInfoEvent.getCoverage() < 16) {
                imageViewGsmSignalIcon.setImageResource(R.drawable.ic_signal_4);
            } else if (gsmInfoEvent.getCoverage() < 32) {
                imageViewGsmSignalIcon.setImageResource(R.drawable.ic_signal_5);
            }
        }
    }

    @OnClick(R.id.configurationOption)
    public void onConfigurationOptionClick(View view) {
        navigator.goToReadConnectingDeviceConfigurationDialog(this);
    }

    @OnClick(R.id.taximeterFirmwareUpdateHistoryOption)
    public void onTaximeterFirmwareUpdateHistoryOptionClick(View view) {
        navigator.goToTaximeterFirmwareUpdateHistoryActivity(this);
    }

    @OnClick(R.id.taximeterTariffUpdateHistoryOption)
    public void onTaximeterTariffUpdateHistoryOptionClick(View view) {
        navigator.goToTaximeterTariffUpdateHistoryActivity(this);
    }

    @OnClick(R.id.taximeterConstantUpdateHistoryOption)
    public void onTaximeterConstantUpdateHistoryOptionClick(View view) {
        navigator.goToTaximeterConstantUpdateHistoryActivity(this);
    }

    @OnClick(R.id.debugOption)
    public void onDebugOptionClick(View view) {
        navigator.goToDebugActivity(this);
    }

    /**
     * Does not call super. When hasOpenedDialogs returns true the press only dismisses dialogs;
     * otherwise it stops the status check.
     */
    @Override
    public void onBackPressed() {
        if (!hasOpenedDialogs(this)) {
            presenter.stopStatusCheck();
        }
    }

    @Override
    public void onShowLog() {
        presenter.startStatusLog();
    }

    @Override
    public void onHideLog() {
        presenter.stopStatusLog();
    }

    @Override
    public void onSendLog(boolean isPrintLog) {
        presenter.sendLog(isPrintLog);
    }

    /**
     * Fragments attached to this activity obtain their Dagger injector from here.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    /**
     * Logs the parent activity, or "null" if there is none, and then takes the same path as the up
     * button.
     */
    public void setConnectingDeviceDisconnected() {
        IfacLogger.d("SpecialToolsActivity", " parentt--- " + (getParent() != null ? getParent() : "null"));
        onSupportNavigateUp();
    }

    /**
     * Dismisses every DialogFragment the support fragment manager holds, and returns true whenever
     * that manager holds any fragment at all. A list with only non-dialog fragments also returns
     * true and nothing is dismissed, while a null or empty list returns false.
     */
    public static boolean hasOpenedDialogs(FragmentActivity fragmentActivity) {
        List<Fragment> fragmentList = fragmentActivity.getSupportFragmentManager().getFragments();

        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof DialogFragment) {
                    DialogFragment dialogFragment = (DialogFragment) fragment;
                    dialogFragment.dismiss();
                }
            }

            return true;
        }
        return false;
    }
}
