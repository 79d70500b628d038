/*
 * Supports PickersActivity with three use cases that are injected into fields: a
 * session-parameters read, a reset call and a minus-minutes call. The session read decides whether
 * the shift-control layout appears, and the minus-minutes result is shown as a toast. Each public
 * method starts one use case with its own subscriber, and the subscribers call the view field
 * directly, so setView must have run before any reply arrives. The reset result goes only to the
 * default subscriber and is shown nowhere.
 */
package com.cybevel.toolkit.features.special_tools;

import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsUseCase;
import com.cybevel.toolkit.domain.features.special_tools.ResetDateAndHourUseCase;
import com.cybevel.toolkit.domain.features.special_tools.SetMinusMinutesUseCase;
import com.cybevel.toolkit.domain.model.session_params.SessionParams;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class PickersActivityPresenter extends Presenter<PickersActivity> {

  /**
   * Filled after construction by PickersActivityPresenter_MembersInjector, so the constructor
   * cannot use these fields.
   */
  @Inject ResetDateAndHourUseCase resetDateAndHourUseCase;

  @Inject SetMinusMinutesUseCase setMinusMinutesUseCase;

  @Inject GetSessionParamsUseCase getSessionParamsUseCase;

  @Inject public PickersActivityPresenter() {

  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  /**
   * All use cases are released here, and the minus-minutes one is also cleared. sendMinusMinutes
   * must not be called afterwards, because the field is null.
   */
  @Override public void destroy() {
    getSessionParamsUseCase.unsubscribe();
    resetDateAndHourUseCase.unsubscribe();
    setMinusMinutesUseCase.unsubscribe();
    setMinusMinutesUseCase = null;
  }

  @Override protected void initialize() {

  }

  public void checkShiftControlOption() {
    getSessionParamsUseCase.execute(new GetSessionParamsUseCaseSubscriber());
  }

  public void resetDateAndHour() {
    resetDateAndHourUseCase.execute(new ResetDateAndHourUseCaseSubscriber());
  }

  public void sendMinusMinutes(int minutes) {
    // The minutes value is passed as the use case's parameter. The toast shows the count the use
    // case emits in onNext, not this argument.
    setMinusMinutesUseCase.execute(minutes, new SetMinusMinutesUseCaseSubscriber());
  }

  private class ResetDateAndHourUseCaseSubscriber extends DefaultSubscriber<Boolean> {

    @Override public void onCompleted() {
      super.onCompleted();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
    }

    @Override public void onNext(Boolean response) {
      super.onNext(response);
    }
  }

  private class SetMinusMinutesUseCaseSubscriber extends DefaultSubscriber<Integer> {

    @Override public void onCompleted() {
      super.onCompleted();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
    }

    @Override public void onNext(Integer minutes) {
      super.onNext(minutes);
      view.showMinutesDecremented(minutes);
    }
  }

  private final class GetSessionParamsUseCaseSubscriber
      extends DefaultSubscriber<SessionParams> {

    @Override public void onError(Throwable e) {
      super.onError(e);
      view.showError();
    }

    @Override public void onNext(SessionParams sessionParams) {
      super.onNext(sessionParams);

      // A null result and a failed read both show the error dialog. The layout is made visible
      // only when the parameters allow erasing shift control; otherwise it keeps the visibility
      // the layout file gives it.
      if (sessionParams == null) {
        view.showError();
      } else {
        if (sessionParams.getCanEraseShiftControl()) {
          view.showShiftControlLayout();
        }
      }
    }
  }
}
