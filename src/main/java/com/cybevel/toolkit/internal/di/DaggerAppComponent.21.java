package com.cybevel.toolkit.internal.di;

import androidx.fragment.app.Fragment;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.register_connecting_device.RegisterConnectingDeviceUseCase;
import com.cybevel.toolkit.domain.features.register_connecting_device.RegisterConnectingDeviceUseCase_Factory;
import com.cybevel.toolkit.domain.features.register_smarttd_to_iqnos.RegisterSmartTDToIqnosUseCase;
import com.cybevel.toolkit.domain.features.register_smarttd_to_iqnos.RegisterSmartTDToIqnosUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.RegisterConnectingDeviceRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationActivity;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivity;
import com.cybevel.toolkit.features.check_status.CheckStatusActivity;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesFragment;
import com.cybevel.toolkit.features.debug.DebugActivity;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;
import com.cybevel.toolkit.features.fleet.FleetSelectionFragment;
import com.cybevel.toolkit.features.fleet.create_fleet.CreateFleetFragment;
import com.cybevel.toolkit.features.fleet.search_fleet.SearchFleetFragment;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivity;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivityModule_LoginSmartTDFragment$LoginSmartTDFragmentSubcomponent;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDFragment;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDFragment_MembersInjector;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDPresenter;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDPresenter_Factory;
import com.cybevel.toolkit.features.main.MainActivity;
import com.cybevel.toolkit.features.register_taxi.RegisterTaxiFragment;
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
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Fragment;
import com.cybevel.toolkit.features.tools.ToolsActivity;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * App-wide component. Every activity, fragment and dialog class is reached through a provider of
 * its subcomponent builder held in the fields below. The nested subcomponents are inner classes,
 * so they read these providers directly from the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppCacheRepository> provideAppCacheDataRepositoryProvider;

  private Provider<RegisterConnectingDeviceRepository> registerConnectingDeviceRepositoryProvider;

  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  private Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder> apkUpdateActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent.Builder> connectingDeviceDetailActivitySubcomponentBuilderProvider;

  /**
   * Shared by every use case built below. Each one takes the thread executor first and the
   * post-execution thread second.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent.Builder> loginSmartTDActivitySubcomponentBuilderProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder> checkStatusActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent.Builder> cardConfigurationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MainActivity$MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder> fleetSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder> createFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder> searchFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginActivity$LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent.Builder> taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent.Builder> taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent.Builder> taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder> specialToolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent.Builder> bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent.Builder> chargerOperationsDialogSubcomponentBuilderProvider;

  private Provider<ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent.Builder> tK10FileExplorerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent.Builder> syncTK10FilesWithServerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent.Builder> chargerScreenActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PickersActivity$PickersActivitySubcomponent.Builder> pickersActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent.Builder> downloadTariffActivitySubcomponentBuilderProvider;

  private final class LoginSmartTDActivitySubcomponentBuilder extends ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent.Builder {
    private LoginSmartTDActivity seedInstance;

    @Override
    public ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent build() {
      // build() before seedInstance() fails here with an exception instead of yielding a
      // subcomponent with no activity. The caller must always seed first.
      Preconditions.checkBuilderRequirement(seedInstance, LoginSmartTDActivity.class);
      return new LoginSmartTDActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginSmartTDActivity instance) {
      // A null activity is rejected at seeding time, so build() can rely on seedInstance being
      // set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Non-static on purpose: it holds no state of its own and resolves every dependency through the
   * outer component's provider fields.
   */
  private final class LoginSmartTDActivitySubcomponentImpl implements ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent {
    private LoginSmartTDActivitySubcomponentImpl(LoginSmartTDActivitySubcomponentBuilder builder) {
    }

    /**
     * Same seed-then-build contract as the activity builder. A missing fragment fails in build(),
     * and a null fragment fails in seedInstance().
     */
    private final class LoginSmartTDFragmentSubcomponentBuilder extends LoginSmartTDActivityModule_LoginSmartTDFragment$LoginSmartTDFragmentSubcomponent.Builder {
      private LoginSmartTDFragment seedInstance;

      @Override
      public LoginSmartTDActivityModule_LoginSmartTDFragment$LoginSmartTDFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LoginSmartTDFragment.class);
        return new LoginSmartTDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginSmartTDFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The fragment-level injector. Nothing is cached, so each inject() call assembles a fresh
     * object graph for that fragment.
     */
    private final class LoginSmartTDFragmentSubcomponentImpl implements LoginSmartTDActivityModule_LoginSmartTDFragment$LoginSmartTDFragmentSubcomponent {
      private LoginSmartTDFragmentSubcomponentImpl(LoginSmartTDFragmentSubcomponentBuilder builder) {
      }

      /**
       * Builds a new use case on every call. Whether the executor, the repositories and the
       * session are shared depends on how their providers are scoped, not on this method.
       */
      private RegisterConnectingDeviceUseCase getRegisterConnectingDeviceUseCase() {
        return RegisterConnectingDeviceUseCase_Factory.newRegisterConnectingDeviceUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), registerConnectingDeviceRepositoryProvider.get(), userSessionRepositoryProvider.get());
      }

      private RegisterSmartTDToIqnosUseCase getRegisterSmartTDToIqnosUseCase() {
        // The bluetooth controller comes from taximeterBluetoothControllerProvider. The TK10
        // controller is a separate provider used only for the close-connection use case.
        return RegisterSmartTDToIqnosUseCase_Factory.newRegisterSmartTDToIqnosUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get(), userSessionRepositoryProvider.get());
      }

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * Each call creates a new Navigator. Its close-connection use case is injected after
       * construction, so the constructor cannot depend on it.
       */
      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private LoginSmartTDPresenter getLoginSmartTDPresenter() {
        // The arguments must stay in the order the factory expects: registration use case, cache
        // repository, then the SmartTD-to-Iqnos use case. Swapping the two use cases does not
        // compile, but reordering a factory's parameters means this call has to change too.
        return injectLoginSmartTDPresenter(LoginSmartTDPresenter_Factory.newLoginSmartTDPresenter(getRegisterConnectingDeviceUseCase(), provideAppCacheDataRepositoryProvider.get(), getRegisterSmartTDToIqnosUseCase()));
      }

      @Override
      public void inject(LoginSmartTDFragment fragment) {
        injectLoginSmartTDFragment(fragment);
      }

      /**
       * Field injection runs after the instance exists. Anything that needs the use case must wait
       * until this has returned.
       */
      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      /**
       * The navigator is set on the presenter after construction, so the presenter's constructor
       * must not touch it.
       */
      private LoginSmartTDPresenter injectLoginSmartTDPresenter(LoginSmartTDPresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }

      /**
       * The presenter is fully built, navigator included, before it is handed to the fragment.
       */
      private LoginSmartTDFragment injectLoginSmartTDFragment(LoginSmartTDFragment instance) {
        LoginSmartTDFragment_MembersInjector.injectPresenter(instance, getLoginSmartTDPresenter());
        return instance;
      }
    }

    /**
     * Only seeding is defined here, and it rejects a null fragment just like the other builders.
     */
    private final class LSTDAM_ATF_RegisterTaxiFragmentSubcomponentBuilder extends
        LoginSmartTDActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent.Builder {
      private RegisterTaxiFragment seedInstance;

      @Override
      public void seedInstance(RegisterTaxiFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

  }

  /**
   * Activity-level subcomponent. It owns the builders for the four fragments and dialogs shown
   * inside this activity and also reuses the app-level builders through the outer instance.
   */
  private final class UpdateTK10ActivitySubcomponentImpl implements ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent {
    /**
     * These four providers are read each time the injector map is built. They must be assigned
     * before getDispatchingAndroidInjectorOfFragment is first called.
     */
    private Provider<UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent.Builder> updateTK10FragmentSubcomponentBuilderProvider;

    private Provider<UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder> firmwareUpdateDialogSubcomponentBuilderProvider;

    private Provider<UpdateTK10ActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder> gSMUpdateDialogSubcomponentBuilderProvider;

    private Provider<UpdateTK10ActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent.Builder> connectingDevicesFragmentSubcomponentBuilderProvider;

    private UpdateTK10ActivitySubcomponentImpl(UpdateTK10ActivitySubcomponentBuilder builder) {
      // initialize runs in the constructor, so it completes before any fragment can ask this
      // subcomponent for an injector.
      initialize(builder);
    }

    // Injector factories of the app's activities plus this activity's fragments and dialogs
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 31 matches the entries below: 27 app-level classes plus this activity's 4
      // fragments and dialogs. Keep the number in step when adding or removing a put. The raw
      // Provider casts are needed because a provider of a specific builder type is not a
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. A class listed twice
      // would leave only one entry, because a map holds one value per key.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(FleetSelectionFragment.class, (Provider) fleetSelectionFragmentSubcomponentBuilderProvider)
          .put(CreateFleetFragment.class, (Provider) createFleetFragmentSubcomponentBuilderProvider)
          .put(SearchFleetFragment.class, (Provider) searchFleetFragmentSubcomponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
          .put(ApkUpdateActivity.class, (Provider) apkUpdateActivitySubcomponentBuilderProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(ConnectingDeviceDetailActivity.class, (Provider) connectingDeviceDetailActivitySubcomponentBuilderProvider)
          .put(UpdateTK10Activity.class, (Provider) updateTK10ActivitySubcomponentBuilderProvider)
          .put(LoginSmartTDActivity.class, (Provider) loginSmartTDActivitySubcomponentBuilderProvider)
          .put(CheckStatusActivity.class, (Provider) checkStatusActivitySubcomponentBuilderProvider)
          .put(CardConfigurationActivity.class, (Provider) cardConfigurationActivitySubcomponentBuilderProvider)
          .put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider)
          .put(TaximeterFirmwareUpdateHistoryActivity.class, (Provider) taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(TaximeterTariffUpdateHistoryActivity.class, (Provider) taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(TaximeterConstantUpdateHistoryActivity.class, (Provider) taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(SpecialToolsActivity.class, (Provider) specialToolsActivitySubcomponentBuilderProvider)
          .put(ToolsActivity.class, (Provider) toolsActivitySubcomponentBuilderProvider)
          .put(BindSmartTdUserToEquipmentActivity.class, (Provider) bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider)
          .put(ChargerOperationsDialog.class, (Provider) chargerOperationsDialogSubcomponentBuilderProvider)
          .put(TK10FileExplorerActivity.class, (Provider) tK10FileExplorerActivitySubcomponentBuilderProvider)
          .put(SyncTK10FilesWithServerActivity.class, (Provider) syncTK10FilesWithServerActivitySubcomponentBuilderProvider)
          .put(ChargerScreenActivity.class, (Provider) chargerScreenActivitySubcomponentBuilderProvider)
          .put(TaximeterWithoutBluetoothDetailActivity.class, (Provider) taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider)
          .put(PickersActivity.class, (Provider) pickersActivitySubcomponentBuilderProvider)
          .put(DownloadTariffActivity.class, (Provider) downloadTariffActivitySubcomponentBuilderProvider)
          .put(ConnectingDevicesFragment.class, (Provider) connectingDevicesFragmentSubcomponentBuilderProvider)
          .put(UpdateTK10Fragment.class, (Provider) updateTK10FragmentSubcomponentBuilderProvider)
          .put(FirmwareUpdateDialog.class, (Provider) firmwareUpdateDialogSubcomponentBuilderProvider)
          .put(GSMUpdateDialog.class, (Provider) gSMUpdateDialogSubcomponentBuilderProvider).build();
    }

    /**
     * A new map and a new injector are built on every call. Lookup goes by class only, since the
     * string-keyed map passed second is always empty. A fragment whose class is missing from the
     * map gets no injector from here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }
  }
}
