/*
 * Shows the fleet start screen, whose two buttons open the create-fleet or search-fleet screen
 * through the presenter's navigator. When it is initialized, the fragment registers itself as the
 * presenter's view and starts the presenter.
 */
package com.cybevel.toolkit.features.fleet;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.fragment.RootFragment;

import javax.inject.Inject;

public class FleetSelectionFragment extends RootFragment implements IView {

    @Inject
    FleetSelectionPresenter presenter;

    public static FleetSelectionFragment newInstance() {
        return new FleetSelectionFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_fleet_selection;
    }

    /**
     * The cast assumes the fragment is hosted by a RootActivity, because the navigator takes one.
     */
    @OnClick(R.id.btnCreateFleet)
    void goToCreateFleet(View view) {
        presenter.getNavigator().gotoCreateFleetFragment((RootActivity) getActivity());
    }

    /**
     * The presenter is started before the title is set, and the activity check skips only the
     * title when the fragment is detached.
     */
    @Override
    protected void initializeFragment(Bundle bundle) {
        initializePresenter();
        if (getActivity() != null) {
            getActivity().setTitle(getString(R.string.fleet_title));
        }
    }

    @OnClick(R.id.btnStartFleetSearch)
    void goToSearchFleet(View view) {
        presenter.getNavigator().gotoSearchFleetFragment((RootActivity) getActivity());
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }
}
