/*
 * Shows the taximeter tariff update history as a list. onCreate sets the title, status bar tint
 * and toolbar, attaches the injected adapter to the list, and gives this activity to the injected
 * presenter before asking it to load. The presenter then passes each loaded model to
 * addItemToList, which appends it to the adapter. The up arrow acts like back.
 */
package com.cybevel.toolkit.features.taximeter_tariff_update_history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.adapter.TaximeterTariffUpdateHistoryAdapter;

import javax.inject.Inject;

public class TaximeterTariffUpdateHistoryActivity extends RootActivity {

    @Inject
    TaximeterTariffUpdateHistoryAdapter taximeterTariffUpdateHistoryAdapter;
    @Inject
    TaximeterTariffUpdateHistoryPresenter presenter;
    @BindView(R.id.recyclerViewTaximeterTariffUpdate)
    RecyclerView recyclerViewTaximeterTariffUpdate;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.taximeter_tariff_update_history_activity_title));
        ScreenUtils.tintStatusBar(this, R.color.corporate_green);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initializeRecyclerView();
        initializePresenter();

        // This runs after initializePresenter because the presenter's subscriber calls
        // view.addItemToList for each item. The view must be set by then. The adapter is attached
        // earlier so that those calls land in the visible list.
        presenter.getTaximeterTariffUpdateHistory();
    }

    /**
     * Uses the injected adapter with a LinearLayoutManager, which lays rows out vertically. Rows
     * keep the order in which addItemToList appended them.
     */
    private void initializeRecyclerView() {
        recyclerViewTaximeterTariffUpdate.setAdapter(taximeterTariffUpdateHistoryAdapter);
        recyclerViewTaximeterTariffUpdate.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_taximeter_tariff_update_history;
    }

    /**
     * The intent carries no extras, since this screen gets its data through the presenter.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TaximeterTariffUpdateHistoryActivity.class);
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public Presenter getPresenter() {
        return null;
    }

    /**
     * The presenter's subscriber calls this once for each model the use case emits. Each call
     * appends one row.
     */
    public void addItemToList(TaximeterTariffUpdateHistoryModel model) {
        taximeterTariffUpdateHistoryAdapter.addItem(model);
    }
}
