/*
 * Supplies an expansion-panel entry whose child view lets the user pick at most one weekday row
 * (codes 1 to 5, Monday to Friday) and one weekend row (1 even, 2 odd), plus a number from a
 * spinner, and returns these as a TimeControlUserInput. The decorator from getDecorator binds the
 * view fields onto this object, then wires the row click listeners, then fills the spinner.
 * getUserInput reads the bound spinner, so it only works after decorate has run. The two
 * selections are held in selectedWeekday and selectedWeekend, where 0 means nothing chosen, and
 * tapping the chosen row again clears it.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.time_control.TimeControlUserInput;

import java.util.ArrayList;
import java.util.List;

public class ExpandedTimeControlModel
        implements ExpansionPanel.ExpandableData<ExpandedTimeControlModel.ExpandedView> {

    /**
     * These view fields stay null until ButterKnife.bind runs in decorate, so every method that
     * touches them needs decorate to have run first.
     */
    @BindView(R.id.mondayRadioButton) RadioButton mondayRadioButton;
    @BindView(R.id.tuesdayRadioButton) RadioButton tuesdayRadioButton;
    @BindView(R.id.wednesdayRadioButton) RadioButton wednesdayRadioButton;
    @BindView(R.id.thursdayRadioButton) RadioButton thursdayRadioButton;
    @BindView(R.id.fridayRadioButton) RadioButton fridayRadioButton;
    @BindView(R.id.evenRadioButton) RadioButton evenRadioButton;
    @BindView(R.id.oddRadioButton) RadioButton oddRadioButton;
    @BindView(R.id.mondayLayout) View mondayLayout;
    @BindView(R.id.tuesdayLayout) View tuesdayLayout;
    @BindView(R.id.wednesdayLayout) View wednesdayLayout;
    @BindView(R.id.thursdayLayout) View thursdayLayout;
    @BindView(R.id.fridayLayout) View fridayLayout;
    @BindView(R.id.evenLayout) View evenLayout;
    @BindView(R.id.oddLayout) View oddLayout;
    @BindView(R.id.timeControlSpinner) Spinner spinner;
    private String title;
    /**
     * 0 means no weekday is chosen; 1 to 5 follow the case order in selectWeekday, Monday through
     * Friday.
     */
    private int selectedWeekday = 0;
    /**
     * 0 means no weekend option is chosen, 1 is the even row and 2 is the odd row.
     */
    private int selectedWeekend = 0;

    public ExpandedTimeControlModel(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public ExpansionPanel.ExpandableData.Decorator<ExpandedView> getDecorator() {
        // decorate binds onto the outer model instance, so each call points the fields at the
        // newest child view while the selection state stays shared.
        return new ExpansionPanel.ExpandableData.Decorator<ExpandedTimeControlModel.ExpandedView>() {
            @Override
            public void decorate(View childView, ExpandedView dataModel) {
                // Binding must come first because the next two calls dereference the bound views.
                ButterKnife.bind(ExpandedTimeControlModel.this, childView);

                initializeRadioButtons();

                initializeSpinner(childView);
            }
        };
    }

    @Override
    public ExpandedView getChildData() {
        // Inner-class instance tied to this model; it only tells the panel which layout to
        // inflate.
        return this.new ExpandedView();
    }

    private void initializeRadioButtons() {

        // Listeners sit on whole row layouts, not on the radio buttons, and each row passes its
        // fixed code to the shared toggle logic.
        mondayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectWeekday(1);
            }
        });

        tuesdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                selectWeekday(2);
            }
        });

        wednesdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                selectWeekday(3);
            }
        });

        thursdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                selectWeekday(4);
            }
        });

        fridayLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                selectWeekday(5);
            }
        });

        evenLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                selectWeekend(1);
            }
        });

        oddLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                selectWeekend(2);
            }
        });
    }

    /**
     * Unchecks all five buttons, then checks the tapped one only if it differs from the stored
     * choice. Example: stored 0, tap 3 checks Wednesday and stores 3; tapping 3 again leaves all
     * unchecked and stores 0; tapping 2 while 3 is stored checks Tuesday and stores 2.
     */
    private void selectWeekday(int selectedDay) {

        this.mondayRadioButton.setChecked(false);
        this.tuesdayRadioButton.setChecked(false);
        this.wednesdayRadioButton.setChecked(false);
        this.thursdayRadioButton.setChecked(false);
        this.fridayRadioButton.setChecked(false);

        boolean changedSelection = selectedDay != this.selectedWeekday;

        // A code outside 1 to 5 leaves every button unchecked but is still stored if it differs
        // from the current value.
        switch (selectedDay) {
            case 1:
                this.mondayRadioButton.setChecked(changedSelection);
                break;
            case 2:
                this.tuesdayRadioButton.setChecked(changedSelection);
                break;
            case 3:
                this.wednesdayRadioButton.setChecked(changedSelection);
                break;
            case 4:
                this.thursdayRadioButton.setChecked(changedSelection);
                break;
            case 5:
                this.fridayRadioButton.setChecked(changedSelection);
                break;
        }

        this.selectedWeekday = changedSelection ? selectedDay : 0;
    }

    /**
     * Same toggle as selectWeekday for the two weekend rows: a repeat tap on the stored code
     * clears it back to 0.
     */
    private void selectWeekend(int selectedDay) {

        this.evenRadioButton.setChecked(false);
        this.oddRadioButton.setChecked(false);

        boolean changedSelection = selectedDay != this.selectedWeekend;

        switch (selectedDay) {
            case 1:
                this.evenRadioButton.setChecked(changedSelection);
                break;
            case 2:
                this.oddRadioButton.setChecked(changedSelection);
                break;
            default:
                break;
        }

        this.selectedWeekend = changedSelection ? selectedDay : 0;
    }

    private void initializeSpinner(View childView) {
        // The spinner offers only the values 1 and 2.
        List<Integer> spinnerArray = new ArrayList<>();
        spinnerArray.add(1);
        spinnerArray.add(2);

        ArrayAdapter<Integer> spinnerArrayAdapter = new ArrayAdapter<Integer>(
                childView.getContext(), android.R.layout.simple_spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(spinnerArrayAdapter);

        // Preselecting the first entry means getSelectedItem returns 1 until the user changes it,
        // so the later cast never sees an empty selection.
        spinner.setSelection(0);

    }

    /**
     * The weekday and weekend codes are copied as stored, with 0 meaning no choice. The spinner
     * item is unboxed from the Integer list built in initializeSpinner.
     */
    public TimeControlUserInput getUserInput() {
        TimeControlUserInput timeControlUserInput = new TimeControlUserInput();
        timeControlUserInput.setNumberOfDrivers((Integer) this.spinner.getSelectedItem());
        timeControlUserInput.setFreeWeekend(this.selectedWeekend);
        timeControlUserInput.setFreeWeekday(this.selectedWeekday);
        return timeControlUserInput;
    }

    public class ExpandedView implements ChildModel {
        @Override
        public int getLayout() {
            return R.layout.time_control_content;
        }
    }
}
