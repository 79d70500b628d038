/*
 * Shows a removable chip: a label plus a delete button, inflated from a layout into this frame. A
 * click on the button is passed to the OnCancelListener if one is set, and setText changes the
 * label.
 */
package com.cybevel.toolkit.components.chips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cybevel.toolkit.R;

public class Chips extends FrameLayout {
  private OnCancelListener onCancelListener;
  private Context context;

  public Chips(Context context, AttributeSet attrs) {
    // Passes 0 as defStyleAttr, so no default style attribute is applied.
    this(context, attrs, 0);
  }

  public Chips(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initView();
  }

  public void setOnCancelListener(OnCancelListener onCancelListener) {
    this.onCancelListener = onCancelListener;
  }

  private void initView() {
    LayoutInflater.from(context).inflate(R.layout.deletable_chip, this);
    ImageButton deleteImage = (ImageButton) findViewById(R.id.remove);
    deleteImage.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // A click before setOnCancelListener has been called is ignored.
        if (onCancelListener != null) {
          onCancelListener.onCancel();
        }
      }
    });
  }

  public void setText(String text) {
    // Looks up the label by id on each call instead of keeping it in a field.
    TextView textView = (TextView) findViewById(R.id.name);
    textView.setText(text);
  }

  public interface OnCancelListener {
    void onCancel();
  }
}
