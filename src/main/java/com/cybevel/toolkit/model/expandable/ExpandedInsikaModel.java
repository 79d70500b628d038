/*
 * Expansion-panel entry that lets the user pick one Insika option from a single radio group,
 * stored as an int code. The decorator binds the group into this object and attaches a listener
 * that maps each button to a code: No is 0, Ifac is 1, Tesimex is 2 and Taxiwin is 3. getUserInput
 * wraps the current code in a new InsikaUserInput.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.insika.InsikaUserInput;
import com.cybevel.toolkit.features.configuration.ConfigurationPresenter;

public class ExpandedInsikaModel implements ExpansionPanel.ExpandableData<ExpandedInsikaModel.ExpandedView> {

    @BindView(R.id.insikaRadioGroup)
    RadioGroup radioGroup;

    private String title;
    private ConfigurationPresenter.View listener;
    /**
     * Starts at 0, the same code the No button sets, so an untouched panel reports the same as
     * choosing No.
     */
    private int selectedType = 0;


    public ExpandedInsikaModel(String title, ConfigurationPresenter.View listener) {
        this.title = title;
        this.listener = listener;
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
                // Binding must precede initializeRadioGroup, which dereferences radioGroup.
                ButterKnife.bind(ExpandedInsikaModel.this, view);
                initializeRadioGroup();
            }
        };
    }

    private void initializeRadioGroup() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For example, checking Tesimex stores 2. A cleared group passes -1, which matches
                // no case, so the previous code is kept.
                switch (checkedId){
                    case R.id.insikaIfac:
                        selectedType = 1;
                        break;
                    case R.id.insikaTesimex:
                        selectedType = 2;
                        break;
                    case R.id.insikaTaxiwin:
                        selectedType = 3;
                        break;
                    case R.id.insikaNo:
                        selectedType = 0;
                        break;
                }
            }
        });
    }

    @Override
    public ExpandedView getChildData() {
        return new ExpandedView();
    }

    public InsikaUserInput getUserInput(){

        return new InsikaUserInput(selectedType);
    }

    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.insika_content;
        }
    }
}
