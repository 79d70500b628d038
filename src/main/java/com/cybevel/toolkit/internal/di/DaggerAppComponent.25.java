package com.cybevel.toolkit.internal.di;

import androidx.fragment.app.Fragment;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.hardware_model_check.SaveHardwareModelUseCase;
import com.cybevel.toolkit.domain.features.hardware_model_check.SaveHardwareModelUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationActivity;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivity;
import com.cybevel.toolkit.features.check_status.CheckStatusActivity;
import com.cybevel.toolkit.features.configuration.ConfigurationDialog;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_ConfigurationDialog$ConfigurationDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_PerifericsDialog$PerifericsDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_TicketsDialog$TicketsDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity_MembersInjector;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailFragment;
import com.cybevel.toolkit.features.debug.DebugActivity;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;
import com.cybevel.toolkit.features.fleet.FleetSelectionFragment;
import com.cybevel.toolkit.features.fleet.create_fleet.CreateFleetFragment;
import com.cybevel.toolkit.features.fleet.search_fleet.SearchFleetFragment;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivity;
import com.cybevel.toolkit.features.main.MainActivity;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsDialog;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsPresenter;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsPresenter_Factory;
import com.cybevel.toolkit.features.special_tools.PickersActivity;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivity;
import com.cybevel.toolkit.features.splash.SplashActivity;
import com.cybevel.toolkit.features.taximeter_constant_update_history.TaximeterConstantUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffActivity;
import com.cybevel.toolkit.features.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivity;
import com.cybevel.toolkit.features.tickets.TicketsDialog;
import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerActivity;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog;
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

/**
 * Root component that keeps one builder provider per activity, fragment or dialog type injectable
 * at application level. The inner subcomponents read these fields directly, so each one must be
 * assigned before any subcomponent builds its injector map.
 */
public final class DaggerAppComponent implements AppComponent {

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
     * Shared with the nested subcomponents, which pass it into every use case they create so
     * results are delivered on the same post-execution thread.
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

    
    /**
     * Subcomponent for one ConnectingDeviceDetailActivity. It adds eight fragment and dialog
     * builders that exist only inside this screen, so those types can be injected only from a
     * fragment injector obtained here.
     */
    private final class ConnectingDeviceDetailActivitySubcomponentImpl implements ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent {

        // Application-wide injector factories plus the ones scoped to the connecting device detail screen
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
                    // The capacity of 35 is exactly the 27 application-level entries plus the 8
                    // screen-scoped ones, so adding or removing a put call should change it too.
                    // Each provider is cast to the raw Provider type because a provider of a
                    // specific subcomponent Builder is not a Provider<AndroidInjector.Factory<?>>
                    // under Java's invariant generics. The map is rebuilt on every call, so it
                    // always reflects the current provider fields.
                    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35).put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider)).put(FleetSelectionFragment.class, ((Provider) fleetSelectionFragmentSubcomponentBuilderProvider)).put(CreateFleetFragment.class, ((Provider) createFleetFragmentSubcomponentBuilderProvider)).put(SearchFleetFragment.class, ((Provider) searchFleetFragmentSubcomponentBuilderProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentBuilderProvider)).put(ApkUpdateActivity.class, ((Provider) apkUpdateActivitySubcomponentBuilderProvider)).put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider)).put(ConnectingDeviceDetailActivity.class, ((Provider) connectingDeviceDetailActivitySubcomponentBuilderProvider)).put(UpdateTK10Activity.class, ((Provider) updateTK10ActivitySubcomponentBuilderProvider)).put(LoginSmartTDActivity.class, ((Provider) loginSmartTDActivitySubcomponentBuilderProvider)).put(CheckStatusActivity.class, ((Provider) checkStatusActivitySubcomponentBuilderProvider)).put(CardConfigurationActivity.class, ((Provider) cardConfigurationActivitySubcomponentBuilderProvider)).put(DebugActivity.class, ((Provider) debugActivitySubcomponentBuilderProvider)).put(TaximeterFirmwareUpdateHistoryActivity.class, ((Provider) taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider)).put(TaximeterTariffUpdateHistoryActivity.class, ((Provider) taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider)).put(TaximeterConstantUpdateHistoryActivity.class, ((Provider) taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider)).put(SpecialToolsActivity.class, ((Provider) specialToolsActivitySubcomponentBuilderProvider)).put(ToolsActivity.class, ((Provider) toolsActivitySubcomponentBuilderProvider)).put(BindSmartTdUserToEquipmentActivity.class, ((Provider) bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider)).put(ChargerOperationsDialog.class, ((Provider) chargerOperationsDialogSubcomponentBuilderProvider)).put(TK10FileExplorerActivity.class, ((Provider) tK10FileExplorerActivitySubcomponentBuilderProvider)).put(SyncTK10FilesWithServerActivity.class, ((Provider) syncTK10FilesWithServerActivitySubcomponentBuilderProvider)).put(ChargerScreenActivity.class, ((Provider) chargerScreenActivitySubcomponentBuilderProvider)).put(TaximeterWithoutBluetoothDetailActivity.class, ((Provider) taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider)).put(PickersActivity.class, ((Provider) pickersActivitySubcomponentBuilderProvider)).put(DownloadTariffActivity.class, ((Provider) downloadTariffActivitySubcomponentBuilderProvider)).put(ConnectingDeviceDetailFragment.class, ((Provider) connectingDeviceDetailFragmentSubcomponentBuilderProvider)).put(TicketsDialog.class, ((Provider) ticketsDialogSubcomponentBuilderProvider)).put(ConfigurationDialog.class, ((Provider) configurationDialogSubcomponentBuilderProvider)).put(FirmwareUpdateDialog.class, ((Provider) firmwareUpdateDialogSubcomponentBuilderProvider)).put(SendFileToTaximeterTK10FragmentDialog.class, ((Provider) sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider)).put(SendFileToMobileTK10FragmentDialog.class, ((Provider) sendFileToMobileTK10FragmentDialogSubcomponentBuilderProvider)).put(GSMUpdateDialog.class, ((Provider) gSMUpdateDialogSubcomponentBuilderProvider)).put(PerifericsDialog.class, ((Provider) perifericsDialogSubcomponentBuilderProvider)).build();
        }

        /**
         * A new dispatching injector is created on every call rather than cached, so each injected
         * activity gets its own instance.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
                    // The second map, keyed by class name strings, is empty here, so lookups go
                    // only by Class key. A fragment whose class is missing from the first map
                    // cannot be injected through this injector.
                    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

		/**
		 * Must run before inject is ever called, because the map built for the activity reads
		 * these eight fields. A field still unset at that point would put a null provider into the
		 * map.
		 */
		private void initialize(final ConnectingDeviceDetailActivitySubcomponentBuilder builder) {
					// Every get() returns a new Builder, so each fragment instance receives its
					// own subcomponent and no state is shared between two instances of the same
					// fragment.
					this.connectingDeviceDetailFragmentSubcomponentBuilderProvider = new Provider<ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent.Builder>() {
						@Override
						public ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent.Builder get() {
							return new ConnectingDeviceDetailFragmentSubcomponentBuilder();
						}
					};
					// Like the other seven providers here, this creates a new Builder on every
					// call and caches nothing.
					this.ticketsDialogSubcomponentBuilderProvider = new Provider<ConnectingDeviceDetailActivityModule_TicketsDialog$TicketsDialogSubcomponent.Builder>() {
						@Override
						public ConnectingDeviceDetailActivityModule_TicketsDialog$TicketsDialogSubcomponent.Builder get() {
							return new TicketsDialogSubcomponentBuilder();
						}
					};
					this.configurationDialogSubcomponentBuilderProvider = new Provider<ConnectingDeviceDetailActivityModule_ConfigurationDialog$ConfigurationDialogSubcomponent.Builder>() {
						@Override
						public ConnectingDeviceDetailActivityModule_ConfigurationDialog$ConfigurationDialogSubcomponent.Builder get() {
							return new ConfigurationDialogSubcomponentBuilder();
						}
					};
					this.firmwareUpdateDialogSubcomponentBuilderProvider = new Provider<ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder>() {
						@Override
						public ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder get() {
							// The builder class names carry their own prefixes and differ from the
							// provider field names. The mapping from dialog type to builder is
							// fixed only by this assignment together with the map entry for
							// FirmwareUpdateDialog.
							return new CDDAM_FUD_FirmwareUpdateDialogSubcomponentBuilder();
						}
					};
					this.sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider = new Provider<ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder>() {
						@Override
						public ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder get() {
							return new CDDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder();
						}
					};
					this.sendFileToMobileTK10FragmentDialogSubcomponentBuilderProvider = new Provider<ConnectingDeviceDetailActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder>() {
						@Override
						public ConnectingDeviceDetailActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder get() {
							return new CDDAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentBuilder();
						}
					};
					this.gSMUpdateDialogSubcomponentBuilderProvider = new Provider<ConnectingDeviceDetailActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder>() {
						@Override
						public ConnectingDeviceDetailActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder get() {
							return new CDDAM_GSMUD_GSMUpdateDialogSubcomponentBuilder();
						}
					};
					this.perifericsDialogSubcomponentBuilderProvider = new Provider<ConnectingDeviceDetailActivityModule_PerifericsDialog$PerifericsDialogSubcomponent.Builder>() {
						@Override
						public ConnectingDeviceDetailActivityModule_PerifericsDialog$PerifericsDialogSubcomponent.Builder get() {
							return new CDDAM_PD_PerifericsDialogSubcomponentBuilder();
						}
					};
		}
        
        /**
         * Entry point the activity uses to request its own injection. It hands the activity its
         * fragment injector and nothing else.
         */
        @Override
        public void inject(ConnectingDeviceDetailActivity activity) {
                    injectConnectingDeviceDetailActivity(activity);
        }

        /**
         * Returns the same instance it receives so the call can be chained. Calling it again
         * replaces the activity's injector with a freshly built one.
         */
        private ConnectingDeviceDetailActivity injectConnectingDeviceDetailActivity(ConnectingDeviceDetailActivity instance) {
                    // The activity keeps this injector, and its fragments and dialogs are later
                    // injected through it. They therefore resolve against both the
                    // application-level and the screen-scoped entries of the map.
                    ConnectingDeviceDetailActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
                    return instance;
        }
        
        /**
         * Subcomponent for one PerifericsDialog. It holds no state of its own, and every
         * dependency is assembled anew on each getter call from the outer component's providers.
         */
        private final class CDDAM_PD_PerifericsDialogSubcomponentImpl implements ConnectingDeviceDetailActivityModule_PerifericsDialog$PerifericsDialogSubcomponent {
                    /**
                     * The builder carries nothing this subcomponent needs, so it is accepted and
                     * ignored.
                     */
                    private CDDAM_PD_PerifericsDialogSubcomponentImpl(CDDAM_PD_PerifericsDialogSubcomponentBuilder builder) {
                    }

                    /**
                     * A new use case is created on each call. Whether the executor, post-execution
                     * thread and TK10 controller are shared between calls depends only on how the
                     * outer component's providers are scoped. The casts narrow the values those
                     * providers return to the types the factory expects.
                     */
                    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
                        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase((ThreadExecutor)DaggerAppComponent.this.provideThreadExecutorProvider.get(), (PostExecutionThread)DaggerAppComponent.this.providePostExecutionThreadProvider.get(), (TK10BluetoothController)DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
                    }

				/**
				 * The Navigator is constructed with no arguments and then filled by member
				 * injection. Its injected fields are therefore set only after construction, not in
				 * the constructor.
				 */
				private Navigator getNavigator() {
					return injectNavigator(Navigator_Factory.newNavigator());
				}

				/**
				 * Unlike the close-connection use case, this one takes only the executor and
				 * post-execution thread, and receives any further dependencies through member
				 * injection after construction.
				 */
				private SaveHardwareModelUseCase getSaveHardwareModelUseCase() {
					return injectSaveHardwareModelUseCase(SaveHardwareModelUseCase_Factory.newSaveHardwareModelUseCase((ThreadExecutor) DaggerAppComponent.this.provideThreadExecutorProvider.get(), (PostExecutionThread) DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
				}

                    /**
                     * The presenter has a no-argument factory, so all its collaborators arrive
                     * through member injection. A presenter built without that step would have its
                     * injected fields unset.
                     */
                    private PerifericsPresenter getPerifericsPresenter() {
                        return injectPerifericsPresenter(PerifericsPresenter_Factory.newPerifericsPresenter());
                    }

                    /**
                     * The only injection target this subcomponent accepts. It delegates the field
                     * assignments for the dialog.
                     */
                    @Override
                    public void inject(PerifericsDialog dialog) {
                        injectPerifericsDialog(dialog);
                    }
        }
    }
}
