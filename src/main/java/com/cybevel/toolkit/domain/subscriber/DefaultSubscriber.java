package com.cybevel.toolkit.domain.subscriber;

import rx.Subscriber;

/**
 * Default subscriber for the use cases: every callback does nothing, so subclasses override only
 * what they need.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
  }

  @Override public void onNext(T t) {
  }
}
