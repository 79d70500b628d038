/*
 * Fetches a list of orders for a request. execute stores the request and delegates to the base
 * class, and the deferred observable passes that stored request to the orders repository.
 */
package com.cybevel.toolkit.domain.features.orders;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.orders.OrdersRequest;
import com.cybevel.toolkit.domain.repository.OrdersRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class OrdersUseCase extends Interactor {

    private final OrdersRepository repository;
    private OrdersRequest request;

    @Inject
    protected OrdersUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         OrdersRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void execute(OrdersRequest request, Subscriber subscriber) {
        this.request = request;
        super.execute(subscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Returns a raw Observable, so its element type is whatever getListOrders emits, read with
        // the request held at subscription time.
        return Observable.defer(() -> repository.getListOrders(request));
    }

}
