/*
 * Loads orders for an OrdersPresenter.View through OrdersUseCase. fetchOrders starts the use case
 * with a request built from the range and page, then shows loading. The subscriber hides loading
 * on every outcome, passes each received list to showOrders, and only logs errors. startDiscovery
 * calls fetchOrders with a fixed range and page 0.
 */
package com.cybevel.toolkit.features.orders;

import com.cybevel.toolkit.domain.features.orders.OrdersUseCase;
import com.cybevel.toolkit.domain.model.orders.OrdersRequest;
import com.cybevel.toolkit.domain.model.orders.OrdersResponse;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;

import java.util.List;

import javax.inject.Inject;

public class OrdersPresenter extends Presenter<OrdersPresenter.View> {

  private static String TAG = "OrderPresenter";

  private OrdersUseCase ordersUseCase;

  /**
   * Callbacks driven by this presenter; OrdersFragment implements them.
   */
  public interface View extends IView {
    void showLoading();

    void hideLoading();

    void showOrders(List<OrdersResponse> orders);
  }
  @Inject OrdersPresenter(OrdersUseCase ordersUseCase) {
    this.ordersUseCase = ordersUseCase;
  }

  /**
   * Package-private; called from the fragment's refresh listener. The range and page are fixed
   * here and are not taken from the view.
   */
  void startDiscovery() {
    String startDate = "2019-01-01T00:00:00Z";
    String endDate = "2020-02-02T00:00:00Z";
    int pageNumber = 0;
    fetchOrders(startDate, endDate, pageNumber);
  }

  @Override
  protected void initialize() {

  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  @Override public void destroy() {

  }

  public void getLocale() {

  }

  public void fetchOrders(String startDate, String endDate, int page) {
    ordersUseCase.execute(new OrdersRequest(startDate, endDate, page), new OrdersUseCaseSubscriber());
    getView().showLoading();
  }

  private final class OrdersUseCaseSubscriber extends DefaultSubscriber<List<OrdersResponse>> {

    @Override public void onCompleted() {
      super.onCompleted();
      getView().hideLoading();
      IfacLogger.d(TAG, "onCompleted: COMPLETED");
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      // Errors are only logged and showOrders is not called, so the list keeps whatever items it
      // showed before.
      getView().hideLoading();
      IfacLogger.d(TAG, "onError: ERROR -- " + e.getMessage());
    }

    @Override public void onNext(List<OrdersResponse> list) {
      super.onNext(list);
      // hideLoading also runs again in onCompleted after the list is delivered.
      getView().hideLoading();
      getView().showOrders(list);
      IfacLogger.d(TAG, "onNext: NEXT" + list);
    }
  }
}
