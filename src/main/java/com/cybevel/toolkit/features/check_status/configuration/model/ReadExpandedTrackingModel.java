/*
 * Shows the tracking section of a read configuration inside an expansion panel. The panel gets the
 * child from getChildData, whose layout is inflated, and the decorator binds the eight TextView
 * fields to that view. loadInfo then writes one TrackingFile's values into them. It depends on
 * decorate having run first, since until then the fields are null.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.tracking.TrackingFile;

public class ReadExpandedTrackingModel implements ExpansionPanel.ExpandableData<ReadExpandedTrackingModel.ExpandedView> {

    private String title;

    @BindView(R.id.textViewTrackingMetersValue)
    TextView textViewTrackingMetersValue;
    @BindView(R.id.textViewTrackingSecondsValue)
    TextView textViewTrackingSecondsValue;
    @BindView(R.id.textViewCornersValue)
    TextView textViewCornersValue;
    @BindView(R.id.textViewEmergencyMetersValue)
    TextView textViewEmergencyMetersValue;
    @BindView(R.id.textViewEmergencySecondsValue)
    TextView textViewEmergencySecondsValue;
    @BindView(R.id.textViewPanicButtonValue)
    TextView textViewPanicButtonValue;
    @BindView(R.id.textViewSmartTDIsOffValue)
    TextView textViewSmartTDIsOffValue;
    @BindView(R.id.textViewSecondsGPSResetValue)
    TextView textViewSecondsGPSResetValue;


    public ReadExpandedTrackingModel(String t) {
        this.title = t;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Decorator<ExpandedView> getDecorator() {
        // A new decorator is made on each call. decorate ignores its extra argument and binds into
        // this model, so a later bind replaces the fields with views from the newer view. The
        // Unbinder that bind returns is not kept.
        return new Decorator<ExpandedView>() {
            @Override
            public void decorate(View view, ExpandedView extra) {
                ButterKnife.bind(ReadExpandedTrackingModel.this, view);
            }
        };
    }

    @Override
    public ReadExpandedTrackingModel.ExpandedView getChildData() {
        return new ExpandedView();
    }

    public void loadInfo(TrackingFile trackingFile) {
        textViewTrackingMetersValue.setText(trackingFile.getTrackingMeters());
        textViewTrackingSecondsValue.setText(trackingFile.getTrackingSeconds());
        // Int and long values are turned into strings first, because setText with an int would
        // take it as a string resource id.
        textViewCornersValue.setText(Integer.toString(trackingFile.getCorners()));
        textViewEmergencyMetersValue.setText(trackingFile.getEmergencyMeters());
        textViewEmergencySecondsValue.setText(trackingFile.getEmergencySeconds());
        // Only zero shows the no string; any other value shows yes, and the smart flag below
        // follows the same rule.
        if (trackingFile.getPison() == 0) {
            textViewPanicButtonValue.setText(R.string.check_no);
        } else {
            textViewPanicButtonValue.setText(R.string.check_yes);
        }

        if (trackingFile.getSmartTdIsOff() == 0) {
            textViewSmartTDIsOffValue.setText(R.string.check_no);
        } else {
            textViewSmartTDIsOffValue.setText(R.string.check_yes);
        }
        textViewSecondsGPSResetValue.setText(Long.toString(trackingFile.getSecondsGpsReset()));

    }


    /**
     * getLayout names the layout that must contain every id bound above, or binding throws.
     */
    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.tracking_read_configuration;
        }
    }

}
