package com.cybevel.toolkit.internal.di;

import androidx.fragment.app.Fragment;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.features.devices.DevicesUseCase;
import com.cybevel.toolkit.domain.features.tariff.GetTariffFileListUseCase;
import com.cybevel.toolkit.domain.features.tariff.GetTariffFileListUseCase_Factory;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_tk10.SendFileToTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_tk10.SendFileToTK10UseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.tariff_loaded.TariffLoadedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.tariff_loaded.TariffLoadedUseCase_Factory;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserTariffAreasUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserTariffAreasUseCase_Factory;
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
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffActivity_MembersInjector;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffFragment;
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
 * Root component. Each field holds the provider of a subcomponent builder for one activity,
 * fragment or dialog. A screen is injected only if the map of these providers has an entry for its
 * class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder>
      apkUpdateActivitySubcomponentBuilderProvider;
  /**
   * BindSmartTdUserToEquipmentActivity is reached through this ChangeSmartTdUserActivity builder.
   * The class key in the map ties them together.
   */
  private Provider<
          ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent
              .Builder>
      bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider;
  private Provider<
          ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent.Builder>
      cardConfigurationActivitySubcomponentBuilderProvider;
  /**
   * ChargerOperationsDialog is registered through this builder under the dialog's own class. The
   * class key, not the module method name, decides which injector it gets.
   */
  private Provider<
          ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent.Builder>
      chargerOperationsDialogSubcomponentBuilderProvider;
  private Provider<ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent.Builder>
      chargerScreenActivitySubcomponentBuilderProvider;
  /**
   * CheckStatusActivity is reached through this StatusActivity builder. The class key in the map
   * ties them together.
   */
  private Provider<ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder>
      checkStatusActivitySubcomponentBuilderProvider;
  private Provider<
          ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent
              .Builder>
      connectingDeviceDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder>
      createFleetFragmentSubcomponentBuilderProvider;
  private Provider<ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;
  private Provider<
          ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent.Builder>
      downloadTariffActivitySubcomponentBuilderProvider;
  private Provider<
          ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder>
      fleetSelectionFragmentSubcomponentBuilderProvider;
  private Provider<ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_LoginActivity$LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent.Builder>
      loginSmartTDActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_MainActivity$MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_PickersActivity$PickersActivitySubcomponent.Builder>
      pickersActivitySubcomponentBuilderProvider;
  /**
   * The post-execution thread provider is read by every use case built in the nested fragment
   * subcomponent, along with the thread executor provider.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private Provider<ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder>
      searchFleetFragmentSubcomponentBuilderProvider;
  private Provider<ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder>
      specialToolsActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;
  private Provider<
          ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent
              .Builder>
      syncTK10FilesWithServerActivitySubcomponentBuilderProvider;
  private Provider<
          ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent.Builder>
      tK10FileExplorerActivitySubcomponentBuilderProvider;
  private Provider<
          ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent
              .Builder>
      taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider;
  private Provider<
          ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent
              .Builder>
      taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider;
  private Provider<
          ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent
              .Builder>
      taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider;
  private Provider<
          ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent
              .Builder>
      taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_ToolsActivity$ToolsActivitySubcomponent.Builder>
      toolsActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent.Builder>
      updateTK10ActivitySubcomponentBuilderProvider;

  /**
   * Subcomponent for one DownloadTariffActivity. It gives the activity a fragment injector that
   * knows every screen of the app plus DownloadTariffFragment, whose bindings live only in this
   * scope.
   */
  private final class DownloadTariffActivitySubcomponentImpl
      implements ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent {

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The map is rebuilt on every call, so each injection sees the current builder providers.
      // The capacity of 28 matches the entries: 27 screens served by the enclosing component plus
      // DownloadTariffFragment, which only this subcomponent can serve. A screen added to the app
      // level must be added here too, or injecting it from inside this activity will not find it.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28)
          .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
          .put(FleetSelectionFragment.class, fleetSelectionFragmentSubcomponentBuilderProvider)
          .put(CreateFleetFragment.class, createFleetFragmentSubcomponentBuilderProvider)
          .put(SearchFleetFragment.class, searchFleetFragmentSubcomponentBuilderProvider)
          .put(LoginActivity.class, loginActivitySubcomponentBuilderProvider)
          .put(ApkUpdateActivity.class, apkUpdateActivitySubcomponentBuilderProvider)
          .put(HomeActivity.class, homeActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, splashActivitySubcomponentBuilderProvider)
          .put(
              ConnectingDeviceDetailActivity.class,
              connectingDeviceDetailActivitySubcomponentBuilderProvider)
          .put(UpdateTK10Activity.class, updateTK10ActivitySubcomponentBuilderProvider)
          .put(LoginSmartTDActivity.class, loginSmartTDActivitySubcomponentBuilderProvider)
          .put(CheckStatusActivity.class, checkStatusActivitySubcomponentBuilderProvider)
          .put(
              CardConfigurationActivity.class, cardConfigurationActivitySubcomponentBuilderProvider)
          .put(DebugActivity.class, debugActivitySubcomponentBuilderProvider)
          .put(
              TaximeterFirmwareUpdateHistoryActivity.class,
              taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(
              TaximeterTariffUpdateHistoryActivity.class,
              taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(
              TaximeterConstantUpdateHistoryActivity.class,
              taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(SpecialToolsActivity.class, specialToolsActivitySubcomponentBuilderProvider)
          .put(ToolsActivity.class, toolsActivitySubcomponentBuilderProvider)
          .put(
              BindSmartTdUserToEquipmentActivity.class,
              bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider)
          .put(
              ChargerOperationsDialog.class, chargerOperationsDialogSubcomponentBuilderProvider)
          .put(
              TK10FileExplorerActivity.class, tK10FileExplorerActivitySubcomponentBuilderProvider)
          .put(
              SyncTK10FilesWithServerActivity.class,
              syncTK10FilesWithServerActivitySubcomponentBuilderProvider)
          .put(
              ChargerScreenActivity.class, chargerScreenActivitySubcomponentBuilderProvider)
          .put(
              TaximeterWithoutBluetoothDetailActivity.class,
              taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider)
          .put(PickersActivity.class, pickersActivitySubcomponentBuilderProvider)
          .put(DownloadTariffActivity.class, downloadTariffActivitySubcomponentBuilderProvider)
          .put(DownloadTariffFragment.class, downloadTariffFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Fragments are looked up by their exact class in the first map. A fragment class with no
      // entry there is not injected, and calling inject on it throws. The second, string-keyed map
      // is always empty here.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DownloadTariffActivitySubcomponentBuilder builder) {

      // This must run before the first inject, because getMapOfClassOfAndProviderOfFactoryOf reads
      // this field. If it is skipped, DownloadTariffFragment maps to a null provider.
      downloadTariffFragmentSubcomponentBuilderProvider =
          new Provider<DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent.Builder>() {
            @Override
            public DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent.Builder get() {
              // Each get returns a new builder, so every DownloadTariffFragment gets its own
              // subcomponent instance.
              return new DTAM_DTF_DownloadTariffFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * This is the entry point the activity calls. Its members must be injected before it adds or
     * restores fragments that need injection.
     */
    @Override
    public void inject(DownloadTariffActivity activity) {
      injectDownloadTariffActivity(activity);
    }

    private DownloadTariffActivity injectDownloadTariffActivity(
        DownloadTariffActivity instance) {
      // The activity receives an injector, not fragments. Fragments are injected later, when they
      // ask this injector, and each request resolves through the map rebuilt above.
      DownloadTariffActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Subcomponent for one DownloadTariffFragment. It builds the use cases for TK10 and taximeter
     * Bluetooth transfers, tariff lists, user tariff areas and devices.
     */
    private final class DTAM_DTF_DownloadTariffFragmentSubcomponentImpl
        implements DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent {
      /**
       * Holds no state, and nothing is read from the builder. Every dependency is fetched through
       * the enclosing classes' providers when a getter runs.
       */
      private DTAM_DTF_DownloadTariffFragmentSubcomponentImpl(
          DTAM_DTF_DownloadTariffFragmentSubcomponentBuilder builder) {}

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        // This getter and all other use-case getters below build a new instance on each call. They
        // pass the thread executor, the post-execution thread and the data source in that order.
        // Nothing in this class caches the result.
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      private GetTariffFileListUseCase getGetTariffFileListUseCase() {
        return GetTariffFileListUseCase_Factory.newGetTariffFileListUseCase(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tariffRepositoryProvider.get());
      }

      private GetUserTariffAreasUseCase getGetUserTariffAreasUseCase() {
        return GetUserTariffAreasUseCase_Factory.newGetUserTariffAreasUseCase(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            userInfoRepositoryProvider.get());
      }

      private Navigator getNavigator() {
        // The fresh Navigator is passed through injectNavigator before it is returned, so callers
        // get an instance whose members are already filled.
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private ReadTK10DirectoryUseCase getReadTK10DirectoryUseCase() {
        return ReadTK10DirectoryUseCase_Factory.newReadTK10DirectoryUseCase(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      private ReadTK10FileConfigUseCase getReadTK10FileConfigUseCase() {
        return ReadTK10FileConfigUseCase_Factory.newReadTK10FileConfigUseCase(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      private SaveFileConfigUseCase getSaveFileConfigUseCase() {
        return SaveFileConfigUseCase_Factory.newSaveFileConfigUseCase(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      private SendFileToMobileUseCase getSendFileToMobileUseCase() {
        return SendFileToMobileUseCase_Factory.newSendFileToMobileUseCase(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      private SendFileToTK10UseCase getSendFileToTK10UseCase() {
        return SendFileToTK10UseCase_Factory.newSendFileToTK10UseCase(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      private DevicesUseCase getDevicesUseCase() {
        // Built with its constructor rather than a factory method. The argument order must still
        // follow the constructor: executor, post-execution thread, repository.
        return new DevicesUseCase(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            devicesRepositoryProvider.get());
      }

      /**
       * This is the only use case here that takes two data sources: the taximeter Bluetooth
       * controller and the tariff repository, in that order.
       */
      private TariffBluetoothLoadUseCase getTariffBluetoothLoadUseCase() {
        return TariffBluetoothLoadUseCase_Factory.newTariffBluetoothLoadUseCase(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            taximeterBluetoothControllerProvider.get(),
            tariffRepositoryProvider.get());
      }

      private TariffLoadedUseCase getTariffLoadedUseCase() {
        return TariffLoadedUseCase_Factory.newTariffLoadedUseCase(
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }
    }
  }
}
