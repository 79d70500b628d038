/*
 * Expansion-panel entry for device details that carries only a title and a child model naming the
 * layout device_detail_expandable_content. Its decorator runs ButterKnife.bind on the inflated
 * view. This class declares no bound fields and exposes no user input, so nothing is read back
 * from the panel.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;

import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;

public class ExpandedConnectingDeviceDetailModel implements ExpansionPanel.ExpandableData<ExpandedConnectingDeviceDetailModel.ExpandedView> {

    private String title;


    public ExpandedConnectingDeviceDetailModel(String title) {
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
                ButterKnife.bind(ExpandedConnectingDeviceDetailModel.this, view);
            }
        };
    }

    @Override
    public ExpandedView getChildData() {
        return new ExpandedView();
    }

    /**
     * Inner, non-static class, so every instance keeps a reference to the model that created it.
     */
    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.device_detail_expandable_content;
        }
    }
}
