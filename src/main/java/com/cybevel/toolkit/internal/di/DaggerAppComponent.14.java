package com.cybevel.toolkit.internal.di;

import androidx.fragment.app.Fragment;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase;
import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase_Factory;
import com.cybevel.toolkit.domain.features.register_smarttd_to_iqnos.RegisterSmartTDToIqnosUseCase;
import com.cybevel.toolkit.domain.features.register_smarttd_to_iqnos.RegisterSmartTDToIqnosUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivityModule_BindSmartTdUserToEquipmentFragment$BindSmartTdUserToEquipmentFragmentSubcomponent;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity_MembersInjector;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentFragment;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentFragment_MembersInjector;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentPresenter;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentPresenter_Factory;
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
 * Root component. It holds one provider per screen's subcomponent builder plus the app-wide
 * providers. Nested subcomponents read the app-wide ones through DaggerAppComponent.this, so each
 * inner class must stay non-static.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MainActivity$MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent.Builder>
      connectingDeviceDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder>
      fleetSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder>
      createFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder>
      searchFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginActivity$LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder>
      apkUpdateActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent.Builder>
      updateTK10ActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent.Builder>
      loginSmartTDActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder>
      checkStatusActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent.Builder>
      cardConfigurationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent.Builder>
      taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent.Builder>
      taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent.Builder>
      taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder>
      specialToolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ToolsActivity$ToolsActivitySubcomponent.Builder>
      toolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent.Builder>
      bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent.Builder>
      chargerOperationsDialogSubcomponentBuilderProvider;

  private Provider<ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent.Builder>
      tK10FileExplorerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent.Builder>
      syncTK10FilesWithServerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent.Builder>
      chargerScreenActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent.Builder>
      taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PickersActivity$PickersActivitySubcomponent.Builder>
      pickersActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent.Builder>
      downloadTariffActivitySubcomponentBuilderProvider;

  /**
   * Read by every use case built below. Whatever instance this provider hands out is what those
   * use cases deliver their results on.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Subcomponent for ToolsActivity. It keeps nothing from its builder and builds Navigator and its
   * use case on demand.
   */
  private final class ToolsActivitySubcomponentImpl
      implements ActivityModule_ToolsActivity$ToolsActivitySubcomponent {
    private ToolsActivitySubcomponentImpl(ToolsActivitySubcomponentBuilder builder) {}

    private Navigator getNavigator() {
      // A new Navigator each call; no instance is reused between calls.
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    /**
     * Each call makes a new use case. The executor, post-execution thread and TK10 controller come
     * from the root providers, so any sharing of them is decided there.
     */
    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory
          .newCloseTK10BluetoothConnectionUseCase(
              (ThreadExecutor) DaggerAppComponent.this.provideThreadExecutorProvider.get(),
              (PostExecutionThread) DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
              (TK10BluetoothController) DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
    }
  }

  /**
   * Collects the activity instance before build(). Both methods must be called, seedInstance
   * first.
   */
  private final class BindSmartTdUserToEquipmentActivitySubcomponentBuilder
      extends ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent.Builder {
    private BindSmartTdUserToEquipmentActivity seedInstance;

    @Override
    public ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent build() {
      // Throws IllegalStateException when build() runs before seedInstance(), so a subcomponent
      // cannot be created without the activity it serves.
      Preconditions.checkBuilderRequirement(seedInstance, BindSmartTdUserToEquipmentActivity.class);
      return new BindSmartTdUserToEquipmentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindSmartTdUserToEquipmentActivity instance) {
      // A null activity fails here with NullPointerException, not later inside build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level subcomponent. Its only state is the provider for the fragment subcomponent
   * builder, set in initialize() during construction.
   */
  private final class BindSmartTdUserToEquipmentActivitySubcomponentImpl
      implements ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent {
    private BindSmartTdUserToEquipmentActivitySubcomponentImpl(BindSmartTdUserToEquipmentActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Must run from the constructor, before inject(). The fragment map below reads the field
     * assigned here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BindSmartTdUserToEquipmentActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection is seeded and built on its
      // own. A builder is never shared between two fragment instances.
      this.bindSmartTdUserToEquipmentFragmentSubcomponentBuilderProvider =
          new Provider<BindSmartTdUserToEquipmentActivityModule_BindSmartTdUserToEquipmentFragment$BindSmartTdUserToEquipmentFragmentSubcomponent.Builder>() {
            @Override
            public BindSmartTdUserToEquipmentActivityModule_BindSmartTdUserToEquipmentFragment$BindSmartTdUserToEquipmentFragmentSubcomponent.Builder get() {
              return new BindSmartTdUserToEquipmentFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(BindSmartTdUserToEquipmentActivity activity) {
      injectBindSmartTdUserToEquipmentActivity(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are matched against the exact runtime class of the instance being injected, so a
      // subclass without its own entry will not fall back to its parent's entry. The 28 is a
      // sizing hint: 27 screen entries from the root plus the one fragment entry added at this
      // level. This map is rebuilt on every call and is not cached.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28)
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
          .put(BindSmartTdUserToEquipmentFragment.class, (Provider) bindSmartTdUserToEquipmentFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map is empty, so lookups go only by class. Each call builds a fresh dispatching
      // injector over a fresh map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private BindSmartTdUserToEquipmentActivity injectBindSmartTdUserToEquipmentActivity(
        BindSmartTdUserToEquipmentActivity instance) {
      // The activity must hold this fragment injector before any of its fragments asks to be
      // injected. Otherwise BindSmartTdUserToEquipmentFragment has no factory to resolve against.
      BindSmartTdUserToEquipmentActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Non-static so that build() can create an Impl tied to this activity subcomponent and,
     * through it, to the root.
     */
    private final class BindSmartTdUserToEquipmentFragmentSubcomponentBuilder
        extends BindSmartTdUserToEquipmentActivityModule_BindSmartTdUserToEquipmentFragment$BindSmartTdUserToEquipmentFragmentSubcomponent.Builder {
      private BindSmartTdUserToEquipmentFragment seedInstance;

      @Override
      public BindSmartTdUserToEquipmentActivityModule_BindSmartTdUserToEquipmentFragment$BindSmartTdUserToEquipmentFragmentSubcomponent build() {
        // Throws IllegalStateException if build() is called before the fragment has been seeded.
        Preconditions.checkBuilderRequirement(seedInstance, BindSmartTdUserToEquipmentFragment.class);
        return new BindSmartTdUserToEquipmentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BindSmartTdUserToEquipmentFragment instance) {
        // Rejects a null fragment at seeding time with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment-level subcomponent. It keeps nothing from its builder; every dependency is built
     * during inject().
     */
    private final class BindSmartTdUserToEquipmentFragmentSubcomponentImpl
        implements BindSmartTdUserToEquipmentActivityModule_BindSmartTdUserToEquipmentFragment$BindSmartTdUserToEquipmentFragmentSubcomponent {
      private BindSmartTdUserToEquipmentFragmentSubcomponentImpl(BindSmartTdUserToEquipmentFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BindSmartTdUserToEquipmentFragment fragment) {
        injectBindSmartTdUserToEquipmentFragment(fragment);
      }

      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      /**
       * Uses the taximeter Bluetooth controller typed as ConnectingDeviceBluetoothController,
       * together with the user-binding repository from the root.
       */
      private BindSmartTdUserToEquipmentUseCase getBindSmartTdUserToEquipmentUseCase() {
        return BindSmartTdUserToEquipmentUseCase_Factory
            .newBindSmartTdUserToEquipmentUseCase(
                (ThreadExecutor) DaggerAppComponent.this.provideThreadExecutorProvider.get(),
                (PostExecutionThread) DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
                (ConnectingDeviceBluetoothController) DaggerAppComponent.this.taximeterBluetoothControllerProvider.get(),
                (BindSmartTdUserToEquipmentRepository) DaggerAppComponent.this.changesSmartTdUserRepositoryProvider.get());
      }

      /**
       * Shares the same controller provider as the binding use case, but takes the user session
       * repository instead.
       */
      private RegisterSmartTDToIqnosUseCase getRegisterSmartTDToIqnosUseCase() {
        return RegisterSmartTDToIqnosUseCase_Factory
            .newRegisterSmartTDToIqnosUseCase(
                (ThreadExecutor) DaggerAppComponent.this.provideThreadExecutorProvider.get(),
                (PostExecutionThread) DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
                (ConnectingDeviceBluetoothController) DaggerAppComponent.this.taximeterBluetoothControllerProvider.get(),
                (UserSessionRepository) DaggerAppComponent.this.userSessionRepositoryProvider.get());
      }

      /**
       * The TK10 controller, not the taximeter one. This use case only reaches the presenter
       * through the Navigator.
       */
      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory
            .newCloseTK10BluetoothConnectionUseCase(
                (ThreadExecutor) DaggerAppComponent.this.provideThreadExecutorProvider.get(),
                (PostExecutionThread) DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
                (TK10BluetoothController) DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private BindSmartTdUserToEquipmentPresenter getBindSmartTdUserToEquipmentPresenter() {
        // Built fresh on every fragment injection. Each fragment instance gets its own presenter,
        // use cases and navigator, not a shared one.
        return injectBindSmartTdUserToEquipmentPresenter(BindSmartTdUserToEquipmentPresenter_Factory.newBindSmartTdUserToEquipmentPresenter(getBindSmartTdUserToEquipmentUseCase(), getRegisterSmartTDToIqnosUseCase()));
      }

      private Navigator injectNavigator(Navigator instance) {
        // The close-connection use case is set after the Navigator is constructed. Code running
        // inside the Navigator constructor therefore cannot rely on it.
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      private BindSmartTdUserToEquipmentPresenter injectBindSmartTdUserToEquipmentPresenter(
          BindSmartTdUserToEquipmentPresenter instance) {
        // The navigator is set on the presenter after construction, through the Presenter member
        // injector. Its constructor only receives the two use cases.
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }

      private BindSmartTdUserToEquipmentFragment injectBindSmartTdUserToEquipmentFragment(
          BindSmartTdUserToEquipmentFragment instance) {
        // The presenter is fully assembled, with both use cases and its navigator, before the app
        // cache repository is set. Both fields are in place once this method returns.
        BindSmartTdUserToEquipmentFragment_MembersInjector.injectPresenter(instance, getBindSmartTdUserToEquipmentPresenter());
        BindSmartTdUserToEquipmentFragment_MembersInjector.injectAppCacheRepository(instance, (AppCacheRepository) DaggerAppComponent.this.provideAppCacheDataRepositoryProvider.get());
        return instance;
      }
    }
  }
}
