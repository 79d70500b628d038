/*
 * Connects SettingsFragment to the locale use cases. getLocale runs the read use case and passes
 * the stored code to the view's initializeSpinner. setLocale applies a code to the default locale
 * and to the activity's resources, saves it, and tells the view to restart the home screen once
 * the save completes. destroy sets the destroyed flag, and both callbacks that touch the view
 * check it, so neither calls the view after destroy.
 */
package com.cybevel.toolkit.features.settings;

import android.content.res.Configuration;

import com.cybevel.toolkit.domain.features.get_locale.GetLocaleUseCase;
import com.cybevel.toolkit.domain.features.set_locale.SetLocaleUseCase;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import java.util.Locale;

import javax.inject.Inject;

public class SettingsPresenter extends Presenter<SettingsFragment> {

  SetLocaleUseCase setLocaleUseCase;

  GetLocaleUseCase getLocaleUseCase;

  private volatile boolean destroyed;

  @Inject public SettingsPresenter(GetLocaleUseCase gluc, SetLocaleUseCase sluc) {
    this.getLocaleUseCase = gluc;
    this.setLocaleUseCase = sluc;
  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  @Override public void destroy() {
    destroyed = true;
  }

  @Override protected void initialize() {

  }

  public void getLocale() {
    getLocaleUseCase.execute(new GetLocaleUseCaseSubscriber());
  }

  public void setLocale(String locale) {
    // The code string becomes the language part of the Locale. The resource configuration is
    // updated before the save, so the restarted screens already read the new language.
    Locale myLocale = new Locale(locale);
    Locale.setDefault(myLocale);
    Configuration config =
        getView().getActivity().getBaseContext().getResources().getConfiguration();
    config.locale = myLocale;
    getView().getActivity()
        .getBaseContext()
        .getResources()
        .updateConfiguration(config, getView().getActivity()
            .getBaseContext()
            .getResources()
            .getDisplayMetrics());
    setLocaleUseCase.execute(locale, new SetLocaleUseCaseSubscriber());
  }

  private final class SetLocaleUseCaseSubscriber extends DefaultSubscriber<Void> {

    @Override public void onCompleted() {
      super.onCompleted();
      if (destroyed) return;
      getView().onLocaleChanged();
    }

    @Override public void onError(Throwable e) {
      // A failed save is only logged and never reaches onLocaleChanged, while the configuration
      // change made in setLocale stays in place.
      IfacLogger.d("SettingsPresenter", "onError: ", e);
      super.onError(e);
    }
  }

  private final class GetLocaleUseCaseSubscriber extends DefaultSubscriber<String> {

    @Override public void onCompleted() {
      super.onCompleted();
    }

    @Override public void onError(Throwable e) {
      IfacLogger.d("SettingsPresenter", "onError: ", e);
      super.onError(e);
    }

    @Override public void onNext(String locale) {
      super.onNext(locale);
      if (destroyed) return;
      getView().initializeSpinner(locale);
    }
  }
}
