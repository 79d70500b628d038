/*
 * Shows the connection settings of a ConnectionFile in an expandable section: message center, APN,
 * GPRS user and password, and the Bravo IP and port. getChildData supplies the ExpandedView with
 * the layout, and decorate binds this model's six fields to that inflated view. loadInfo writes
 * each setting into its field, so decorate must have run first.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.connection.ConnectionFile;

public class ReadExpandedConnectionModel implements ExpansionPanel.ExpandableData<ReadExpandedConnectionModel.ExpandedView> {

    private String title;

    @BindView(R.id.textViewMsgCenterValue)
    TextView textViewMsgCenterValue;

    @BindView(R.id.textViewAPNValue)
    TextView textViewAPNValue;

    /**
     * The field is named textViewUserGPRSValue but is bound to the view with id
     * textViewUserUserGPRSValue; the binding class uses that same id, so a rename must change
     * both.
     */
    @BindView(R.id.textViewUserUserGPRSValue)
    TextView textViewUserGPRSValue;

    @BindView(R.id.textViewUserPwdGPRSValue)
    TextView textViewUserPwdGPRSValue;

    @BindView(R.id.textViewBravoIPValue)
    TextView textViewBravoIPValue;

    @BindView(R.id.textViewBravoPortValue)
    TextView textViewBravoPortValue;

    public ReadExpandedConnectionModel(String title) {
        this.title = title;
    }

    @Override
    public ExpansionPanel.ExpandableData.Decorator<ReadExpandedConnectionModel.ExpandedView> getDecorator() {
        return new ExpansionPanel.ExpandableData.Decorator<ReadExpandedConnectionModel.ExpandedView>() {
            @Override
            public void decorate(View view, ReadExpandedConnectionModel.ExpandedView expandedView) {
                // Binds this model, not expandedView, to the child view, so its fields refer to
                // that view until the next decorate call.
                ButterKnife.bind(ReadExpandedConnectionModel.this, view);
            }
        };
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ExpandedView getChildData() {
        return new ReadExpandedConnectionModel.ExpandedView();
    }

    public void loadInfo(ConnectionFile connectionFile) {
        textViewMsgCenterValue.setText(connectionFile.getMsgCenter());
        textViewAPNValue.setText(connectionFile.getApnGPRS());
        textViewUserGPRSValue.setText(connectionFile.getUserGPRS());
        textViewUserPwdGPRSValue.setText(connectionFile.getPasswordGPRS());
        textViewBravoIPValue.setText(connectionFile.getBravoIp());
        textViewBravoPortValue.setText(connectionFile.getBravoPort());
        connectionFile.getShowCoverage();
    }



    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.connection_read_configuration;
        }
    }
}
