/*
 * Hosts the tariff download flow in a single DownloadTariffFragment and lets that fragment steer
 * back navigation. onCreate sets up the toolbar with an up arrow and places a new fragment in
 * fragment_container; supportFragmentInjector gives fragments the injected dispatcher so they can
 * be injected. Back presses are forwarded to the fragment, and the up arrow is refused while the
 * fragment reports the DOWNLOADING_TARIFF view.
 */
package com.cybevel.toolkit.features.taximeter_tariff_list;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class DownloadTariffActivity extends RootActivity implements HasSupportFragmentInjector {

  /**
   * The screens the fragment can report; only DOWNLOADING_TARIFF changes behaviour here.
   */
  public enum ViewType {
    TAXIMETERS,
    AREAS,
    TARIFFS,
    DOWNLOADING_TARIFF
  }

  @BindView(R.id.toolbar) Toolbar toolbar;

  @Inject DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

  @Override public int getLayoutResourceId() {
    return R.layout.download_tariff_activity;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ScreenUtils.tintStatusBar(this, R.color.corporate_green);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Runs on every onCreate, so after recreation a new fragment replaces any restored one.
    goToFragment(getSupportFragmentManager());
  }

  @Override public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentDispatchingAndroidInjector;
  }

  @Override public Presenter getPresenter() {
    return null;
  }

  public static void goToFragment(FragmentManager fragmentManager) {
    DownloadTariffFragment fragment = new DownloadTariffFragment();
    // The commit runs at once, so the fragment is in the container when this returns, and it does
    // not throw if state was already saved.
    fragmentManager.beginTransaction()
        .replace(R.id.fragment_container, fragment)
        .commitNowAllowingStateLoss();
  }

  @Override public void onBackPressed() {
    // When the container holds something other than DownloadTariffFragment, or nothing, the
    // activity simply finishes.
    if (getSupportFragmentManager().findFragmentById(
        R.id.fragment_container) instanceof DownloadTariffFragment) {
      ((DownloadTariffFragment) getSupportFragmentManager().findFragmentById(
          R.id.fragment_container)).onBackPressed();
    } else {
      finish();
    }
  }

  @Override public boolean onSupportNavigateUp() {
    if (getSupportFragmentManager().findFragmentById(
        R.id.fragment_container) instanceof DownloadTariffFragment) {
      if (((DownloadTariffFragment) getSupportFragmentManager().findFragmentById(
          R.id.fragment_container)).getCurrentView() == ViewType.DOWNLOADING_TARIFF) {
        // Returning false reports up navigation as unhandled, so the screen stays open while that
        // view is shown.
        return false;
      } else {
        finish();
        return true;
      }
    } else {
      finish();
      return true;
    }
  }
}
