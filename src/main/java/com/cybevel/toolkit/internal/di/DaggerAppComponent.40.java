package com.cybevel.toolkit.internal.di;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase;
import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase_Factory;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase_Factory;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase_Factory;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_device_data.SendTK10DataToUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.SendTK10DataToUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_device_data.TK10DeviceDataUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.TK10DeviceDataUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_retrieve_available_recordings_from_protocol.RetrieveAvailableRecordingsFromProtocolUseCase;
import com.cybevel.toolkit.domain.features.tk10_retrieve_available_recordings_from_protocol.RetrieveAvailableRecordingsFromProtocolUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_update_server_recordings.UpdateTK10ServerRecordingsUseCase;
import com.cybevel.toolkit.domain.features.tk10_update_server_recordings.UpdateTK10ServerRecordingsUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;
import com.cybevel.toolkit.domain.repository.RegisterRecordingToTxmRepository;
import com.cybevel.toolkit.domain.repository.SignatureKeyRepository;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;
import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationActivity;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivity;
import com.cybevel.toolkit.features.check_status.CheckStatusActivity;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.debug.DebugActivity;
import com.cybevel.toolkit.features.fleet.FleetSelectionFragment;
import com.cybevel.toolkit.features.fleet.create_fleet.CreateFleetFragment;
import com.cybevel.toolkit.features.fleet.search_fleet.SearchFleetFragment;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol_Factory;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler;
import com.cybevel.toolkit.features.helper_classes.RefreshTokenHandler_Factory;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.features.helper_classes.TokenTimer_Factory;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.features.login.LoginActivityPresenter;
import com.cybevel.toolkit.features.login.LoginActivityPresenter_Factory;
import com.cybevel.toolkit.features.login.LoginExpiredFragment;
import com.cybevel.toolkit.features.login.LoginStandardFragment;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivity;
import com.cybevel.toolkit.features.main.MainActivity;
import com.cybevel.toolkit.features.special_tools.PickersActivity;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivity;
import com.cybevel.toolkit.features.splash.SplashActivity;
import com.cybevel.toolkit.features.taximeter_constant_update_history.TaximeterConstantUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffActivity;
import com.cybevel.toolkit.features.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivity;
import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerActivity;
import com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server.SyncTK10FilesWithServerActivity;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Activity;
import com.cybevel.toolkit.features.tools.ToolsActivity;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The root component keeps one Provider per shared binding, plus one subcomponent-builder provider
 * per screen. The builder providers are the values placed in the injector map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is one of the per-screen builder providers that serve as values in the class-keyed
   * injector map.
   */
  private Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder> apkUpdateActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent.Builder> bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent.Builder> cardConfigurationActivitySubcomponentBuilderProvider;
  /**
   * Supplies the BindSmartTdUserToEquipmentRepository, used only by the bind use case.
   */
  private Provider<BindSmartTdUserToEquipmentRepository> changesSmartTdUserRepositoryProvider;
  private Provider<ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent.Builder> chargerOperationsDialogSubcomponentBuilderProvider;
  private Provider<ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent.Builder> chargerScreenActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder> checkStatusActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent.Builder> connectingDeviceDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder> createFleetFragmentSubcomponentBuilderProvider;
  private Provider<ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent.Builder> downloadTariffActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder> fleetSelectionFragmentSubcomponentBuilderProvider;
  private Provider<ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_LoginActivity$LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent.Builder> loginSmartTDActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_MainActivity$MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_PickersActivity$PickersActivitySubcomponent.Builder> pickersActivitySubcomponentBuilderProvider;
  /**
   * Supplies the only constructor argument of LoginActivityPresenter.
   */
  private Provider<AppCacheRepository> provideAppCacheDataRepositoryProvider;
  /**
   * The application context is used here only to construct DigitalSignatureProtocol.
   */
  private Provider<Context> provideApplicationContextProvider;
  /**
   * Every use case takes this thread right after the ThreadExecutor, as its second constructor
   * argument.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  /**
   * Every use case takes this executor as its first constructor argument.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  private Provider<RegisterRecordingToTxmRepository> registerRecordingToTxmRepositoryProvider;
  private Provider<ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder> searchFleetFragmentSubcomponentBuilderProvider;
  private Provider<SignatureKeyRepository> signatureKeyRepositoryProvider;
  private Provider<ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder> specialToolsActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent.Builder> syncTK10FilesWithServerActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent.Builder> tK10FileExplorerActivitySubcomponentBuilderProvider;
  /**
   * Despite its name, this provider supplies a ConnectingDeviceBluetoothController, and the
   * bind-user use case consumes it.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;
  private Provider<ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent.Builder> taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent.Builder> taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider;
  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;
  private Provider<TK10DeviceRepository> tk10DeviceRepositoryProvider;

  /**
   * This is an inner, non-static class, so it reads the enclosing component's providers directly.
   * It can only exist alongside that component.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivity$LoginActivitySubcomponent {
    /**
     * Every use-case getter calls its factory again, so each call gives a new use case. Only the
     * collaborators come from the component's providers, and whether those are shared depends on
     * how the providers were set up.
     */
    private SignatureKeyUseCase getSignatureKeyUseCase() {
      return SignatureKeyUseCase_Factory.newSignatureKeyUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), signatureKeyRepositoryProvider.get());
    }

    private TK10DeviceDataUseCase getTK10DeviceDataUseCase() {
      return TK10DeviceDataUseCase_Factory.newTK10DeviceDataUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10DeviceRepositoryProvider.get());
    }

    private SendTK10DataToUseCase getSendTK10DataToUseCase() {
      // This use case takes both the TK10 device repository and the TK10 Bluetooth controller.
      // Their order after the two threads must match its constructor.
      return SendTK10DataToUseCase_Factory.newSendTK10DataToUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10DeviceRepositoryProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private RegisterRecordingToTxmUseCase getRegisterRecordingToTxmUseCase() {
      return RegisterRecordingToTxmUseCase_Factory.newRegisterRecordingToTxmUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), registerRecordingToTxmRepositoryProvider.get());
    }

    private SendRegisterRecordingDataToTK10UseCase getSendRegisterRecordingDataToTK10UseCase() {
      // This use case receives only the TK10 Bluetooth controller and no repository.
      return SendRegisterRecordingDataToTK10UseCase_Factory.newSendRegisterRecordingDataToTK10UseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private RetrieveAvailableRecordingsFromProtocolUseCase getRetrieveAvailableRecordingsFromProtocolUseCase() {
      // Depends on the TK10 Bluetooth controller alone, in the same way as the send use case
      // above.
      return RetrieveAvailableRecordingsFromProtocolUseCase_Factory.newRetrieveAvailableRecordingsFromProtocolUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private UpdateTK10ServerRecordingsUseCase getUpdateTK10ServerRecordingsUseCase() {
      // Depends only on the TK10 Bluetooth controller, even though the name refers to server
      // recordings.
      return UpdateTK10ServerRecordingsUseCase_Factory.newUpdateTK10ServerRecordingsUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private BindSmartTdUserToEquipmentUseCase getBindSmartTdUserToEquipmentUseCase() {
      // Arguments must follow the use case's constructor order: thread executor, post-execution
      // thread, the ConnectingDeviceBluetoothController from taximeterBluetoothControllerProvider,
      // then the BindSmartTdUserToEquipmentRepository from changesSmartTdUserRepositoryProvider.
      return BindSmartTdUserToEquipmentUseCase_Factory.newBindSmartTdUserToEquipmentUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get(), changesSmartTdUserRepositoryProvider.get());
    }

    private DigitalSignatureProtocol getDigitalSignatureProtocol() {
      // The object is first built through its factory with the application context, and only then
      // are its members injected. Fields filled by injectDigitalSignatureProtocol are therefore
      // still unset inside its constructor.
      return injectDigitalSignatureProtocol(DigitalSignatureProtocol_Factory.newDigitalSignatureProtocol(provideApplicationContextProvider.get()));
    }

    private RefreshTokenHandler getRefreshTokenHandler() {
      // There are no constructor arguments, so every dependency of RefreshTokenHandler arrives
      // through member injection after construction.
      return injectRefreshTokenHandler(RefreshTokenHandler_Factory.newRefreshTokenHandler());
    }

    private TokenTimer getTokenTimer() {
      // Like RefreshTokenHandler, TokenTimer gets all its dependencies through member injection
      // after construction.
      return injectTokenTimer(TokenTimer_Factory.newTokenTimer());
    }

    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      // Closing the connection uses the same tk10BluetoothControllerProvider as the other TK10 use
      // cases. If that provider yields one shared instance, this closes the link they rely on.
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private Navigator getNavigator() {
      // The Navigator is created with no arguments and filled by member injection. Each call
      // yields a separate Navigator from the factory.
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    private LoginActivityPresenter getLoginActivityPresenter() {
      // Constructor injection with the app cache repository happens first, then member injection.
      // Reordering these would hand out a presenter whose injected fields are empty.
      return injectLoginActivityPresenter(LoginActivityPresenter_Factory.newLoginActivityPresenter(provideAppCacheDataRepositoryProvider.get()));
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each screen class to the provider of its subcomponent builder. The raw (Provider)
      // casts are needed because each builder provider has its own type, and Java generics will
      // not widen it to Provider<AndroidInjector.Factory<?>>. The 29 passed to newMapBuilder is
      // the expected size and matches the 29 put() calls, so add or remove a screen together with
      // changing this number.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(FleetSelectionFragment.class, (Provider) fleetSelectionFragmentSubcomponentBuilderProvider).put(CreateFleetFragment.class, (Provider) createFleetFragmentSubcomponentBuilderProvider).put(SearchFleetFragment.class, (Provider) searchFleetFragmentSubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(ApkUpdateActivity.class, (Provider) apkUpdateActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(ConnectingDeviceDetailActivity.class, (Provider) connectingDeviceDetailActivitySubcomponentBuilderProvider).put(UpdateTK10Activity.class, (Provider) updateTK10ActivitySubcomponentBuilderProvider).put(LoginSmartTDActivity.class, (Provider) loginSmartTDActivitySubcomponentBuilderProvider).put(CheckStatusActivity.class, (Provider) checkStatusActivitySubcomponentBuilderProvider).put(CardConfigurationActivity.class, (Provider) cardConfigurationActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider).put(TaximeterFirmwareUpdateHistoryActivity.class, (Provider) taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider).put(TaximeterTariffUpdateHistoryActivity.class, (Provider) taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider).put(TaximeterConstantUpdateHistoryActivity.class, (Provider) taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider).put(SpecialToolsActivity.class, (Provider) specialToolsActivitySubcomponentBuilderProvider).put(ToolsActivity.class, (Provider) toolsActivitySubcomponentBuilderProvider).put(BindSmartTdUserToEquipmentActivity.class, (Provider) bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider).put(ChargerOperationsDialog.class, (Provider) chargerOperationsDialogSubcomponentBuilderProvider).put(TK10FileExplorerActivity.class, (Provider) tK10FileExplorerActivitySubcomponentBuilderProvider).put(SyncTK10FilesWithServerActivity.class, (Provider) syncTK10FilesWithServerActivitySubcomponentBuilderProvider).put(ChargerScreenActivity.class, (Provider) chargerScreenActivitySubcomponentBuilderProvider).put(TaximeterWithoutBluetoothDetailActivity.class, (Provider) taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider).put(PickersActivity.class, (Provider) pickersActivitySubcomponentBuilderProvider).put(DownloadTariffActivity.class, (Provider) downloadTariffActivitySubcomponentBuilderProvider).put(LoginExpiredFragment.class, (Provider) loginExpiredFragmentSubcomponentBuilderProvider).put(LoginStandardFragment.class, (Provider) loginStandardFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Every call builds both the map and a new DispatchingAndroidInjector; nothing is cached in
     * this subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second argument is the map keyed by class-name strings. It is empty, so only the
      // class-keyed map above decides which screens can be injected.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }
}
