/*
 * Shows whether tip entry and toll entry are enabled in an amount-options configuration, as one
 * expandable section. The panel gets the title and a child ExpandedView that names the layout.
 * When that view is decorated, ButterKnife fills the two TextView fields from it. loadInfo then
 * writes Yes or No into those fields, so it must run only after decorate; before that the fields
 * are still null.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.amount_options.AmountOptionsFile;

public class ReadExpandedAmountOptionsModel implements ExpansionPanel.ExpandableData<ReadExpandedAmountOptionsModel.ExpandedView> {

    String title;

    @BindView(R.id.textViewTìpsValue)
    TextView textViewTìpsValue;

    @BindView(R.id.textViewTollsValue)
    TextView textViewTollsValue;

    public ReadExpandedAmountOptionsModel(String title) {
        this.title = title;
    }

    @Override
    public ExpansionPanel.ExpandableData.Decorator<ReadExpandedAmountOptionsModel.ExpandedView> getDecorator() {
        return new ExpansionPanel.ExpandableData.Decorator<ReadExpandedAmountOptionsModel.ExpandedView>() {
            @Override
            public void decorate(View view, ReadExpandedAmountOptionsModel.ExpandedView expandedView) {
                // Binds the outer model, not expandedView, to the inflated view, so this model's
                // @BindView fields point at the child layout's text views; a later decorate call
                // overwrites them.
                ButterKnife.bind(ReadExpandedAmountOptionsModel.this, view);
            }
        };
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ExpandedView getChildData() {
        return new ReadExpandedAmountOptionsModel.ExpandedView();
    }

    public void loadInfo(AmountOptionsFile amountOptionsFile) {
        // Any nonzero value counts as enabled: 0 shows the check_no string, while 1 or 2 both show
        // check_yes.
        if (amountOptionsFile.getEnterTips() == 0) {
            textViewTìpsValue.setText(R.string.check_no);
        } else {
            textViewTìpsValue.setText(R.string.check_yes);
        }

        if (amountOptionsFile.getEnterTolls() == 0) {
            textViewTollsValue.setText(R.string.check_no);
        } else {
            textViewTollsValue.setText(R.string.check_yes);
        }
    }

    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.amount_options_read_configuration;
        }
    }
}
