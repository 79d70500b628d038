package com.cybevel.toolkit.internal.di;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerDeleteTaximeterTotalizatorsUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerDeleteTaximeterTotalizatorsUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerSetSerialNumbersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetSerialNumbersUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterConstantUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterConstantUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterParametersUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterPasswordsUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterPasswordsUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerStartTaximeterPulsesCounterUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerStartTaximeterPulsesCounterUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerStopTaximeterPulsesCounterUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerStopTaximeterPulsesCounterUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerTaximeterPulsesCounterUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerTaximeterPulsesCounterUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.config.LicensingConfigUseCase;
import com.cybevel.toolkit.domain.features.repair.DeleteProgramAndTariffChangesUseCase;
import com.cybevel.toolkit.domain.features.repair.DeleteProgramAndTariffChangesUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.repair.DeleteScreenChangesUseCase;
import com.cybevel.toolkit.domain.features.repair.DeleteScreenChangesUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.repair.RepairUseCase;
import com.cybevel.toolkit.domain.features.repair.RepairUseCase_MembersInjector;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivityModule_BindSmartTdUserToEquipmentFragment$BindSmartTdUserToEquipmentFragmentSubcomponent;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog_MembersInjector;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsPresenter;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsPresenter_MembersInjector;
import com.cybevel.toolkit.features.charger_operations.constant.ConstantPresenter;
import com.cybevel.toolkit.features.charger_operations.constant.ConstantPresenter_MembersInjector;
import com.cybevel.toolkit.features.charger_operations.date.DateAndHourPresenter;
import com.cybevel.toolkit.features.charger_operations.date.DateAndHourPresenter_MembersInjector;
import com.cybevel.toolkit.features.charger_operations.parameters.TaximeterParametersPresenter;
import com.cybevel.toolkit.features.charger_operations.parameters.TaximeterParametersPresenter_MembersInjector;
import com.cybevel.toolkit.features.charger_operations.passwords.ChangePasswordsPresenter;
import com.cybevel.toolkit.features.charger_operations.passwords.ChangePasswordsPresenter_MembersInjector;
import com.cybevel.toolkit.features.charger_operations.repairs.RepairPresenter;
import com.cybevel.toolkit.features.charger_operations.repairs.RepairPresenter_MembersInjector;
import com.cybevel.toolkit.features.charger_operations.serial_numbers.ChangeSerialNumbersPresenter;
import com.cybevel.toolkit.features.charger_operations.serial_numbers.ChangeSerialNumbersPresenter_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the application. The provider fields below belong to the outer instance,
 * and the non-static inner subcomponent classes read them directly, so every subcomponent draws
 * from this component's bindings.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppConfigRepository> appConfigRepositoryProvider;
    private Provider<AppCacheRepository> provideAppCacheDataRepositoryProvider;
    private Provider<EventDispatcher> provideEventDispatcherProvider;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;
    private Provider<ThreadExecutor> provideThreadExecutorProvider;
    private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;
    
    /**
     * Wires one ChargerOperationsDialog and everything behind it. The dialog's presenters and use
     * cases are built through this class's helpers, while repositories, threads and the Bluetooth
     * controller come from the outer providers.
     */
    private final class ChargerOperationsDialogSubcomponentImpl
        implements
            ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent {

        /**
         * Built through its constructor rather than by member injection. The arguments go in the
         * order thread executor, post-execution thread, config repository. The `new` makes a
         * separate instance on every call.
         */
        private LicensingConfigUseCase getLicensingConfigUseCase() {
            return new LicensingConfigUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), appConfigRepositoryProvider.get());
        }

        @Override
        public void inject(ChargerOperationsDialog dialog) {
            injectChargerOperationsDialog(dialog);
        }

        /**
         * Navigator only receives the use case that closes the TK10 Bluetooth connection here. It
         * is handed back so the caller can use the injected object directly.
         */
        private Navigator injectNavigator(Navigator instance) {
            Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
            return instance;
        }

        /**
         * All charger and repair use cases below get their controller from the same
         * taximeterBluetoothControllerProvider. Each get() call asks the provider again, so
         * whether they share one controller depends on how that binding is scoped.
         */
        private ChargerConnectionStatusUseCase injectChargerConnectionStatusUseCase(ChargerConnectionStatusUseCase instance) {
            ChargerConnectionStatusUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private ChargerDeleteTaximeterTotalizatorsUseCase injectChargerDeleteTaximeterTotalizatorsUseCase(ChargerDeleteTaximeterTotalizatorsUseCase instance) {
            ChargerDeleteTaximeterTotalizatorsUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        /**
         * The base Presenter's navigator is set before the subclass fields, matching Dagger's
         * supertype-first member injection. Every presenter helper in this class follows that
         * order.
         */
        private ChargerOperationsPresenter injectChargerOperationsPresenter(ChargerOperationsPresenter instance) {
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            ChargerOperationsPresenter_MembersInjector.injectChargerConnectionStatusUseCase(instance, getChargerConnectionStatusUseCase());
            ChargerOperationsPresenter_MembersInjector.injectChargerDeleteTaximeterTotalizatorsUseCase(instance, getChargerDeleteTaximeterTotalizatorsUseCase());
            ChargerOperationsPresenter_MembersInjector.injectLoadTariffToTaximeterUseCase(instance, getLoadTariffToTaximeterUseCase());
            ChargerOperationsPresenter_MembersInjector.injectGetSessionParamsFromStorageUseCase(instance, getGetSessionParamsFromStorageUseCase());
            ChargerOperationsPresenter_MembersInjector.injectCheckSealUseCase(instance, getCheckSealUseCase());
            // The cache repository comes straight from the outer provider instead of through a
            // local getter, as it does for the dialog itself.
            ChargerOperationsPresenter_MembersInjector.injectAppCacheRepository(instance, provideAppCacheDataRepositoryProvider.get());
            return instance;
        }

        private ChargerSetTaximeterDateAndTimeUseCase injectChargerSetTaximeterDateAndTimeUseCase(ChargerSetTaximeterDateAndTimeUseCase instance) {
            ChargerSetTaximeterDateAndTimeUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private DateAndHourPresenter injectDateAndHourPresenter(DateAndHourPresenter instance) {
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            DateAndHourPresenter_MembersInjector.injectChargerSetTaximeterDateAndTimeUseCase(instance, getChargerSetTaximeterDateAndTimeUseCase());
            return instance;
        }

        private ChargerAskTaximeterParametersUseCase injectChargerAskTaximeterParametersUseCase(ChargerAskTaximeterParametersUseCase instance) {
            ChargerAskTaximeterParametersUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private ChargerSetTaximeterConstantUseCase injectChargerSetTaximeterConstantUseCase(ChargerSetTaximeterConstantUseCase instance) {
            ChargerSetTaximeterConstantUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private ChargerStopTaximeterPulsesCounterUseCase injectChargerStopTaximeterPulsesCounterUseCase(ChargerStopTaximeterPulsesCounterUseCase instance) {
            ChargerStopTaximeterPulsesCounterUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private ChargerStartTaximeterPulsesCounterUseCase injectChargerStartTaximeterPulsesCounterUseCase(ChargerStartTaximeterPulsesCounterUseCase instance) {
            ChargerStartTaximeterPulsesCounterUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        /**
         * This use case is separate from the start and stop counters. ConstantPresenter needs all
         * three, plus the parameter query and the constant setter.
         */
        private ChargerTaximeterPulsesCounterUseCase injectChargerTaximeterPulsesCounterUseCase(ChargerTaximeterPulsesCounterUseCase instance) {
            ChargerTaximeterPulsesCounterUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private ConstantPresenter injectConstantPresenter(ConstantPresenter instance) {
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            // This is the same getter ChangeSerialNumbersPresenter and
            // TaximeterParametersPresenter call. Each presenter gets the use case through its own
            // call.
            ConstantPresenter_MembersInjector.injectChargerAskTaximeterParametersUseCase(instance, getChargerAskTaximeterParametersUseCase());
            ConstantPresenter_MembersInjector.injectChargerSetTaximeterConstantUseCase(instance, getChargerSetTaximeterConstantUseCase());
            ConstantPresenter_MembersInjector.injectChargerStopTaximeterPulsesCounterUseCase(instance, getChargerStopTaximeterPulsesCounterUseCase());
            ConstantPresenter_MembersInjector.injectChargerStartTaximeterPulsesCounterUseCase(instance, getChargerStartTaximeterPulsesCounterUseCase());
            ConstantPresenter_MembersInjector.injectChargerTaximeterPulsesCounterUseCase(instance, getChargerTaximeterPulsesCounterUseCase());
            return instance;
        }

        private ChargerSetSerialNumbersUseCase injectChargerSetSerialNumbersUseCase(ChargerSetSerialNumbersUseCase instance) {
            ChargerSetSerialNumbersUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private ChangeSerialNumbersPresenter injectChangeSerialNumbersPresenter(ChangeSerialNumbersPresenter instance) {
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            ChangeSerialNumbersPresenter_MembersInjector.injectChargerAskTaximeterParametersUseCase(instance, getChargerAskTaximeterParametersUseCase());
            ChangeSerialNumbersPresenter_MembersInjector.injectChargerSetSerialNumbersUseCase(instance, getChargerSetSerialNumbersUseCase());
            ChangeSerialNumbersPresenter_MembersInjector.injectResetTaximeterUseCase(instance, getResetTaximeterUseCase());
            // ChangeSerialNumbersPresenter is the only presenter in this dialog that gets the
            // EventDispatcher. It is also the only one given the reset use case.
            ChangeSerialNumbersPresenter_MembersInjector.injectEventDispatcher(instance, provideEventDispatcherProvider.get());
            return instance;
        }

        private ChargerSetTaximeterPasswordsUseCase injectChargerSetTaximeterPasswordsUseCase(ChargerSetTaximeterPasswordsUseCase instance) {
            ChargerSetTaximeterPasswordsUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private ChangePasswordsPresenter injectChangePasswordsPresenter(ChangePasswordsPresenter instance) {
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            ChangePasswordsPresenter_MembersInjector.injectChargerSetTaximeterPasswordsUseCase(instance, getChargerSetTaximeterPasswordsUseCase());
            return instance;
        }

        private RepairUseCase injectRepairUseCase(RepairUseCase instance) {
            RepairUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private DeleteScreenChangesUseCase injectDeleteScreenChangesUseCase(DeleteScreenChangesUseCase instance) {
            DeleteScreenChangesUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private DeleteProgramAndTariffChangesUseCase injectDeleteProgramAndTariffChangesUseCase(DeleteProgramAndTariffChangesUseCase instance) {
            DeleteProgramAndTariffChangesUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private RepairPresenter injectRepairPresenter(RepairPresenter instance) {
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            RepairPresenter_MembersInjector.injectRepairUseCase(instance, getRepairUseCase());
            RepairPresenter_MembersInjector.injectDeleteScreenChangesUseCase(instance, getDeleteScreenChangesUseCase());
            RepairPresenter_MembersInjector.injectDeleteProgramAndTariffChangesUseCase(instance, getDeleteProgramAndTariffChangesUseCase());
            return instance;
        }

        private ChargerSetTaximeterParametersUseCase injectChargerSetTaximeterParametersUseCase(ChargerSetTaximeterParametersUseCase instance) {
            ChargerSetTaximeterParametersUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
            return instance;
        }

        private TaximeterParametersPresenter injectTaximeterParametersPresenter(TaximeterParametersPresenter instance) {
            Presenter_MembersInjector.injectNavigator(instance, getNavigator());
            // The injector method name lacks the Charger prefix, but it receives the same
            // ChargerAskTaximeterParametersUseCase type the other presenters get.
            TaximeterParametersPresenter_MembersInjector.injectAskTaximeterParametersUseCase(instance, getChargerAskTaximeterParametersUseCase());
            TaximeterParametersPresenter_MembersInjector.injectChargerSetTaximeterParametersUseCase(instance, getChargerSetTaximeterParametersUseCase());
            return instance;
        }

        /**
         * Entry point for the whole dialog graph. Each line fills one field, asking its getter for
         * a fully injected presenter or use case. The dialog ends up holding seven presenters, the
         * licensing use case and the cache repository.
         */
        private ChargerOperationsDialog injectChargerOperationsDialog(ChargerOperationsDialog instance) {
            ChargerOperationsDialog_MembersInjector.injectPresenter(instance, getChargerOperationsPresenter());
            ChargerOperationsDialog_MembersInjector.injectDateAndHourPresenter(instance, getDateAndHourPresenter());
            ChargerOperationsDialog_MembersInjector.injectConstantPresenter(instance, getConstantPresenter());
            ChargerOperationsDialog_MembersInjector.injectSerialNumbersPresenter(instance, getChangeSerialNumbersPresenter());
            ChargerOperationsDialog_MembersInjector.injectChangePasswordsPresenter(instance, getChangePasswordsPresenter());
            ChargerOperationsDialog_MembersInjector.injectRepairPresenter(instance, getRepairPresenter());
            ChargerOperationsDialog_MembersInjector.injectTaximeterParametersPresenter(instance, getTaximeterParametersPresenter());
            ChargerOperationsDialog_MembersInjector.injectLicensingConfigUseCase(instance, getLicensingConfigUseCase());
            ChargerOperationsDialog_MembersInjector.injectAppCacheRepository(instance, provideAppCacheDataRepositoryProvider.get());
            return instance;
        }
    }

    /**
     * Collects the dialog before the subcomponent is built. One builder serves one dialog.
     */
    private final class ChargerOperationsDialogSubcomponentBuilder
        extends
            ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent.Builder {
        private ChargerOperationsDialog seedInstance;

        @Override
        public void seedInstance(ChargerOperationsDialog dialog) {
            // Preconditions.checkNotNull throws on a null dialog, so a null never reaches build().
            this.seedInstance = Preconditions.checkNotNull(dialog);
        }

        @Override
        public ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent build() {
            // Guards against build() being called without seedInstance(). The message is the
            // class's canonical name followed by " must be set", for example
            // "com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog must be
            // set".
            if (seedInstance == null) {
                throw new IllegalStateException(ChargerOperationsDialog.class.getCanonicalName() + " must be set");
            }
            return new ChargerOperationsDialogSubcomponentImpl(this);
        }
    }

    /**
     * Subcomponent for the bind-SmartTd-user activity. It keeps a provider of builders so
     * fragments of that activity can get their own nested subcomponent.
     */
    private final class BindSmartTdUserToEquipmentActivitySubcomponentImpl
        implements
            ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent {
        /**
         * Holds a provider of builders rather than one builder, so each get() can hand a fragment
         * its own builder to seed and build.
         */
        private Provider<BindSmartTdUserToEquipmentActivityModule_BindSmartTdUserToEquipmentFragment$BindSmartTdUserToEquipmentFragmentSubcomponent.Builder> bindSmartTdUserToEquipmentFragmentSubcomponentBuilderProvider;

        private BindSmartTdUserToEquipmentActivitySubcomponentImpl(BindSmartTdUserToEquipmentActivitySubcomponentBuilder builder) {
            // Field setup is done from the builder here, so the fragment builder provider is in
            // place before the constructor returns.
            initialize(builder);
        }
    }
}
