package com.cybevel.toolkit.internal.di;

import android.app.Activity;
import com.cybevel.toolkit.data.UIThread;
import com.cybevel.toolkit.data.net.ToolkitApiFactory_Factory;
import com.cybevel.toolkit.data.repository.server_time.TimeRepositoryImpl_Factory;
import com.cybevel.toolkit.data.repository.server_time.datasource.TimeRepositoryCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.taximeter_currencies.TaximeterCurrenciesSymbolsDataRepository;
import com.cybevel.toolkit.data.repository.taximeter_languages.TaximeterLanguagesDataRepository_Factory;
import com.cybevel.toolkit.data.repository.taximeter_languages.datasource.TaximeterLanguagesCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.user_session.UserSessionDataRepository;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore_Factory;
import com.cybevel.toolkit.data.repository.workshop.owned_device.WorkshopOwnedDeviceDataRepository;
import com.cybevel.toolkit.data.repository.workshop.owned_device.datasource.WorkshopOwnedDeviceCloudDataStore_Factory;
import com.cybevel.toolkit.data.time.TimeDataProvider;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.tk10_battery_status.CheckTK10BatteryStatusUseCase;
import com.cybevel.toolkit.domain.features.tk10_battery_status.CheckTK10BatteryStatusUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AreasRepository;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;
import com.cybevel.toolkit.domain.repository.TaximeterCurrenciesRepository;
import com.cybevel.toolkit.domain.repository.TaximeterLanguagesRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.domain.repository.WorkshopRepository;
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
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.login.LoginActivity;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component holding one provider per screen subcomponent builder plus the shared
 * repositories, controllers and threads. Instances come only from builder(), since the constructor
 * is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider below is registered as an injector factory under its screen class in
   * getMapOfClassOfAndProviderOfFactoryOf(). A new screen needs both a field here and an entry
   * there.
   */
  private Provider<ActivityModule_MainActivity$MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder> fleetSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder> createFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder> searchFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginActivity$LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder> apkUpdateActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent.Builder> connectingDeviceDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent.Builder> updateTK10ActivitySubcomponentBuilderProvider;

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

  private Provider<ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent.Builder> downloadTariffActivitySubcomponentBuilderProvider;

  /**
   * Repository and threading providers are typed to their domain interfaces, so callers get only
   * the interface, not the data-layer class behind it.
   */
  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  private Provider<WorkshopOwnedDeviceDataRepository> workshopOwnedDeviceDataRepositoryProvider;

  private Provider<TaximeterCurrenciesRepository> taximeterCurrenciesSymbolsRepositoryProvider;

  private Provider<WorkshopRepository> workshopRepositoryProvider;

  private Provider<UserSessionDataRepository> userSessionDataRepositoryProvider;

  private Provider<AreasRepository> userInfoRepositoryProvider;

  private Provider<TaximeterLanguagesRepository> taximeterLanguagesRepositoryProvider;

  private Provider<TK10DeviceRepository> tk10DeviceRepositoryProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<TimeDataProvider> timeDataProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<TaximeterCurrenciesSymbolsDataRepository> taximeterCurrenciesSymbolsDataRepositoryProvider;

  /**
   * These fields keep the concrete factory types rather than Provider, so code in this class can
   * call their static or instance creation methods directly.
   */
  private TaximeterLanguagesCloudDataStore_Factory taximeterLanguagesCloudDataStoreProvider;

  private TaximeterLanguagesDataRepository_Factory taximeterLanguagesDataRepositoryProvider;

  private TimeRepositoryCloudDataStore_Factory timeRepositoryCloudDataStoreProvider;

  private TimeRepositoryImpl_Factory timeRepositoryImplProvider;

  private ToolkitApiFactory_Factory toolkitApiFactoryProvider;

  private UserSessionCloudDataStore_Factory userSessionCloudDataStoreProvider;

  private UserSessionPrefsDataStore_Factory userSessionPrefsDataStoreProvider;

  private WorkshopOwnedDeviceCloudDataStore_Factory workshopOwnedDeviceCloudDataStoreProvider;

  /**
   * The provider fields start out null, and every getter below reads them. Both initialization
   * passes must complete before any getter or map build runs, or a NullPointerException follows.
   */
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
    // Runs after initialize, so it may rely on any provider that the first pass assigned.
    initialize2(builder);
  }

  /**
   * Callers configure the returned builder and build from it. Each built component has its own set
   * of providers.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Activities and fragments are dispatched by their class using the map below. The empty second
   * map means no injectors are registered under string keys. A new dispatcher and a new map are
   * built on every call.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Every call creates a new use case. Whether the executor, post-execution thread and Bluetooth
   * controller are shared between calls depends on how their providers were set up. The argument
   * order must match the factory's parameter order.
   */
  private CheckTK10BatteryStatusUseCase getCheckTK10BatteryStatusUseCase() {
    return CheckTK10BatteryStatusUseCase_Factory.newCheckTK10BatteryStatusUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
  }

  /**
   * Takes the same three dependencies in the same order as the battery status use case. Both use
   * cases therefore work against the Bluetooth controller instance that
   * tk10BluetoothControllerProvider returns.
   */
  private CreateSubscriptionTK10AliveConnectionUseCase getCreateSubscriptionTK10AliveConnectionUseCase() {
    return CreateSubscriptionTK10AliveConnectionUseCase_Factory.newCreateSubscriptionTK10AliveConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
  }

  /**
   * Maps each injectable screen class to the provider of its subcomponent builder. The raw
   * Provider casts are needed because each builder provider has its own generic type, while the
   * map requires Provider<AndroidInjector.Factory<?>>. The cast is unchecked, so each builder must
   * actually implement AndroidInjector.Factory or a ClassCastException surfaces at injection time.
   * The capacity of 27 equals the number of put calls. Adding or removing a screen should keep the
   * two in step. Lookup uses the exact class of the instance being injected, so a subclass needs
   * an entry of its own. The map is rebuilt on each call but only holds references to providers
   * created once at construction.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27).put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider)).put(FleetSelectionFragment.class, ((Provider) fleetSelectionFragmentSubcomponentBuilderProvider)).put(CreateFleetFragment.class, ((Provider) createFleetFragmentSubcomponentBuilderProvider)).put(SearchFleetFragment.class, ((Provider) searchFleetFragmentSubcomponentBuilderProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentBuilderProvider)).put(ApkUpdateActivity.class, ((Provider) apkUpdateActivitySubcomponentBuilderProvider)).put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider)).put(ConnectingDeviceDetailActivity.class, ((Provider) connectingDeviceDetailActivitySubcomponentBuilderProvider)).put(UpdateTK10Activity.class, ((Provider) updateTK10ActivitySubcomponentBuilderProvider)).put(LoginSmartTDActivity.class, ((Provider) loginSmartTDActivitySubcomponentBuilderProvider)).put(CheckStatusActivity.class, ((Provider) checkStatusActivitySubcomponentBuilderProvider)).put(CardConfigurationActivity.class, ((Provider) cardConfigurationActivitySubcomponentBuilderProvider)).put(DebugActivity.class, ((Provider) debugActivitySubcomponentBuilderProvider)).put(TaximeterFirmwareUpdateHistoryActivity.class, ((Provider) taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider)).put(TaximeterTariffUpdateHistoryActivity.class, ((Provider) taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider)).put(TaximeterConstantUpdateHistoryActivity.class, ((Provider) taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider)).put(SpecialToolsActivity.class, ((Provider) specialToolsActivitySubcomponentBuilderProvider)).put(ToolsActivity.class, ((Provider) toolsActivitySubcomponentBuilderProvider)).put(BindSmartTdUserToEquipmentActivity.class, ((Provider) bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider)).put(ChargerOperationsDialog.class, ((Provider) chargerOperationsDialogSubcomponentBuilderProvider)).put(TK10FileExplorerActivity.class, ((Provider) tK10FileExplorerActivitySubcomponentBuilderProvider)).put(SyncTK10FilesWithServerActivity.class, ((Provider) syncTK10FilesWithServerActivitySubcomponentBuilderProvider)).put(ChargerScreenActivity.class, ((Provider) chargerScreenActivitySubcomponentBuilderProvider)).put(TaximeterWithoutBluetoothDetailActivity.class, ((Provider) taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider)).put(PickersActivity.class, ((Provider) pickersActivitySubcomponentBuilderProvider)).put(DownloadTariffActivity.class, ((Provider) downloadTariffActivitySubcomponentBuilderProvider)).build();
  }
}
