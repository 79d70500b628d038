/*
 * Shows a three-field fleet search form and, once results arrive, a list of fleets. The search
 * button validates the inputs and hands two parsed ids and the raw tax id to SearchFleetPresenter.
 * The presenter later calls loadFleets to fill the injected FleetAdapter, then showFleetResults to
 * hide the form. initializeFragment needs injection and view binding done first, since it uses the
 * presenter, the adapter and the recycler view. The cancel button returns to fleet selection
 * through the presenter's navigator.
 */
package com.cybevel.toolkit.features.fleet.search_fleet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.fleet.search_fleet.SearchFleetResponse;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.adapter.BaseRecyclerViewAdapter;
import com.cybevel.toolkit.view.adapter.FleetAdapter;
import com.cybevel.toolkit.view.fragment.RootFragment;

import java.util.List;

import javax.inject.Inject;

public class SearchFleetFragment extends RootFragment implements IView, BaseRecyclerViewAdapter.OnItemClickedListener {

    @Inject
    SearchFleetPresenter presenter;
    @Inject
    FleetAdapter adapter;

    @BindView(R.id.layoutFleetCompanyId)
    TextInputLayout layoutFleetCompanyId;
    @BindView(R.id.layoutFleetRadiotaxiId)
    TextInputLayout layoutFleetRadiotaxiId;
    @BindView(R.id.layoutFleetTaxId)
    TextInputLayout layoutFleetTaxId;

    /**
     * etConfigId reads the inputFleetCompanyId view and etCompanyId reads the
     * inputFleetRadiotaxiId view; searchFleet passes them on as configId and companyId.
     */
    @BindView(R.id.inputFleetCompanyId)
    EditText etConfigId;
    @BindView(R.id.inputFleetRadiotaxiId)
    EditText etCompanyId;
    @BindView(R.id.inputFleetTaxId)
    EditText etTaxId;

    @BindView(R.id.fragment_fleet_recycler_view)
    RecyclerView fleetRecyclerView;
    @BindView(R.id.buttonSearchFleetCancel)
    Button btnCancelSearch;
    @BindView(R.id.btnStartFleetSearch)
    Button btnStartSearch;

    public SearchFleetFragment() {
    }

    public static SearchFleetFragment newInstance() {
        return new SearchFleetFragment();
    }

    @Override
    protected void initializeFragment(Bundle savedInstanceState) {
        initializePresenter();
        adapter.setListener(this);
        initializeRecyclerView();
        getActivity().setTitle("Search Fleet");
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    private void initializeRecyclerView() {
        // Tablets get a two-column grid and other screens a single-column list, and both use the
        // same adapter.
        if (ScreenUtils.isTablet(getActivity())) {
            fleetRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            fleetRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        fleetRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRecyclerViewItemClick(RecyclerView recyclerView, View view,
                                        int position) {
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_search_fleet;
    }

    void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    private void hideAll() {
        layoutFleetCompanyId.setVisibility(View.GONE);
        layoutFleetRadiotaxiId.setVisibility(View.GONE);
        layoutFleetTaxId.setVisibility(View.GONE);
        btnCancelSearch.setVisibility(View.GONE);
        btnStartSearch.setVisibility(View.GONE);
    }

    /**
     * Switches the screen from form to results: hideAll sets the inputs and buttons to GONE, so
     * the list can take their space.
     */
    public void showFleetResults() {
        hideAll();
        fleetRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the adapter contents with fleets in order. An empty list leaves an empty but
     * visible list, and fleets must not be null because the for-each loop dereferences it.
     */
    public void loadFleets(List<SearchFleetResponse> fleets) {
        fleetRecyclerView.setVisibility(View.GONE);
        adapter.clear();
        for (SearchFleetResponse searchFleetResponse : fleets) {
            adapter.addItem(searchFleetResponse);
        }

        fleetRecyclerView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.buttonSearchFleetCancel)
    void returnBack(View view) {
        // The host activity must be a RootActivity, or this cast throws ClassCastException.
        presenter.getNavigator().gotoFleetSelectionFragment((RootActivity) getActivity());
    }

    @OnClick(R.id.btnStartFleetSearch)
    void searchFleet(View view) {

        // All three fields are required, and both ids must parse as int.
        if (etConfigId.getText().toString().isEmpty() || etTaxId.getText().toString().isEmpty() || etCompanyId.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), "Information Missing", Toast.LENGTH_SHORT).show();
        } else {
            int configId;
            int companyId;
            // For example, "12" and "7" parse and the search runs. "abc", " 12" with a leading
            // space, and "3000000000", which is beyond int range, all throw NumberFormatException,
            // show Invalid Information and return without searching.
            try {
                configId = Integer.parseInt(etConfigId.getText().toString());
                companyId = Integer.parseInt(etCompanyId.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), "Invalid Information", Toast.LENGTH_SHORT).show();
                return;
            }
            // The tax id is passed as entered, with no parsing or trimming.
            presenter.startSearchFor(configId, companyId, etTaxId.getText().toString());
        }
    }

    /**
     * SearchFleetPresenter calls showLoading when a search starts and hideLoading on each
     * callback; both do nothing on this screen.
     */
    public void showLoading() {
    }

    public void hideLoading() {
    }
}
