/*
 * Expansion-panel entry that collects two yes/no choices, tolls and tips, each stored as 1 for yes
 * or 0 for no. getChildData supplies the layout, amount_options_panel. The decorator receives the
 * inflated view, binds its two radio groups into this object, and attaches listeners that write
 * each checked choice into its int field. getAmountOptionsUserInput packages the current values at
 * any time. If no view was decorated or nothing was changed, it reports 1 for both.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.amount_options.AmountOptionsUserInput;

public class ExpandedAmountOptionsModel implements ExpansionPanel.ExpandableData<ExpandedAmountOptionsModel.ExpandedView> {

    /**
     * Filled by ButterKnife.bind in the decorator through the generated binding class. Both groups
     * are null until then.
     */
    @BindView(R.id.enterTollsRadioGroup)
    RadioGroup enterTollsRadioGroup;

    @BindView(R.id.enterTipsRadioGroup)
    RadioGroup enterTipsRadioGroup;

    private String title;
    /**
     * Defaults to 1 (yes), so an untouched panel reports tolls and tips as entered.
     */
    private int enterTolls = 1;
    private int enterTips = 1;


    public ExpandedAmountOptionsModel(String title) {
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
                // Binding has to run first, because initializeRadioGroup dereferences the radio
                // group fields that binding fills.
                ButterKnife.bind(ExpandedAmountOptionsModel.this, view);
                initializeRadioGroup();
            }
        };
    }

    private void initializeRadioGroup(){

        enterTollsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id that is not one of the two buttons leaves the value unchanged. This
                // includes -1, which RadioGroup passes when the check is cleared.
                switch (checkedId) {
                    case R.id.enterTollsNoRadioButton:
                        enterTolls = 0;
                        break;
                    case R.id.enterTollsYesRadioButton:
                        enterTolls = 1;
                        break;
                }
            }
        });

        enterTipsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.enterTipsNoRadioButton:
                        enterTips = 0;
                        break;
                    case R.id.enterTipsYesRadioButton:
                        enterTips = 1;
                        break;
                }
            }
        });
    }

    @Override
    public ExpandedView getChildData() {
        return new ExpandedView();
    }

    /**
     * Returns a new snapshot of the current choices on each call. Later user changes do not update
     * an object that was already returned.
     */
    public AmountOptionsUserInput getAmountOptionsUserInput() {
        return new AmountOptionsUserInput(enterTolls, enterTips);
    }

    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.amount_options_panel;
        }
    }
}
