package com.cybevel.toolkit.internal.di;

import androidx.fragment.app.Fragment;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.register_connecting_device.RegisterConnectingDeviceUseCase;
import com.cybevel.toolkit.domain.features.register_connecting_device.RegisterConnectingDeviceUseCase_Factory;
import com.cybevel.toolkit.domain.features.register_taxi.GetRegisterTaxiUrlUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.validate.ValidateUserUseCase;
import com.cybevel.toolkit.domain.features.validate.ValidateUserUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.RegisterConnectingDeviceRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationActivity;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivity;
import com.cybevel.toolkit.features.check_status.CheckStatusActivity;
import com.cybevel.toolkit.features.check_status.CheckStatusActivityModule_ReadConfigurationDialog$ReadConfigurationDialogSubcomponent;
import com.cybevel.toolkit.features.check_status.configuration.ReadConfigurationDialog;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.debug.DebugActivity;
import com.cybevel.toolkit.features.fleet.FleetSelectionFragment;
import com.cybevel.toolkit.features.fleet.create_fleet.CreateFleetFragment;
import com.cybevel.toolkit.features.fleet.search_fleet.SearchFleetFragment;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivity;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivityModule_LoginSmartTDFragment$LoginSmartTDFragmentSubcomponent;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivity_MembersInjector;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDFragment;
import com.cybevel.toolkit.features.main.MainActivity;
import com.cybevel.toolkit.features.register_taxi.RegisterTaxiFragment;
import com.cybevel.toolkit.features.register_taxi.RegisterTaxiFragment_MembersInjector;
import com.cybevel.toolkit.features.register_taxi.RegisterTaxiPresenter;
import com.cybevel.toolkit.features.register_taxi.RegisterTaxiPresenter_Factory;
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
 * Root holder of one builder provider per Android class that can be injected. Each provider hands
 * out a subcomponent builder that is created on demand, so nothing per-screen is built until that
 * screen is injected.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These fields are read when a nested subcomponent builds its injector map. They must be
     * assigned before any LoginSmartTDActivity is injected, or the map will hold null values.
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
     * Subcomponent for CheckStatusActivity. It nests its own builder for ReadConfigurationDialog,
     * so that dialog is injected within the activity's scope.
     */
    private final class CheckStatusActivitySubcomponentImpl implements ActivityModule_StatusActivity$CheckStatusActivitySubcomponent {

        private final class ReadConfigurationDialogSubcomponentBuilder extends CheckStatusActivityModule_ReadConfigurationDialog$ReadConfigurationDialogSubcomponent.Builder {
            private ReadConfigurationDialog seedInstance;

            @Override
            public CheckStatusActivityModule_ReadConfigurationDialog$ReadConfigurationDialogSubcomponent build() {
                // checkBuilderRequirement throws IllegalStateException when seedInstance was never
                // set. This makes build() fail fast instead of producing a subcomponent with no
                // target.
                Preconditions.checkBuilderRequirement(seedInstance, ReadConfigurationDialog.class);
                return new ReadConfigurationDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ReadConfigurationDialog instance) {
                // checkNotNull rejects a null dialog here, at seed time, instead of later during
                // injection.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * A fresh builder per injection. seedInstance is per-builder state, so two CheckStatusActivity
     * injections never share a seed.
     */
    private final class CheckStatusActivitySubcomponentBuilder extends ActivityModule_StatusActivity$CheckStatusActivitySubcomponent.Builder {
        private CheckStatusActivity seedInstance;

        @Override
        public ActivityModule_StatusActivity$CheckStatusActivitySubcomponent build() {
            // build() is only valid after seedInstance(). Calling it first throws
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(seedInstance, CheckStatusActivity.class);
            return new CheckStatusActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CheckStatusActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for LoginSmartTDActivity. Its two fragment builder providers exist only here,
     * so LoginSmartTDFragment and RegisterTaxiFragment can be injected only from within this
     * activity.
     */
    private final class LoginSmartTDActivitySubcomponentImpl implements ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent {
        private Provider<LoginSmartTDActivityModule_LoginSmartTDFragment$LoginSmartTDFragmentSubcomponent.Builder> loginSmartTDFragmentSubcomponentBuilderProvider;

        private Provider<LoginSmartTDActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent.Builder> registerTaxiFragmentSubcomponentBuilderProvider;

        private LoginSmartTDActivitySubcomponentImpl(LoginSmartTDActivitySubcomponentBuilder builder) {
            // initialize must run in the constructor. The map built at inject time reads both
            // fragment providers and would otherwise see null.
            initialize(builder);
        }

        /**
         * Keys are the concrete classes looked up at injection time. The first 27 entries come
         * from the enclosing component, and the last two come from this activity's own providers,
         * giving 29 entries in total, which matches the capacity passed to newMapBuilder. When
         * adding or removing a screen, keep that number in step with the put calls. The raw
         * (Provider) casts are needed because each builder type is not statically a
         * Provider<AndroidInjector.Factory<?>>.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(FleetSelectionFragment.class, (Provider) fleetSelectionFragmentSubcomponentBuilderProvider).put(CreateFleetFragment.class, (Provider) createFleetFragmentSubcomponentBuilderProvider).put(SearchFleetFragment.class, (Provider) searchFleetFragmentSubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(ApkUpdateActivity.class, (Provider) apkUpdateActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(ConnectingDeviceDetailActivity.class, (Provider) connectingDeviceDetailActivitySubcomponentBuilderProvider).put(UpdateTK10Activity.class, (Provider) updateTK10ActivitySubcomponentBuilderProvider).put(LoginSmartTDActivity.class, (Provider) loginSmartTDActivitySubcomponentBuilderProvider).put(CheckStatusActivity.class, (Provider) checkStatusActivitySubcomponentBuilderProvider).put(CardConfigurationActivity.class, (Provider) cardConfigurationActivitySubcomponentBuilderProvider).put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider).put(TaximeterFirmwareUpdateHistoryActivity.class, (Provider) taximeterFirmwareUpdateHistoryActivitySubcomponentBuilderProvider).put(TaximeterTariffUpdateHistoryActivity.class, (Provider) taximeterTariffUpdateHistoryActivitySubcomponentBuilderProvider).put(TaximeterConstantUpdateHistoryActivity.class, (Provider) taximeterConstantUpdateHistoryActivitySubcomponentBuilderProvider).put(SpecialToolsActivity.class, (Provider) specialToolsActivitySubcomponentBuilderProvider).put(ToolsActivity.class, (Provider) toolsActivitySubcomponentBuilderProvider).put(BindSmartTdUserToEquipmentActivity.class, (Provider) bindSmartTdUserToEquipmentActivitySubcomponentBuilderProvider).put(ChargerOperationsDialog.class, (Provider) chargerOperationsDialogSubcomponentBuilderProvider).put(TK10FileExplorerActivity.class, (Provider) tK10FileExplorerActivitySubcomponentBuilderProvider).put(SyncTK10FilesWithServerActivity.class, (Provider) syncTK10FilesWithServerActivitySubcomponentBuilderProvider).put(ChargerScreenActivity.class, (Provider) chargerScreenActivitySubcomponentBuilderProvider).put(TaximeterWithoutBluetoothDetailActivity.class, (Provider) taximeterWithoutBluetoothDetailActivitySubcomponentBuilderProvider).put(PickersActivity.class, (Provider) pickersActivitySubcomponentBuilderProvider).put(DownloadTariffActivity.class, (Provider) downloadTariffActivitySubcomponentBuilderProvider).put(LoginSmartTDFragment.class, (Provider) loginSmartTDFragmentSubcomponentBuilderProvider).put(RegisterTaxiFragment.class, (Provider) registerTaxiFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * A new map and a new DispatchingAndroidInjector are created on every call, so each
         * activity instance gets its own injector. The string-keyed map is always empty, so
         * lookups go only by class.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private void initialize(LoginSmartTDActivitySubcomponentBuilder builder) {
            // Every get() returns a new builder, so each fragment injection seeds and builds its
            // own subcomponent.
            this.loginSmartTDFragmentSubcomponentBuilderProvider = new Provider<LoginSmartTDActivityModule_LoginSmartTDFragment$LoginSmartTDFragmentSubcomponent.Builder>() {
                @Override
                public LoginSmartTDActivityModule_LoginSmartTDFragment$LoginSmartTDFragmentSubcomponent.Builder get() {
                    return new LoginSmartTDFragmentSubcomponentBuilder();
                }
            };

            this.registerTaxiFragmentSubcomponentBuilderProvider = new Provider<LoginSmartTDActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent.Builder>() {
                @Override
                public LoginSmartTDActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent.Builder get() {
                    // The returned builder type is the activity-local one, not a component-wide
                    // one. RegisterTaxiFragment therefore resolves only through this activity's
                    // map.
                    return new LSTDAM_ATF_RegisterTaxiFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(LoginSmartTDActivity activity) {
            injectLoginSmartTDActivity(activity);
        }

        /**
         * Only the fragment injector is set on the activity. Fragments attached to it use this
         * injector to find their subcomponent.
         */
        private LoginSmartTDActivity injectLoginSmartTDActivity(LoginSmartTDActivity instance) {
            LoginSmartTDActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Subcomponent for RegisterTaxiFragment. The constructor ignores the builder, and every
         * dependency is built fresh from the enclosing component's providers on each call.
         */
        private final class LSTDAM_ATF_RegisterTaxiFragmentSubcomponentImpl implements LoginSmartTDActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent {
            private LSTDAM_ATF_RegisterTaxiFragmentSubcomponentImpl(LSTDAM_ATF_RegisterTaxiFragmentSubcomponentBuilder builder) {
            }

            private GetRegisterTaxiUrlUseCase getGetRegisterTaxiUrlUseCase() {
                // Each getter below creates a new use case per call. The executor, post-execution
                // thread and repositories come from the root component's providers, and whether
                // those are shared depends on how the providers were bound. The casts match the
                // constructor parameter types.
                return new GetRegisterTaxiUrlUseCase((ThreadExecutor) DaggerAppComponent.this.provideThreadExecutorProvider.get(), (PostExecutionThread) DaggerAppComponent.this.providePostExecutionThreadProvider.get(), (UserSessionRepository) DaggerAppComponent.this.userSessionRepositoryProvider.get(), (AlfaRepository) DaggerAppComponent.this.alfaRepositoryProvider.get());
            }

            private RegisterConnectingDeviceUseCase getRegisterConnectingDeviceUseCase() {
                return RegisterConnectingDeviceUseCase_Factory.newRegisterConnectingDeviceUseCase((ThreadExecutor) DaggerAppComponent.this.provideThreadExecutorProvider.get(), (PostExecutionThread) DaggerAppComponent.this.providePostExecutionThreadProvider.get(), (RegisterConnectingDeviceRepository) DaggerAppComponent.this.registerConnectingDeviceRepositoryProvider.get(), (UserSessionRepository) DaggerAppComponent.this.userSessionRepositoryProvider.get());
            }

            private ValidateUserUseCase getValidateUserUseCase() {
                return ValidateUserUseCase_Factory.newValidateUserUseCase((ThreadExecutor) DaggerAppComponent.this.provideThreadExecutorProvider.get(), (PostExecutionThread) DaggerAppComponent.this.providePostExecutionThreadProvider.get(), (UserSessionRepository) DaggerAppComponent.this.userSessionRepositoryProvider.get());
            }

            private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
                return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase((ThreadExecutor) DaggerAppComponent.this.provideThreadExecutorProvider.get(), (PostExecutionThread) DaggerAppComponent.this.providePostExecutionThreadProvider.get(), (TK10BluetoothController) DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            private Navigator getNavigator() {
                // The Navigator is constructed first and then field-injected. It is only usable
                // after injectNavigator has set the close-connection use case.
                return injectNavigator(Navigator_Factory.newNavigator());
            }

            private RegisterTaxiPresenter getRegisterTaxiPresenter() {
                // Constructor injection supplies the three use cases in the order
                // GetRegisterTaxiUrl, RegisterConnectingDevice, ValidateUser. The Navigator is
                // added afterwards by member injection. A fragment injection therefore creates one
                // presenter, one Navigator and four use case instances.
                return injectRegisterTaxiPresenter(RegisterTaxiPresenter_Factory.newRegisterTaxiPresenter(getGetRegisterTaxiUrlUseCase(), getRegisterConnectingDeviceUseCase(), getValidateUserUseCase()));
            }

            @Override
            public void inject(RegisterTaxiFragment fragment) {
                injectRegisterTaxiFragment(fragment);
            }

            private Navigator injectNavigator(Navigator instance) {
                // Each Navigator gets its own CloseTK10BluetoothConnectionUseCase, built from the
                // shared thread providers and the TK10 Bluetooth controller provider.
                Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
                return instance;
            }

            private RegisterTaxiPresenter injectRegisterTaxiPresenter(RegisterTaxiPresenter instance) {
                // The Navigator is injected through the base Presenter injector, so it lands in a
                // field declared on the presenter's base type.
                Presenter_MembersInjector.injectNavigator(instance, getNavigator());
                return instance;
            }

            private RegisterTaxiFragment injectRegisterTaxiFragment(RegisterTaxiFragment instance) {
                // The presenter handed to the fragment is fully wired: constructor arguments are
                // set and the Navigator is injected, and the Navigator in turn has its use case.
                RegisterTaxiFragment_MembersInjector.injectPresenter(instance, getRegisterTaxiPresenter());
                return instance;
            }
        }

        /**
         * Builder for the activity-scoped RegisterTaxiFragment subcomponent. Like the other
         * builders, it holds one seed per injection.
         */
        private final class LSTDAM_ATF_RegisterTaxiFragmentSubcomponentBuilder extends LoginSmartTDActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent.Builder {
            private RegisterTaxiFragment seedInstance;

            @Override
            public LoginSmartTDActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent build() {
                // Throws IllegalStateException if no RegisterTaxiFragment was seeded before
                // build().
                Preconditions.checkBuilderRequirement(seedInstance, RegisterTaxiFragment.class);
                return new LSTDAM_ATF_RegisterTaxiFragmentSubcomponentImpl(this);
            }
        }
    }
}
