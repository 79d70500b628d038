package com.cybevel.toolkit.internal.di;

import android.content.Context;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.apk_update.CheckForApkUpdateUseCase;
import com.cybevel.toolkit.domain.features.fleet.search_fleet.SearchFleetUseCase;
import com.cybevel.toolkit.domain.features.login.LoginUseCase;
import com.cybevel.toolkit.domain.features.logout.LogoutUseCase;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.ApkRepository;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.domain.repository.SearchFleetRepository;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.domain.time.TimeProvider;
import com.cybevel.toolkit.features.fleet.search_fleet.SearchFleetFragment;
import com.cybevel.toolkit.features.fleet.search_fleet.SearchFleetFragment_MembersInjector;
import com.cybevel.toolkit.features.fleet.search_fleet.SearchFleetPresenter;
import com.cybevel.toolkit.features.fleet.search_fleet.SearchFleetPresenter_Factory;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.features.helper_classes.TokenTimer_MembersInjector;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.features.login.LoginActivityModule_LoginExpiredFragment$LoginExpiredFragmentSubcomponent;
import com.cybevel.toolkit.features.login.LoginActivityModule_LoginStandardFragment$LoginStandardFragmentSubcomponent;
import com.cybevel.toolkit.features.login.LoginActivityPresenter;
import com.cybevel.toolkit.features.login.LoginActivity_MembersInjector;
import com.cybevel.toolkit.features.login.LoginExpiredFragment;
import com.cybevel.toolkit.features.login.LoginFragment_MembersInjector;
import com.cybevel.toolkit.features.login.LoginPresenter;
import com.cybevel.toolkit.features.login.LoginPresenter_Factory;
import com.cybevel.toolkit.features.login.LoginPresenter_MembersInjector;
import com.cybevel.toolkit.features.login.LoginStandardFragment;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.util.FileUtilsPresenter;
import com.cybevel.toolkit.util.FileUtilsPresenter_Factory;
import com.cybevel.toolkit.util.FileUtilsPresenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.FleetAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger component wiring the login activity and its fragments, the search fleet fragment and the
// create fleet fragment.
public final class DaggerAppComponent implements AppComponent {
    /**
     * Component-level providers shared by every subcomponent below through
     * DaggerAppComponent.this. Each use case built in a subcomponent draws its executor,
     * post-execution thread and repositories from these fields.
     */
    private Provider<AlfaRepository> alfaRepositoryProvider;

    private Provider<ApkRepository> apkRepositoryProvider;

    private Provider<AppConfigRepository> appConfigRepositoryProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<ThreadExecutor> provideThreadExecutorProvider;

    private Provider<TimeProvider> provideTimeProvider;

    private Provider<SearchFleetRepository> searchFleetRepositoryProvider;

    private Provider<SessionParamsRepository> sessionParamsRepositoryProvider;

    private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

    private Provider<UserSessionRepository> userSessionRepositoryProvider;

    /**
     * Subcomponent for one LoginActivity. The two fragment subcomponents are inner classes of it,
     * so their getNavigator() and getTokenTimer() calls resolve to this class's methods.
     */
    private final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivity$LoginActivitySubcomponent {
        private Provider<LoginActivityModule_LoginExpiredFragment$LoginExpiredFragmentSubcomponent.Builder> loginExpiredFragmentSubcomponentBuilderProvider;

        private Provider<LoginActivityModule_LoginStandardFragment$LoginStandardFragmentSubcomponent.Builder> loginStandardFragmentSubcomponentBuilderProvider;

        /**
         * Installs the factories the fragment dispatching injector uses to reach the login
         * fragment subcomponents.
         */
        private void initialize(LoginActivitySubcomponentBuilder builder) {
            // get() returns a new builder on every call, so no builder state carries over from one
            // LoginExpiredFragment injection to the next.
            this.loginExpiredFragmentSubcomponentBuilderProvider = new Provider<LoginActivityModule_LoginExpiredFragment$LoginExpiredFragmentSubcomponent.Builder>() {
                @Override
                public LoginActivityModule_LoginExpiredFragment$LoginExpiredFragmentSubcomponent.Builder get() {
                    // LoginExpiredFragmentSubcomponentBuilder is an inner class, so the builder is
                    // tied to this activity subcomponent instance.
                    return new LoginExpiredFragmentSubcomponentBuilder();
                }
            };
            this.loginStandardFragmentSubcomponentBuilderProvider = new Provider<LoginActivityModule_LoginStandardFragment$LoginStandardFragmentSubcomponent.Builder>() {
                @Override
                public LoginActivityModule_LoginStandardFragment$LoginStandardFragmentSubcomponent.Builder get() {
                    return new LoginStandardFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        /**
         * Sets three fields after construction. Anything RefreshTokenHandler does in its
         * constructor cannot use them yet.
         */
        private RefreshTokenHandler injectRefreshTokenHandler(RefreshTokenHandler instance) {
            RefreshTokenHandler_MembersInjector.injectGetTK10ConnectedUseCase(instance, getGetTK10ConnectedUseCase());
            RefreshTokenHandler_MembersInjector.injectRefreshTokenUseCase(instance, getRefreshTokenUseCase());
            RefreshTokenHandler_MembersInjector.injectDigitalSignatureProtocol(instance, getDigitalSignatureProtocol());
            return instance;
        }

        /**
         * Fills all eight use case fields of the protocol in one pass. A new
         * DigitalSignatureProtocol field needs a matching line here, or it stays unset.
         */
        private DigitalSignatureProtocol injectDigitalSignatureProtocol(DigitalSignatureProtocol instance) {
            DigitalSignatureProtocol_MembersInjector.injectSignatureKeyUseCase(instance, getSignatureKeyUseCase());
            DigitalSignatureProtocol_MembersInjector.injectTk10DeviceDataUseCase(instance, getTK10DeviceDataUseCase());
            DigitalSignatureProtocol_MembersInjector.injectSendTK10DataToTK10UseCase(instance, getSendTK10DataToUseCase());
            DigitalSignatureProtocol_MembersInjector.injectRegisterRecordingToTxmUseCase(instance, getRegisterRecordingToTxmUseCase());
            DigitalSignatureProtocol_MembersInjector.injectSendRegisterRecordingDataToTK10UseCase(instance, getSendRegisterRecordingDataToTK10UseCase());
            DigitalSignatureProtocol_MembersInjector.injectRetrieveAvailableRecordingsFromProtocolUseCase(instance, getRetrieveAvailableRecordingsFromProtocolUseCase());
            DigitalSignatureProtocol_MembersInjector.injectUpdateTK10ServerRecordingsUseCase(instance, getUpdateTK10ServerRecordingsUseCase());
            DigitalSignatureProtocol_MembersInjector.injectBindSmartTdUserToEquipmentUseCase(instance, getBindSmartTdUserToEquipmentUseCase());
            return instance;
        }

        /**
         * The timer receives the handler from getRefreshTokenHandler().
         */
        private TokenTimer injectTokenTimer(TokenTimer instance) {
            TokenTimer_MembersInjector.injectRefreshTokenHandler(instance, getRefreshTokenHandler());
            return instance;
        }

        private Navigator injectNavigator(Navigator instance) {
            Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
            return instance;
        }

        private LoginActivityPresenter injectLoginActivityPresenter(LoginActivityPresenter instance) {
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            return instance;
        }

        /**
         * Fields are set only when inject() runs. Code in LoginActivity that reads the token
         * timer, presenter or fragment injector must run after that call.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectTokenTimer(instance, getTokenTimer());
            LoginActivity_MembersInjector.injectPresenter(instance, getLoginActivityPresenter());
            LoginActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Wiring for LoginStandardFragment. It mirrors LoginExpiredFragmentSubcomponentImpl line
         * for line, because both fragments are filled through LoginFragment_MembersInjector. A
         * change to one should be repeated in the other.
         */
        private final class LoginStandardFragmentSubcomponentImpl implements LoginActivityModule_LoginStandardFragment$LoginStandardFragmentSubcomponent {
            private LoginStandardFragmentSubcomponentImpl(LoginStandardFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(LoginStandardFragment fragment) {
                injectLoginStandardFragment(fragment);
            }

            /**
             * Navigator and token timer are member-injected after the constructor returns. Inside
             * the LoginPresenter constructor both are still unset, while the four use cases passed
             * to it are already present.
             */
            private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
                Presenter_MembersInjector.injectNavigator(instance, getNavigator());
                LoginPresenter_MembersInjector.injectTokenTimer(instance, getTokenTimer());
                return instance;
            }

            /**
             * The context comes from the component-level provider, not from the fragment being
             * injected.
             */
            private FileUtilsPresenter injectFileUtilsPresenter(FileUtilsPresenter instance) {
                FileUtilsPresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.provideApplicationContextProvider.get());
                return instance;
            }

            /**
             * Every call builds a new LoginPresenter and a new FileUtilsPresenter. Two injections
             * of the same fragment therefore never share presenter instances.
             */
            private LoginStandardFragment injectLoginStandardFragment(LoginStandardFragment instance) {
                LoginFragment_MembersInjector.injectPresenter(instance, getLoginPresenter());
                LoginFragment_MembersInjector.injectFileUtilsPresenter(instance, getFileUtilsPresenter());
                return instance;
            }

            /**
             * A new use case is built on each call, with no caching in this subcomponent. Only the
             * objects behind the component-level providers can be shared.
             */
            private LoginUseCase getLoginUseCase() {
                return new LoginUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.appConfigRepositoryProvider.get(), DaggerAppComponent.this.userSessionRepositoryProvider.get(), DaggerAppComponent.this.alfaRepositoryProvider.get());
            }

            private LogoutUseCase getLogoutUseCase() {
                return new LogoutUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.appConfigRepositoryProvider.get(), DaggerAppComponent.this.userSessionRepositoryProvider.get(), DaggerAppComponent.this.sessionParamsRepositoryProvider.get());
            }

            private CheckForApkUpdateUseCase getCheckForApkUpdateUseCase() {
                return new CheckForApkUpdateUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.apkRepositoryProvider.get(), DaggerAppComponent.this.provideTimeProvider.get());
            }

            private GetSessionParamsUseCase getGetSessionParamsUseCase() {
                return new GetSessionParamsUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.sessionParamsRepositoryProvider.get());
            }

            /**
             * Constructor argument order must match LoginPresenter_Factory.newLoginPresenter:
             * login, logout, apk update check, session params.
             */
            private LoginPresenter getLoginPresenter() {
                return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter(getLoginUseCase(), getLogoutUseCase(), getCheckForApkUpdateUseCase(), getGetSessionParamsUseCase()));
            }

            private FileUtilsPresenter getFileUtilsPresenter() {
                return injectFileUtilsPresenter(FileUtilsPresenter_Factory.newFileUtilsPresenter());
            }
        }

        /**
         * Holds the fragment being injected until build(). The dispatching injector calls
         * seedInstance before build().
         */
        private final class LoginStandardFragmentSubcomponentBuilder extends LoginActivityModule_LoginStandardFragment$LoginStandardFragmentSubcomponent.Builder {
            private LoginStandardFragment seedInstance;

            @Override
            public void seedInstance(LoginStandardFragment fragment) {
                // A null fragment fails here with a NullPointerException, not later during
                // injection.
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }

            @Override
            public LoginActivityModule_LoginStandardFragment$LoginStandardFragmentSubcomponent build() {
                // Throws IllegalStateException if seedInstance was never called, so build() cannot
                // yield a subcomponent without its fragment.
                Preconditions.checkBuilderRequirement(seedInstance, LoginStandardFragment.class);
                return new LoginStandardFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Wiring for LoginExpiredFragment, identical to the standard fragment's. Both fragments
         * get the same presenter types from the same sources.
         */
        private final class LoginExpiredFragmentSubcomponentImpl implements LoginActivityModule_LoginExpiredFragment$LoginExpiredFragmentSubcomponent {
            private LoginExpiredFragmentSubcomponentImpl(LoginExpiredFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(LoginExpiredFragment fragment) {
                injectLoginExpiredFragment(fragment);
            }

            private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
                Presenter_MembersInjector.injectNavigator(instance, getNavigator());
                LoginPresenter_MembersInjector.injectTokenTimer(instance, getTokenTimer());
                return instance;
            }

            private FileUtilsPresenter injectFileUtilsPresenter(FileUtilsPresenter instance) {
                FileUtilsPresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.provideApplicationContextProvider.get());
                return instance;
            }

            private LoginExpiredFragment injectLoginExpiredFragment(LoginExpiredFragment instance) {
                LoginFragment_MembersInjector.injectPresenter(instance, getLoginPresenter());
                LoginFragment_MembersInjector.injectFileUtilsPresenter(instance, getFileUtilsPresenter());
                return instance;
            }

            private LoginUseCase getLoginUseCase() {
                return new LoginUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.appConfigRepositoryProvider.get(), DaggerAppComponent.this.userSessionRepositoryProvider.get(), DaggerAppComponent.this.alfaRepositoryProvider.get());
            }

            private LogoutUseCase getLogoutUseCase() {
                return new LogoutUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.appConfigRepositoryProvider.get(), DaggerAppComponent.this.userSessionRepositoryProvider.get(), DaggerAppComponent.this.sessionParamsRepositoryProvider.get());
            }

            private CheckForApkUpdateUseCase getCheckForApkUpdateUseCase() {
                return new CheckForApkUpdateUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.apkRepositoryProvider.get(), DaggerAppComponent.this.provideTimeProvider.get());
            }

            private GetSessionParamsUseCase getGetSessionParamsUseCase() {
                return new GetSessionParamsUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.sessionParamsRepositoryProvider.get());
            }

            private LoginPresenter getLoginPresenter() {
                return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter(getLoginUseCase(), getLogoutUseCase(), getCheckForApkUpdateUseCase(), getGetSessionParamsUseCase()));
            }

            private FileUtilsPresenter getFileUtilsPresenter() {
                return injectFileUtilsPresenter(FileUtilsPresenter_Factory.newFileUtilsPresenter());
            }
        }

        private final class LoginExpiredFragmentSubcomponentBuilder extends LoginActivityModule_LoginExpiredFragment$LoginExpiredFragmentSubcomponent.Builder {
            private LoginExpiredFragment seedInstance;

            @Override
            public void seedInstance(LoginExpiredFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }

            @Override
            public LoginActivityModule_LoginExpiredFragment$LoginExpiredFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, LoginExpiredFragment.class);
                return new LoginExpiredFragmentSubcomponentImpl(this);
            }
        }
    }

    /**
     * Builder for the activity subcomponent. It follows the same seed-then-build rule as the
     * fragment builders: null is rejected at seed time, and a missing seed is rejected at build
     * time.
     */
    private final class LoginActivitySubcomponentBuilder extends ActivityModule_LoginActivity$LoginActivitySubcomponent.Builder {
        private LoginActivity seedInstance;

        @Override
        public void seedInstance(LoginActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityModule_LoginActivity$LoginActivitySubcomponent build() {
            // build() fails if no LoginActivity was seeded.
            Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
            return new LoginActivitySubcomponentImpl(this);
        }
    }

    private final class CreateFleetFragmentSubcomponentImpl implements ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent {
        private CreateFleetFragmentSubcomponentImpl(CreateFleetFragmentSubcomponentBuilder builder) {
        }
    }

    /**
     * Subcomponent for SearchFleetFragment. It keeps its own Navigator factory, separate from the
     * login activity subcomponent, so navigators are never shared between the two screens.
     */
    private final class SearchFleetFragmentSubcomponentImpl implements ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent {
        private SearchFleetFragmentSubcomponentImpl(SearchFleetFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(SearchFleetFragment fragment) {
            injectSearchFleetFragment(fragment);
        }

        private Navigator injectNavigator(Navigator instance) {
            Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
            return instance;
        }

        private SearchFleetPresenter injectSearchFleetPresenter(SearchFleetPresenter instance) {
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            return instance;
        }

        private SearchFleetFragment injectSearchFleetFragment(SearchFleetFragment instance) {
            SearchFleetFragment_MembersInjector.injectPresenter(instance, getSearchFleetPresenter());
            // The adapter is created right here, so each injected SearchFleetFragment gets its own
            // FleetAdapter rather than a shared one.
            SearchFleetFragment_MembersInjector.injectAdapter(instance, new FleetAdapter());
            return instance;
        }

        private SearchFleetUseCase getSearchFleetUseCase() {
            return new SearchFleetUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.searchFleetRepositoryProvider.get());
        }

        /**
         * Each navigator gets its own close-connection use case, but all of them use the same
         * component-level Bluetooth controller provider.
         */
        private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
            return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
        }

        /**
         * Navigator has a no-argument constructor. Its only dependency arrives through member
         * injection immediately after construction.
         */
        private Navigator getNavigator() {
            return injectNavigator(Navigator_Factory.newNavigator());
        }

        /**
         * The search use case is passed to the constructor, and the navigator is set afterwards.
         * In the presenter constructor the navigator is not yet available.
         */
        private SearchFleetPresenter getSearchFleetPresenter() {
            return injectSearchFleetPresenter(SearchFleetPresenter_Factory.newSearchFleetPresenter(getSearchFleetUseCase()));
        }
    }

    /**
     * A null fragment fails in seedInstance. A build() call without a prior seed fails with
     * IllegalStateException.
     */
    private final class SearchFleetFragmentSubcomponentBuilder extends ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder {
        private SearchFleetFragment seedInstance;

        @Override
        public void seedInstance(SearchFleetFragment fragment) {
            this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SearchFleetFragment.class);
            return new SearchFleetFragmentSubcomponentImpl(this);
        }
    }
}
