/*
 * Builds the same icon-and-text row as DetailOption from the same styleable, but inflates a
 * different row layout. The constructor reads the attributes before initView, which binds the
 * views and shows the icon and title.
 */
package com.cybevel.toolkit.components.detailoption;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;

public class DetailOptionTK10 extends LinearLayout {

    @BindView(R.id.optionIcon)
    ImageView optionIcon;
    @BindView(R.id.optionText)
    TextView optionText;

    private Drawable icon;
    private String title;

    public DetailOptionTK10(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailOption, 0, 0);
        try {
            // getDrawable resolves the icon straight from the attribute and gives null when it is
            // absent, which leaves the icon view empty.
            icon = typedArray.getDrawable(0);
            title = typedArray.getString(1);

        } finally {
            typedArray.recycle();
        }
    }

    private void initView() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.detail_option_row_tk10, this);
        ButterKnife.bind(this);
        optionIcon.setImageDrawable(icon);
        optionText.setText(title);
    }

    /**
     * Updates only the label; getTitle keeps returning the attribute value read at construction.
     */
    public void setTitle(String title) {
        optionText.setText(title);
    }

    public String getTitle() {
        return title;
    }

}
