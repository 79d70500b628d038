/*
 * Startup screen that hands itself to its injected presenter and asks it to load the locale. The
 * presenter's callbacks then open login and finish this activity.
 */
package com.cybevel.toolkit.features.splash;

import android.os.Bundle;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.activity.RootActivity;

import javax.inject.Inject;

public class SplashActivity extends RootActivity {

    @Inject
    SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before getLocale, because the presenter's callbacks reach this activity
        // through the view set here.
        initializePresenter();

        this.presenter.getLocale();
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_splash;
    }
}
