/*
 * Shows one keyboard setting, whether keys 9 to 12 are enabled, in an expandable section. decorate
 * binds the single text-view field to the layout named by ExpandedView, and loadInfo then writes
 * Yes or No, so it must follow decorate.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.keyboard.KeyboardFile;

public class ReadExpandedKeyboardModel implements ExpansionPanel.ExpandableData<ReadExpandedKeyboardModel.ExpandedView> {

    private String title;

    @BindView(R.id.textViewMsgEnableKeys9to12)
    TextView textViewMsgEnableKeys9to12;


    public ReadExpandedKeyboardModel(String title) {
        this.title = title;
    }

    @Override
    public ExpansionPanel.ExpandableData.Decorator<ReadExpandedKeyboardModel.ExpandedView> getDecorator() {
        return new ExpansionPanel.ExpandableData.Decorator<ReadExpandedKeyboardModel.ExpandedView>() {
            @Override
            public void decorate(View view, ReadExpandedKeyboardModel.ExpandedView expandedView) {
                // The model, not expandedView, is the binding target, so the field points at the
                // child view from the latest decorate call.
                ButterKnife.bind(ReadExpandedKeyboardModel.this, view);
            }
        };
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ExpandedView getChildData() {
        return new ExpandedView();
    }

    public void loadInfo(KeyboardFile keyboardFile) {
        // 0 shows check_no; any other value, such as 1, shows check_yes.
        if (keyboardFile.getEnableKeys9to12() == 0) {
            textViewMsgEnableKeys9to12.setText(R.string.check_no);
        } else {
            textViewMsgEnableKeys9to12.setText(R.string.check_yes);
        }
    }

    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.keyboard_read_configuration;
        }
    }
}
