/*
 * Fills a SendFileItemViewHolder's three view fields by id and, on unbind, clears them again. It
 * attaches no listeners, so unbind has no handler to remove.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class SendFileItemViewHolder_ViewBinding implements Unbinder {
  private SendFileItemViewHolder target;

  public SendFileItemViewHolder_ViewBinding(SendFileItemViewHolder target, View source) {
    this.target = target;

    // The LinearLayout type is checked here, so the id must name a LinearLayout or binding throws.
    target.linearLayoutSendFileItemLayout = Utils.findRequiredViewAsType(source, R.id.sendFileItemLayout, "field 'linearLayoutSendFileItemLayout'", LinearLayout.class);
    target.textViewSendFileItemName = Utils.findRequiredViewAsType(source, R.id.sendFileItemName, "field 'textViewSendFileItemName'", TextView.class);
    target.textViewSendFileItemDescription = Utils.findRequiredViewAsType(source, R.id.sendFileItemDescription, "field 'textViewSendFileItemDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    SendFileItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind reaches the check above and throws.
    this.target = null;

    target.linearLayoutSendFileItemLayout = null;
    target.textViewSendFileItemName = null;
    target.textViewSendFileItemDescription = null;
  }
}
