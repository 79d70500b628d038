package com.cybevel.toolkit.internal.di;

import androidx.fragment.app.Fragment;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.apk_update.GetApkVersionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.stop_bluetooth_connection.StopBluetoothConnectionTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.stop_bluetooth_connection.StopBluetoothConnectionTK10UseCase_Factory;
import com.cybevel.toolkit.domain.repository.ApkRepository;
import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationActivity;
import com.cybevel.toolkit.features.change_password.ChangePasswordFragment;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivity;
import com.cybevel.toolkit.features.check_status.CheckStatusActivity;
import com.cybevel.toolkit.features.connect_mac.test.ConnectByMacDevicesFragment;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesFragment;
import com.cybevel.toolkit.features.debug.DebugActivity;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;
import com.cybevel.toolkit.features.fleet.FleetSelectionFragment;
import com.cybevel.toolkit.features.fleet.create_fleet.CreateFleetFragment;
import com.cybevel.toolkit.features.fleet.search_fleet.SearchFleetFragment;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.home.HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_OrdersFragment$OrdersFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_SettingsFragment$SettingsFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomePresenter;
import com.cybevel.toolkit.features.home.HomePresenter_Factory;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivity;
import com.cybevel.toolkit.features.main.MainActivity;
import com.cybevel.toolkit.features.orders.OrdersFragment;
import com.cybevel.toolkit.features.register_taxi.RegisterTaxiFragment;
import com.cybevel.toolkit.features.settings.SettingsFragment;
import com.cybevel.toolkit.features.special_tools.PickersActivity;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivity;
import com.cybevel.toolkit.features.splash.SplashActivity;
import com.cybevel.toolkit.features.taximeter_constant_update_history.TaximeterConstantUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffActivity;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffFragment;
import com.cybevel.toolkit.features.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivity;
import com.cybevel.toolkit.features.tk10.discover_tk10s.DiscoverTK10sFragment;
import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerActivity;
import com.cybevel.toolkit.features.tk10.manage_tk10.ManageTK10Fragment;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server.SyncTK10FilesWithServerActivity;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Activity;
import com.cybevel.toolkit.features.tools.ToolsActivity;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.view.activity.RootActivityModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one builder provider for each activity-level subcomponent, plus the
 * providers for the executor, the post-execution thread and the TK10 controller that the use cases
 * in the subcomponents draw on.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_LoginActivity$LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder> apkUpdateActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent.Builder> connectingDeviceDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent.Builder> loginSmartTDActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder> checkStatusActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent.Builder> cardConfigurationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent.Builder> taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent.Builder> taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent.Builder> taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder> specialToolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ToolsActivity$ToolsActivitySubcomponent.Builder> toolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent.Builder> bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent.Builder> chargerOperationsDialogSubcomponentBuilderProvider;

  private Provider<ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent.Builder> tK10FileExplorerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent.Builder> syncTK10FilesWithServerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent.Builder> chargerScreenActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent.Builder> taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PickersActivity$PickersActivitySubcomponent.Builder> pickersActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MainActivity$MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder> fleetSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder> createFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder> searchFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent.Builder> downloadTariffActivitySubcomponentBuilderProvider;

  /**
   * Together with the next two providers, this is passed to every TK10 use case and to the
   * APK-version use case, so changing how any of them is provided affects all of those use cases
   * at once.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * Per-HomeActivity subcomponent. It owns the builder providers for the fragments and dialogs
   * that are hosted under the home screen, and it reaches the enclosing component's shared
   * providers for everything else.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityModule_HomeActivity$HomeActivitySubcomponent {
    private RootActivityModule rootActivityModule;

    /**
     * This and the following builder providers are scoped to this subcomponent. They are reachable
     * through the fragment injector map built here, but not from the enclosing component's own
     * fields.
     */
    private Provider<HomeActivityModule_OrdersFragment$OrdersFragmentSubcomponent.Builder> ordersFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder> firmwareUpdateDialogSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder> gSMUpdateDialogSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent.Builder> registerTaxiFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_SettingsFragment$SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder> sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder> sendFileToMobileTK10FragmentDialogSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent.Builder> manageTK10FragmentSubcomponentBuilderProvider;

    /**
     * The module is stored before initialize runs, so it is already set while the providers are
     * being wired.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      this.rootActivityModule = builder.rootActivityModule;
      initialize(builder);
    }

    /**
     * Builds a new use case on every call. The executor, the post-execution thread and the
     * controller come from the enclosing component's providers, so whether they are shared follows
     * those providers, not this method.
     */
    private CheckTK10BluetoothConnectionAliveUseCase getCheckTK10BluetoothConnectionAliveUseCase() {
      return CheckTK10BluetoothConnectionAliveUseCase_Factory.newCheckTK10BluetoothConnectionAliveUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    /**
     * Same wiring as the connection-alive check: a new instance per call, built from the same
     * three shared providers.
     */
    private StopBluetoothConnectionTK10UseCase getStopBluetoothConnectionTK10UseCase() {
      return StopBluetoothConnectionTK10UseCase_Factory.newStopBluetoothConnectionTK10UseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    /**
     * Maps each injectable class to the provider of the subcomponent builder that injects it. It
     * mixes builders held by the enclosing component with those held by this home subcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Forty entries, one per injectable class, which matches the initial capacity of 40; add or
      // remove an entry and the number should change with it. Each provider is cast to a raw
      // Provider so that builders of different subcomponent types fit into one map. Because of
      // that cast, the compiler never checks that a builder really produces an injector factory
      // for its key class, so a wrong pairing only fails at injection time.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(40).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(FleetSelectionFragment.class, (Provider) fleetSelectionFragmentSubcomponentBuilderProvider).put(CreateFleetFragment.class, (Provider) createFleetFragmentSubcomponentBuilderProvider).put(SearchFleetFragment.class, (Provider) searchFleetFragmentSubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(ApkUpdateActivity.class, (Provider) apkUpdateActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(ConnectingDeviceDetailActivity.class, (Provider) connectingDeviceDetailActivitySubcomponentBuilderProvider).put(UpdateTK10Activity.class, (Provider) updateTK10ActivitySubcomponentBuilderProvider).put(LoginSmartTDActivity.class, (Provider) loginSmartTDActivitySubcomponentBuilderProvider).put(CheckStatusActivity.class, (Provider) checkStatusActivitySubcomponentBuilderProvider).put(CardConfigurationActivity.class, (Provider) cardConfigurationActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider).put(TaximeterFirmwareUpdateHistoryActivity.class, (Provider) taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider).put(TaximeterTariffUpdateHistoryActivity.class, (Provider) taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider).put(TaximeterConstantUpdateHistoryActivity.class, (Provider) taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider).put(SpecialToolsActivity.class, (Provider) specialToolsActivitySubcomponentBuilderProvider).put(ToolsActivity.class, (Provider) toolsActivitySubcomponentBuilderProvider).put(BindSmartTdUserToEquipmentActivity.class, (Provider) bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider).put(ChargerOperationsDialog.class, (Provider) chargerOperationsDialogSubcomponentBuilderProvider).put(TK10FileExplorerActivity.class, (Provider) tK10FileExplorerActivitySubcomponentBuilderProvider).put(SyncTK10FilesWithServerActivity.class, (Provider) syncTK10FilesWithServerActivitySubcomponentBuilderProvider).put(ChargerScreenActivity.class, (Provider) chargerScreenActivitySubcomponentBuilderProvider).put(TaximeterWithoutBluetoothDetailActivity.class, (Provider) taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider).put(PickersActivity.class, (Provider) pickersActivitySubcomponentBuilderProvider).put(DownloadTariffActivity.class, (Provider) downloadTariffActivitySubcomponentBuilderProvider).put(ConnectingDevicesFragment.class, (Provider) connectingDevicesFragmentSubcomponentBuilderProvider).put(RegisterTaxiFragment.class, (Provider) registerTaxiFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentBuilderProvider).put(DiscoverTK10sFragment.class, (Provider) discoverTK10sFragmentSubcomponentBuilderProvider).put(ManageTK10Fragment.class, (Provider) manageTK10FragmentSubcomponentBuilderProvider).put(SendFileToTaximeterTK10FragmentDialog.class, (Provider) sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider).put(SendFileToMobileTK10FragmentDialog.class, (Provider) sendFileToMobileTK10FragmentDialogSubcomponentBuilderProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentBuilderProvider).put(FirmwareUpdateDialog.class, (Provider) firmwareUpdateDialogSubcomponentBuilderProvider).put(GSMUpdateDialog.class, (Provider) gSMUpdateDialogSubcomponentBuilderProvider).put(ConnectByMacDevicesFragment.class, (Provider) connectByMacDevicesFragmentSubcomponentBuilderProvider).put(DownloadTariffFragment.class, (Provider) downloadTariffFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // This injector is typed for Fragment, but the map it receives also holds activity and
      // dialog keys, and nothing here checks the keys against Fragment. The lookup goes by the
      // exact runtime class, so a subclass of a listed fragment does not match its parent's entry.
      // The second, empty map means no entries are looked up by class name. The whole map is
      // rebuilt on every call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Unlike the TK10 use cases, this one is built with its constructor directly, and it takes the
     * APK repository provider in place of the Bluetooth controller.
     */
    private GetApkVersionUseCase getGetApkVersionUseCase() {
      return new GetApkVersionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), apkRepositoryProvider.get());
    }

    /**
     * A new close use case on every call, built from the same executor, thread and controller
     * providers as the other TK10 Bluetooth use cases.
     */
    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    /**
     * The Navigator is constructed first and its members are injected afterwards, so its
     * constructor cannot rely on any injected field. Each call returns a separate Navigator.
     */
    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    /**
     * Each call creates a new presenter with its own new APK-version use case. Members are
     * injected only after the constructor returns.
     */
    private HomePresenter getHomePresenter() {
      return injectHomePresenter(HomePresenter_Factory.newHomePresenter(getGetApkVersionUseCase()));
    }
  }
}
