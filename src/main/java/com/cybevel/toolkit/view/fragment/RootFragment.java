package com.cybevel.toolkit.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cybevel.toolkit.presenter.Presenter;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base fragment: runs Dagger injection when attached, inflates and binds getLayoutResourceId(),
 * calls initializeFragment once the view exists, and forwards lifecycle events to the presenter.
 */
public abstract class RootFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeFragment(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /**
     * Screens that show errors and progress override these; by default they do nothing.
     */
    public void showError(String message) {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    protected abstract int getLayoutResourceId();

    protected abstract Presenter getPresenter();

    protected abstract void initializeFragment(Bundle savedInstanceState);
}
