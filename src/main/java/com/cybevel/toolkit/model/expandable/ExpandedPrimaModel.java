/*
 * Expansion-panel entry for Prima settings: an on/off switch, a SmartTD switch, and two numeric
 * text fields for the company id and shift number. The decorator binds the four widgets and
 * attaches a listener to the Prima switch. Turning that switch off clears and disables the
 * dependent inputs, and turning it on re-enables them. Unlike the sibling models, getUserInput
 * keeps no fields of its own and reads the widgets directly. It must therefore only be called
 * after the view has been decorated.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.prima.PrimaUserInput;

public class ExpandedPrimaModel implements ExpansionPanel.ExpandableData<ExpandedPrimaModel.ExpandedView> {

    @BindView(R.id.switchSmartTD)
    Switch switchSmartTD;

    @BindView(R.id.inputCompany)
    EditText inputCompany;

    @BindView(R.id.inputShiftNumber)
    EditText inputShiftNumber;

    @BindView(R.id.switchPrima)
    Switch switchPrima;

    private String title;


    public ExpandedPrimaModel(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ExpansionPanel.ExpandableData.Decorator<ExpandedView> getDecorator() {
        return new ExpansionPanel.ExpandableData.Decorator<ExpandedView>() {
            @Override
            public void decorate(View view, ExpandedView data) {
                ButterKnife.bind(ExpandedPrimaModel.this, view);
                // initializeSwitch uses all four bound widgets, so it must run after the bind
                // call.
                initializeSwitch();
            }
        };
    }

    /**
     * The listener only reacts to changes, so the widgets start in whatever enabled state the
     * layout gives them until the switch is first toggled.
     */
    private void initializeSwitch() {
        switchPrima.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    inputCompany.setEnabled(true);
                    inputShiftNumber.setEnabled(true);
                    switchSmartTD.setEnabled(true);
                } else {
                    // The texts are emptied before the fields are disabled, so a later
                    // getUserInput reports -1 for both. Unchecking SmartTD likewise makes it
                    // report false.
                    inputCompany.setText("");
                    inputShiftNumber.setText("");
                    inputShiftNumber.clearFocus();
                    inputCompany.clearFocus();
                    inputCompany.setEnabled(false);
                    inputShiftNumber.setEnabled(false);
                    switchSmartTD.setEnabled(false);
                    switchSmartTD.setChecked(false);
                }
            }
        });
    }

    @Override
    public ExpandedView getChildData() {
        return new ExpandedView();
    }

    public PrimaUserInput getUserInput(){

        PrimaUserInput primaUserInput = new PrimaUserInput();
        // Reads live widget state, so a call before decorate fails on the null widget fields.
        primaUserInput.setSmartTD(switchSmartTD.isChecked());

        // Empty text becomes -1. Non-empty text must be a valid int, because Integer.parseInt
        // throws NumberFormatException on anything else, including values out of int range.
        if (inputCompany.getText().toString().equals("")){
            primaUserInput.setCompanyId(-1);
        } else {
            primaUserInput.setCompanyId(Integer.parseInt(inputCompany.getText().toString()));
        }

        if (inputShiftNumber.getText().toString().equals("")){
            primaUserInput.setShiftNumber(-1);
        } else {
            primaUserInput.setShiftNumber(Integer.parseInt(inputShiftNumber.getText().toString()));
        }

        // Encodes the switch as 2 when on and 0 when off, not as 1 and 0.
        primaUserInput.setEnabled(switchPrima.isChecked() ? 2 : 0);

        return primaUserInput;
    }

    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.prima_content;
        }
    }
}
