/*
 * onCreate colours the status bar and sets the toolbar as the action bar with an up arrow. Unless
 * the activity is being restored, it also adds the fragment from
 * ChargerScreenFragment.newInstance. Fragments opened over it get their dependencies through
 * supportFragmentInjector.
 */
package com.cybevel.toolkit.features.charger_screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Hosts the charger keypad fragment and the TK10 send-file dialogs opened over it. No route of the
 * navigator opens it.
 */
public class ChargerScreenActivity extends RootActivity implements HasSupportFragmentInjector {

    /**
     * Provided by dagger-android; supportFragmentInjector returns it so hosted fragments can be
     * injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.tintStatusBar(this, R.color.corporate_green);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Skipped when restoring, because the fragment manager brings back the fragment already
        // added.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, ChargerScreenFragment.newInstance());
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_charger_screen;
    }

    @Override
    public Presenter getPresenter() {
        // Returns null, because this screen provides no presenter.
        return null;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow is routed to the back action, and returning true stops further
        // handling.
        onBackPressed();
        return true;
    }

    /**
     * An explicit intent with no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ChargerScreenActivity.class);
    }
}
