/*
 * Fetches the app version through GetApkVersionUseCase and hands only its version name to the
 * attached view. The view sets itself, starts the presenter, then calls getApkVersion; the
 * subscriber's onNext then calls onVersionLoaded. destroy unsubscribes and drops the use case,
 * ending the presenter's usable life.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.domain.features.apk_update.GetApkVersionUseCase;
import com.cybevel.toolkit.domain.model.apk.ApkVersion;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;

import javax.inject.Inject;

public class HomePresenter extends Presenter<HomePresenter.View> {

    private GetApkVersionUseCase getApkVersionUseCase;

    @Inject
    public HomePresenter(GetApkVersionUseCase getApkVersionUseCase) {
        this.getApkVersionUseCase = getApkVersionUseCase;
    }

    /**
     * Does no start-up work; the version is fetched only when getApkVersion is called.
     */
    @Override
    protected void initialize() {

    }

    @Override
    public void resume() {

    }

    public void getApkVersion() {
        getApkVersionUseCase.execute(new GetApkVersionUseCaseSubscriber());
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops any pending delivery before dropping the use case; once it is dropped,
        // getApkVersion cannot be called again.
        getApkVersionUseCase.unsubscribe();
        getApkVersionUseCase = null;
    }

    public interface View extends IView {

        void onVersionLoaded(String versionName);
    }

    private final class GetApkVersionUseCaseSubscriber extends DefaultSubscriber<ApkVersion> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // Only the base handling runs on error, so the view never receives a version.
            super.onError(e);
        }

        @Override
        public void onNext(ApkVersion details) {
            super.onNext(details);

            // Relies on a view having been set by this point.
            HomePresenter.this.getView().onVersionLoaded(details.getVersionName());

        }
    }
}
