package com.cybevel.toolkit.internal.di;

import androidx.fragment.app.Fragment;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.bluetooth.StartStatusCheckUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StartStatusCheckUseCase_Factory;
import com.cybevel.toolkit.domain.features.bluetooth.StopStatusCheckUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StopStatusCheckUseCase_Factory;
import com.cybevel.toolkit.domain.features.configuration.ReadConnectingDeviceConfigurationUseCase;
import com.cybevel.toolkit.domain.features.configuration.ReadConnectingDeviceConfigurationUseCase_Factory;
import com.cybevel.toolkit.domain.features.configuration.SendConfigurationViaEmailToTaxitronicUseCase;
import com.cybevel.toolkit.domain.features.configuration.SendConfigurationViaEmailToTaxitronicUseCase_Factory;
import com.cybevel.toolkit.domain.features.status_log.StartStatusLogUseCase;
import com.cybevel.toolkit.domain.features.status_log.StartStatusLogUseCase_Factory;
import com.cybevel.toolkit.domain.features.status_log.StopStatusLogUseCase;
import com.cybevel.toolkit.domain.features.status_log.StopStatusLogUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.EmailManager;
import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationActivity;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivity;
import com.cybevel.toolkit.features.check_status.CheckStatusActivity;
import com.cybevel.toolkit.features.check_status.CheckStatusActivityModule_ReadConfigurationDialog$ReadConfigurationDialogSubcomponent;
import com.cybevel.toolkit.features.check_status.CheckStatusActivity_MembersInjector;
import com.cybevel.toolkit.features.check_status.CheckStatusPresenter;
import com.cybevel.toolkit.features.check_status.CheckStatusPresenter_Factory;
import com.cybevel.toolkit.features.check_status.CheckStatusPresenter_MembersInjector;
import com.cybevel.toolkit.features.check_status.configuration.ReadConfigurationDialog;
import com.cybevel.toolkit.features.check_status.configuration.ReadConfigurationDialog_MembersInjector;
import com.cybevel.toolkit.features.check_status.configuration.ReadConfigurationPresenter;
import com.cybevel.toolkit.features.check_status.configuration.ReadConfigurationPresenter_Factory;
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

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Each of these providers yields a builder for the subcomponent that injects one screen. They
  // are keyed by screen class in the injector map built by the check status subcomponent.
  private Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder>
      apkUpdateActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent.Builder>
      bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent.Builder>
      cardConfigurationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent.Builder>
      chargerOperationsDialogSubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent.Builder>
      chargerScreenActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder>
      checkStatusActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent.Builder>
      connectingDeviceDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder>
      createFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent.Builder>
      downloadTariffActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder>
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

  // Every use case built in this component reads its post execution thread through this provider.
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder>
      searchFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder>
      specialToolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent.Builder>
      syncTK10FilesWithServerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent.Builder>
      tK10FileExplorerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent.Builder>
      taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent.Builder>
      taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent.Builder>
      taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent.Builder>
      taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ToolsActivity$ToolsActivitySubcomponent.Builder>
      toolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent.Builder>
      updateTK10ActivitySubcomponentBuilderProvider;


  // This subcomponent injects CheckStatusActivity and is the parent of the read configuration
  // dialog's subcomponent. The dialog's graph can therefore reuse this subcomponent's helpers,
  // such as getNavigator.
  private final class CheckStatusActivitySubcomponentImpl
      implements ActivityModule_StatusActivity$CheckStatusActivitySubcomponent {

    // Injector factories for every activity and fragment, plus the read configuration dialog
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 28 matches the entries below: 27 screens held by the outer component plus
      // the read configuration dialog, which only this subcomponent can offer. Adding or removing
      // an entry should keep this number in step.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)
          .put(FleetSelectionFragment.class, (Provider) DaggerAppComponent.this.fleetSelectionFragmentSubcomponentBuilderProvider)
          .put(CreateFleetFragment.class, (Provider) DaggerAppComponent.this.createFleetFragmentSubcomponentBuilderProvider)
          .put(SearchFleetFragment.class, (Provider) DaggerAppComponent.this.searchFleetFragmentSubcomponentBuilderProvider)
          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider)
          .put(ApkUpdateActivity.class, (Provider) DaggerAppComponent.this.apkUpdateActivitySubcomponentBuilderProvider)
          .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
          .put(ConnectingDeviceDetailActivity.class, (Provider) DaggerAppComponent.this.connectingDeviceDetailActivitySubcomponentBuilderProvider)
          .put(UpdateTK10Activity.class, (Provider) DaggerAppComponent.this.updateTK10ActivitySubcomponentBuilderProvider)
          .put(LoginSmartTDActivity.class, (Provider) DaggerAppComponent.this.loginSmartTDActivitySubcomponentBuilderProvider)
          .put(CheckStatusActivity.class, (Provider) DaggerAppComponent.this.checkStatusActivitySubcomponentBuilderProvider)
          .put(CardConfigurationActivity.class, (Provider) DaggerAppComponent.this.cardConfigurationActivitySubcomponentBuilderProvider)
          .put(DebugActivity.class, (Provider) DaggerAppComponent.this.debugActivitySubcomponentBuilderProvider)
          .put(TaximeterFirmwareUpdateHistoryActivity.class, (Provider) DaggerAppComponent.this.taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(TaximeterTariffUpdateHistoryActivity.class, (Provider) DaggerAppComponent.this.taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(TaximeterConstantUpdateHistoryActivity.class, (Provider) DaggerAppComponent.this.taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider)
          .put(SpecialToolsActivity.class, (Provider) DaggerAppComponent.this.specialToolsActivitySubcomponentBuilderProvider)
          .put(ToolsActivity.class, (Provider) DaggerAppComponent.this.toolsActivitySubcomponentBuilderProvider)
          .put(BindSmartTdUserToEquipmentActivity.class, (Provider) DaggerAppComponent.this.bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider)
          .put(ChargerOperationsDialog.class, (Provider) DaggerAppComponent.this.chargerOperationsDialogSubcomponentBuilderProvider)
          .put(TK10FileExplorerActivity.class, (Provider) DaggerAppComponent.this.tK10FileExplorerActivitySubcomponentBuilderProvider)
          .put(SyncTK10FilesWithServerActivity.class, (Provider) DaggerAppComponent.this.syncTK10FilesWithServerActivitySubcomponentBuilderProvider)
          .put(ChargerScreenActivity.class, (Provider) DaggerAppComponent.this.chargerScreenActivitySubcomponentBuilderProvider)
          .put(TaximeterWithoutBluetoothDetailActivity.class, (Provider) DaggerAppComponent.this.taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider)
          .put(PickersActivity.class, (Provider) DaggerAppComponent.this.pickersActivitySubcomponentBuilderProvider)
          .put(DownloadTariffActivity.class, (Provider) DaggerAppComponent.this.downloadTariffActivitySubcomponentBuilderProvider)
          .put(ReadConfigurationDialog.class, (Provider) readConfigurationDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * The injector is built from a new map on every call. Only class keys are registered and the
     * string-keyed map is empty. A fragment whose class is not a key cannot be injected through
     * it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The status check and status log use cases all take the same three inputs: a thread executor,
     * a post execution thread and the taximeter Bluetooth controller. Each getter builds a new use
     * case per call. Whether the inputs are shared depends on the outer providers.
     */
    private StartStatusCheckUseCase getStartStatusCheckUseCase() {
      return StartStatusCheckUseCase_Factory.newStartStatusCheckUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
    }

    private StopStatusCheckUseCase getStopStatusCheckUseCase() {
      return StopStatusCheckUseCase_Factory.newStopStatusCheckUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
    }

    private StartStatusLogUseCase getStartStatusLogUseCase() {
      return StartStatusLogUseCase_Factory.newStartStatusLogUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
    }

    private StopStatusLogUseCase getStopStatusLogUseCase() {
      return StopStatusLogUseCase_Factory.newStopStatusLogUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
    }

    /**
     * This is the only use case here that takes the TK10 controller instead of the taximeter one.
     */
    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
    }

    private Navigator getNavigator() {
      // A new navigator is made on every call, each with its own close connection use case.
      // Nothing here shares one navigator between the activity and its presenters.
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    private CheckStatusPresenter getCheckStatusPresenter() {
      // The arguments follow the constructor order: start check, stop check, start log, stop log.
      // Each use case is newly created for this presenter.
      return injectCheckStatusPresenter(CheckStatusPresenter_Factory.newCheckStatusPresenter(getStartStatusCheckUseCase(), getStopStatusCheckUseCase(), getStartStatusLogUseCase(), getStopStatusLogUseCase()));
    }

    /**
     * This must run before getMapOfClassOfAndProviderOfFactoryOf is first called. Until then the
     * dialog provider is unset and would be put into the map as null. The builder argument is not
     * read here.
     */
    private void initialize(final CheckStatusActivitySubcomponentBuilder builder) {
      readConfigurationDialogSubcomponentBuilderProvider = new Provider<CheckStatusActivityModule_ReadConfigurationDialog$ReadConfigurationDialogSubcomponent.Builder>() {
        @Override
        public CheckStatusActivityModule_ReadConfigurationDialog$ReadConfigurationDialogSubcomponent.Builder get() {
          // Every get hands out a fresh builder, so each dialog instance is injected through its
          // own builder.
          return new ReadConfigurationDialogSubcomponentBuilder();
        }
      };
    }

    /**
     * This is the entry point used when a CheckStatusActivity asks to be injected. All the wiring
     * happens in injectCheckStatusActivity.
     */
    @Override
    public void inject(CheckStatusActivity statusActivity) {
      injectCheckStatusActivity(statusActivity);
    }

    /**
     * Only the TK10 close connection use case is set on the navigator here. The taximeter
     * controller does not reach it.
     */
    private Navigator injectNavigator(Navigator instance) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    /**
     * The navigator is set before the event dispatcher. Both are field injections that run after
     * the presenter has been constructed from its four use cases.
     */
    private CheckStatusPresenter injectCheckStatusPresenter(CheckStatusPresenter instance) {
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      CheckStatusPresenter_MembersInjector.injectEventDispatcher(instance, DaggerAppComponent.this.provideEventDispatcherProvider.get());
      return instance;
    }

    /**
     * The activity gets the fragment injector, then its presenter, then a navigator. The navigator
     * comes from its own getNavigator call, so it is a separate instance from the one inside the
     * presenter.
     */
    private CheckStatusActivity injectCheckStatusActivity(CheckStatusActivity instance) {
      CheckStatusActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CheckStatusActivity_MembersInjector.injectPresenter(instance, getCheckStatusPresenter());
      CheckStatusActivity_MembersInjector.injectNavigator(instance, getNavigator());
      return instance;
    }

    /**
     * The builder passed in is not read. The dialog's dependencies come only from the outer
     * component's providers and from the enclosing subcomponent.
     */
    private final class ReadConfigurationDialogSubcomponentImpl implements CheckStatusActivityModule_ReadConfigurationDialog$ReadConfigurationDialogSubcomponent {
      private ReadConfigurationDialogSubcomponentImpl(ReadConfigurationDialogSubcomponentBuilder builder) {
      }

      /**
       * Reading the configuration goes through the taximeter Bluetooth controller, with the same
       * executor pair as the status use cases.
       */
      private ReadConnectingDeviceConfigurationUseCase getReadConnectingDeviceConfigurationUseCase() {
        return ReadConnectingDeviceConfigurationUseCase_Factory.newReadConnectingDeviceConfigurationUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
      }

      private SendConfigurationViaEmailToTaxitronicUseCase getSendConfigurationViaEmailToTaxitronicUseCase() {
        // Sending by email needs the email controller in addition to the taximeter controller.
        // This is the only use case in this graph that uses it.
        return SendConfigurationViaEmailToTaxitronicUseCase_Factory.newSendConfigurationViaEmailToTaxitronicUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get(), DaggerAppComponent.this.emailControllerProvider.get());
      }

      /**
       * The presenter is built with the read use case first and the send use case second. It then
       * receives a navigator by field injection.
       */
      private ReadConfigurationPresenter getReadConfigurationPresenter() {
        return injectReadConfigurationPresenter(ReadConfigurationPresenter_Factory.newReadConfigurationPresenter(getReadConnectingDeviceConfigurationUseCase(), getSendConfigurationViaEmailToTaxitronicUseCase()));
      }

      @Override
      public void inject(ReadConfigurationDialog readConfigurationDialog) {
        injectReadConfigurationDialog(readConfigurationDialog);
      }

      private ReadConfigurationPresenter injectReadConfigurationPresenter(ReadConfigurationPresenter instance) {
        // The navigator comes from the enclosing check status subcomponent but is a new instance.
        // The dialog's presenter does not share a navigator with the activity or with its
        // presenter.
        Presenter_MembersInjector.injectNavigator(instance, CheckStatusActivitySubcomponentImpl.this.getNavigator());
        return instance;
      }

      /**
       * The dialog receives only its presenter. Each injection builds a new presenter with new use
       * cases.
       */
      private ReadConfigurationDialog injectReadConfigurationDialog(ReadConfigurationDialog instance) {
        ReadConfigurationDialog_MembersInjector.injectPresenter(instance, getReadConfigurationPresenter());
        return instance;
      }
    }

    /**
     * This builder carries no state that the dialog's subcomponent reads.
     */
    private final class ReadConfigurationDialogSubcomponentBuilder extends CheckStatusActivityModule_ReadConfigurationDialog$ReadConfigurationDialogSubcomponent.Builder {
      private ReadConfigurationDialog seedInstance;

    }
  }
}
