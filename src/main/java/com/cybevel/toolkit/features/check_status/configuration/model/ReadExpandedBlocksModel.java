/*
 * Shows six blocking-mask values of a BlockingMasksFile in an expandable section. getChildData
 * hands the panel an ExpandedView that names the layout, and decorate binds this model's six
 * TextView fields to that inflated view. loadInfo then copies each mask getter into its own field.
 * loadInfo depends on decorate having run first, since the fields start out null.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.blocking_masks.BlockingMasksFile;

public class ReadExpandedBlocksModel implements ExpansionPanel.ExpandableData<ReadExpandedBlocksModel.ExpandedView> {

    private String title;

    @BindView(R.id.textViewTXValue)
    TextView textViewTXValue;

    @BindView(R.id.textViewGSMValue)
    TextView textViewGSMValue;

    @BindView(R.id.textViewXMLValue)
    TextView textViewXMLValue;

    @BindView(R.id.textViewSAMValue)
    TextView textViewSAMValue;

    @BindView(R.id.textViewSmartTDBlockValue)
    TextView textViewSmartTDBlockValue;

    @BindView(R.id.textViewTimeControlBlockValue)
    TextView textViewTimeControlBlockValue;

    public ReadExpandedBlocksModel(String title) {
        this.title = title;
    }

    @Override
    public ExpansionPanel.ExpandableData.Decorator<ReadExpandedBlocksModel.ExpandedView> getDecorator() {
        return new ExpansionPanel.ExpandableData.Decorator<ReadExpandedBlocksModel.ExpandedView>() {
            @Override
            public void decorate(View view, ReadExpandedBlocksModel.ExpandedView expandedView) {
                // Binds this model itself, ignoring expandedView, so the fields refer to the child
                // layout's views until another decorate call rebinds them.
                ButterKnife.bind(ReadExpandedBlocksModel.this, view);
            }
        };
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ExpandedView getChildData() {
        return new ReadExpandedBlocksModel.ExpandedView();
    }

    public void loadInfo(BlockingMasksFile blockingMasksFile) {
        // Each of the six getters feeds exactly one view; the SAM view takes the Ik mask and the
        // XML view the Xm mask, so a change to a label must follow the getter, not the view name.
        textViewTXValue.setText(blockingMasksFile.getBlockingMaskTx());
        textViewGSMValue.setText(blockingMasksFile.getBlockingMaskGs());
        textViewXMLValue.setText(blockingMasksFile.getBlockingMaskXm());
        textViewSAMValue.setText(blockingMasksFile.getBlockingMaskIk());
        textViewSmartTDBlockValue.setText(blockingMasksFile.getBlockingMaskSt());
        textViewTimeControlBlockValue.setText(blockingMasksFile.getBlockingMaskCh());
    }

    /**
     * As an inner class, each instance belongs to a model; getChildData makes a new one on every
     * call, and it carries only the layout id.
     */
    public class ExpandedView implements ChildModel {

        @Override
        public int getLayout() {
            return R.layout.blocks_read_configuration;
        }
    }
}
