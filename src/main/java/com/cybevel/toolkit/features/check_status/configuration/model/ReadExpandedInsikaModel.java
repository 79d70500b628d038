/*
 * Shows the settings of an InsikaFile in an expandable section: which of three kinds it has, if
 * any, whether pause is allowed, whether keyboard VAT is on, and the getPauseAutMin value.
 * decorate binds this model's four fields to the child layout named by ExpandedView. loadinfo,
 * spelled with a lowercase i unlike the other sections, writes the values and needs that binding
 * to be in place first.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.insika.InsikaFile;

public class ReadExpandedInsikaModel implements ExpansionPanel.ExpandableData<ReadExpandedInsikaModel.ExpandedView> {

    private String title;

    @BindView(R.id.textViewHasInsikaValue)
    TextView textViewHasInsikaValue;

    @BindView(R.id.textViewPauseAllowedValue)
    TextView textViewPauseAllowedValue;

    @BindView(R.id.textViewKeyboardVATValue)
    TextView textViewKeyboardVATValue;

    @BindView(R.id.textViewPauseAutMinValue)
    TextView textViewPauseAutMinValue;

    public ReadExpandedInsikaModel(String title) {
        this.title = title;
    }

    @Override
    public ExpansionPanel.ExpandableData.Decorator<ReadExpandedInsikaModel.ExpandedView> getDecorator() {
        return new ExpansionPanel.ExpandableData.Decorator<ReadExpandedInsikaModel.ExpandedView>() {
            @Override
            public void decorate(View view, ReadExpandedInsikaModel.ExpandedView expandedView) {
                // Binds this model itself to the child view, ignoring the expandedView argument.
                ButterKnife.bind(ReadExpandedInsikaModel.this, view);
            }
        };
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ExpandedView getChildData() {
        return new ReadExpandedInsikaModel.ExpandedView();
    }

    public void loadinfo(InsikaFile insikaFile) {
        int insika = insikaFile.getInsika();
        // Values 0 to 3 each pick a string, with 0 showing insika_no and 2 the third of the four
        // strings; any other value matches no case and leaves whatever text the view already had.
        switch (insika) {
            case 0:
                textViewHasInsikaValue.setText(R.string.insika_no);
                break;
            case 1:
                textViewHasInsikaValue.setText(R.string.insika_ifac);
                break;
            case 2:
                textViewHasInsikaValue.setText(R.string.insika_tesymex);
                break;
            case 3:
                textViewHasInsikaValue.setText(R.string.insika_taxiwin);
                break;
        }

        // Nonzero means yes: 0 shows check_no and any other value, such as 1, shows check_yes; the
        // keyboard VAT check below follows the same rule.
        if (insikaFile.getPauseAllowed() == 0) {
            textViewPauseAllowedValue.setText(R.string.check_no);
        } else {
            textViewPauseAllowedValue.setText(R.string.check_yes);
        }

        if (insikaFile.getKeyboardVAT() == 0) {
            textViewKeyboardVATValue.setText(R.string.check_no);
        } else {
            textViewKeyboardVATValue.setText(R.string.check_yes);
        }

        textViewPauseAutMinValue.setText(insikaFile.getPauseAutMin());
    }

    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.insika_read_configuration;
        }
    }
}
