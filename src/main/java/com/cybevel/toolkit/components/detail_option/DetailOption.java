/*
 * Builds a row with an icon and a text label, both taken from XML attributes when the view is
 * created. initAttrs reads the drawable resource id and the title first. initView then inflates
 * the row layout, binds the two views and shows those values.
 */
package com.cybevel.toolkit.components.detail_option;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;

public class DetailOption extends LinearLayout {

    @BindView(R.id.optionIcon) ImageView optionIcon;
    @BindView(R.id.optionText) TextView optionText;

    private Drawable icon;
    private String title;

    public DetailOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailOption, 0, 0);
        try {
            // Index 0 of the DetailOption styleable holds the icon as a resource id, which
            // ContextCompat.getDrawable then loads, and index 1 holds the title.
            int idDrawableStart = typedArray.getResourceId(0, -1);
            icon = ContextCompat.getDrawable(getContext(), idDrawableStart);
            title = typedArray.getString(1);

        } finally {
            // Recycled in finally so the array is returned even if loading the drawable throws.
            typedArray.recycle();
        }
    }

    private void initView() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.detail_option_row, this);
        ButterKnife.bind(this);
        optionIcon.setImageDrawable(icon);
        optionText.setText(title);
    }

    /**
     * Changes only the shown text; getTitle still returns the title read from the attributes.
     */
    public void setTitle(String title) {
        optionText.setText(title);
    }

    public String getTitle() {
        return title;
    }
}
