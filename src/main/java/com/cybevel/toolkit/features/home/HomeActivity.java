/*
 * Hosts the home screen. On a fresh start it puts a TK10 discovery fragment in the container, asks
 * HomePresenter for the app version so it can build the navigation drawer, and supplies the
 * fragment injector for the fragments it hosts. A back press goes to DownloadTariffFragment when
 * that fragment is showing. Otherwise an asynchronous check asks whether a TK10 Bluetooth
 * connection is alive, and the answer picks the exit dialog. With a live connection, leaving takes
 * two confirmations and waits for the stop-connection use case to complete; without one, a single
 * confirmation finishes the activity.
 */
package com.cybevel.toolkit.features.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.stop_bluetooth_connection.StopBluetoothConnectionTK10UseCase;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.exception.UserMessageManager;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesFragment;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesPresenter;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffFragment;
import com.cybevel.toolkit.features.tk10.discover_tk10s.DiscoverTK10sFragment;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, which receives the version name through onVersionLoaded, and as
 * the injector source for its hosted fragments.
 */
public class HomeActivity extends RootActivity implements HasSupportFragmentInjector, HomePresenter.View {

    private static final String TAG = "HomeActivity";

    /**
     * HomeActivity_ViewBinding fills this from the view with id toolbar; onCreate makes it the
     * action bar and clearToolbar empties its menu.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_home;
    }

    /**
     * supportFragmentInjector returns this, so fragments attached here can get their members from
     * the Dagger graph.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    UserMessageManager userMessageManager;

    @Inject
    HomePresenter presenter;

    /**
     * Runs from the disconnect confirmation; when a TK10 is connected, the activity finishes only
     * once this use case completes.
     */
    @Inject
    StopBluetoothConnectionTK10UseCase stopBluetoothConnectionTK10UseCase;

    /**
     * Its Boolean answer decides which exit dialog a back press shows.
     */
    @Inject
    CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this activity as its view before getApkVersion runs, so the version
        // callback has a view to deliver to.
        this.initializePresenter();
        // Expects toolbar to be bound already, since it becomes the support action bar here.
        setSupportActionBar(toolbar);
        // Runs before the version request starts, so the name is in place when onVersionLoaded
        // reads it back with getUserName().
        setUser();
        this.presenter.getApkVersion();
        ScreenUtils.tintStatusBar(this, R.color.corporate_green);

        // A recreated activity gets its fragment back from saved state, so adding only on a fresh
        // start keeps a second discovery fragment from being stacked on the first.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, new DiscoverTK10sFragment());
        }
    }

    private void setUser() {
        // Stores the extra in the inherited userName field; an intent from getCallingIntent
        // carries no such extra, so this is null in that case.
        userName = getIntent().getStringExtra("home.activity.user.extra");
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Builds a launch intent without the user-name extra that setUser reads.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    public void onVersionLoaded(String versionName) {
        // Runs only after the version has loaded, so the drawer gets both the user name and the
        // version name.
        MaterialDrawerHelper.initMainDrawer(this, getUserName(), versionName, 1);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    public void clearToolbar() {
        toolbar.getMenu().clear();
    }

    /**
     * Never calls super.onBackPressed, so back never leaves this screen directly; leaving goes
     * through an exit dialog or is left to DownloadTariffFragment.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();

        if (fm.findFragmentById(R.id.fragment_container) instanceof DownloadTariffFragment) {
            ((DownloadTariffFragment) fm.findFragmentById(R.id.fragment_container)).onBackPressed();
        } else {
            // Only starts an asynchronous check; the dialog appears later, from the subscriber's
            // onNext.
            checkIfTK10Connected();
        }
    }



    /**
     * Both builders are prepared together: adb confirms the exit and adbDc confirms disconnecting
     * the TK10. With isTk10Connected true, OK on the first dialog opens the second, and OK there
     * stops the connection. With false, OK on the first dialog finishes at once. Cancel on either
     * dialog only dismisses it.
     */
    private void createExitMessage(boolean isTk10Connected) {
        AlertDialog.Builder adb = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        adb.setTitle(R.string.exit_confirmation_dialog_title);
        adb.setMessage(R.string.exit_confirmation_dialog_message);

        AlertDialog.Builder adbDc = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        adbDc.setTitle(R.string.disconnect_tk10_confirmation_dialog_title);
        adbDc.setMessage(R.string.disconnect_tk10_confirmation_dialog_message);

        if (isTk10Connected) {
            adb.setPositiveButton(R.string.exit_confirmation_dialog_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The second dialog's buttons are attached only when OK is tapped on the first
                    // dialog, just before the second is shown.
                    adbDc.setPositiveButton(R.string.exit_confirmation_dialog_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Does not finish here; finishing waits for the stop use case to
                            // complete.
                            stopTK10BluetoothConnection();

                        }
                    });
                    adbDc.setNegativeButton(getString(R.string.exit_confirmation_dialog_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    adbDc.show();
                    // Closes the exit dialog so that only the disconnect dialog stays on screen.
                    dialog.dismiss();
                }
            });
        } else {
            adb.setPositiveButton(R.string.exit_confirmation_dialog_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // There is no connection to close, so the activity ends at once.
                    finish();
                }
            });
        }

        adb.setNegativeButton(getString(R.string.exit_confirmation_dialog_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        adb.show();
    }


    /**
     * Takes the result of the connection check and turns it into the matching exit dialog.
     */
    private class CheckTK10BluetoothConnectionAliveUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // On error only the base handling runs, so that back press shows no exit dialog.
            super.onError(e);
        }

        @Override
        public void onNext(Boolean connected) {
            super.onNext(connected);


            createExitMessage(connected);

        }
    }


    public void checkIfTK10Connected() {
        // Each back press that gets here builds a new subscriber and runs the check again.
        checkTK10BluetoothConnectionAliveUseCase.execute(new CheckTK10BluetoothConnectionAliveUseCaseSubscriber());
    }



    public void stopTK10BluetoothConnection() {

        IfacLogger.d(TAG, " > STOP TK10 bluetooth connection");
        stopBluetoothConnectionTK10UseCase.execute(new StopBluetoothConnectionTK10UseCaseSubscriber());
    }

    /**
     * Follows the stop request; only a completed stream closes the activity.
     */
    private final class StopBluetoothConnectionTK10UseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, ">> StopBluetoothConnectionTK10 " + "onCompleted()");
            // Closes on completion rather than in onNext, so the activity stays open until the
            // whole stop stream has ended.
            finish();
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // After an error the activity stays open, and the failure is only logged.
            IfacLogger.d(TAG, ">> StopBluetoothConnectionTK10 " + " onError -- " + e.getLocalizedMessage());
        }

        @Override
        public void onNext(Boolean BTStoped) {
            super.onNext(BTStoped);
            IfacLogger.d(TAG, ">> StopBluetoothConnectionTK10 " + "onNext()");

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 5 with RESULT_OK expects a ConnectingDevicesFragment in the container, and
        // tells its presenter's view that the TK10 Bluetooth connection was lost. Code 5 with any
        // other result does nothing and skips super.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                ConnectingDevicesFragment connectingDevicesFragment =
                        (ConnectingDevicesFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);

                ConnectingDevicesPresenter presenter = (ConnectingDevicesPresenter) connectingDevicesFragment.getPresenter();
                presenter.getView().showTK10BluetoothConnectionLost();
            }
        } else {
            // Every other request code is left to the base class.
            super.onActivityResult(requestCode, resultCode, data);
            IfacLogger.d(TAG, "onActivityResult: sdasdasdasdasdasdasd");
        }
    }

}
