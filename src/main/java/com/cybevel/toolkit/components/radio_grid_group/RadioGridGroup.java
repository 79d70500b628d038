package com.cybevel.toolkit.components.radio_grid_group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

/**
 * A radio group laid out as a grid: the RadioButtons that are its direct children (set
 * android:columnCount for the columns) exclude each other, like the buttons of a RadioGroup.
 */
public class RadioGridGroup extends GridLayout {

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange = false;

    private final CompoundButton.OnCheckedChangeListener childOnCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking the previous button calls back here; that call is skipped.
                    if (protectFromCheckedChange) {
                        return;
                    }
                    int id = buttonView.getId();
                    if (isChecked) {
                        if (checkedId != View.NO_ID && checkedId != id) {
                            setCheckedStateForView(checkedId, false);
                        }
                        checkedId = id;
                    } else if (checkedId == id) {
                        checkedId = View.NO_ID;
                    }
                }
            };

    public RadioGridGroup(Context context) {
        super(context);
    }

    public RadioGridGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                if (checkedId != View.NO_ID) {
                    setCheckedStateForView(checkedId, false);
                }
                checkedId = button.getId();
            }
            button.setOnCheckedChangeListener(childOnCheckedChangeListener);
        }
        super.addView(child, index, params);
    }

    /**
     * Checks the button with this id and unchecks the one checked before.
     */
    public void check(int id) {
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false);
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true);
        }
        checkedId = id;
    }

    /**
     * The id of the checked button, or View.NO_ID (-1) when none is checked.
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * Records the id as the checked one without touching the buttons.
     */
    public void setCheckedId(int id) {
        checkedId = id;
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }
}
