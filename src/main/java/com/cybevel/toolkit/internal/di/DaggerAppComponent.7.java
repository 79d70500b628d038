package com.cybevel.toolkit.internal.di;

import androidx.fragment.app.Fragment;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_Factory;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.LoadTariffToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.SetTariffFileToUploadUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase_Factory;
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
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivityModule_TaximeterWithoutBluetoothDetailFragment$TaximeterWithoutBluetoothDetailFragmentSubcomponent;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivity_MembersInjector;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailFragment;
import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerActivity;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;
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

// Generated Dagger wiring for the app.
public final class DaggerAppComponent implements AppComponent {
  /**
   * One builder provider per activity or fragment type. The nested subcomponent reads these fields
   * directly when it assembles its injector map.
   */
  private Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder> apkUpdateActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent.Builder> bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent.Builder> cardConfigurationActivitySubcomponentBuilderProvider;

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
   * Shared by every use case built in the nested subcomponents as their post-execution thread.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder> searchFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder> specialToolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent.Builder> syncTK10FilesWithServerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent.Builder> tK10FileExplorerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent.Builder> taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent.Builder> taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent.Builder> taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent.Builder> taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ToolsActivity$ToolsActivitySubcomponent.Builder> toolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent.Builder> updateTK10ActivitySubcomponentBuilderProvider;

  // Subcomponent for the taximeter-without-bluetooth detail screen, its fragment and its send-file dialog.
  private final class TaximeterWithoutBluetoothDetailActivitySubcomponentImpl implements ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent {
    /**
     * Builds the class-to-builder map that drives fragment injection under this activity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The 29 passed to newMapBuilder is the entry count: 27 builders taken from the outer
      // component plus the two fragment builders owned by this subcomponent. Adding or removing a
      // put should change it to match. The raw Provider casts are needed because a Provider of a
      // specific Builder type is not a Provider of AndroidInjector.Factory under Java's invariant
      // generics. Keys are exact classes, so a subclass of a listed type finds no entry.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider).put(FleetSelectionFragment.class, (Provider) DaggerAppComponent.this.fleetSelectionFragmentSubcomponentBuilderProvider).put(CreateFleetFragment.class, (Provider) DaggerAppComponent.this.createFleetFragmentSubcomponentBuilderProvider).put(SearchFleetFragment.class, (Provider) DaggerAppComponent.this.searchFleetFragmentSubcomponentBuilderProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentBuilderProvider).put(ApkUpdateActivity.class, (Provider) DaggerAppComponent.this.apkUpdateActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider).put(ConnectingDeviceDetailActivity.class, (Provider) DaggerAppComponent.this.connectingDeviceDetailActivitySubcomponentBuilderProvider).put(UpdateTK10Activity.class, (Provider) DaggerAppComponent.this.updateTK10ActivitySubcomponentBuilderProvider).put(LoginSmartTDActivity.class, (Provider) DaggerAppComponent.this.loginSmartTDActivitySubcomponentBuilderProvider).put(CheckStatusActivity.class, (Provider) DaggerAppComponent.this.checkStatusActivitySubcomponentBuilderProvider).put(CardConfigurationActivity.class, (Provider) DaggerAppComponent.this.cardConfigurationActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) DaggerAppComponent.this.debugActivitySubcomponentBuilderProvider).put(TaximeterFirmwareUpdateHistoryActivity.class, (Provider) DaggerAppComponent.this.taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider).put(TaximeterTariffUpdateHistoryActivity.class, (Provider) DaggerAppComponent.this.taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider).put(TaximeterConstantUpdateHistoryActivity.class, (Provider) DaggerAppComponent.this.taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider).put(SpecialToolsActivity.class, (Provider) DaggerAppComponent.this.specialToolsActivitySubcomponentBuilderProvider).put(ToolsActivity.class, (Provider) DaggerAppComponent.this.toolsActivitySubcomponentBuilderProvider).put(BindSmartTdUserToEquipmentActivity.class, (Provider) DaggerAppComponent.this.bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider).put(ChargerOperationsDialog.class, (Provider) DaggerAppComponent.this.chargerOperationsDialogSubcomponentBuilderProvider).put(TK10FileExplorerActivity.class, (Provider) DaggerAppComponent.this.tK10FileExplorerActivitySubcomponentBuilderProvider).put(SyncTK10FilesWithServerActivity.class, (Provider) DaggerAppComponent.this.syncTK10FilesWithServerActivitySubcomponentBuilderProvider).put(ChargerScreenActivity.class, (Provider) DaggerAppComponent.this.chargerScreenActivitySubcomponentBuilderProvider).put(TaximeterWithoutBluetoothDetailActivity.class, (Provider) DaggerAppComponent.this.taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider).put(PickersActivity.class, (Provider) DaggerAppComponent.this.pickersActivitySubcomponentBuilderProvider).put(DownloadTariffActivity.class, (Provider) DaggerAppComponent.this.downloadTariffActivitySubcomponentBuilderProvider).put(TaximeterWithoutBluetoothDetailFragment.class, (Provider) taximeterWithoutBluetoothDetailFragmentSubcomponentBuilderProvider).put(SendFileToTaximeterTK10FragmentDialog.class, (Provider) sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The string-keyed map is empty, so fragment lookup relies only on the class-keyed map
      // above. The whole map is rebuilt on every call rather than cached.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Must run before inject(). The two fields assigned here are read when the fragment map is
     * built, and before this runs they hold no provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TaximeterWithoutBluetoothDetailActivitySubcomponentBuilder builder) {
      // Both providers return a new builder on every get(), so each injected fragment or dialog
      // gets its own subcomponent instance. Nothing is shared between two fragments of the same
      // type.
      taximeterWithoutBluetoothDetailFragmentSubcomponentBuilderProvider = new Provider<TaximeterWithoutBluetoothDetailActivityModule_TaximeterWithoutBluetoothDetailFragment$TaximeterWithoutBluetoothDetailFragmentSubcomponent.Builder>() {
        @Override
        public TaximeterWithoutBluetoothDetailActivityModule_TaximeterWithoutBluetoothDetailFragment$TaximeterWithoutBluetoothDetailFragmentSubcomponent.Builder get() {
          return new TaximeterWithoutBluetoothDetailFragmentSubcomponentBuilder();
        }
      };
      sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider = new Provider<TaximeterWithoutBluetoothDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder>() {
        @Override
        public TaximeterWithoutBluetoothDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder get() {
          return new TWBDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point called for the activity. All work happens in the members-injection helper below.
     */
    @Override
    public void inject(TaximeterWithoutBluetoothDetailActivity activity) {
      injectTaximeterWithoutBluetoothDetailActivity(activity);
    }

    private TaximeterWithoutBluetoothDetailActivity injectTaximeterWithoutBluetoothDetailActivity(TaximeterWithoutBluetoothDetailActivity instance) {
      // The activity receives a dispatcher that can inject its own fragment and dialog as well as
      // every type the app-level map covers. The dispatcher is created anew for each activity
      // injection.
      TaximeterWithoutBluetoothDetailActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Subcomponent for the send-file dialog, created per dialog through the builder returned by
     * the provider above.
     */
    private final class TWBDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl implements TaximeterWithoutBluetoothDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent {
      /**
       * The builder is not read, so this subcomponent keeps no per-dialog state. Everything it
       * produces comes from the outer component's providers.
       */
      private TWBDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl(
          TWBDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder builder) {


      }

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        // Each getter below builds a new use case on every call, with nothing cached here. They
        // take the thread executor and post-execution thread from the outer component. The TK10
        // ones also take the TK10 controller, and the tariff-to-taximeter ones take the taximeter
        // controller.
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private Navigator getNavigator() {
        // Construction alone is not enough; injectNavigator fills the Navigator's injected members
        // before it is handed out.
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private ReadTK10DirectoryUseCase getReadTK10DirectoryUseCase() {
        return ReadTK10DirectoryUseCase_Factory.newReadTK10DirectoryUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase getChargerLoadTariffInTaximeterMemoryUseCase(
          ) {
        // The factory supplies only the two thread dependencies. The remaining members are set
        // afterwards by injectChargerLoadTariffInTaximeterMemoryUseCase, so the instance is
        // complete only after that call returns.
        return injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase_Factory.newChargerLoadTariffInTaximeterMemoryUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private ChargerLoadTariffUseCase getChargerLoadTariffUseCase() {
        // Same two-step pattern: constructed with the executor and post-execution thread, then
        // member-injected before it is returned.
        return injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase_Factory.newChargerLoadTariffUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private SendTariffToInternalMobileUseCase getSendTariffToInternalMobileUseCase() {
        // Also constructed, then member-injected. Returning the factory result directly would skip
        // those members.
        return injectSendTariffToInternalMobileUseCase(SendTariffToInternalMobileUseCase_Factory.newSendTariffToInternalMobileUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private LoadTariffToTaximeterUseCase getLoadTariffToTaximeterUseCase() {
        // Built with a plain constructor and no member-injection step, unlike the charger and
        // send-tariff use cases above. Everything it needs arrives as constructor arguments.
        return new LoadTariffToTaximeterUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
      }

      private SetTariffFileToUploadUseCase getSetTariffFileToUploadUseCase() {
        // Uses the same taximeter controller provider as LoadTariffToTaximeterUseCase. Whether
        // both receive one shared controller depends on that provider's scope.
        return new SetTariffFileToUploadUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
      }

      private SendFileToMobileUseCase getSendFileToMobileUseCase() {
        // Constructor-only like the other TK10 use cases. All three arguments come from
        // outer-component providers, read at the moment this getter runs.
        return SendFileToMobileUseCase_Factory.newSendFileToMobileUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private CheckTK10RecordingsUseCase getCheckTK10RecordingsUseCase() {
        return CheckTK10RecordingsUseCase_Factory.newCheckTK10RecordingsUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

    }
  }
}
