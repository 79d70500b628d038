/*
 * Presenter for the fleet selection screen with no state or behaviour of its own: the injectable
 * constructor and all four lifecycle overrides are empty.
 */
package com.cybevel.toolkit.features.fleet;

import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class FleetSelectionPresenter extends Presenter<FleetSelectionFragment> {

    @Inject
    public FleetSelectionPresenter() {

    }

    @Override
    protected void initialize() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
