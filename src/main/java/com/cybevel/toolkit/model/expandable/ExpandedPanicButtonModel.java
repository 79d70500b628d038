/*
 * Expansion-panel entry that collects two panic-button settings from two radio groups. One sets
 * the mode (No 0, Roof light 1, Radio taxi 2, Both 3) and the other sets the contact type (Opened
 * 0, Closed 1). The decorator binds both groups and attaches listeners that write the chosen code
 * into an int field. getPanicButtonUserInput reads both fields into a new PanicButtonUserInput
 * whenever it is called.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.tx80.PanicButtonUserInput;

public class ExpandedPanicButtonModel implements ExpansionPanel.ExpandableData<ExpandedPanicButtonModel.ExpandedView> {

    @BindView(R.id.panicButtonRadioGroup)
    RadioGroup panicButtonRadioGroup;

    @BindView(R.id.panicButtonTypeRadioGroup)
    RadioGroup panicButtonTypeRadioGroup;

    private String title;
    /**
     * Starts at 0, matching the No button, so the panic button is off unless the user picks
     * another option.
     */
    private int panicButton = 0;
    /**
     * Starts at 1, matching Closed. An untouched panel therefore reports mode 0 with type 1.
     */
    private int panicButtonType = 1;


    public ExpandedPanicButtonModel(String title) {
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
                // Binding has to come before initializeRadioGroup, because the listeners are set
                // on the fields that binding fills.
                ButterKnife.bind(ExpandedPanicButtonModel.this, view);
                initializeRadioGroup();
            }
        };
    }

    private void initializeRadioGroup(){

        panicButtonRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For example, checking Both stores 3. The value -1 from a cleared group matches
                // no case and keeps the last choice.
                switch (checkedId){
                    case R.id.panicButtonRoofLight:
                        panicButton = 1;
                        break;
                    case R.id.panicButtonRadioTaxi:
                        panicButton = 2;
                        break;
                    case R.id.panicButtonBoth:
                        panicButton = 3;
                        break;
                    case R.id.panicButtonNo:
                        panicButton = 0;
                        break;
                }
            }
        });

        panicButtonTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the Opened and Closed ids change the type. Any other id leaves it as it
                // was.
                switch (checkedId) {
                    case R.id.panicButtonOpened:
                        panicButtonType = 0;
                        break;
                    case R.id.panicButtonClosed:
                        panicButtonType = 1;
                        break;
                }
            }
        });
    }

    @Override
    public ExpandedView getChildData() {
        return new ExpandedView();
    }

    public PanicButtonUserInput getPanicButtonUserInput(){

        // Values are copied into the returned object when this is called, so the result reflects
        // only the choices made so far.
        return new PanicButtonUserInput(panicButton, panicButtonType);
    }

    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.panic_button_content;
        }
    }
}
