/*
 * Lets the user pick a date and a 24-hour time, prefilled with the moment the activity object was
 * created, and returns them to the caller as one string under the "date_and_time" extra. The image
 * buttons open the platform date and time dialogs, which write zero-padded text into two edit
 * fields. The minus buttons and the reset button call PickersActivityPresenter, which also uses
 * session parameters to decide whether the shift-control block is shown. onCreate must attach the
 * presenter before asking for that decision, because the answer comes back through this activity.
 */
package com.cybevel.toolkit.features.special_tools;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.activity.RootActivity;

import java.util.Calendar;

import javax.inject.Inject;

public class PickersActivity extends RootActivity
    implements View.OnClickListener, View.OnFocusChangeListener {

  @Inject PickersActivityPresenter presenter;

  @BindView(R.id.buttonSetDateAndTime) Button buttonSetDateAndTime;
  @BindView(R.id.shiftControlLayout) LinearLayout shiftControlLayout;

  EditText etHour, etDate;

  ImageView ibGetHour, ibGetDate;

  /**
   * The intent extra key under which the caller reads the combined date and time.
   */
  private final String DATE_AND_TIME = "date_and_time";

  /**
   * These values are read once, when the activity object is constructed. Both the initial field
   * text and the dialogs' starting values use them rather than the current text, and month is
   * zero-based as Calendar returns it.
   */
  public final Calendar c = Calendar.getInstance();
  final int hour = c.get(Calendar.HOUR_OF_DAY);
  final int minute = c.get(Calendar.MINUTE);
  final int month = c.get(Calendar.MONTH);
  final int day = c.get(Calendar.DAY_OF_MONTH);
  final int year = c.get(Calendar.YEAR);

  @Override public int getLayoutResourceId() {
    return R.layout.activity_pickers_layout;
  }

  @OnClick(R.id.buttonSetDateAndTime) public void onClickButtonSetDateAndTime() {
    Intent intent = new Intent();
    String newHour = addHourSeparator(etHour.getText().toString());
    // Date and time are joined with nothing between them, for example the date text followed
    // directly by "14:30".
    intent.putExtra(DATE_AND_TIME, etDate.getText().toString() + newHour);
    setResult(RESULT_OK, intent);
    finish();
  }

  @OnClick(R.id.buttonResetDateAndHour) public void onClickButtonResetDateAndHour() {
    presenter.resetDateAndHour();
  }

  @OnClick(R.id.buttonSendMinus1Hour) public void onClickButtonSendMinus1Hour() {
    // One hour is sent as 60 minutes through the same use case as the smaller steps.
    presenter.sendMinusMinutes(60);
  }

  @OnClick(R.id.buttonSendMinus10min) public void onClickButtonSendMinus10() {
    presenter.sendMinusMinutes(10);
  }

  @OnClick(R.id.buttonSendMinus1min) public void onClickButtonSendMinus1() {
    presenter.sendMinusMinutes(1);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    //Injection
    initializePresenter();

    setContentView(R.layout.activity_pickers_layout);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    // These lookups only work after setContentView. showActualDateAndHourOnStart needs etDate and
    // etHour to be assigned first.
    etHour = findViewById(R.id.et_show_hour_picker);
    etDate = findViewById(R.id.et_show_date_picker);

    ibGetHour = findViewById(R.id.ib_get_hour);
    ibGetHour.setOnClickListener(this);

    ibGetDate = findViewById(R.id.ib_get_date);
    ibGetDate.setOnClickListener(this);

    // Binds buttonSetDateAndTime, shiftControlLayout and the @OnClick methods;
    // showShiftControlLayout needs this binding before the presenter replies.
    ButterKnife.bind(this);

    showActualDateAndHourOnStart();

    presenter.checkShiftControlOption();
  }

  @Override public Presenter getPresenter() {
    return presenter;
  }

  private void initializePresenter() {
    presenter.setView(this);
    presenter.start();
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ib_get_date:
        // Let the user pick a date
        getDate();
        break;
      case R.id.ib_get_hour:
        // Let the user pick a time
        getHour();
        break;
      default:
        break;
    }
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    // Only the search box's text view reacts. After 50 ms the keyboard is hidden and the listener
    // is removed from the search text view found under etDate.
    if (v instanceof SearchView.SearchAutoComplete) {
      v.postDelayed(new Runnable() {
        @Override public void run() {
          hideKeyboard();
          ((SearchView.SearchAutoComplete) etDate.findViewById(R.id.search_src_text)).setOnFocusChangeListener(
              null);
        }
      }, 50);
    }
  }

  private void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    View view = this.getCurrentFocus();
    // When nothing has focus, a new view stands in so there is still an object to ask for a window
    // token.
    if (view == null) {
      view = new View(PickersActivity.this);
    }

    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  public static Intent getCallingIntent(Context context) {
    return new Intent(context, PickersActivity.class);
  }

  private void getDate() {
    DatePickerDialog datePickerDialog =
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

          @Override
          public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // The dialog counts months from 0, so the month is raised by one before display: day 5
            // of month index 2 becomes "05/03/" followed by the year.
            monthOfYear++;

            String day =
                dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
            String month =
                monthOfYear < 10 ? "0" + String.valueOf(monthOfYear) : String.valueOf(monthOfYear);

            etDate.setText(day + "/" + month + "/" + year);
          }
        }, year, month, day);
    datePickerDialog.show();
  }

  private void getHour() {
    TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {

      @Override public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Pads each part to two digits, so 9 and 5 give "09:05"; the dialog runs in 24-hour mode.
        String hour = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
        String min = minute < 10 ? "0" + minute : String.valueOf(minute);
        etHour.setText(hour + ":" + min);
      }
    }, hour, minute, true);
    timePickerDialog.show();
  }

  public void showMinutesDecremented(int minutes) {
    Toast.makeText(this, "- " + minutes + " min", Toast.LENGTH_SHORT).show();
  }

  public void showActualDateAndHourOnStart() {
    // Uses the same day/month/year and hour:minute layout as the dialogs, with the zero-based
    // month raised by one.
    int monthActual = month + 1;
    String dayString = String.format("%02d", day);
    String monthString = String.format("%02d", monthActual);

    etDate.setText(dayString + "/" + monthString + "/" + year);

    String hourString = String.format("%02d", hour);
    String minuteString = String.format("%02d", minute);

    etHour.setText(hourString + ":" + minuteString);
  }

  /**
   * Inserts a colon after the first two characters when the text has no colon and is longer than
   * two characters, so "1430" becomes "14:30". Text that has a colon, or has two characters or
   * fewer, is returned as it is.
   */
  private String addHourSeparator(String newHour) {
    String hourStringN = newHour.toString();
    if (!hourStringN.contains(":")) {
      if (hourStringN.length() > 1) {
        if (hourStringN.length() > 2) {
          hourStringN = hourStringN.substring(0, 2) + ":" + hourStringN.substring(2);
        }
      }
    }
    IfacLogger.d("PickersActivity", "addHourSeparator: " + hourStringN);
    return hourStringN;
  }

  public void showShiftControlLayout() {
    shiftControlLayout.setVisibility(View.VISIBLE);
  }

  @Override public Context getContext() {
    return this;
  }

  public void showError() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
    builder.setTitle(getString(R.string.debug_sending_email_sent_error_title));
    builder.setMessage(R.string.generic_error);
    builder.setPositiveButton(getString(R.string.debug_sending_email_accept), (dialog, id) -> {
      dialog.dismiss();
    });
    builder.show();
  }
}
