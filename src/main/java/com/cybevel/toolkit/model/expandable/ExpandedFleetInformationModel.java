/*
 * Expansion-panel entry for fleet information that supplies a title and a child model pointing at
 * fleet_information_expandable_content. It collects no input, so the panel only displays content.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;

import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;

public class ExpandedFleetInformationModel implements ExpansionPanel.ExpandableData<ExpandedFleetInformationModel.ExpandedView> {

    private String title;


    public ExpandedFleetInformationModel(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ExpansionPanel.ExpandableData.Decorator<ExpandedView> getDecorator() {
        // Inside a lambda, this refers to the enclosing model, so this binds the same target as
        // the anonymous-class decorators in the sibling models.
        return (view, data) -> ButterKnife.bind(this, view);
    }

    @Override
    public ExpandedView getChildData() {
        return new ExpandedView();
    }

    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.fleet_information_expandable_content;
        }
    }
}
