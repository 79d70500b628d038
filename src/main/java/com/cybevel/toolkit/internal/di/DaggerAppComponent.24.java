package com.cybevel.toolkit.internal.di;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.connecting_device_check.CheckConnectingDeviceRegisteredUseCase;
import com.cybevel.toolkit.domain.features.connecting_device_check.CheckConnectingDeviceRegisteredUseCase_Factory;
import com.cybevel.toolkit.domain.features.fake_taximeter.GetFakeTaximeterNameUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase_Factory;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase_Factory;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase_Factory;
import com.cybevel.toolkit.domain.repository.ConnectingDeviceCheckRepository;
import com.cybevel.toolkit.domain.repository.FakeTaximeterRepository;
import com.cybevel.toolkit.features.configuration.ConnectingDeviceChangedState;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_ConfigurationDialog$ConfigurationDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_PerifericsDialog$PerifericsDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_TicketsDialog$TicketsDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesFragment;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesFragment_MembersInjector;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesPresenter;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesPresenter_Factory;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesPresenter_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.features.helper_classes.TokenTimer_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_Factory;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_MembersInjector;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Activity;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Fragment;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Fragment_MembersInjector;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Presenter;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Presenter_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.BluetoothConnectingDevicesAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-level component. The providers below are shared by every nested activity and fragment
 * subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<ConnectingDeviceCheckRepository> deviceCheckRepositoryProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<ConnectingDeviceChangedState> connectingDeviceChangedStateProvider;

  private Provider<FakeTaximeterRepository> fakeTaximeterRepositoryProvider;

  /**
   * Non-static inner class, so every factory method below reads the app-level providers through
   * the enclosing component instance. Those providers must be assigned before any subcomponent
   * builds an object, or the first get() call dereferences null.
   */
  private final class UpdateTK10ActivitySubcomponentImpl implements ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent {
    private final class UTK10AM_CDF_ConnectingDevicesFragmentSubcomponentBuilder extends UpdateTK10ActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent.Builder {
      private ConnectingDevicesFragment seedInstance;

      @Override
      public UpdateTK10ActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent build() {
        // Fails with an exception if seedInstance was never called, so a subcomponent cannot be
        // built without the fragment it injects.
        Preconditions.checkBuilderRequirement(seedInstance, ConnectingDevicesFragment.class);
        return new UTK10AM_CDF_ConnectingDevicesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConnectingDevicesFragment instance) {
        // A null fragment is rejected here, when seeding, rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class UTK10AM_CDF_ConnectingDevicesFragmentSubcomponentImpl implements UpdateTK10ActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent {
      /**
       * The builder is accepted but not read. The seeded fragment is not passed into any object
       * this subcomponent builds.
       */
      private UTK10AM_CDF_ConnectingDevicesFragmentSubcomponentImpl(UTK10AM_CDF_ConnectingDevicesFragmentSubcomponentBuilder builder) {

      }

      /**
       * Each call builds a new use case, so every injection site gets its own instance. The
       * executor, post-execution thread and controller it holds come from the app-level providers.
       */
      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * Builds a new Navigator on each call and then field-injects it. Each presenter therefore
       * gets its own navigator.
       */
      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private CheckConnectingDeviceRegisteredUseCase getCheckConnectingDeviceRegisteredUseCase() {
        return CheckConnectingDeviceRegisteredUseCase_Factory.newCheckConnectingDeviceRegisteredUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), deviceCheckRepositoryProvider.get());
      }

      private GetFakeTaximeterNameUseCase getGetFakeTaximeterNameUseCase() {
        return new GetFakeTaximeterNameUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), fakeTaximeterRepositoryProvider.get());
      }

      private CheckTK10BluetoothConnectionAliveUseCase getCheckTK10BluetoothConnectionAliveUseCase() {
        return CheckTK10BluetoothConnectionAliveUseCase_Factory.newCheckTK10BluetoothConnectionAliveUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private GetTK10ConnectedUseCase getGetTK10ConnectedUseCase() {
        return GetTK10ConnectedUseCase_Factory.newGetTK10ConnectedUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * The taximeter watchdog runs over the taximeter Bluetooth controller, unlike the TK10
       * watchdog below, which uses the TK10 controller.
       */
      private SendTxmWatchdogUseCase getSendTxmWatchdogUseCase() {
        return SendTxmWatchdogUseCase_Factory.newSendTxmWatchdogUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private SendTK10WatchdogUseCase getSendTK10WatchdogUseCase() {
        return SendTK10WatchdogUseCase_Factory.newSendTK10WatchdogUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private WatchdogUtils getWatchdogUtils() {
        return injectWatchdogUtils(WatchdogUtils_Factory.newWatchdogUtils());
      }

      /**
       * The presenter is created with a no-argument factory, and all its dependencies are set by
       * field injection afterwards.
       */
      private ConnectingDevicesPresenter getConnectingDevicesPresenter() {
        return injectConnectingDevicesPresenter(ConnectingDevicesPresenter_Factory.newConnectingDevicesPresenter());
      }

      /**
       * Entry point for the fragment. The fragment gets two new adapters and a newly built
       * presenter on every call.
       */
      @Override
      public void inject(ConnectingDevicesFragment fragment) {
        injectConnectingDevicesFragment(fragment);
      }

      /**
       * The close-connection use case is set after construction, so it is not available inside the
       * Navigator constructor.
       */
      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      /**
       * WatchdogUtils holds both watchdog senders, one for the taximeter link and one for the TK10
       * link.
       */
      private WatchdogUtils injectWatchdogUtils(WatchdogUtils instance) {
        WatchdogUtils_MembersInjector.injectSendTxmWatchdogUseCase(instance, getSendTxmWatchdogUseCase());
        WatchdogUtils_MembersInjector.injectSendTK10WatchdogUseCase(instance, getSendTK10WatchdogUseCase());
        return instance;
      }

      private ConnectingDevicesPresenter injectConnectingDevicesPresenter(
          ConnectingDevicesPresenter instance) {
        // The navigator goes into the base presenter's field through the shared presenter
        // injector, before any field of this presenter is set.
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        ConnectingDevicesPresenter_MembersInjector.injectCheckConnectingDeviceRegisteredUseCase(instance, getCheckConnectingDeviceRegisteredUseCase());
        ConnectingDevicesPresenter_MembersInjector.injectGetFakeTaximeterNameUseCase(instance, getGetFakeTaximeterNameUseCase());
        ConnectingDevicesPresenter_MembersInjector.injectConnectingDeviceChangedState(instance, connectingDeviceChangedStateProvider.get());
        ConnectingDevicesPresenter_MembersInjector.injectCheckTK10BluetoothConnectionAliveUseCase(instance, getCheckTK10BluetoothConnectionAliveUseCase());
        // This use case comes from the enclosing app component, not from this fragment
        // subcomponent like the other use cases injected here.
        ConnectingDevicesPresenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
        ConnectingDevicesPresenter_MembersInjector.injectGetTK10ConnectedUseCase(instance, getGetTK10ConnectedUseCase());
        ConnectingDevicesPresenter_MembersInjector.injectWatchdogUtils(instance, getWatchdogUtils());
        return instance;
      }

      /**
       * Adapters are injected before the presenter. No step here depends on that order.
       */
      private ConnectingDevicesFragment injectConnectingDevicesFragment(
          ConnectingDevicesFragment instance) {
        // The two adapter fields get separate instances, so the last-device list and the main list
        // never share adapter state.
        ConnectingDevicesFragment_MembersInjector.injectLastConnectingDeviceAdapter(instance, new BluetoothConnectingDevicesAdapter());
        ConnectingDevicesFragment_MembersInjector.injectAdapter(instance, new BluetoothConnectingDevicesAdapter());
        ConnectingDevicesFragment_MembersInjector.injectPresenter(instance, getConnectingDevicesPresenter());
        return instance;
      }
    }

    private final class UpdateTK10FragmentSubcomponentBuilder extends UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent.Builder {
      private UpdateTK10Fragment seedInstance;

      @Override
      public UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, UpdateTK10Fragment.class);
        return new UpdateTK10FragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UpdateTK10Fragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class UpdateTK10FragmentSubcomponentImpl implements UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent {
      /**
       * The signature protocol receives eight use cases, covering the signature key, TK10 device
       * data, recording registration and user-to-equipment binding.
       */
      private DigitalSignatureProtocol injectDigitalSignatureProtocol(
          DigitalSignatureProtocol instance) {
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
       * RefreshTokenHandler holds its own DigitalSignatureProtocol, so the token refresh path can
       * reach the signature protocol.
       */
      private RefreshTokenHandler injectRefreshTokenHandler(RefreshTokenHandler instance) {
        RefreshTokenHandler_MembersInjector.injectGetTK10ConnectedUseCase(instance, getGetTK10ConnectedUseCase());
        RefreshTokenHandler_MembersInjector.injectRefreshTokenUseCase(instance, getRefreshTokenUseCase());
        RefreshTokenHandler_MembersInjector.injectDigitalSignatureProtocol(instance, getDigitalSignatureProtocol());
        return instance;
      }

      /**
       * The chain runs TokenTimer, then RefreshTokenHandler, then DigitalSignatureProtocol. The
       * presenter reaches the signature protocol only through this chain.
       */
      private TokenTimer injectTokenTimer(TokenTimer instance) {
        TokenTimer_MembersInjector.injectRefreshTokenHandler(instance, getRefreshTokenHandler());
        return instance;
      }

      /**
       * The presenter gets separate start and stop use cases for the TK10 Bluetooth connection,
       * plus the watchdog helper and the token timer.
       */
      private UpdateTK10Presenter injectUpdateTK10Presenter(UpdateTK10Presenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        UpdateTK10Presenter_MembersInjector.injectStopBluetoothConnectionUseCase(instance, getStopBluetoothConnectionTK10UseCase());
        UpdateTK10Presenter_MembersInjector.injectStartBluetoothConnectionUseCase(instance, getStartTK10BluetoothConnectionUseCase());
        UpdateTK10Presenter_MembersInjector.injectWatchdogUtils(instance, getWatchdogUtils());
        UpdateTK10Presenter_MembersInjector.injectTokenTimer(instance, getTokenTimer());
        return instance;
      }

      /**
       * The fragment's only injected field is its presenter.
       */
      private UpdateTK10Fragment injectUpdateTK10Fragment(UpdateTK10Fragment instance) {
        UpdateTK10Fragment_MembersInjector.injectPresenter(instance, getUpdateTK10Presenter());
        return instance;
      }
    }
  }

  /**
   * Builder for the update activity's subcomponent. A seeded activity is required before build().
   */
  private final class UpdateTK10ActivitySubcomponentBuilder extends ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent.Builder {
    private UpdateTK10Activity seedInstance;

    @Override
    public ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UpdateTK10Activity.class);
      return new UpdateTK10ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateTK10Activity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds one subcomponent-builder provider for each dialog and for the detail fragment that this
   * activity can inject. All eight are set up by initialize from the constructor.
   */
  private final class ConnectingDeviceDetailActivitySubcomponentImpl implements ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent {
    private Provider<ConnectingDeviceDetailActivityModule_TicketsDialog$TicketsDialogSubcomponent.Builder> ticketsDialogSubcomponentBuilderProvider;

    private Provider<ConnectingDeviceDetailActivityModule_PerifericsDialog$PerifericsDialogSubcomponent.Builder> perifericsDialogSubcomponentBuilderProvider;

    private Provider<ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder> firmwareUpdateDialogSubcomponentBuilderProvider;

    private Provider<ConnectingDeviceDetailActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder> gSMUpdateDialogSubcomponentBuilderProvider;

    private Provider<ConnectingDeviceDetailActivityModule_ConfigurationDialog$ConfigurationDialogSubcomponent.Builder> configurationDialogSubcomponentBuilderProvider;

    private Provider<ConnectingDeviceDetailActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder> sendFileToMobileTK10FragmentDialogSubcomponentBuilderProvider;

    private Provider<ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder> sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider;

    private Provider<ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent.Builder> connectingDeviceDetailFragmentSubcomponentBuilderProvider;

    private ConnectingDeviceDetailActivitySubcomponentImpl(
        ConnectingDeviceDetailActivitySubcomponentBuilder builder) {
      // Must run in the constructor so that the builder providers are set before any dialog or
      // fragment asks for its subcomponent.
      initialize(builder);
    }
  }
}
