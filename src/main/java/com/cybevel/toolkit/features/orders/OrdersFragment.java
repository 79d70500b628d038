/*
 * Shows orders fetched by OrdersPresenter and implements its View callbacks. initializeFragment
 * sets the title, attaches the presenter, wires the pull-to-refresh gesture to startDiscovery, and
 * uses a two-column grid on tablets or a single-column list otherwise. showLoading and hideLoading
 * switch both the SwipeRefreshLayout spinner and a rotating toolbar refresh icon, and record the
 * state in refreshing. showOrders hands each received list to the adapter.
 */
package com.cybevel.toolkit.features.orders;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.orders.OrdersResponse;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.adapter.OrdersAdapter;
import com.cybevel.toolkit.view.fragment.RootFragment;

import java.util.List;

import javax.inject.Inject;

public class OrdersFragment extends RootFragment implements OrdersPresenter.View {

  @BindView(R.id.fragment_orders_swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.fragment_orders_recycler_view) RecyclerView ordersRecyclerView;

  @BindView(R.id.connectingDeviceProgress) View connectingDeviceProgress;

  @Inject OrdersAdapter adapter;
  @Inject OrdersPresenter presenter;

  /**
   * Mirrors whether loading is shown; showLoading sets it and hideLoading clears it.
   */
  private boolean refreshing = false;
  private boolean swipeRefreshLayoutClickable = true;

  public static OrdersFragment newInstance() {
    return new OrdersFragment();
  }

  @Override
  protected int getLayoutResourceId() {
    return R.layout.fragment_orders;
  }

  @Override
  protected void initializeFragment(Bundle savedInstanceState) {

    getActivity().setTitle(getString(R.string.orders_title));

    // The presenter gets its view before the refresh listener that calls it is installed.
    initializePresenter();

    initializeSwipeRefresh();
    initializeRecyclerView();

    presenter.getLocale();
  }

  private void initializePresenter() {
    presenter.setView(this);
    presenter.start();
  }
  private void initializeSwipeRefresh() {
    // Each pull gesture calls startDiscovery, which requests page 0 of a fixed range.
    swipeRefreshLayout.setOnRefreshListener(() -> presenter.startDiscovery());

    swipeRefreshLayout.setColorSchemeResources(R.color.md_black_1000, R.color.colorPrimaryDark);

  }

  private void initializeRecyclerView() {
    // Tablets get two columns per row; phones get one item per row.
    if (ScreenUtils.isTablet(getActivity())) {
      ordersRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    } else {
      ordersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    ordersRecyclerView.setAdapter(adapter);
  }

  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  @Override
  public void showLoading() {
    // setRefreshing is posted so it runs after pending layout work. The null check is repeated
    // inside because unbind may have cleared the field by the time the runnable runs.
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.post(new Runnable() {
        @Override
        public void run() {
          if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
          }
        }
      });
    }

    startRefreshAnimation();

    refreshing = true;
  }

  private void startRefreshAnimation() {
    if (getActivity() != null) {
      // The refresh icon belongs to the activity's toolbar, not this fragment's layout, so it is
      // looked up on the activity and skipped when absent.
      View refreshView = getActivity().findViewById(R.id.action_refresh);
      if (refreshView != null) {
        Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh_anim);
        // Keeps rotating until stopRefreshAnimation clears it.
        rotation.setRepeatCount(Animation.INFINITE);
        refreshView.startAnimation(rotation);
      }
    }
  }
  @Override
  public void hideLoading() {
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.post(new Runnable() {
        @Override
        public void run() {
          if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
          }
        }
      });
    }

    // Mirrors showLoading so the spinner and the icon stop together.
    stopRefreshAnimation();

    refreshing = false;
  }

  @Override
  public void showOrders(List<OrdersResponse> orders) {
    adapter.setItems(orders);
  }

  private void stopRefreshAnimation() {
    if (getActivity() != null) {
      View refreshView = getActivity().findViewById(R.id.action_refresh);
      if (refreshView != null) {
        // Stops the endless rotation started in startRefreshAnimation.
        refreshView.clearAnimation();
      }
    }
  }
}
