package com.cybevel.toolkit.internal.di;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.apk_update.CheckForApkUpdateUseCase;
import com.cybevel.toolkit.domain.features.apk_update.DownloadApkUseCase;
import com.cybevel.toolkit.domain.features.connecting_device_check.CheckConnectingDeviceRegisteredUseCase;
import com.cybevel.toolkit.domain.features.connecting_device_check.CheckConnectingDeviceRegisteredUseCase_Factory;
import com.cybevel.toolkit.domain.features.fake_taximeter.GetFakeTaximeterNameUseCase;
import com.cybevel.toolkit.domain.features.login.RefreshTokenUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase_Factory;
import com.cybevel.toolkit.domain.features.validate.ValidateUserUseCase;
import com.cybevel.toolkit.domain.features.validate.ValidateUserUseCase_Factory;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase_Factory;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.ApkRepository;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.domain.repository.ConnectingDeviceCheckRepository;
import com.cybevel.toolkit.domain.repository.FakeTaximeterRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.domain.time.TimeProvider;
import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity;
import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity_MembersInjector;
import com.cybevel.toolkit.features.apk_update.ApkUpdatePresenter;
import com.cybevel.toolkit.features.apk_update.ApkUpdatePresenter_Factory;
import com.cybevel.toolkit.features.apk_update.ApkUpdatePresenter_MembersInjector;
import com.cybevel.toolkit.features.configuration.ConnectingDeviceChangedState;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesFragment;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesFragment_MembersInjector;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesPresenter;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesPresenter_Factory;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesPresenter_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_Factory;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_MembersInjector;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.home.HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent;
import com.cybevel.toolkit.features.login.LoginActivityModule_LoginExpiredFragment$LoginExpiredFragmentSubcomponent;
import com.cybevel.toolkit.features.login.LoginActivityModule_LoginStandardFragment$LoginStandardFragmentSubcomponent;
import com.cybevel.toolkit.features.register_taxi.RegisterTaxiFragment;
import com.cybevel.toolkit.features.register_taxi.RegisterTaxiFragment_MembersInjector;
import com.cybevel.toolkit.features.register_taxi.RegisterTaxiPresenter;
import com.cybevel.toolkit.features.register_taxi.RegisterTaxiPresenter_Factory;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.view.activity.RootActivityModule;
import com.cybevel.toolkit.view.adapter.BluetoothConnectingDevicesAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The subcomponent classes below are non-static inner classes, so each one reads
 * these provider fields through the component instance that created it. Every subcomponent built
 * from one DaggerAppComponent shares the same providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<EventDispatcher> provideEventDispatcherProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<ApkRepository> apkRepositoryProvider;

  private Provider<TimeProvider> provideTimeProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<AlfaRepository> alfaRepositoryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  private Provider<FakeTaximeterRepository> fakeTaximeterRepositoryProvider;

  private Provider<ConnectingDeviceChangedState> connectingDeviceChangedStateProvider;

  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<ConnectingDeviceCheckRepository> deviceCheckRepositoryProvider;

  private final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivity$LoginActivitySubcomponent {
    private Provider<LoginActivityModule_LoginStandardFragment$LoginStandardFragmentSubcomponent.Builder> loginStandardFragmentSubcomponentBuilderProvider;

    private Provider<LoginActivityModule_LoginExpiredFragment$LoginExpiredFragmentSubcomponent.Builder> loginExpiredFragmentSubcomponentBuilderProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Same construction as the fragment-level method in the home activity subcomponent. Each
     * subcomponent builds its own instance, so instances are not shared between them.
     */
    private GetTK10ConnectedUseCase getGetTK10ConnectedUseCase() {
      return GetTK10ConnectedUseCase_Factory.newGetTK10ConnectedUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    /**
     * Needs the app config, user session and Alfa repositories in addition to the usual executor
     * pair.
     */
    private RefreshTokenUseCase getRefreshTokenUseCase() {
      return new RefreshTokenUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), appConfigRepositoryProvider.get(), userSessionRepositoryProvider.get(), alfaRepositoryProvider.get());
    }
  }

  private final class HomeActivitySubcomponentBuilder extends ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder {
    private RootActivityModule rootActivityModule;

    private HomeActivity seedInstance;

    @Override
    public void seedInstance(HomeActivity instance) {
      // Rejects null with a NullPointerException at seeding time rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_HomeActivity$HomeActivitySubcomponent build() {
      // A caller may supply its own module. Otherwise a default RootActivityModule is created so
      // the field is never null when the subcomponent is constructed.
      if (rootActivityModule == null) {
        this.rootActivityModule = new RootActivityModule();
      }
      // Throws IllegalStateException if seedInstance was never called, so build() cannot succeed
      // without an activity.
      Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
      return new HomeActivitySubcomponentImpl(this);
    }
  }

  private final class HomeActivitySubcomponentImpl implements ActivityModule_HomeActivity$HomeActivitySubcomponent {
    /**
     * Builder for the connecting-devices fragment. It must be seeded with a non-null fragment
     * before build().
     */
    private final class HAM_CDF_ConnectingDevicesFragmentSubcomponentBuilder extends HomeActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent.Builder {
      private ConnectingDevicesFragment seedInstance;

      @Override
      public void seedInstance(ConnectingDevicesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent build() {
        // Throws IllegalStateException if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, ConnectingDevicesFragment.class);
        return new HAM_CDF_ConnectingDevicesFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state of its own. Everything it injects is created on demand from the outer
     * providers or from the enclosing activity subcomponent.
     */
    private final class HAM_CDF_ConnectingDevicesFragmentSubcomponentImpl implements HomeActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent {
      private HAM_CDF_ConnectingDevicesFragmentSubcomponentImpl(HAM_CDF_ConnectingDevicesFragmentSubcomponentBuilder builder) {

      }

      /**
       * Each get* method here builds a new use case on every call. Only the thread executor,
       * post-execution thread and repository or controller come from the shared root providers.
       */
      private CheckConnectingDeviceRegisteredUseCase getCheckConnectingDeviceRegisteredUseCase() {
        return CheckConnectingDeviceRegisteredUseCase_Factory.newCheckConnectingDeviceRegisteredUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), deviceCheckRepositoryProvider.get());
      }

      private GetFakeTaximeterNameUseCase getGetFakeTaximeterNameUseCase() {
        return new GetFakeTaximeterNameUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), fakeTaximeterRepositoryProvider.get());
      }

      private CreateSubscriptionTK10AliveConnectionUseCase getCreateSubscriptionTK10AliveConnectionUseCase() {
        return CreateSubscriptionTK10AliveConnectionUseCase_Factory.newCreateSubscriptionTK10AliveConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private GetTK10ConnectedUseCase getGetTK10ConnectedUseCase() {
        return GetTK10ConnectedUseCase_Factory.newGetTK10ConnectedUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private SendTxmWatchdogUseCase getSendTxmWatchdogUseCase() {
        return SendTxmWatchdogUseCase_Factory.newSendTxmWatchdogUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private SendTK10WatchdogUseCase getSendTK10WatchdogUseCase() {
        return SendTK10WatchdogUseCase_Factory.newSendTK10WatchdogUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private WatchdogUtils getWatchdogUtils() {
        return injectWatchdogUtils(WatchdogUtils_Factory.newWatchdogUtils());
      }

      private ConnectingDevicesPresenter getConnectingDevicesPresenter() {
        // The presenter is built with no arguments and all of its dependencies are set as fields
        // afterwards. Nothing it holds is available until injectConnectingDevicesPresenter
        // returns.
        return injectConnectingDevicesPresenter(ConnectingDevicesPresenter_Factory.newConnectingDevicesPresenter());
      }

      @Override
      public void inject(ConnectingDevicesFragment connectingDevicesFragment) {
        injectConnectingDevicesFragment(connectingDevicesFragment);
      }

      /**
       * WatchdogUtils is created empty and receives both watchdog use cases as fields. The Txm one
       * talks to the connecting-device controller and the TK10 one to the TK10 controller.
       */
      private WatchdogUtils injectWatchdogUtils(WatchdogUtils instance) {
        WatchdogUtils_MembersInjector.injectSendTxmWatchdogUseCase(instance, getSendTxmWatchdogUseCase());
        WatchdogUtils_MembersInjector.injectSendTK10WatchdogUseCase(instance, getSendTK10WatchdogUseCase());
        return instance;
      }

      private ConnectingDevicesPresenter injectConnectingDevicesPresenter(ConnectingDevicesPresenter instance) {
        // The navigator and the TK10 connection-alive use case come from the enclosing activity
        // subcomponent rather than being built here. The remaining dependencies are created per
        // call by this fragment subcomponent.
        Presenter_MembersInjector.injectNavigator(instance, HomeActivitySubcomponentImpl.this.getNavigator());
        ConnectingDevicesPresenter_MembersInjector.injectCheckConnectingDeviceRegisteredUseCase(instance, getCheckConnectingDeviceRegisteredUseCase());
        ConnectingDevicesPresenter_MembersInjector.injectGetFakeTaximeterNameUseCase(instance, getGetFakeTaximeterNameUseCase());
        // Comes from the shared root provider, unlike the use cases in this method, which are
        // created anew for each presenter.
        ConnectingDevicesPresenter_MembersInjector.injectConnectingDeviceChangedState(instance, connectingDeviceChangedStateProvider.get());
        ConnectingDevicesPresenter_MembersInjector.injectCheckTK10BluetoothConnectionAliveUseCase(instance, HomeActivitySubcomponentImpl.this.getCheckTK10BluetoothConnectionAliveUseCase());
        ConnectingDevicesPresenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, getCreateSubscriptionTK10AliveConnectionUseCase());
        ConnectingDevicesPresenter_MembersInjector.injectGetTK10ConnectedUseCase(instance, getGetTK10ConnectedUseCase());
        ConnectingDevicesPresenter_MembersInjector.injectWatchdogUtils(instance, getWatchdogUtils());
        return instance;
      }

      /**
       * The adapters are set before the presenter, but all three are plain field assignments, so
       * the fragment has all of them once this returns.
       */
      private ConnectingDevicesFragment injectConnectingDevicesFragment(ConnectingDevicesFragment instance) {
        // Each adapter field gets its own new BluetoothConnectingDevicesAdapter. If one instance
        // were passed to both, the last-device list and the main list would share the same adapter
        // state.
        ConnectingDevicesFragment_MembersInjector.injectLastConnectingDeviceAdapter(instance, new BluetoothConnectingDevicesAdapter());
        ConnectingDevicesFragment_MembersInjector.injectAdapter(instance, new BluetoothConnectingDevicesAdapter());
        ConnectingDevicesFragment_MembersInjector.injectPresenter(instance, getConnectingDevicesPresenter());
        return instance;
      }
    }

    private final class HAM_ATF_RegisterTaxiFragmentSubcomponentBuilder extends HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent.Builder {
      private RegisterTaxiFragment seedInstance;

      @Override
      public void seedInstance(RegisterTaxiFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent build() {
        // Throws IllegalStateException if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, RegisterTaxiFragment.class);
        return new HAM_ATF_RegisterTaxiFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Fragment subcomponent for registering a taxi. Only the presenter is injected into the
     * fragment.
     */
    private final class HAM_ATF_RegisterTaxiFragmentSubcomponentImpl implements HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent {
      private ValidateUserUseCase getValidateUserUseCase() {
        return ValidateUserUseCase_Factory.newValidateUserUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), userSessionRepositoryProvider.get());
      }

      /**
       * The three use cases are passed to the constructor, and the navigator is set only
       * afterwards by injectRegisterTaxiPresenter. Code that runs inside the presenter's
       * constructor therefore sees no navigator yet.
       */
      private RegisterTaxiPresenter getRegisterTaxiPresenter() {
        return injectRegisterTaxiPresenter(RegisterTaxiPresenter_Factory.newRegisterTaxiPresenter(getGetRegisterTaxiUrlUseCase(), getRegisterConnectingDeviceUseCase(), getValidateUserUseCase()));
      }

      @Override
      public void inject(RegisterTaxiFragment registerTaxiFragment) {
        injectRegisterTaxiFragment(registerTaxiFragment);
      }

      /**
       * Only the navigator is member-injected. The use cases were already given to the
       * constructor.
       */
      private RegisterTaxiPresenter injectRegisterTaxiPresenter(RegisterTaxiPresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, HomeActivitySubcomponentImpl.this.getNavigator());
        return instance;
      }

      private RegisterTaxiFragment injectRegisterTaxiFragment(RegisterTaxiFragment instance) {
        RegisterTaxiFragment_MembersInjector.injectPresenter(instance, getRegisterTaxiPresenter());
        return instance;
      }
    }
  }

  private final class ApkUpdateActivitySubcomponentBuilder extends ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder {
    private ApkUpdateActivity seedInstance;

    @Override
    public void seedInstance(ApkUpdateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent build() {
      // Throws IllegalStateException if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ApkUpdateActivity.class);
      return new ApkUpdateActivitySubcomponentImpl(this);
    }
  }

  private final class ApkUpdateActivitySubcomponentImpl implements ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent {
    private ApkUpdateActivitySubcomponentImpl(ApkUpdateActivitySubcomponentBuilder builder) {

    }

    private CheckForApkUpdateUseCase getCheckForApkUpdateUseCase() {
      // Of the use cases shown, this is the only one that also takes the TimeProvider.
      return new CheckForApkUpdateUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), apkRepositoryProvider.get(), provideTimeProvider.get());
    }

    private DownloadApkUseCase getDownloadApkUseCase() {
      return new DownloadApkUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), apkRepositoryProvider.get());
    }

    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private Navigator getNavigator() {
      // This is not cached. Every caller gets a new Navigator, so navigators are never shared
      // between presenters built by this subcomponent.
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    /**
     * Each call builds a new presenter with fresh use cases and, through getNavigator, a fresh
     * Navigator that has its own close-connection use case.
     */
    private ApkUpdatePresenter getApkUpdatePresenter() {
      return injectApkUpdatePresenter(ApkUpdatePresenter_Factory.newApkUpdatePresenter(getCheckForApkUpdateUseCase(), getDownloadApkUseCase()));
    }

    @Override
    public void inject(ApkUpdateActivity apkUpdateActivity) {
      injectApkUpdateActivity(apkUpdateActivity);
    }

    private Navigator injectNavigator(Navigator instance) {
      // The navigator is given a use case that can close the TK10 Bluetooth connection, created
      // fresh for this navigator.
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    private ApkUpdatePresenter injectApkUpdatePresenter(ApkUpdatePresenter instance) {
      // This calls getNavigator again, so the presenter gets a Navigator instance distinct from
      // any other caller's.
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      // The event dispatcher comes from the shared root provider.
      ApkUpdatePresenter_MembersInjector.injectEventDispatcher(instance, provideEventDispatcherProvider.get());
      return instance;
    }

    private ApkUpdateActivity injectApkUpdateActivity(ApkUpdateActivity instance) {
      ApkUpdateActivity_MembersInjector.injectPresenter(instance, getApkUpdatePresenter());
      return instance;
    }
  }
}
