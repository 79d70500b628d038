/*
 * Lists taximeter constant update history entries in a RecyclerView and closes itself when the
 * presenter reports a device disconnect. onCreate sets the title, status bar tint and toolbar,
 * attaches the injected adapter to the list, binds the presenter and then asks it for the history.
 * Each model arrives through addItemToList and is appended to the adapter.
 * setConnectingDeviceDisconnected reuses the up-navigation path to finish.
 */
package com.cybevel.toolkit.features.taximeter_constant_update_history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.taximeter_constant_update_history.TaximeterConstantUpdateHistoryModel;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.adapter.TaximeterConstantUpdateHistoryAdapter;

import javax.inject.Inject;

public class TaximeterConstantUpdateHistoryActivity extends RootActivity {

    private static String TAG = TaximeterConstantUpdateHistoryActivity.class.getSimpleName();

    @Inject
    TaximeterConstantUpdateHistoryPresenter presenter;

    /**
     * ButterKnife fills this from R.id.recyclerViewTaximeterConstantUpdate, and it must be bound
     * before initializeRecyclerView uses it.
     */
    @BindView(R.id.recyclerViewTaximeterConstantUpdate)
    RecyclerView recyclerViewTaximeterConstantUpdate;

    @Inject
    TaximeterConstantUpdateHistoryAdapter taximeterConstantUpdateHistoryAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /*
    --------------------------------------------------------------------------------
    LIFECYCLE
    --------------------------------------------------------------------------------
    */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.taximeter_constant_update_history_activity_title));

        ScreenUtils.tintStatusBar(this, R.color.corporate_green);

        this.setSupportActionBar(this.toolbar);
        // This relies on the toolbar having just been installed as the action bar. The up arrow it
        // enables is handled by onSupportNavigateUp.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter is attached before the presenter is started and asked for data, so items
        // from addItemToList go into an adapter the list already shows.
        initializeRecyclerView();
        initializePresenter();

        presenter.getTaximeterConstantUpdateHistory();
    }

    /*
    --------------------------------------------------------------------------------
    PRESENTER
    --------------------------------------------------------------------------------
    */
    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    /*
    --------------------------------------------------------------------------------
    VIEW
    --------------------------------------------------------------------------------
    */
    private void initializeRecyclerView() {
        recyclerViewTaximeterConstantUpdate.setAdapter(taximeterConstantUpdateHistoryAdapter);
        recyclerViewTaximeterConstantUpdate.setLayoutManager(new LinearLayoutManager(getContext()));
    }

     @Override
     public boolean onSupportNavigateUp() {
         // Closes the screen rather than navigating to a parent activity. Returning true tells the
         // support library the up event was handled.
         finish();
         return true;
     }

     /*
    --------------------------------------------------------------------------------
    EVENT DISPATCHER
    --------------------------------------------------------------------------------
    */

    public void setConnectingDeviceDisconnected() {
        // Logs the embedding parent activity, or the text "null" when there is none.
        IfacLogger.d(TAG, " parentt--- " + (getParent() != null ? getParent() : "null"));
        onSupportNavigateUp();
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_taximeter_constant_update_history;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TaximeterConstantUpdateHistoryActivity.class);
    }

    /**
     * The presenter's subscriber calls this once per history model, and the adapter decides how
     * the item is inserted.
     */
    public void addItemToList(TaximeterConstantUpdateHistoryModel taximeterConstantUpdateHistoryModel) {

        taximeterConstantUpdateHistoryAdapter.addItem(taximeterConstantUpdateHistoryModel);
    }
}
