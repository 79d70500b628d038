/*
 * Entry activity that sets its toolbar as the action bar, attaches MainPresenter to itself, then
 * finishes and calls the presenter's gotoLogin.
 */
package com.cybevel.toolkit.features.main;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.activity.RootActivity;

import javax.inject.Inject;

public class MainActivity extends RootActivity {

  @Inject MainPresenter presenter;

  @BindView(R.id.toolbar) Toolbar toolbar;

  @Override public Presenter getPresenter() {
    return presenter;
  }

  @Override public int getLayoutResourceId() {
    return R.layout.activity_main;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setSupportActionBar(toolbar);
    restoreActionBar();

    initializePresenter();

    // finish only marks the activity to close; onCreate keeps running, so gotoLogin is still
    // called after it.
    finish();
    presenter.gotoLogin();
  }

  private void initializePresenter() {
    presenter.setView(this);
    presenter.start();
  }

  private void restoreActionBar() {
  }
}
