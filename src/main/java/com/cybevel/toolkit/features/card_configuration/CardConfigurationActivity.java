/*
 * Shows one panel for the SIM card and one for the SAM card, handles the panels' PIN and status
 * requests, and forwards each to CardConfigurationPresenter, which calls back into the public set
 * and hide methods here. onCreate wires the presenter to this view and registers the activity as
 * listener of both panels. It then asks for both card statuses and for the device hardware model,
 * and that model may hide one or both panels. Card state reaches the panels as small integer codes
 * that the two icon methods turn into icon and menu changes.
 */
package com.cybevel.toolkit.features.card_configuration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.card_panel.CardPanel;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import javax.inject.Inject;

public class CardConfigurationActivity extends RootActivity implements CardPanel.CardPanelListener {

    private static final String TAG = CardConfigurationActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sim_card_panel)
    CardPanel simCardPanel;

    @BindView(R.id.sam_card_panel)
    CardPanel samCardPanel;

    /**
     * Package-private so the injector can assign it; it is dereferenced throughout onCreate, so it
     * must be injected before then.
     */
    @Inject
    CardConfigurationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenUtils.tintStatusBar(this, R.color.corporate_green);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.card_configuration_activity_title);

        // The presenter must get its view before checkCardsStatus runs, because the presenter's
        // check methods call getView() to reset the icons first.
        initializePresenter();
        initializeCardPanelsListeners();
        checkCardsStatus("ALL");
        presenter.getConnectingDeviceHardwareModel();
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    private void initializeCardPanelsListeners() {
        simCardPanel.setListener(this);
        samCardPanel.setListener(this);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CardConfigurationActivity.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_card_configuration;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Opens a numeric PIN dialog for the card named by type: "SAM" allows up to 6 digits and "SIM"
     * up to 4. Any other type gets a field with no length limit and a send button that does
     * nothing.
     */
    @Override
    public void setPIN(final String type) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(getResources().getString(R.string.set_pin_popup_title));

        final EditText pinEditText = new EditText(this);
        pinEditText.setTextColor(getResources().getColor(R.color.black));
        pinEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        if(type.equals("SAM")) {
            pinEditText.setFilters( new InputFilter[] {new InputFilter.LengthFilter(6)});
        }

        if(type.equals("SIM")) {
            pinEditText.setFilters( new InputFilter[] {new InputFilter.LengthFilter(4)});
        }

        builder.setView(pinEditText);

        builder.setPositiveButton(getResources().getString(R.string.send_pin_button), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(type.equals("SAM")) {

                    // The filter caps input at 6 characters, so passing this check means exactly
                    // 6; such a PIN is at most 999999, well inside int range for parseInt.
                    if(pinEditText.getText().length() < 6) {
                        presenter.errorPINShortLength();
                    } else {
                        presenter.sendSAMPIN(Integer.parseInt(pinEditText.getText().toString()));
                    }

                }

                if(type.equals("SIM")) {

                    if(pinEditText.getText().length() < 4) {
                        presenter.errorPINShortLength();
                    } else {
                        presenter.sendSIMPIN(Integer.parseInt(pinEditText.getText().toString()));
                    }

                }
            }
        });

        builder.show();
    }

    /**
     * Accepts "SAM", "SIM" or "ALL"; any other string starts no check.
     */
    @Override
    public void checkCardsStatus(final String type) {
        if(type.equals("SAM")) {
            presenter.checkSAMStatus();
        } else if(type.equals("SIM")) {
            presenter.checkSIMStatus();
        } else if(type.equals("ALL")) {
            presenter.checkSAMStatus();
            presenter.checkSIMStatus();
        }
    }

    /**
     * Called by the presenter when the device connection drops; logs the parent activity, then
     * leaves the screen the same way the Up button does.
     */
    public void setConnectingDeviceDisconnected() {
        IfacLogger.d(TAG, " parentt--- " + ( (getParent() != null) ? getParent() : "null") );
        onSupportNavigateUp();
    }

    /**
     * Maps a SAM status code: 0 calls setPINIconInsikaDisabled, 1 shows off and 3 shows OK, each
     * with the set-PIN option disabled. 2 shows KO and enables the option so the user can enter a
     * PIN again. 9 shows the default icon and leaves the option as it was, and any other code
     * changes nothing.
     */
    public void setSAMPINIcon(final int pinStatus) {

        switch (pinStatus) {
            case 0:
                samCardPanel.setPINIconInsikaDisabled();
                samCardPanel.disableSetPINMenuOption();
                break;

            case 1:
                samCardPanel.setPINIconOff();
                samCardPanel.disableSetPINMenuOption();
                break;

            case 2:
                samCardPanel.setPINIconKO();
                samCardPanel.enableSetPINMenuOption();
                break;

            case 3:
                samCardPanel.setPINIconOK();
                samCardPanel.disableSetPINMenuOption();
                break;

            case 9:
                samCardPanel.setPINIconDefault();
                break;
        }

    }

    /**
     * Same codes as setSAMPINIcon except 0, which shows the checking icon and leaves the set-PIN
     * option alone; the presenter's status subscriber turns 0 into 1 before calling, but status
     * events pass 0 through.
     */
    public void setSIMPINIcon(final int pinStatus) {

        switch (pinStatus) {
            case 0:
                simCardPanel.setPINIconChecking();
                break;

            case 1:
                simCardPanel.setPINIconOff();
                simCardPanel.disableSetPINMenuOption();
                break;

            case 2:
                simCardPanel.setPINIconKO();
                simCardPanel.enableSetPINMenuOption();
                break;

            case 3:
                simCardPanel.setPINIconOK();
                simCardPanel.disableSetPINMenuOption();
                break;

            case 9:
                simCardPanel.setPINIconDefault();
                break;
        }

    }

    /**
     * GONE rather than INVISIBLE, so the hidden panel takes no space in the layout.
     */
    public void hideSAMCardPanel() {
        samCardPanel.setVisibility(View.GONE);
    }

    public void hideSIMCardPanel() {
        simCardPanel.setVisibility(View.GONE);
    }

    public void showSnackBar(String message) {

        // Indefinite length, so the bar stays until the close action below is tapped.
        final Snackbar snackBar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);

        snackBar.setAction(getResources().getString(R.string.close_snack_bar), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackBar.dismiss();
            }
        });

        snackBar.setActionTextColor(Color.BLACK);
        snackBar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.corporate_green));
        snackBar.show();
    }
}
