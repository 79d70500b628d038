package com.cybevel.toolkit.internal.di;

import androidx.fragment.app.Fragment;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase_Factory;
import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationActivity;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivity;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivityModule_TaximeterWithoutBluetoothDetailFragment$ChargerScreenFragmentSubcomponent;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivity_MembersInjector;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenFragment;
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
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10Presenter;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10Presenter_Factory;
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
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component holding one builder provider per activity or fragment type.
 * Subcomponents reach these providers to build their own injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent.Builder> taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent.Builder> chargerScreenActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_HomeActivity$HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ToolsActivity$ToolsActivitySubcomponent.Builder> toolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder> createFleetFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent.Builder> chargerOperationsDialogSubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent.Builder> loginSmartTDActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SplashActivity$SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MainActivity$MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder> specialToolsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder> checkStatusActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_PickersActivity$PickersActivitySubcomponent.Builder> pickersActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent.Builder> syncTK10FilesWithServerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent.Builder> updateTK10ActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent.Builder> downloadTariffActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent.Builder> cardConfigurationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent.Builder> tK10FileExplorerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent.Builder> apkUpdateActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent.Builder> connectingDeviceDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent.Builder> bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent.Builder> taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent.Builder> taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent.Builder> taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LoginActivity$LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder> fleetSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent.Builder> searchFleetFragmentSubcomponentBuilderProvider;

  /**
   * Being an inner class lets this subcomponent read the outer component's provider fields
   * directly. The outer component must therefore finish setting those fields before any activity
   * is injected, or a get() here would hit a null provider.
   */
  private final class ChargerScreenActivitySubcomponentImpl implements ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent {
    private Provider<ChargerScreenActivityModule_TaximeterWithoutBluetoothDetailFragment$ChargerScreenFragmentSubcomponent.Builder> chargerScreenFragmentSubcomponentBuilderProvider;

    private Provider<ChargerScreenActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder> sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider;

    private Provider<ChargerScreenActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder> sendFileToMobileTK10FragmentDialogSubcomponentBuilderProvider;

    /**
     * Providers are set in the constructor so they exist before inject() builds the map that
     * refers to them.
     */
    private ChargerScreenActivitySubcomponentImpl(ChargerScreenActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Injector factories keyed by the activity or fragment class they inject
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The size hint of 30 matches the entries below: 27 come from the outer component and 3
      // belong to this screen only. Adding or removing a put without changing the number only
      // changes the initial capacity, but keeping them equal keeps that check meaningful.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30)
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
          .put(ChargerScreenFragment.class, (Provider) chargerScreenFragmentSubcomponentBuilderProvider)
          .put(SendFileToTaximeterTK10FragmentDialog.class, (Provider) sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider)
          .put(SendFileToMobileTK10FragmentDialog.class, (Provider) sendFileToMobileTK10FragmentDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher and map are built on every call, so each injected ChargerScreenActivity
     * gets its own. The second, empty map means no factories are looked up by class name, only by
     * the Class keys above. A fragment whose class has no entry cannot be injected through this
     * dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Unchecked because the anonymous providers are stored in fields typed by the subcomponent
     * builder interfaces.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChargerScreenActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so a seed instance given to one builder is never
      // shared with the next fragment injected.
      this.chargerScreenFragmentSubcomponentBuilderProvider = new Provider<ChargerScreenActivityModule_TaximeterWithoutBluetoothDetailFragment$ChargerScreenFragmentSubcomponent.Builder>() {
        @Override
        public ChargerScreenActivityModule_TaximeterWithoutBluetoothDetailFragment$ChargerScreenFragmentSubcomponent.Builder get() {
          return new ChargerScreenFragmentSubcomponentBuilder();
        }
      };
      this.sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider = new Provider<ChargerScreenActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder>() {
        @Override
        public ChargerScreenActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder get() {
          return new CSAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder();
        }
      };
      this.sendFileToMobileTK10FragmentDialogSubcomponentBuilderProvider = new Provider<ChargerScreenActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder>() {
        @Override
        public ChargerScreenActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder get() {
          return new CSAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ChargerScreenActivity activity) {
      injectChargerScreenActivity(activity);
    }

    /**
     * Returns the same instance it was given, after its members are set.
     */
    private ChargerScreenActivity injectChargerScreenActivity(ChargerScreenActivity instance) {
      // The fragment dispatcher is the only member set on the activity here. Fragments hosted by
      // this activity, including the two TK10 dialogs, depend on it being in place before they ask
      // for injection.
      ChargerScreenActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class CSAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentImpl implements ChargerScreenActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent {
      /**
       * Nothing is read from the builder, so this subcomponent keeps no state of its own beyond
       * what it reaches through the enclosing instances.
       */
      private CSAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentImpl(CSAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentBuilder builder) {
      }

      /**
       * A new Navigator is created and member-injected on every call, so callers never share one
       * through this method.
       */
      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private ReadTK10DirectoryUseCase getReadTK10DirectoryUseCase() {
        // The use case object is new on every call, but its executor, post-execution thread and
        // TK10 controller come from the outer component's providers. Whether those are shared
        // across calls depends on how the outer providers are scoped.
        return ReadTK10DirectoryUseCase_Factory.newReadTK10DirectoryUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private ChargerLoadTariffUseCase getChargerLoadTariffUseCase() {
        // The constructor only takes the two thread dependencies. Anything else the use case needs
        // is set afterwards by the member-injection step around it.
        return injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase_Factory.newChargerLoadTariffUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private SendFileToMobileUseCase getSendFileToMobileUseCase() {
        // Uses the same three outer dependencies as the directory read, so both use cases talk to
        // whatever TK10 controller the outer provider hands out.
        return SendFileToMobileUseCase_Factory.newSendFileToMobileUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase getChargerLoadTariffInTaximeterMemoryUseCase() {
        // Same two-step creation as the tariff use case above: construct with the thread
        // dependencies, then inject remaining members.
        return injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase_Factory.newChargerLoadTariffInTaximeterMemoryUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private SendFileToMobileTK10Presenter getSendFileToMobileTK10Presenter() {
        // The presenter is built with no constructor arguments. All its dependencies arrive
        // through member injection.
        return injectSendFileToMobileTK10Presenter(SendFileToMobileTK10Presenter_Factory.newSendFileToMobileTK10Presenter());
      }

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }
    }
  }

  /**
   * Holds the activity to be injected until build(). Call seedInstance() first, then build().
   */
  private final class TaximeterWithoutBluetoothDetailActivitySubcomponentBuilder extends ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance() is called. build() checks this field.
     */
    private TaximeterWithoutBluetoothDetailActivity seedInstance;

    @Override
    public ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent build() {
      // build() fails with an exception naming TaximeterWithoutBluetoothDetailActivity when
      // seedInstance() was never called. A builder cannot produce a subcomponent without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, TaximeterWithoutBluetoothDetailActivity.class);
      return new TaximeterWithoutBluetoothDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaximeterWithoutBluetoothDetailActivity activity) {
      // A null activity is rejected here, at seeding time, rather than later when the subcomponent
      // injects it.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
