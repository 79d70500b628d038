/*
 * Shows a scrolling list of taximeter firmware update records, and closes itself when the
 * presenter reports that the connecting device dropped. onCreate sets the title, tints the status
 * bar, installs the toolbar with an up arrow, attaches the injected adapter to the RecyclerView,
 * hands itself to the injected presenter and then asks it to load the history. Each record the
 * presenter receives comes back through addItemToList. onDestroy tells the presenter to stop
 * listening for bus events.
 */
package com.cybevel.toolkit.features.taximeter_firmware_update_history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryModel;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.adapter.TaximeterFirmwareUpdateHistoryAdapter;

import javax.inject.Inject;

public class TaximeterFirmwareUpdateHistoryActivity extends RootActivity {

  /**
   * Log tag for the disconnect trace in setConnectingDeviceDisconnected.
   */
  private static String TAG = TaximeterFirmwareUpdateHistoryActivity.class.getSimpleName();

  /**
   * onCreate calls setView, start and the history load on this, so it must be injected before
   * onCreate runs.
   */
  @Inject TaximeterFirmwareUpdateHistoryPresenter presenter;

  /**
   * The same adapter instance is attached to the list and receives every added record, so both
   * paths share its contents.
   */
  @Inject TaximeterFirmwareUpdateHistoryAdapter taximeterFirmwareUpdateHistoryAdapter;

  @BindView(R.id.recyclerViewTaximeterFirmwareUpdate)
  RecyclerView recyclerViewTaximeterFirmwareUpdate;
  @BindView(R.id.toolbar) Toolbar toolbar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle(getString(R.string.taximeter_firmware_update_history_activity_title));

    ScreenUtils.tintStatusBar(this, R.color.corporate_green);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The adapter is attached and the presenter given its view before the load starts, because
    // results travel through view.addItemToList into this adapter.
    initializeRecyclerView();
    initializePresenter();
    presenter.getTaximeterFirmwareUpdateHistory();
  }

  private void initializeRecyclerView(){
    recyclerViewTaximeterFirmwareUpdate.setAdapter(taximeterFirmwareUpdateHistoryAdapter);
    recyclerViewTaximeterFirmwareUpdate.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  @Override public int getLayoutResourceId() {
    return R.layout.activity_taximeter_firmware_update_history;
  }

  /////////////////////////////////////////////////////////////////
  ///////// METHODS FOR COMMUNICATING WITH ACTIVITY ///////////////
  ////////// WITH EVENTS CALLED FORM PRESENTER ////////////////////
  ////////////////////////////////////////////////////////////////

  public void setConnectingDeviceDisconnected() {
    // Logs the parent activity, or the text "null" when there is none.
    IfacLogger.d(TAG, " parentt--- " + (getParent() != null ? getParent() + "" : "null"));
    // Skips navigating up when the activity is already closing, so a disconnect during teardown
    // does not trigger a second back press.
    if (!isFinishing()) {
      // onSupportNavigateUp calls onBackPressed, which closes this screen.
      onSupportNavigateUp();
    }
  }

  @Override public Presenter getPresenter() {
    return null;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Sets the presenter's finishing flag and unsubscribes its bus listener, so disconnect
    // runnables still queued after this point do nothing.
    presenter.destroy();
  }

  private void initializePresenter() {
    presenter.setView(this);
    presenter.start();
  }

  /**
   * Builds the explicit intent that callers use to open this screen.
   */
  public static Intent getCallingIntent(Context context) {
    return new Intent(context, TaximeterFirmwareUpdateHistoryActivity.class);
  }

  @Override public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  /**
   * Called by the presenter's use case subscriber once per emitted record, in emission order.
   */
  public void addItemToList(TaximeterFirmwareUpdateHistoryModel taximeterFirmwareUpdateHistoryModel){
    taximeterFirmwareUpdateHistoryAdapter.addItem(taximeterFirmwareUpdateHistoryModel);
  }
}
