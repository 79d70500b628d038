/*
 * Connects the firmware update history holder to its row layout. The constructor looks up four
 * required TextViews by id and stores them in the holder. unbind sets all four to null, releases
 * the holder, and works only once.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TaximeterFirmwareUpdateHistoryViewHolder_ViewBinding implements Unbinder {
    private TaximeterFirmwareUpdateHistoryViewHolder target;

    public TaximeterFirmwareUpdateHistoryViewHolder_ViewBinding(final TaximeterFirmwareUpdateHistoryViewHolder target, View source) {
        this.target = target;

        // The string passed with each lookup names the field, so a missing or wrongly typed view
        // reports which field could not be bound.
        target.textView_firmware_update_version = Utils.findRequiredViewAsType(source, R.id.textView_firmware_update_version, "field 'textView_firmware_update_version'", TextView.class);
        target.textView_firmware_update_checksum = Utils.findRequiredViewAsType(source, R.id.textView_firmware_update_checksum, "field 'textView_firmware_update_checksum'", TextView.class);
        target.textView_firmware_update_date = Utils.findRequiredViewAsType(source, R.id.textView_firmware_update_date, "field 'textView_firmware_update_date'", TextView.class);
        target.textView_firmware_update_operator = Utils.findRequiredViewAsType(source, R.id.textView_firmware_update_operator, "field 'textView_firmware_update_operator'", TextView.class);
    }

    public void unbind() {
        TaximeterFirmwareUpdateHistoryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields means any later unbind call fails fast at the null
            // check.
            this.target = null;

            target.textView_firmware_update_version = null;
            target.textView_firmware_update_checksum = null;
            target.textView_firmware_update_date = null;
            target.textView_firmware_update_operator = null;
        }
    }
}
