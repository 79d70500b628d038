/*
 * Shows a dialog whose date and time fields start at the moment the dialog object was built, lets
 * the user change them with date and time pickers, and on save parses both fields into a Date for
 * DateAndHourPresenter, which answers through showSnackBar. setPresenter links presenter and
 * dialog both ways. create() inflates and binds the layout and show() fills the fields, so
 * create() must run before show(). Picker theme and style names go to the debug log.
 */
package com.cybevel.toolkit.features.charger_operations.date;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.view.IView;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChangeDateAndTimeDialog extends AlertDialog implements IView {

    @BindView(R.id.et_show_date_picker)
    EditText etDate;
    @BindView(R.id.et_show_hour_picker)
    EditText etHour;
    @BindView(R.id.ib_get_date)
    ImageView getDateBtn;
    @BindView(R.id.ib_get_hour)
    ImageView getHourBtn;

    @BindView(R.id.buttonSetDateAndTime)
    Button ButtonSetDateAndTime;
    DateAndHourPresenter dateAndHourPresenter;

    private Activity ownerActivity;

    /**
     * Read once at construction and copied into the fields below, so the pickers and each showing
     * start from that moment, not the current time; MONTH is zero-based, hence the later plus one.
     */
    public final Calendar c = Calendar.getInstance();
    final int hour = c.get(Calendar.HOUR_OF_DAY);
    final int minute = c.get(Calendar.MINUTE);

    final int month = c.get(Calendar.MONTH);
    final int day = c.get(Calendar.DAY_OF_MONTH);
    final int year = c.get(Calendar.YEAR);

    /**
     * The activity is kept because showSnackBar attaches its bar to the activity's content view,
     * not to the dialog.
     */
    public ChangeDateAndTimeDialog(Activity activity) {
        super(activity);
        this.ownerActivity = activity;
    }

    /**
     * The dialog is registered as the presenter's view before start(), so the result of a later
     * save can reach showSnackBar.
     */
    public void setPresenter(final DateAndHourPresenter model) {
        dateAndHourPresenter = model;
        dateAndHourPresenter.setView(this);
        dateAndHourPresenter.start();
    }

    /**
     * Método para mostrar selector de fecha
     * y que al hacer clic en el botón aceptar
     * actualize el valor de el EditText que muestra la fecha
     */
    private void getDate() {
        // The listener gets a zero-based month and pads day and month to two digits: day 5 in
        // month index 2 gives 05/03/ followed by the year, the dd/MM/yyyy part of the save
        // pattern.
        final DatePickerDialog datePicker = new DatePickerDialog(getContext(),
                (view, year, month, dayOfMonth) -> {
                    month = month + 1;
                    String sDay;
                    String sMonth;

                    if (dayOfMonth < 10) {
                        sDay = "0" + String.valueOf(dayOfMonth);
                    } else {
                        sDay = String.valueOf(dayOfMonth);
                    }
                    if (month < 10) {
                        sMonth = "0" + String.valueOf(month);
                    } else {
                        sMonth = String.valueOf(month);
                    }

                    etDate.setText(sDay + "/" + sMonth + "/" + year);
                }, year, month, day);
        datePicker.show();
        // Debug logging of the theme and styles applied to the date picker
        Button button = datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE);
        String dateTheme = getThemeNameFromContext(datePicker.getContext());
        String datePickerStyle= getResourceName(datePicker.getContext(), android.R.attr.datePickerStyle);
        String bPStyle = getResourceName(button.getContext(), android.R.attr.buttonStyle);
        IfacLogger.d("TaximeterDateAndHourDialog", "getDate Theme: " + dateTheme);
        IfacLogger.d("TaximeterDateAndHourDialog", "getDate datePickerStyle: " + button);
        IfacLogger.d("TaximeterDateAndHourDialog", "getDate buttonStyle: " + bPStyle);
        IfacLogger.d("TaximeterDateAndHourDialog", "getDate picker: " + datePickerStyle);
    }
    /**
     * Reads the theme's resource id from a private field by reflection and returns its entry name;
     * any failure leaves the default name.
     */
    static String getThemeNameFromContext(Context context) {
        Resources.Theme theme = context.getTheme();
        String themeResourceName = "Theme.DeviceDefault";
        try {
            Field field = theme.getClass().getDeclaredField("mThemeResId");
            if (!field.isAccessible()) field.setAccessible(true);
            themeResourceName = context.getResources().getResourceEntryName(field.getInt(theme));
        } catch (Exception ignored) {
        }
        return themeResourceName;
    }

    /**
     * Resolves one theme attribute to the entry name of the resource it refers to; recycling in
     * finally releases the TypedArray even if the lookup throws.
     */
    static String getResourceName(Context context, int attrResId) {

        int attrsSet[] = {attrResId};
        TypedArray ta1 = context.obtainStyledAttributes(attrsSet);
        try {
            return context.getResources().getResourceEntryName(ta1.getResourceId(0, 0));
        } finally {
            ta1.recycle();
        }
    }

    /**
     * Méotdo que cuando se hace clic en selector de hora
     * muestra timePicker y coloca la hora seleccionada en el EditText
     * de configuración
     */
    private void getHour() {
        // 24-hour picker starting at the construction-time hour and minute; padding turns 9 and 5
        // into 09:05, the HH:mm form the save pattern expects.
        TimePickerDialog timePicker = new TimePickerDialog(getContext(),
                (view, hour, minute) -> {
                    String sHour;
                    String sMinute;
                    if (hour < 10) {
                        sHour = "0" + hour;
                    } else {
                        sHour = String.valueOf(hour);
                    }
                    if (minute < 10) {
                        sMinute = "0" + minute;
                    } else {
                        sMinute = String.valueOf(minute);
                    }
                    etHour.setText(sHour + ":" + sMinute);
                }, this.hour, this.minute, true);

        timePicker.show();
    }

    @Override
    public void create() {
        // The layout is set before super.create() builds the dialog, and bound before the image
        // button listeners are attached, because the fields stay null until ButterKnife.bind runs;
        // binding also wires the save button.
        View view = getLayoutInflater().inflate(R.layout.taximeter_date_and_hour, null);
        setView(view);
        setCancelable(true);
        ButterKnife.bind(this, view);

        getDateBtn.setOnClickListener(v -> getDate());
        getHourBtn.setOnClickListener(v -> getHour());
        super.create();
    }

    @OnClick(R.id.buttonSetDateAndTime)
    public void onSaveDateAndTimeClick(){
        //TODO: Validar que la fecha y la hora sean correctas y tengan el formato correcto
        String stringDate;
        String stringHour = addHourSeparator(etHour.getText().toString());
        // Date and time are joined with no separator, so a time such as 14:30 follows the yyyy
        // part directly, matching the pattern below. On a ParseException the stack trace is
        // printed and null goes to the presenter.
        stringDate = etDate.getText().toString() + stringHour;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyyHH:mm");
        Date taximeterDateAndTime = null;
        try {
            taximeterDateAndTime = sdf.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateAndHourPresenter.setTaximeterDateAndTime(taximeterDateAndTime);
        // The dialog closes at once; the outcome arrives later as a snackbar on the owner
        // activity.
        dismiss();
    }

    /**
     * A colon is inserted after two characters only when the text has none and is longer than two:
     * 1430 becomes 14:30, while 14 or 14:30 come back unchanged.
     */
    private String addHourSeparator(String hour){
        String hourEdit = hour.toString();
        if(!hourEdit.contains(":")){
            if(hourEdit.length() > 1){
                if(!(hourEdit.length() == 2)){
                    if(hourEdit.length() > 2){
                        int aux = 2;
                        hourEdit = hourEdit.substring(0,aux) + ":" + hourEdit.substring(aux);
                    }
                }
            }
        }
        IfacLogger.d("TaximeterDateAndHourDialog", "addHourSeparator: " + hourEdit);
                return hourEdit;
    }

    @Override
    public void show() {
        // The fields are refilled before super.show() on every showing, replacing any earlier
        // edits.
        showActualDateAndHourOnStart();
        super.show();
    }

    public void showActualDateAndHourOnStart() {
        // Uses the construction-time values with the month moved off zero-based; %02d turns hour 7
        // and minute 3 into 07:03.
        int monthCorrect =  month + 1;
        String dateF = String.format("%02d", day);
        String monthf = String.format("%02d", monthCorrect);
        etDate.setText(dateF + "/" + monthf + "/" + year);
        String hourActual = String.format("%02d", hour);
        String minActual = String.format("%02d", minute);
        etHour.setText(hourActual + ":" + minActual);
    }

    public void showSnackBar(int message) {
        // LENGTH_INDEFINITE keeps the bar up until its close action dismisses it.
        Snackbar snackBar = Snackbar.make(this.ownerActivity.findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);

        snackBar.setAction(this.getContext().getString(R.string.close_snack_bar), view -> snackBar.dismiss());
        snackBar.setActionTextColor(Color.BLACK);
        snackBar.getView().setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.corporate_green));
        snackBar.show();
    }
}
