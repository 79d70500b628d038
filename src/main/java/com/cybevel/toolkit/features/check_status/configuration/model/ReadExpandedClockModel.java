/*
 * Shows two values from a ClockFile, the adjust-by-GPS value and the GPS clock offset, in an
 * expandable section. decorate binds this model's two fields to the child layout named by
 * ExpandedView, and loadInfo must come after it to write the values.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.clock.ClockFile;

public class ReadExpandedClockModel implements ExpansionPanel.ExpandableData<ReadExpandedClockModel.ExpandedView> {

    private String title;

    @BindView(R.id.textViewAdjustClockByGPSValue)
    TextView textViewAdjustClockByGPSValue;

    @BindView(R.id.textViewOffsetGPSClockValue)
    TextView textViewOffsetGPSClockValue;

    public ReadExpandedClockModel(String title) {
        this.title = title;
    }

    @Override
    public ExpansionPanel.ExpandableData.Decorator<ReadExpandedClockModel.ExpandedView> getDecorator() {
        return new ExpansionPanel.ExpandableData.Decorator<ReadExpandedClockModel.ExpandedView>() {
            @Override
            public void decorate(View view, ReadExpandedClockModel.ExpandedView expandedView) {
                ButterKnife.bind(ReadExpandedClockModel.this, view);
            }
        };
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ExpandedView getChildData() {
        return new ReadExpandedClockModel.ExpandedView();
    }

    public void loadInfo(ClockFile clockFile) {
        // The numbers are turned into strings first because TextView.setText with an int would be
        // read as a string resource id; an adjust value of 1 shows "1" and an offset of -3600
        // shows "-3600".
        textViewAdjustClockByGPSValue.setText(Integer.toString(clockFile.getAdjustClockByGps()));
        textViewOffsetGPSClockValue.setText(Long.toString(clockFile.getOffsetGpsClock()));
    }

    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.clock_read_configuration;
        }
    }
}
