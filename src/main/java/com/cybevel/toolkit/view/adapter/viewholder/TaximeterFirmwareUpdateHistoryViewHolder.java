/*
 * Holds the four text views of one firmware update history row: version, checksum, date and
 * operator. It is a plain RecyclerView.ViewHolder with no click handling. ButterKnife fills the
 * fields in the constructor and the getters expose them.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;

public class TaximeterFirmwareUpdateHistoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field names use underscores to match the layout ids, while the getters use camel case; the
     * binding class assigns these fields by name, so renaming one means changing it there too.
     */
    @BindView(R.id.textView_firmware_update_version)
    TextView textView_firmware_update_version;

    @BindView(R.id.textView_firmware_update_checksum)
    TextView textView_firmware_update_checksum;

    @BindView(R.id.textView_firmware_update_date)
    TextView textView_firmware_update_date;

    @BindView(R.id.textView_firmware_update_operator)
    TextView textView_firmware_update_operator;

    public TaximeterFirmwareUpdateHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTextViewFirmwareUpdateVersion() {
        return this.textView_firmware_update_version;
    }

    public TextView getTextViewFirmwareUpdateChecksum() {
        return this.textView_firmware_update_checksum;
    }

    public TextView getTextViewFirmwareUpdateDate() {
        return this.textView_firmware_update_date;
    }

    public TextView getTextViewFirmwareUpdateOperator() {
        return this.textView_firmware_update_operator;
    }
}
