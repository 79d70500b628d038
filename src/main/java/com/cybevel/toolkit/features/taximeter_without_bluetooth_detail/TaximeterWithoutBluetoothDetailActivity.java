/*
 * Hosts a detail fragment for one taximeter without Bluetooth. onCreate tints the status bar and
 * sets up the toolbar. It reads a TaximeterWithoutBluetoothViewModel from the intent extra
 * "device_extra" and puts a fragment built from it into the fragment container. The activity also
 * returns the injected fragment dispatcher so Dagger can inject its fragments. The up arrow acts
 * like back.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.model.TaximeterWithoutBluetoothViewModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class TaximeterWithoutBluetoothDetailActivity extends RootActivity
    implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private TaximeterWithoutBluetoothViewModel taximeterWithoutBluetoothViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.tintStatusBar(this, R.color.corporate_green);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // The extras must hold a serializable model under "device_extra". getCallingIntent adds
        // nothing, so callers have to put the model in before starting this activity.
        taximeterWithoutBluetoothViewModel =
            (TaximeterWithoutBluetoothViewModel) bundle.getSerializable(
                "device_extra");

        TaximeterWithoutBluetoothDetailFragment fragment =
            TaximeterWithoutBluetoothDetailFragment.newInstance(taximeterWithoutBluetoothViewModel);

        // replace removes any fragment already in the container. commitAllowingStateLoss commits
        // even after the state has been saved.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_taximeter_without_bluetooth_detail;
    }

    /**
     * Fragments under this activity obtain their injector from here, namely the dispatcher that
     * Dagger set in the field.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TaximeterWithoutBluetoothDetailActivity.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override public Presenter getPresenter() {
        return null;
    }
}
