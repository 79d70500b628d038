/*
 * Shows the settings screen with a language spinner and a change-password button. On start it
 * attaches itself to SettingsPresenter and asks for the stored locale. The presenter answers
 * through initializeSpinner, which fills the spinner and selects the current language. When the
 * user picks a language, the position becomes a language code for the presenter, which applies and
 * saves it and then calls onLocaleChanged. The list order, the listener's switch and
 * getLanguagePosition must all use the same six positions.
 */
package com.cybevel.toolkit.features.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.fragment.RootFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingsFragment extends RootFragment implements IView {

  @BindView(R.id.languageSpinner) Spinner languageSpinner;

  @Inject SettingsPresenter presenter;

  /**
   * Stays false until the listener's first selection callback, which comes from setting the
   * adapter and selection, so showing the stored language does not save it again.
   */
  private boolean spinnerInitialized = false;

  @Override protected void initializeFragment(Bundle savedInstanceState) {
    getActivity().setTitle(getString(R.string.settings_title));
    initializePresenter();
    // The view must be set before this call, because the reply calls back into this fragment
    // through initializeSpinner.
    presenter.getLocale();
  }

  private void initializePresenter() {
    presenter.setView(this);
    presenter.start();
  }

  private void setLocale(String localeString) {
    presenter.setLocale(localeString);
  }

  @Override protected Presenter getPresenter() {
    return presenter;
  }

  public static SettingsFragment newInstance() {
    return new SettingsFragment();
  }

  /**
   * Opens the home activity with the current user name and finishes this one, so the screens are
   * rebuilt after the presenter has updated the resource configuration.
   */
  public void onLocaleChanged() {
    ((RootActivity) getActivity()).getPresenter()
        .getNavigator()
        .gotoHomeActivity(getActivity(), ((RootActivity) getActivity()).getUserName());
    getActivity().finish();
  }

  public void initializeSpinner(String locale) {

    // The order here fixes the positions: 0 English, 1 Spanish, 2 Catalan, 3 German, 4 French, 5
    // Italian.
    List<String> list = new ArrayList<>();
    list.add(getString(R.string.language_english));
    list.add(getString(R.string.language_spanish));
    list.add(getString(R.string.language_catalan));
    list.add(getString(R.string.language_german));
    list.add(getString(R.string.language_french));
    list.add(getString(R.string.language_italian));

    ArrayAdapter<String> dataAdapter =
        new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, list);
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position,
          long l) {
        if (spinnerInitialized) {
          switch (position) {
            case 0:
              setLocale(getString(R.string.language_english_code));
              break;
            case 1:
              setLocale(getString(R.string.language_spanish_code));
              break;
            case 2:
              setLocale(getString(R.string.language_catalan_code));
              break;
            case 3:
              setLocale(getString(R.string.language_german_code));
              break;
            case 4:
              setLocale(getString(R.string.language_french_code));
              break;
            case 5:
              setLocale(getString(R.string.language_italian_code));
              break;
          }
        } else {
          spinnerInitialized = true;
        }
      }

      @Override public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
    // The listener is attached before these calls, so the selection they cause reaches it and is
    // absorbed by the spinnerInitialized check.
    languageSpinner.setAdapter(dataAdapter);
    languageSpinner.setSelection(getLanguagePosition(locale));
  }

  @OnClick(R.id.btnChangePw) public void onBtnChangePwClick() {
    ((RootActivity) getActivity()).getPresenter()
        .getNavigator()
        .gotoChangePassword((RootActivity) getActivity());
  }

  /**
   * Does the reverse of the listener's switch: a code equal to the Catalan code gives 2, the
   * Catalan row. English and any unrecognised code fall to 0, and a null code throws on equals.
   */
  private int getLanguagePosition(String languageCode) {
    String es = getString(R.string.language_spanish_code);
    String ca = getString(R.string.language_catalan_code);
    String de = getString(R.string.language_german_code);
    String fr = getString(R.string.language_french_code);
    String it = getString(R.string.language_italian_code);

    if (languageCode.equals(es)) {
      return 1;
    } else if (languageCode.equals(ca)) {
      return 2;
    } else if (languageCode.equals(de)) {
      return 3;
    } else if (languageCode.equals(fr)) {
      return 4;
    } else if (languageCode.equals(it)) {
      return 5;
    } else {
      return 0;
    }
  }

  @Override protected int getLayoutResourceId() {
    return R.layout.fragment_settings;
  }

}
