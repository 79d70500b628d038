package com.cybevel.toolkit.internal.di;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.get_locale.GetLocaleUseCase;
import com.cybevel.toolkit.domain.features.taximeter.CheckIfTaximeterInBootloaderUseCase;
import com.cybevel.toolkit.domain.features.taximeter.CheckIfTaximeterInBootloaderUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.workshop_owned.CheckIfDeviceIsWorkshopOwnedUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.CheckIfDeviceIsWorkshopOwnedUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.workshop_owned.SaveWorkshopOwnedToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SaveWorkshopOwnedToTaximeterUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.workshop_owned.SendProprietaryDeviceToTxUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SendProprietaryDeviceToTxUseCase_MembersInjector;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.LocaleRepository;
import com.cybevel.toolkit.domain.repository.WorkshopRepository;
import com.cybevel.toolkit.features.configuration.ConnectingDeviceChangedState;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailFragment;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailFragment_MembersInjector;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailPresenter;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailPresenter_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.features.helper_classes.TokenTimer_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_MembersInjector;
import com.cybevel.toolkit.features.home.HomeActivityModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_ConnectByMacDevicesFragment$ConnectByMacDevicesFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent;
import com.cybevel.toolkit.features.splash.SplashActivity;
import com.cybevel.toolkit.features.splash.SplashActivity_MembersInjector;
import com.cybevel.toolkit.features.splash.SplashPresenter;
import com.cybevel.toolkit.features.splash.SplashPresenter_Factory;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that wires the Splash, Home and connecting-device-detail screens. The fields
 * below are read through get() only when an inject method runs, so each must be assigned before
 * any subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<LocaleRepository> localeRepositoryProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<EventDispatcher> provideEventDispatcherProvider;

  private Provider<TK10BatteryChecker> tK10BatteryCheckerProvider;

  private Provider<ConnectingDeviceChangedState> connectingDeviceChangedStateProvider;

  private Provider<AppCacheRepository> provideAppCacheDataRepositoryProvider;

  private Provider<WorkshopRepository> workshopRepositoryProvider;

  /**
   * One provider serves three use cases: the bootloader check, saving workshop ownership to the
   * taximeter, and sending the proprietary device. Changing its binding changes the controller all
   * three talk to.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  /**
   * Activity-level scope for the device detail screen. It only hosts the fragment subcomponent
   * below, which reads the root component's providers directly.
   */
  private final class ConnectingDeviceDetailActivitySubcomponentImpl
      implements ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent {
    /**
     * Builds the device detail presenter and its helpers. Every get call here constructs a new
     * object graph, so two consumers of the same use-case type receive separate instances unless a
     * root provider returns a shared one.
     */
    private final class ConnectingDeviceDetailFragmentSubcomponentImpl
        implements ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent {
      /**
       * Fills both watchdog senders on an instance that already exists and returns that same
       * instance, so calls can be chained on a freshly built object.
       */
      private WatchdogUtils injectWatchdogUtils(WatchdogUtils instance) {
        WatchdogUtils_MembersInjector.injectSendTxmWatchdogUseCase(instance, getSendTxmWatchdogUseCase());
    WatchdogUtils_MembersInjector.injectSendTK10WatchdogUseCase(instance, getSendTK10WatchdogUseCase());
        return instance;
      }

      /**
       * RefreshTokenHandler gets its own refresh-token use case and signature protocol through
       * separate get calls. These are not the objects handed to the presenter later in
       * injectConnectingDeviceDetailPresenter.
       */
      private RefreshTokenHandler injectRefreshTokenHandler(RefreshTokenHandler instance) {
        RefreshTokenHandler_MembersInjector.injectGetTK10ConnectedUseCase(instance, getGetTK10ConnectedUseCase());
    RefreshTokenHandler_MembersInjector.injectRefreshTokenUseCase(instance, getRefreshTokenUseCase());
    RefreshTokenHandler_MembersInjector.injectDigitalSignatureProtocol(instance, getDigitalSignatureProtocol());
        return instance;
      }

      /**
       * The timer's handler is built fresh on every call, together with that handler's
       * dependencies.
       */
      private TokenTimer injectTokenTimer(TokenTimer instance) {
        TokenTimer_MembersInjector.injectRefreshTokenHandler(instance, getRefreshTokenHandler());
        return instance;
      }

      private CheckIfTaximeterInBootloaderUseCase injectCheckIfTaximeterInBootloaderUseCase(
          CheckIfTaximeterInBootloaderUseCase instance) {
        CheckIfTaximeterInBootloaderUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private CheckIfDeviceIsWorkshopOwnedUseCase injectCheckIfDeviceIsWorkshopOwnedUseCase(
          CheckIfDeviceIsWorkshopOwnedUseCase instance) {
        CheckIfDeviceIsWorkshopOwnedUseCase_MembersInjector.injectWorkshopRepository(instance, workshopRepositoryProvider.get());
        return instance;
      }

      private SaveWorkshopOwnedToTaximeterUseCase injectSaveWorkshopOwnedToTaximeterUseCase(
          SaveWorkshopOwnedToTaximeterUseCase instance) {
        SaveWorkshopOwnedToTaximeterUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private SendProprietaryDeviceToTxUseCase injectSendProprietaryDeviceToTxUseCase(
          SendProprietaryDeviceToTxUseCase instance) {
        SendProprietaryDeviceToTxUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      /**
       * Fields declared on the base presenter (the navigator) are injected first, then the
       * subclass fields. Keep that order if a subclass setter relies on the navigator being
       * present.
       */
      private ConnectingDeviceDetailPresenter injectConnectingDeviceDetailPresenter(
          ConnectingDeviceDetailPresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        ConnectingDeviceDetailPresenter_MembersInjector.injectEventDispatcher(instance, provideEventDispatcherProvider.get());
        ConnectingDeviceDetailPresenter_MembersInjector.injectTk10BatteryChecker(instance, tK10BatteryCheckerProvider.get());
        ConnectingDeviceDetailPresenter_MembersInjector.injectResetTaximeterUseCase(instance, getResetTaximeterUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectGetTaximeterFirmwareUseCase(instance, getGetTaximeterFirmwareUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectGetConfigurationFileListUseCase(instance, getGetConfigurationFileListUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectStopBluetoothConnectionUseCase(instance, getStopBluetoothConnectionUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectStartBluetoothConnectionUseCase(instance, getStartBluetoothConnectionUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectCheckEquipmentFirmwareUpdateUseCase(instance, getCheckEquipmentFirmwareUpdateUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectCheckSIMStatusUseCase(instance, getCheckSIMStatusUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectCheckSAMStatusUseCase(instance, getCheckSAMStatusUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectCheckCardsStatusUseCase(instance, getCheckCardsStatusUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectGetUserConfigurationAreasUseCase(instance, getGetUserConfigurationAreasUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectChargerCheckConnectedUseCase(instance, getChargerCheckConnectedUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectChargerConnectionStatusUseCase(instance, getChargerConnectionStatusUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectChargerLoadTariffInTaximeterMemoryUseCase(instance, getChargerLoadTariffInTaximeterMemoryUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectChargerLoadTariffUseCase(instance, getChargerLoadTariffUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectCheckTK10BluetoothConnectionAliveUseCase(instance, getCheckTK10BluetoothConnectionAliveUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectGetTK10ConnectedUseCase(instance, getGetTK10ConnectedUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectStartTK10BluetoothConnectionUseCase(instance, getStartTK10BluetoothConnectionUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectSendTK10PinUseCase(instance, getSendTK10PinUseCase());
        // This getter comes from the root component, not from this fragment subcomponent, so it
        // resolves with application-level bindings.
        ConnectingDeviceDetailPresenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectIsRecconectAllowedUseCase(instance, getIsRecconectAllowedUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectChargerAskTaximeterParametersUseCase(instance, getChargerAskTaximeterParametersUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectObserveTK10TransmissionsTXMCHARGERUseCase(instance, getObserveTK10TransmissionsTXMCHARGERUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectObserveTransmissionsTXMCHARGERUseCase(instance, getObserveTransmissionsTXMCHARGERUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectSendTK10TransmissionsTXMCHARGERUseCase(instance, getSendTK10TransmissionsTXMCHARGERUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectSendTransmissionsTXMCHARGERUseCase(instance, getSendTransmissionsTXMCHARGERUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectAdvertTxmConnectionUseCase(instance, getAdvertTxmConnectionUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectConnectToDeviceWithoutTaximeterUseCase(instance, getConnectToDeviceWithoutTaximeterUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectCheckSealUseCase(instance, getCheckSealUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectCheckTK10RecordingsUseCase(instance, getCheckTK10RecordingsUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectRefreshTokenUseCase(instance, getRefreshTokenUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectDigitalSignatureProtocol(instance, getDigitalSignatureProtocol());
        // The presenter's WatchdogUtils and TokenTimer are new objects owned by this presenter
        // alone. Each fragment injection produces another pair.
        ConnectingDeviceDetailPresenter_MembersInjector.injectWatchdogUtils(instance, getWatchdogUtils());
        ConnectingDeviceDetailPresenter_MembersInjector.injectTokenTimer(instance, getTokenTimer());
        ConnectingDeviceDetailPresenter_MembersInjector.injectCheckIfTaximeterInBootloaderUseCase(instance, getCheckIfTaximeterInBootloaderUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectAskDeviceWorkshopOwnedToTxUseCase(instance, getAskDeviceWorkshopOwnedToTxUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectCheckIfDeviceIsWorkshopOwnedUseCase(instance, getCheckIfDeviceIsWorkshopOwnedUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectGetSessionParamsUseCase(instance, getGetSessionParamsUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectSaveWorkshopOwnedToTaximeterUseCase(instance, getSaveWorkshopOwnedToTaximeterUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectSendProprietaryDeviceToTxUseCase(instance, getSendProprietaryDeviceToTxUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectCheckTaximeterFirmwareFullVersionUseCase(instance, getCheckTaximeterFirmwareFullVersionUseCase());
        ConnectingDeviceDetailPresenter_MembersInjector.injectRegisterDeviceUseCase(instance, getRegisterDeviceUseCase());
        // The connecting-device state and app cache come straight from root providers, not from
        // per-call construction like the use cases above.
        ConnectingDeviceDetailPresenter_MembersInjector.injectConnectingDeviceChangedState(instance, connectingDeviceChangedStateProvider.get());
        ConnectingDeviceDetailPresenter_MembersInjector.injectAppCacheRepository(instance, provideAppCacheDataRepositoryProvider.get());
        return instance;
      }

      private ConnectingDeviceDetailFragment injectConnectingDeviceDetailFragment(
          ConnectingDeviceDetailFragment instance) {
        // A new presenter, with its whole dependency tree, is created for every fragment instance
        // injected.
        ConnectingDeviceDetailFragment_MembersInjector.injectPresenter(instance, getConnectingDeviceDetailPresenter());
        return instance;
      }
    }

    /**
     * Captures the fragment before the subcomponent is built. The Impl constructor receives this
     * builder.
     */
    private final class ConnectingDeviceDetailFragmentSubcomponentBuilder
        extends ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent.Builder {
      private ConnectingDeviceDetailFragment seedInstance;

      @Override
      public ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent build(
          ) {
        // Fails with an exception if seedInstance was never called, so a fragment subcomponent can
        // never be built without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, ConnectingDeviceDetailFragment.class);
        return new ConnectingDeviceDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConnectingDeviceDetailFragment fragment) {
        // Rejects a null fragment immediately instead of failing later in build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Builder for the device detail activity scope. It follows the same seed-then-build rule as the
   * fragment builder.
   */
  private final class ConnectingDeviceDetailActivitySubcomponentBuilder
      extends ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent.Builder {
    private ConnectingDeviceDetailActivity seedInstance;

    @Override
    public ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent build(
        ) {
      // Throws if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ConnectingDeviceDetailActivity.class);
      return new ConnectingDeviceDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConnectingDeviceDetailActivity activity) {
      // A null activity is rejected here.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds one builder provider per fragment type hosted by the home screen. Each provider hands
   * out a builder that yields that fragment's own subcomponent.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityModule_HomeActivity$HomeActivitySubcomponent {
    private Provider<HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent.Builder> downloadTariffFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent.Builder> discoverTK10sFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent.Builder> connectingDevicesFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ConnectByMacDevicesFragment$ConnectByMacDevicesFragmentSubcomponent.Builder> connectByMacDevicesFragmentSubcomponentBuilderProvider;

  }

  /**
   * Splash scope. The builder's seeded activity is checked but not kept; the constructor ignores
   * the builder.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity$SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity activity) {
      // The return value of injectSplashActivity is discarded because injection mutates the
      // activity in place.
      injectSplashActivity(activity);
    }

    private GetLocaleUseCase getGetLocaleUseCase() {
      // Argument order is worker executor, post-execution thread, then repository. Swapping the
      // two executor arguments would still compile only if their types matched, so check the
      // constructor before reordering.
      return new GetLocaleUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), localeRepositoryProvider.get());
    }

    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      // Uses the TK10 controller provider, not the taximeter one, because this use case closes the
      // TK10 link.
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    /**
     * Every call returns a new Navigator carrying its own close-connection use case.
     */
    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    private SplashPresenter getSplashPresenter() {
      // The presenter gets the locale use case through its constructor and the navigator through
      // field injection afterwards. The navigator is therefore still null while the constructor
      // runs.
      return injectSplashPresenter(SplashPresenter_Factory.newSplashPresenter(getGetLocaleUseCase()));
    }

    private Navigator injectNavigator(Navigator instance) {
      // Each Navigator receives a separately built CloseTK10BluetoothConnectionUseCase, so no
      // close-connection state is shared between navigators.
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      // This calls getNavigator() again, so the splash presenter's navigator is distinct from any
      // other navigator built in this scope.
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The activity's presenter is created per injection. Re-injecting the same activity replaces
      // it with a new presenter.
      SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      return instance;
    }
  }

  /**
   * Splash builder. build() requires seedInstance to have been called first.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityModule_SplashActivity$SplashActivitySubcomponent build(
        ) {
      // Throws if no SplashActivity was seeded, even though the Impl does not read it.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      // A null activity fails here instead of surfacing in build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
