package com.cybevel.toolkit.internal.di;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.email.SendLogByEmailUseCase;
import com.cybevel.toolkit.domain.features.status_log.SetDebugMaskUseCase;
import com.cybevel.toolkit.domain.features.status_log.SetDebugMaskUseCase_Factory;
import com.cybevel.toolkit.domain.features.status_log.StartStatusLogUseCase;
import com.cybevel.toolkit.domain.features.status_log.StartStatusLogUseCase_Factory;
import com.cybevel.toolkit.domain.features.status_log.StopStatusLogUseCase;
import com.cybevel.toolkit.domain.features.status_log.StopStatusLogUseCase_Factory;
import com.cybevel.toolkit.domain.features.taximeter_constant_update_history.GetTaximeterConstantUpdateHistoryUseCase;
import com.cybevel.toolkit.domain.features.taximeter_constant_update_history.GetTaximeterConstantUpdateHistoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.taximeter_firmware_update_history.GetTaximeterFirmwareUpdateHistoryUseCase;
import com.cybevel.toolkit.domain.features.taximeter_firmware_update_history.GetTaximeterFirmwareUpdateHistoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.taximeter_tariff_update_history.GetTaximeterTariffUpdateHistoryUseCase;
import com.cybevel.toolkit.domain.features.taximeter_tariff_update_history.GetTaximeterTariffUpdateHistoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.EmailManager;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivity;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.taximeter_constant_update_history.TaximeterConstantUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_constant_update_history.TaximeterConstantUpdateHistoryActivity_MembersInjector;
import com.cybevel.toolkit.features.taximeter_constant_update_history.TaximeterConstantUpdateHistoryPresenter;
import com.cybevel.toolkit.features.taximeter_constant_update_history.TaximeterConstantUpdateHistoryPresenter_Factory;
import com.cybevel.toolkit.features.taximeter_constant_update_history.TaximeterConstantUpdateHistoryPresenter_MembersInjector;
import com.cybevel.toolkit.features.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryActivity_MembersInjector;
import com.cybevel.toolkit.features.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryPresenter;
import com.cybevel.toolkit.features.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryPresenter_Factory;
import com.cybevel.toolkit.features.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryPresenter_MembersInjector;
import com.cybevel.toolkit.features.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryActivity_MembersInjector;
import com.cybevel.toolkit.features.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryPresenter;
import com.cybevel.toolkit.features.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryPresenter_Factory;
import com.cybevel.toolkit.features.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryPresenter_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.TaximeterConstantUpdateHistoryAdapter;
import com.cybevel.toolkit.view.adapter.TaximeterFirmwareUpdateHistoryAdapter;
import com.cybevel.toolkit.view.adapter.TaximeterTariffUpdateHistoryAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph for the app. Each activity gets its own nested subcomponent, and every
 * subcomponent reads the shared provider fields below through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<EventDispatcher> provideEventDispatcherProvider;
    private Provider<ThreadExecutor> provideThreadExecutorProvider;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;
    /**
     * Bound to the device the app is talking to. The history, status-log and debug-mask use cases
     * all go through this controller, not the TK10 one.
     */
    private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;
    /**
     * Only the close-connection use case uses this controller. Every Navigator built here gets
     * one, so navigation can close the TK10 link.
     */
    private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

    /**
     * Only the debug subcomponent reads this, to build the e-mail log use case.
     */
    private Provider<EmailManager> emailControllerProvider;

    /**
     * Builds the special-tools subcomponent. A null activity is rejected as soon as it is passed
     * in, not later at build time.
     */
    private final class SpecialToolsActivitySubcomponentBuilder
            extends ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent.Builder {
        private SpecialToolsActivity seedInstance;

        @Override
        public ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent build() {
            // Throws if seedInstance was never called, so no subcomponent can exist without its
            // activity.
            Preconditions.checkBuilderRequirement(seedInstance, SpecialToolsActivity.class);
            return new SpecialToolsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SpecialToolsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for the special-tools screen. It also owns the builder for the GSM update
     * dialog, so that dialog's graph sits beneath this activity's graph.
     */
    private final class SpecialToolsActivitySubcomponentImpl
            implements ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent {

        private final class STAM_GSMUD_GSMUpdateDialogSubcomponentBuilder
                extends SpecialToolsActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder {
            private GSMUpdateDialog seedInstance;

            @Override
            public SpecialToolsActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent build() {
                // The same rule as the activity builders: build() fails unless a non-null dialog
                // was seeded first.
                Preconditions.checkBuilderRequirement(seedInstance, GSMUpdateDialog.class);
                return new STAM_GSMUD_GSMUpdateDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GSMUpdateDialog instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

    }

    /**
     * Builder for the constant-history screen. It follows the same two checks as the other
     * builders: non-null on seed, present on build.
     */
    private final class TaximeterConstantUpdateHistoryActivitySubcomponentBuilder
            extends ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent.Builder {
        private TaximeterConstantUpdateHistoryActivity seedInstance;

        @Override
        public ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TaximeterConstantUpdateHistoryActivity.class);
            return new TaximeterConstantUpdateHistoryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TaximeterConstantUpdateHistoryActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class TaximeterConstantUpdateHistoryActivitySubcomponentImpl
            implements ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent {
        @Override
        public void inject(TaximeterConstantUpdateHistoryActivity taximeterConstantUpdateHistoryActivity) {
            injectTaximeterConstantUpdateHistoryActivity(taximeterConstantUpdateHistoryActivity);
        }

        /**
         * This is only reachable through the builder's build(), so the seed check has already
         * passed when it runs.
         */
        private TaximeterConstantUpdateHistoryActivitySubcomponentImpl(TaximeterConstantUpdateHistoryActivitySubcomponentBuilder
                                                                               builder) {
        }

        /**
         * Returns a new Navigator on every call. Each presenter built here gets its own Navigator
         * and its own close-connection use case, not a shared one.
         */
        private Navigator getNavigator() {
            return injectNavigator(Navigator_Factory.newNavigator());
        }

        /**
         * Each call builds a new use case. Whether the executor, thread and controller are the
         * same objects across calls depends only on what the providers return.
         */
        private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
            return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
        }

        /**
         * Navigator depends on the close-connection use case. It is set right after construction,
         * before the Navigator is handed to a presenter.
         */
        private Navigator injectNavigator(Navigator navigator) {
            Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(
                    navigator, getCloseTK10BluetoothConnectionUseCase());
            return navigator;
        }

        /**
         * This reads the connected-device controller. The TK10 controller is used only for closing
         * the connection.
         */
        private GetTaximeterConstantUpdateHistoryUseCase getGetTaximeterConstantUpdateHistoryUseCase() {
            return GetTaximeterConstantUpdateHistoryUseCase_Factory.newGetTaximeterConstantUpdateHistoryUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
        }

        /**
         * The presenter is created empty and then filled in. Every inject call yields a fresh
         * presenter.
         */
        private TaximeterConstantUpdateHistoryPresenter getTaximeterConstantUpdateHistoryPresenter() {
            return injectTaximeterConstantUpdateHistoryPresenter(TaximeterConstantUpdateHistoryPresenter_Factory.newTaximeterConstantUpdateHistoryPresenter());
        }

        private TaximeterConstantUpdateHistoryPresenter injectTaximeterConstantUpdateHistoryPresenter(TaximeterConstantUpdateHistoryPresenter instance) {
            // The navigator comes through the shared Presenter injector, so it is set before the
            // fields specific to this screen.
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            TaximeterConstantUpdateHistoryPresenter_MembersInjector.injectGetTaximeterConstantUpdateHistoryUseCase(
                    instance, getGetTaximeterConstantUpdateHistoryUseCase());
            // The event dispatcher is set last. All three fields are in place before the presenter
            // is returned to the activity.
            TaximeterConstantUpdateHistoryPresenter_MembersInjector.injectEventDispatcher(
                    instance, provideEventDispatcherProvider.get());
            return instance;
        }

        /**
         * The adapter is injected before the presenter, so both are set when inject returns.
         * Injecting the same activity twice replaces both with new instances.
         */
        private TaximeterConstantUpdateHistoryActivity injectTaximeterConstantUpdateHistoryActivity(TaximeterConstantUpdateHistoryActivity instance) {
            // A new adapter is made per injection. No provider holds it, so it is never shared
            // between activities.
            TaximeterConstantUpdateHistoryActivity_MembersInjector.injectTaximeterConstantUpdateHistoryAdapter(
                    instance, new TaximeterConstantUpdateHistoryAdapter());
            TaximeterConstantUpdateHistoryActivity_MembersInjector.injectPresenter(
                    instance, getTaximeterConstantUpdateHistoryPresenter());
            return instance;
        }
    }

    /**
     * Builder for the tariff-history screen. A null seed is rejected at once, and a missing seed
     * makes build() throw.
     */
    private final class TaximeterTariffUpdateHistoryActivitySubcomponentBuilder
            extends ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent.Builder {
        private TaximeterTariffUpdateHistoryActivity seedInstance;

        @Override
        public ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TaximeterTariffUpdateHistoryActivity.class);
            return new TaximeterTariffUpdateHistoryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TaximeterTariffUpdateHistoryActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same wiring as the constant-history subcomponent, with the tariff use case and adapter in
     * their place. Each inject builds a fresh presenter, Navigator and adapter.
     */
    private final class TaximeterTariffUpdateHistoryActivitySubcomponentImpl
            implements ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent {
        @Override
        public void inject(TaximeterTariffUpdateHistoryActivity taximeterTariffUpdateHistoryActivity) {
            injectTaximeterTariffUpdateHistoryActivity(taximeterTariffUpdateHistoryActivity);
        }

        private TaximeterTariffUpdateHistoryActivitySubcomponentImpl(TaximeterTariffUpdateHistoryActivitySubcomponentBuilder
                                                                             builder) {
        }

        /**
         * A new Navigator per call, each with its own close-connection use case.
         */
        private Navigator getNavigator() {
            return injectNavigator(Navigator_Factory.newNavigator());
        }

        private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
            return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
        }

        private Navigator injectNavigator(Navigator navigator) {
            Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(
                    navigator, getCloseTK10BluetoothConnectionUseCase());
            return navigator;
        }

        private GetTaximeterTariffUpdateHistoryUseCase getGetTaximeterTariffUpdateHistoryUseCase() {
            return GetTaximeterTariffUpdateHistoryUseCase_Factory.newGetTaximeterTariffUpdateHistoryUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
        }

        private TaximeterTariffUpdateHistoryPresenter getTaximeterTariffUpdateHistoryPresenter() {
            return injectTaximeterTariffUpdateHistoryPresenter(TaximeterTariffUpdateHistoryPresenter_Factory.newTaximeterTariffUpdateHistoryPresenter());
        }

        /**
         * The base-class navigator comes first, then the history use case, then the dispatcher.
         * The presenter is complete before the activity receives it.
         */
        private TaximeterTariffUpdateHistoryPresenter injectTaximeterTariffUpdateHistoryPresenter(TaximeterTariffUpdateHistoryPresenter instance) {
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            TaximeterTariffUpdateHistoryPresenter_MembersInjector.injectGetTaximeterTariffUpdateHistoryUseCase(
                    instance, getGetTaximeterTariffUpdateHistoryUseCase());
            TaximeterTariffUpdateHistoryPresenter_MembersInjector.injectEventDispatcher(
                    instance, provideEventDispatcherProvider.get());
            return instance;
        }

        private TaximeterTariffUpdateHistoryActivity injectTaximeterTariffUpdateHistoryActivity(TaximeterTariffUpdateHistoryActivity instance) {
            TaximeterTariffUpdateHistoryActivity_MembersInjector.injectTaximeterTariffUpdateHistoryAdapter(
                    instance, new TaximeterTariffUpdateHistoryAdapter());
            TaximeterTariffUpdateHistoryActivity_MembersInjector.injectPresenter(
                    instance, getTaximeterTariffUpdateHistoryPresenter());
            return instance;
        }
    }

    /**
     * Builder for the firmware-history screen. It enforces the same non-null and must-seed rules
     * as the other builders.
     */
    private final class TaximeterFirmwareUpdateHistoryActivitySubcomponentBuilder
            extends ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent.Builder {
        private TaximeterFirmwareUpdateHistoryActivity seedInstance;

        @Override
        public ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, TaximeterFirmwareUpdateHistoryActivity.class);
            return new TaximeterFirmwareUpdateHistoryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TaximeterFirmwareUpdateHistoryActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same wiring as the other history screens, with the firmware use case and adapter. Only the
     * order of the private methods differs, which changes nothing at run time.
     */
    private final class TaximeterFirmwareUpdateHistoryActivitySubcomponentImpl
            implements ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent {
        private TaximeterFirmwareUpdateHistoryActivitySubcomponentImpl(TaximeterFirmwareUpdateHistoryActivitySubcomponentBuilder
                                                                               builder) {
        }

        private Navigator getNavigator() {
            return injectNavigator(Navigator_Factory.newNavigator());
        }

        private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
            return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
        }

        private GetTaximeterFirmwareUpdateHistoryUseCase getGetTaximeterFirmwareUpdateHistoryUseCase() {
            return GetTaximeterFirmwareUpdateHistoryUseCase_Factory.newGetTaximeterFirmwareUpdateHistoryUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
        }

        private Navigator injectNavigator(Navigator navigator) {
            Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(
                    navigator, getCloseTK10BluetoothConnectionUseCase());
            return navigator;
        }

        /**
         * The navigator, use case and dispatcher are injected in the same order as in the tariff
         * and constant presenters.
         */
        private TaximeterFirmwareUpdateHistoryPresenter injectTaximeterFirmwareUpdateHistoryPresenter(TaximeterFirmwareUpdateHistoryPresenter instance) {
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            TaximeterFirmwareUpdateHistoryPresenter_MembersInjector.injectGetTaximeterFirmwareUpdateHistoryUseCase(
                    instance, getGetTaximeterFirmwareUpdateHistoryUseCase());
            TaximeterFirmwareUpdateHistoryPresenter_MembersInjector.injectEventDispatcher(
                    instance, provideEventDispatcherProvider.get());
            return instance;
        }

        private TaximeterFirmwareUpdateHistoryPresenter getTaximeterFirmwareUpdateHistoryPresenter() {
            return injectTaximeterFirmwareUpdateHistoryPresenter(TaximeterFirmwareUpdateHistoryPresenter_Factory.newTaximeterFirmwareUpdateHistoryPresenter());
        }

        /**
         * The adapter is set first, then a newly built presenter. Nothing is reused from an
         * earlier injection.
         */
        private TaximeterFirmwareUpdateHistoryActivity injectTaximeterFirmwareUpdateHistoryActivity(TaximeterFirmwareUpdateHistoryActivity instance) {
            TaximeterFirmwareUpdateHistoryActivity_MembersInjector.injectTaximeterFirmwareUpdateHistoryAdapter(
                    instance, new TaximeterFirmwareUpdateHistoryAdapter());
            TaximeterFirmwareUpdateHistoryActivity_MembersInjector.injectPresenter(
                    instance, getTaximeterFirmwareUpdateHistoryPresenter());
            return instance;
        }

        @Override
        public void inject(TaximeterFirmwareUpdateHistoryActivity taximeterFirmwareUpdateHistoryActivity) {
            injectTaximeterFirmwareUpdateHistoryActivity(taximeterFirmwareUpdateHistoryActivity);
        }
    }

    /**
     * Debug-screen subcomponent. Each getter builds a new use case on every call, sharing only
     * what the providers return.
     */
    private final class DebugActivitySubcomponentImpl implements ActivityModule_DebugActivity$DebugActivitySubcomponent {
        private StartStatusLogUseCase getStartStatusLogUseCase() {
            // Start, stop and debug-mask all target the connected-device controller, so they act
            // on whichever device that controller is bound to.
            return StartStatusLogUseCase_Factory.newStartStatusLogUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
        }

        private StopStatusLogUseCase getStopStatusLogUseCase() {
            return StopStatusLogUseCase_Factory.newStopStatusLogUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
        }

        private SetDebugMaskUseCase getSetDebugMaskUseCase() {
            return SetDebugMaskUseCase_Factory.newSetDebugMaskUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
        }

        private SendLogByEmailUseCase getSendLogByEmailUseCase() {
            // Built with its constructor instead of a factory, but with the same executor and
            // post-execution thread as the other use cases. Only the e-mail manager differs.
            return new SendLogByEmailUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), emailControllerProvider.get());
        }

        /**
         * Only reached through its builder, like the other subcomponents.
         */
        private DebugActivitySubcomponentImpl(DebugActivitySubcomponentBuilder builder) {
        }

    }
}
