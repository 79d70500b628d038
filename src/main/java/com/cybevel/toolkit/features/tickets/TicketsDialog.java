/*
 * Full-screen dialog for editing ticket text settings: name, DNI, license, license plate, six
 * header lines, six footer lines and ten generic texts. After the activity is created it attaches
 * itself to the injected presenter, starts it and asks for the stored config; values given to
 * onTicketConfigLoaded fill the fields. The save menu action refuses to save if any field in the
 * container holds a comma and shows an alert instead; otherwise it copies every field into a new
 * TicketsConfig and passes it to the presenter. Erase blanks the fields, and dismissing first
 * notifies the target fragment.
 */
package com.cybevel.toolkit.features.tickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.tickets.TicketsConfig;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailFragment;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.dialog.RootFullScreenDialog;

import javax.inject.Inject;

public class TicketsDialog extends RootFullScreenDialog implements IView {

    /**
     * Set by the members injector; it must be in place before onActivityCreated, which calls into
     * it without a null check.
     */
    @Inject
    TicketsPresenter presenter;

    /**
     * These twenty-six text fields are bound by the view binding class. Each maps to one
     * TicketsConfig property, which the save handler reads, onTicketConfigLoaded writes and
     * clearFields blanks.
     */
    @BindView(R.id.inputName)
    TextView inputName;
    @BindView(R.id.inputDni)
    TextView inputDni;
    @BindView(R.id.inputLicense)
    TextView inputLicense;
    @BindView(R.id.inputLicensePlate)
    TextView inputLicensePlate;
    @BindView(R.id.inputHeaderLine1)
    TextView inputHeaderLine1;
    @BindView(R.id.inputHeaderLine2)
    TextView inputHeaderLine2;
    @BindView(R.id.inputHeaderLine3)
    TextView inputHeaderLine3;
    @BindView(R.id.inputHeaderLine4)
    TextView inputHeaderLine4;
    @BindView(R.id.inputHeaderLine5)
    TextView inputHeaderLine5;
    @BindView(R.id.inputHeaderLine6)
    TextView inputHeaderLine6;
    @BindView(R.id.inputFooterLine1)
    TextView inputFooterLine1;
    @BindView(R.id.inputFooterLine2)
    TextView inputFooterLine2;
    @BindView(R.id.inputFooterLine3)
    TextView inputFooterLine3;
    @BindView(R.id.inputFooterLine4)
    TextView inputFooterLine4;
    @BindView(R.id.inputFooterLine5)
    TextView inputFooterLine5;
    @BindView(R.id.inputFooterLine6)
    TextView inputFooterLine6;
    @BindView(R.id.inputGenericText1)
    TextView inputGenericText1;
    @BindView(R.id.inputGenericText2)
    TextView inputGenericText2;
    @BindView(R.id.inputGenericText3)
    TextView inputGenericText3;
    @BindView(R.id.inputGenericText4)
    TextView inputGenericText4;
    @BindView(R.id.inputGenericText5)
    TextView inputGenericText5;
    @BindView(R.id.inputGenericText6)
    TextView inputGenericText6;
    @BindView(R.id.inputGenericText7)
    TextView inputGenericText7;
    @BindView(R.id.inputGenericText8)
    TextView inputGenericText8;
    @BindView(R.id.inputGenericText9)
    TextView inputGenericText9;
    @BindView(R.id.inputGenericText10)
    TextView inputGenericText10;
    /**
     * Parent scanned by anyFieldHasComma; only its direct children that are TextInputLayouts take
     * part in the comma check.
     */
    @BindView(R.id.fieldsContainer)
    LinearLayout fieldsContainer;

    /**
     * Method to inflate layout by a specific fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Layout, title and configuration flag are set before the base onCreateView runs, so they
        // are already in place during that call; the view it returns is passed on unchanged.
        setLayout(R.layout.dialog_tickets);
        setTitle(getString(R.string.tickets_title));
        setConfiguration(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Turns on the erase action, which onOptionsItemSelected routes to clearFields; findItem
        // returns null when the menu has no such item, so the base menu must contain action_erase.
        MenuItem itemErase = menu.findItem(R.id.action_erase);
        itemErase.setVisible(true);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view is attached and the presenter started before the config request, so anything
        // the presenter sends back for it has a view to reach.
        initializePresenter();
        presenter.getTicketsConfig();
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Save returns from inside its case in both outcomes: true once the config is handed over,
        // false when a comma blocks it, so the base handler is skipped. Erase clears the fields
        // and then falls through to the base handler, as does any other item.
        switch (menuItem.getItemId()) {
            case R.id.action_save:
                // Example: a footer line of "Thanks, see you" makes the check true, so only the
                // alert appears and nothing reaches the presenter.
                if (anyFieldHasComma()) showFieldsError();
                else {
                    // A fresh config is filled from the current text of all twenty-six fields, so
                    // an empty field is passed as an empty string.
                    TicketsConfig ticketsConfig = new TicketsConfig();
                    ticketsConfig.setName(inputName.getText().toString());
                    ticketsConfig.setDni(inputDni.getText().toString());
                    ticketsConfig.setLicense(inputLicense.getText().toString());
                    ticketsConfig.setLicensePlate(inputLicensePlate.getText().toString());
                    ticketsConfig.setHeaderTextLine1(inputHeaderLine1.getText().toString());
                    ticketsConfig.setHeaderTextLine2(inputHeaderLine2.getText().toString());
                    ticketsConfig.setHeaderTextLine3(inputHeaderLine3.getText().toString());
                    ticketsConfig.setHeaderTextLine4(inputHeaderLine4.getText().toString());
                    ticketsConfig.setHeaderTextLine5(inputHeaderLine5.getText().toString());
                    ticketsConfig.setHeaderTextLine6(inputHeaderLine6.getText().toString());
                    ticketsConfig.setFooterTextLine1(inputFooterLine1.getText().toString());
                    ticketsConfig.setFooterTextLine2(inputFooterLine2.getText().toString());
                    ticketsConfig.setFooterTextLine3(inputFooterLine3.getText().toString());
                    ticketsConfig.setFooterTextLine4(inputFooterLine4.getText().toString());
                    ticketsConfig.setFooterTextLine5(inputFooterLine5.getText().toString());
                    ticketsConfig.setFooterTextLine6(inputFooterLine6.getText().toString());
                    ticketsConfig.setGenericText1(inputGenericText1.getText().toString());
                    ticketsConfig.setGenericText2(inputGenericText2.getText().toString());
                    ticketsConfig.setGenericText3(inputGenericText3.getText().toString());
                    ticketsConfig.setGenericText4(inputGenericText4.getText().toString());
                    ticketsConfig.setGenericText5(inputGenericText5.getText().toString());
                    ticketsConfig.setGenericText6(inputGenericText6.getText().toString());
                    ticketsConfig.setGenericText7(inputGenericText7.getText().toString());
                    ticketsConfig.setGenericText8(inputGenericText8.getText().toString());
                    ticketsConfig.setGenericText9(inputGenericText9.getText().toString());
                    ticketsConfig.setGenericText10(inputGenericText10.getText().toString());

                    presenter.updateTicketsConfig(ticketsConfig);
                    return true;
                }
                return false;
            case R.id.action_erase:
                clearFields();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Walks the container's direct children in order, skipping any child that is not a
     * TextInputLayout or whose getEditText is null. The first EditText whose text contains a comma
     * is logged by its resource entry name when context and resources are available, and it ends
     * the scan with true. If none matches, or the container is empty, the result is false.
     */
    private boolean anyFieldHasComma() {
        for (int i = 0; i < fieldsContainer.getChildCount(); i++) {
            View view = fieldsContainer.getChildAt(i);

            if (view instanceof TextInputLayout) {
                EditText editText = ((TextInputLayout) view).getEditText();

                if (editText == null) continue;

                if (!editText.getText().toString().contains(",")) continue;

                if (getContext() != null && getContext().getResources() != null)
                    IfacLogger.d("TicketsDialog", "anyFieldHasComma: COMMA FOUND @ " + getContext().getResources().getResourceEntryName(editText.getId()));

                return true;
            }
        }
        return false;
    }

    /**
     * Posts the alert to the UI thread through the hosting activity; when the dialog has no
     * activity, getActivity is null and no alert is shown. The OK button only dismisses the alert,
     * leaving the fields as typed so the user can remove the comma.
     */
    private void showFieldsError() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
                builder.setTitle(R.string.generic_error_title);
                builder.setMessage(R.string.tickets_no_comma_allowed_message);
                builder.setPositiveButton(R.string.mandatory_dialog_ok,
                        (dialog, which) -> dialog.dismiss());
                builder.show();
            });
        }
    }

    /**
     * Writes each getter's value into the field the save handler later reads for the matching
     * setter, keeping load and save aligned field by field; configLoaded must not be null.
     */
    public void onTicketConfigLoaded(TicketsConfig configLoaded) {
        inputName.setText(configLoaded.getName());
        inputDni.setText(configLoaded.getDni());
        inputLicense.setText(configLoaded.getLicense());
        inputLicensePlate.setText(configLoaded.getLicensePlate());
        inputHeaderLine1.setText(configLoaded.getHeaderTextLine1());
        inputHeaderLine2.setText(configLoaded.getHeaderTextLine2());
        inputHeaderLine3.setText(configLoaded.getHeaderTextLine3());
        inputHeaderLine4.setText(configLoaded.getHeaderTextLine4());
        inputHeaderLine5.setText(configLoaded.getHeaderTextLine5());
        inputHeaderLine6.setText(configLoaded.getHeaderTextLine6());
        inputFooterLine1.setText(configLoaded.getFooterTextLine1());
        inputFooterLine2.setText(configLoaded.getFooterTextLine2());
        inputFooterLine3.setText(configLoaded.getFooterTextLine3());
        inputFooterLine4.setText(configLoaded.getFooterTextLine4());
        inputFooterLine5.setText(configLoaded.getFooterTextLine5());
        inputFooterLine6.setText(configLoaded.getFooterTextLine6());
        inputGenericText1.setText(configLoaded.getGenericText1());
        inputGenericText2.setText(configLoaded.getGenericText2());
        inputGenericText3.setText(configLoaded.getGenericText3());
        inputGenericText4.setText(configLoaded.getGenericText4());
        inputGenericText5.setText(configLoaded.getGenericText5());
        inputGenericText6.setText(configLoaded.getGenericText6());
        inputGenericText7.setText(configLoaded.getGenericText7());
        inputGenericText8.setText(configLoaded.getGenericText8());
        inputGenericText9.setText(configLoaded.getGenericText9());
        inputGenericText10.setText(configLoaded.getGenericText10());
    }

    /**
     * Only blanks the on-screen fields; nothing is stored until save is chosen, which would then
     * send the empty strings to the presenter.
     */
    public void clearFields() {
        inputName.setText("");
        inputDni.setText("");
        inputLicense.setText("");
        inputLicensePlate.setText("");
        inputHeaderLine1.setText("");
        inputHeaderLine2.setText("");
        inputHeaderLine3.setText("");
        inputHeaderLine4.setText("");
        inputHeaderLine5.setText("");
        inputHeaderLine6.setText("");
        inputFooterLine1.setText("");
        inputFooterLine2.setText("");
        inputFooterLine3.setText("");
        inputFooterLine4.setText("");
        inputFooterLine5.setText("");
        inputFooterLine6.setText("");
        inputGenericText1.setText("");
        inputGenericText2.setText("");
        inputGenericText3.setText("");
        inputGenericText4.setText("");
        inputGenericText5.setText("");
        inputGenericText6.setText("");
        inputGenericText7.setText("");
        inputGenericText8.setText("");
        inputGenericText9.setText("");
        inputGenericText10.setText("");
    }

    /**
     * Requires the target fragment to be a ConnectingDeviceDetailFragment. Before the base dismiss
     * closes the dialog, that fragment is told to hide its loading state and then to check whether
     * the device disconnected.
     */
    @Override
    public void dismiss() {
        ((ConnectingDeviceDetailFragment)getTargetFragment()).hideLoading();
        ((ConnectingDeviceDetailFragment)getTargetFragment()).checkIfDeviceDisconnected();
        super.dismiss();
    }
}
