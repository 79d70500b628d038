package com.cybevel.toolkit.internal.di;

import androidx.fragment.app.Fragment;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsFromStorageUseCase;
import com.cybevel.toolkit.domain.features.special_tools.ResetDateAndHourUseCase;
import com.cybevel.toolkit.domain.features.special_tools.ResetDateAndHourUseCase_Factory;
import com.cybevel.toolkit.domain.features.tools.EraseFlashMemoryUseCase;
import com.cybevel.toolkit.domain.features.tools.EraseFlashMemoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.workshop_owned.AskDeviceWorkshopOwnedToTxUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SaveWorkshopOwnedToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SaveWorkshopOwnedToTaximeterUseCase_Factory;
import com.cybevel.toolkit.domain.features.workshop_owned.SaveWorkshopOwnedToTaximeterUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.workshop_owned.WorkshopOwnedDeviceNotifyServerUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.WorkshopOwnedDeviceNotifyServerUseCase_Factory;
import com.cybevel.toolkit.domain.features.workshop_owned.WorkshopOwnedDeviceNotifyServerUseCase_MembersInjector;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;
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
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivity;
import com.cybevel.toolkit.features.main.MainActivity;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsDialog;
import com.cybevel.toolkit.features.special_tools.PickersActivity;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivity;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivityModule_PerifericsDialog$PerifericsDialogSubcomponent;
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
import com.cybevel.toolkit.features.tools.ToolsActivityPresenter;
import com.cybevel.toolkit.features.tools.ToolsActivityPresenter_Factory;
import com.cybevel.toolkit.features.tools.ToolsActivityPresenter_MembersInjector;
import com.cybevel.toolkit.features.tools.ToolsActivity_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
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
 * App-wide component. It keeps one provider per activity, fragment or dialog subcomponent builder,
 * plus the shared providers for threads, repositories and the Bluetooth controller. Every
 * subcomponent below reads these fields instead of holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder>
      apkUpdateActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MainActivity$MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder>
      fleetSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder>
      createFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder>
      searchFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginActivity$LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent.Builder>
      loginSmartTDActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder>
      checkStatusActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent.Builder>
      cardConfigurationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent.Builder>
      taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent.Builder>
      taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder>
      specialToolsActivitySubcomponentBuilderProvider;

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

  private Provider<ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent.Builder>
      connectingDeviceDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent.Builder>
      taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider;

  /**
   * Shared providers are read with get() each time a use case is built. Whether repeated calls
   * return the same object depends on how each provider is bound, not on this class.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<SessionParamsRepository> sessionParamsRepositoryProvider;

  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<WorkshopRepository> workshopRepositoryProvider;

  /**
   * Subcomponent for SpecialToolsActivity. Its fragment injector map extends the app-level entries
   * with its two dialogs, so those dialogs can be injected only while this subcomponent exists.
   */
  private final class SpecialToolsActivitySubcomponentImpl
      implements ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent {
    private Provider<SpecialToolsActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder>
        gSMUpdateDialogSubcomponentBuilderProvider;

    private Provider<SpecialToolsActivityModule_PerifericsDialog$PerifericsDialogSubcomponent.Builder>
        perifericsDialogSubcomponentBuilderProvider;

    /**
     * All provider wiring happens in initialize, so the providers are set before any injection
     * reads them.
     */
    private SpecialToolsActivitySubcomponentImpl(SpecialToolsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Raw casts: each builder provider is handed out as a provider of an injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 29 is the expected entry count and matches the put calls below: 27 app-level entries
      // plus GSMUpdateDialog and PerifericsDialog. Keep it in step when entries are added or
      // removed.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(FleetSelectionFragment.class,
              (Provider) fleetSelectionFragmentSubcomponentBuilderProvider)
          .put(CreateFleetFragment.class,
              (Provider) createFleetFragmentSubcomponentBuilderProvider)
          .put(SearchFleetFragment.class,
              (Provider) searchFleetFragmentSubcomponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
          .put(ApkUpdateActivity.class, (Provider) apkUpdateActivitySubcomponentBuilderProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(ConnectingDeviceDetailActivity.class,
              (Provider) connectingDeviceDetailActivitySubcomponentBuilderProvider)
          .put(UpdateTK10Activity.class,
              (Provider) updateTK10ActivitySubcomponentBuilderProvider)
          .put(LoginSmartTDActivity.class,
              (Provider) loginSmartTDActivitySubcomponentBuilderProvider)
          .put(CheckStatusActivity.class,
              (Provider) checkStatusActivitySubcomponentBuilderProvider)
          .put(CardConfigurationActivity.class,
              (Provider) cardConfigurationActivitySubcomponentBuilderProvider)
          .put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider)
          .put(TaximeterFirmwareUpdateHistoryActivity.class,
              (Provider) taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(TaximeterTariffUpdateHistoryActivity.class,
              (Provider) taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(TaximeterConstantUpdateHistoryActivity.class,
              (Provider) taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(SpecialToolsActivity.class,
              (Provider) specialToolsActivitySubcomponentBuilderProvider)
          .put(ToolsActivity.class, (Provider) toolsActivitySubcomponentBuilderProvider)
          .put(BindSmartTdUserToEquipmentActivity.class,
              (Provider) bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider)
          .put(ChargerOperationsDialog.class,
              (Provider) chargerOperationsDialogSubcomponentBuilderProvider)
          .put(TK10FileExplorerActivity.class,
              (Provider) tK10FileExplorerActivitySubcomponentBuilderProvider)
          .put(SyncTK10FilesWithServerActivity.class,
              (Provider) syncTK10FilesWithServerActivitySubcomponentBuilderProvider)
          .put(ChargerScreenActivity.class,
              (Provider) chargerScreenActivitySubcomponentBuilderProvider)
          .put(TaximeterWithoutBluetoothDetailActivity.class,
              (Provider) taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider)
          .put(PickersActivity.class, (Provider) pickersActivitySubcomponentBuilderProvider)
          .put(DownloadTariffActivity.class,
              (Provider) downloadTariffActivitySubcomponentBuilderProvider)
          .put(GSMUpdateDialog.class, (Provider) gSMUpdateDialogSubcomponentBuilderProvider)
          .put(PerifericsDialog.class, (Provider) perifericsDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and a new dispatching injector are built on every call. The second map is empty,
     * so lookup is by exact class key only. A fragment whose class has no entry here cannot be
     * injected through this injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

  }

  /**
   * One-shot builder for the ToolsActivity subcomponent. seedInstance must be called with a
   * non-null activity before build.
   */
  private final class ToolsActivitySubcomponentBuilder
      extends ActivityModule_ToolsActivity$ToolsActivitySubcomponent.Builder {
    private ToolsActivity seedInstance;

    @Override
    public ActivityModule_ToolsActivity$ToolsActivitySubcomponent build() {
      // Guards against build without a seed. The message names the activity class, for example
      // com.cybevel.toolkit.features.tools.ToolsActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(ToolsActivity.class.getCanonicalName() + " must be set");
      }
      return new ToolsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ToolsActivity instance) {
      // A null activity is rejected here by checkNotNull, so seedInstance is never left holding
      // null through this path.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ToolsActivity subcomponent. It keeps no state of its own, and all dependencies come from the
   * enclosing component's providers.
   */
  private final class ToolsActivitySubcomponentImpl
      implements ActivityModule_ToolsActivity$ToolsActivitySubcomponent {
    /**
     * The builder and its seed are not kept. Nothing in this subcomponent depends on the seeded
     * activity.
     */
    private ToolsActivitySubcomponentImpl(ToolsActivitySubcomponentBuilder builder) {
    }

    /**
     * Every getter below builds a new use case per call. Each one pulls the thread executor and
     * the post-execution thread, plus the dependency it needs, from the shared providers.
     */
    private EraseFlashMemoryUseCase getEraseFlashMemoryUseCase() {
      return EraseFlashMemoryUseCase_Factory.newEraseFlashMemoryUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    private ResetDateAndHourUseCase getResetDateAndHourUseCase() {
      return ResetDateAndHourUseCase_Factory.newResetDateAndHourUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    /**
     * Built with a plain constructor instead of a factory. It takes the session params repository
     * rather than the Bluetooth controller.
     */
    private GetSessionParamsFromStorageUseCase getGetSessionParamsFromStorageUseCase() {
      return new GetSessionParamsFromStorageUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), sessionParamsRepositoryProvider.get());
    }

    private AskDeviceWorkshopOwnedToTxUseCase getAskDeviceWorkshopOwnedToTxUseCase() {
      return new AskDeviceWorkshopOwnedToTxUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    /**
     * The constructor takes only the two threads. The Bluetooth controller is set afterwards by
     * field injection, so the instance is complete only once
     * injectSaveWorkshopOwnedToTaximeterUseCase returns.
     */
    private SaveWorkshopOwnedToTaximeterUseCase getSaveWorkshopOwnedToTaximeterUseCase() {
      return injectSaveWorkshopOwnedToTaximeterUseCase(SaveWorkshopOwnedToTaximeterUseCase_Factory.newSaveWorkshopOwnedToTaximeterUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private SaveWorkshopOwnedToTaximeterUseCase injectSaveWorkshopOwnedToTaximeterUseCase(SaveWorkshopOwnedToTaximeterUseCase instance) {
      SaveWorkshopOwnedToTaximeterUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
      return instance;
    }

    /**
     * Same two-step pattern as above. The workshop repository is a field set after construction,
     * not a constructor argument.
     */
    private WorkshopOwnedDeviceNotifyServerUseCase getWorkshopOwnedDeviceNotifyServerUseCase() {
      return injectWorkshopOwnedDeviceNotifyServerUseCase(WorkshopOwnedDeviceNotifyServerUseCase_Factory.newWorkshopOwnedDeviceNotifyServerUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private WorkshopOwnedDeviceNotifyServerUseCase injectWorkshopOwnedDeviceNotifyServerUseCase(WorkshopOwnedDeviceNotifyServerUseCase instance) {
      WorkshopOwnedDeviceNotifyServerUseCase_MembersInjector.injectWorkshopRepository(instance, workshopRepositoryProvider.get());
      return instance;
    }

    /**
     * The presenter is built with no arguments, so every dependency arrives through field
     * injection in injectToolsActivityPresenter.
     */
    private ToolsActivityPresenter getToolsActivityPresenter() {
      return injectToolsActivityPresenter(ToolsActivityPresenter_Factory.newToolsActivityPresenter());
    }

    /**
     * Sets the Navigator's close-TK10-connection use case as a field. The same Navigator instance
     * is returned so the call can be used inline.
     */
    private Navigator injectNavigator(Navigator instance) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(
          instance, getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    /**
     * The navigator is injected first through the base Presenter injector, then the six
     * ToolsActivity use cases. Each use case is a new instance made just for this presenter.
     */
    private ToolsActivityPresenter injectToolsActivityPresenter(ToolsActivityPresenter instance) {
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      ToolsActivityPresenter_MembersInjector.injectEraseFlashMemoryUseCase(instance, getEraseFlashMemoryUseCase());
      ToolsActivityPresenter_MembersInjector.injectResetDateAndHourUseCase(instance, getResetDateAndHourUseCase());
      ToolsActivityPresenter_MembersInjector.injectGetSessionParamsFromStorageUseCase(instance, getGetSessionParamsFromStorageUseCase());
      ToolsActivityPresenter_MembersInjector.injectAskDeviceWorkshopOwnedToTxUseCase(instance, getAskDeviceWorkshopOwnedToTxUseCase());
      ToolsActivityPresenter_MembersInjector.injectSaveWorkshopOwnedToTaximeterUseCase(instance, getSaveWorkshopOwnedToTaximeterUseCase());
      ToolsActivityPresenter_MembersInjector.injectWorkshopOwnedDeviceNotifyServerUseCase(instance, getWorkshopOwnedDeviceNotifyServerUseCase());
      return instance;
    }

    /**
     * Each call gives the activity a new presenter with new use cases. Injecting the same activity
     * twice replaces its presenter rather than reusing it.
     */
    @Override
    public void inject(ToolsActivity activity) {
      injectToolsActivity(activity);
    }

    /**
     * Only the presenter field is set on the activity. The instance is returned unchanged for
     * chaining.
     */
    private ToolsActivity injectToolsActivity(ToolsActivity instance) {
      ToolsActivity_MembersInjector.injectPresenter(instance, getToolsActivityPresenter());
      return instance;
    }
  }
}
