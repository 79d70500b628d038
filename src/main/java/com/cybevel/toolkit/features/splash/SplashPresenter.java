/*
 * Loads a locale string through an injected use case, applies it to the splash activity, then
 * moves on to login. getLocale hands a subscriber to the use case. onNext turns the string into a
 * Locale, makes it the JVM default and pushes it into the activity's base resources. Both
 * onCompleted and onError open login through the inherited navigator and finish the activity.
 * setView must come first, because every callback uses getView(). destroy unsubscribes and drops
 * the use case, so getLocale must not follow it.
 */
package com.cybevel.toolkit.features.splash;

import android.content.res.Configuration;

import com.cybevel.toolkit.domain.features.get_locale.GetLocaleUseCase;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import java.util.Locale;

import javax.inject.Inject;

public class SplashPresenter extends Presenter<SplashActivity> {

    GetLocaleUseCase getLocaleUseCase;

    @Inject
    public SplashPresenter(GetLocaleUseCase getLocaleUseCase) {
        this.getLocaleUseCase = getLocaleUseCase;
    }

    @Override
    protected void initialize() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        getLocaleUseCase.unsubscribe();
        getLocaleUseCase = null;
    }

    public void getLocale() {
        getLocaleUseCase.execute(new GetLocaleUseCaseSubscriber());
    }

    private final class GetLocaleUseCaseSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            IfacLogger.d(SplashPresenter.class.getSimpleName(), " >> on completed get locale");
            navigator.gotoLoginActivity(getView());
            getView().finish();
        }

        @Override
        public void onError(Throwable exception) {
            IfacLogger.d(SplashPresenter.class.getSimpleName(), "get locale onError: ", exception);
            super.onError(exception);
            navigator.gotoLoginActivity(getView());
            getView().finish();
        }

        @Override
        public void onNext(String model) {
            super.onNext(model);
            IfacLogger.d(SplashPresenter.class.getSimpleName(), " >> onNext get locale");
            // The string is taken as the language argument: "es" gives language es with no
            // country.
            Locale locale = new Locale(model);
            Locale.setDefault(locale);
            Configuration config = getView().getBaseContext().getResources().getConfiguration();
            config.locale = locale;
            getView().getBaseContext().getResources().updateConfiguration(config, getView().getBaseContext().getResources().getDisplayMetrics());
        }
    }
}
