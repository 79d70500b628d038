package com.cybevel.toolkit.internal.di;
import android.content.Context;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.LoadTariffToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.SetTariffFileToUploadUseCase;
import com.cybevel.toolkit.domain.features.server_time.GetServerUTCTimeUseCase;
import com.cybevel.toolkit.domain.features.server_time.GetServerUTCTimeUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_free_space.CheckFreeSpaceUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_free_space.CheckFreeSpaceUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.format_partition.FormatTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.format_partition.FormatTK10UseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.reset.ResetTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.reset.ResetTK10UseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_tk10.SendFileToTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_tk10.SendFileToTK10UseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase_Factory;
import com.cybevel.toolkit.domain.repository.TimeRepository;
import com.cybevel.toolkit.features.home.HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog_MembersInjector;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_Factory;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.util.FileUtilsPresenter;
import com.cybevel.toolkit.util.FileUtilsPresenter_Factory;
import com.cybevel.toolkit.util.FileUtilsPresenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.SendFileItemAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the injection graph. Nested subcomponents are inner (non-static) classes, so each one
 * holds a reference to its enclosing component and reads these providers through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These providers are not final. They must be assigned before any subcomponent calls inject;
     * otherwise the first get() on one of them throws a NullPointerException.
     */
    private Provider<Context> provideApplicationContextProvider;
    /**
     * The taximeter-side controller. Use cases that talk to the taximeter take this one, and TK10
     * use cases take the field below. Swapping the two would compile but send commands to the
     * wrong device.
     */
    private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;
    private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;
    private Provider<ThreadExecutor> provideThreadExecutorProvider;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;
    private Provider<TimeRepository> provideTimeRepositoryProvider;

    /**
     * Activity-level subcomponent. Its fragment subcomponents reach back through
     * HomeActivitySubcomponentImpl.this for activity-scoped objects such as the navigator.
     */
    private final class HomeActivitySubcomponentImpl implements ActivityModule_HomeActivity$HomeActivitySubcomponent {
        /**
         * Builds the send-to-taximeter dialog's graph. Every getter here creates a fresh use case,
         * so each injection gets its own set. Only the objects returned by the component providers
         * can be shared.
         */
        private final class HAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl implements HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent {
            /**
             * Construction alone leaves the TK10 controller unset. It arrives by member injection,
             * so the object is incomplete until injectSendTariffToInternalMobileUseCase returns.
             */
            private SendTariffToInternalMobileUseCase getSendTariffToInternalMobileUseCase() {
                return injectSendTariffToInternalMobileUseCase(SendTariffToInternalMobileUseCase_Factory.newSendTariffToInternalMobileUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
            }

            /**
             * Built with the taximeter controller, not the TK10 one, because the target of the
             * load is the taximeter.
             */
            private LoadTariffToTaximeterUseCase getLoadTariffToTaximeterUseCase() {
                return new LoadTariffToTaximeterUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
            }

            private SetTariffFileToUploadUseCase getSetTariffFileToUploadUseCase() {
                return new SetTariffFileToUploadUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
            }

            /**
             * Also defined in ManageTK10FragmentSubcomponentImpl. The two subcomponents never
             * share an instance of this use case.
             */
            private SendFileToMobileUseCase getSendFileToMobileUseCase() {
                return SendFileToMobileUseCase_Factory.newSendFileToMobileUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            private CheckTK10RecordingsUseCase getCheckTK10RecordingsUseCase() {
                return CheckTK10RecordingsUseCase_Factory.newCheckTK10RecordingsUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            /**
             * The factory takes no arguments, so the application Context is set only by member
             * injection afterwards.
             */
            private FileUtilsPresenter getFileUtilsPresenter() {
                return injectFileUtilsPresenter(FileUtilsPresenter_Factory.newFileUtilsPresenter());
            }

            private ReadTK10FileConfigUseCase getReadTK10FileConfigUseCase() {
                return ReadTK10FileConfigUseCase_Factory.newReadTK10FileConfigUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            /**
             * Uses the time repository rather than a Bluetooth controller. It is the only use case
             * in this dialog that does not talk to a device.
             */
            private GetServerUTCTimeUseCase getGetServerUTCTimeUseCase() {
                return GetServerUTCTimeUseCase_Factory.newGetServerUTCTimeUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.provideTimeRepositoryProvider.get());
            }

            /**
             * Like the tariff use cases, this receives the executor and post-execution thread
             * through its constructor and the taximeter controller through a setter. A constructor
             * that used the controller would see it unset.
             */
            private ChargerSetTaximeterDateAndTimeUseCase getChargerSetTaximeterDateAndTimeUseCase() {
                return injectChargerSetTaximeterDateAndTimeUseCase(ChargerSetTaximeterDateAndTimeUseCase_Factory.newChargerSetTaximeterDateAndTimeUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
            }

            private SendFileToTaximeterTK10Presenter getSendFileToTaximeterTK10Presenter() {
                return injectSendFileToTaximeterTK10Presenter(SendFileToTaximeterTK10Presenter_Factory.newSendFileToTaximeterTK10Presenter());
            }

            /**
             * The builder is accepted but none of its state is kept. The seeded dialog is not
             * stored here, and inject receives the instance again.
             */
            private HAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl(
                    HAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder builder) {
            }

            /**
             * Safe to call more than once. Each call replaces the dialog's adapter and presenter
             * with new objects.
             */
            @Override
            public void inject(SendFileToTaximeterTK10FragmentDialog fragment) {
                injectSendFileToTaximeterTK10FragmentDialog(fragment);
            }

            private ChargerLoadTariffInTaximeterMemoryUseCase injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase instance) {
                ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
                return instance;
            }

            private ChargerLoadTariffUseCase injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase instance) {
                ChargerLoadTariffUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
                return instance;
            }

            /**
             * Member injection runs after the constructor has returned. Anything in the class that
             * reads the controller must not run during construction.
             */
            private SendTariffToInternalMobileUseCase injectSendTariffToInternalMobileUseCase(SendTariffToInternalMobileUseCase instance) {
                SendTariffToInternalMobileUseCase_MembersInjector.injectTk10BluetoothController(instance, DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
                return instance;
            }

            private FileUtilsPresenter injectFileUtilsPresenter(FileUtilsPresenter instance) {
                FileUtilsPresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.provideApplicationContextProvider.get());
                return instance;
            }

            private ChargerSetTaximeterDateAndTimeUseCase injectChargerSetTaximeterDateAndTimeUseCase(ChargerSetTaximeterDateAndTimeUseCase instance) {
                ChargerSetTaximeterDateAndTimeUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
                return instance;
            }

            /**
             * Presenter fields are set in this order: the navigator from the Presenter base class
             * first, then the feature use cases. Nothing is called on the presenter until all of
             * them are set.
             */
            private SendFileToTaximeterTK10Presenter injectSendFileToTaximeterTK10Presenter(SendFileToTaximeterTK10Presenter instance) {
                // The navigator comes from the activity subcomponent, so this presenter shares it
                // with other presenters in the same activity.
                Presenter_MembersInjector.injectNavigator(instance, HomeActivitySubcomponentImpl.this.getNavigator());
                SendFileToTaximeterTK10Presenter_MembersInjector.injectReadTK10DirectoryUseCase(instance, getReadTK10DirectoryUseCase());
                // Comes from the root component, not from this subcomponent, so its lifetime can
                // outlast the dialog.
                SendFileToTaximeterTK10Presenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
                SendFileToTaximeterTK10Presenter_MembersInjector.injectChargerLoadTariffInTaximeterMemoryUseCase(instance, getChargerLoadTariffInTaximeterMemoryUseCase());
                SendFileToTaximeterTK10Presenter_MembersInjector.injectChargerLoadTariffUseCase(instance, getChargerLoadTariffUseCase());
                SendFileToTaximeterTK10Presenter_MembersInjector.injectSendTariffToInternalMobileUseCase(instance, getSendTariffToInternalMobileUseCase());
                SendFileToTaximeterTK10Presenter_MembersInjector.injectLoadTariffToTaximeterUseCase(instance, getLoadTariffToTaximeterUseCase());
                SendFileToTaximeterTK10Presenter_MembersInjector.injectSetTariffFileToUploadUseCase(instance, getSetTariffFileToUploadUseCase());
                SendFileToTaximeterTK10Presenter_MembersInjector.injectSendFileToMobileUseCase(instance, getSendFileToMobileUseCase());
                SendFileToTaximeterTK10Presenter_MembersInjector.injectCheckTK10RecordingsUseCase(instance, getCheckTK10RecordingsUseCase());
                SendFileToTaximeterTK10Presenter_MembersInjector.injectFileUtilsPresenter(instance, getFileUtilsPresenter());
                SendFileToTaximeterTK10Presenter_MembersInjector.injectReadTK10FileConfigUseCase(instance, getReadTK10FileConfigUseCase());
                SendFileToTaximeterTK10Presenter_MembersInjector.injectGetServerUTCTimeUseCase(instance, getGetServerUTCTimeUseCase());
                // Note the name mismatch: the presenter's SetTaximeterDateAndTime slot receives
                // the Charger variant of the use case.
                SendFileToTaximeterTK10Presenter_MembersInjector.injectSetTaximeterDateAndTimeUseCase(instance, getChargerSetTaximeterDateAndTimeUseCase());
                return instance;
            }

            /**
             * Sets the adapter before the presenter. Neither is used here, so the order only
             * matters if a setter begins to read the other field.
             */
            private SendFileToTaximeterTK10FragmentDialog injectSendFileToTaximeterTK10FragmentDialog(SendFileToTaximeterTK10FragmentDialog instance) {
                // A new adapter on every injection. Items are never carried over from an earlier
                // dialog instance.
                SendFileToTaximeterTK10FragmentDialog_MembersInjector.injectAdapter(instance, new SendFileItemAdapter());
                SendFileToTaximeterTK10FragmentDialog_MembersInjector.injectPresenter(instance, getSendFileToTaximeterTK10Presenter());
                return instance;
            }
        }

        /**
         * Standard subcomponent builder. seedInstance must be called with a non-null dialog before
         * build.
         */
        private final class HAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder extends HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder {
            private SendFileToTaximeterTK10FragmentDialog seedInstance;

            @Override
            public HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent build() {
                // Throws IllegalStateException if seedInstance was never called. The builder
                // cannot produce a subcomponent without its dialog.
                Preconditions.checkBuilderRequirement(seedInstance, SendFileToTaximeterTK10FragmentDialog.class);
                return new HAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SendFileToTaximeterTK10FragmentDialog instance) {
                // A null argument throws NullPointerException here, so build never sees a null
                // seed.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Graph for the TK10 management screen. Every use case here is bound to the TK10
         * controller and none to the taximeter one.
         */
        private final class ManageTK10FragmentSubcomponentImpl implements HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent {
            private GetTK10ConnectedUseCase getGetTK10ConnectedUseCase() {
                return GetTK10ConnectedUseCase_Factory.newGetTK10ConnectedUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            /**
             * Each getter builds a new use case on every call. Two calls return two objects that
             * share only the executor, thread and controller taken from the root providers.
             */
            private CheckFreeSpaceUseCase getCheckFreeSpaceUseCase() {
                return CheckFreeSpaceUseCase_Factory.newCheckFreeSpaceUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            /**
             * Same construction as the other TK10 use cases. What distinguishes a destructive
             * operation such as format or reset lies in the use case itself, not in how it is
             * wired.
             */
            private FormatTK10UseCase getFormatTK10UseCase() {
                return FormatTK10UseCase_Factory.newFormatTK10UseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            private SendFileToTK10UseCase getSendFileToTK10UseCase() {
                return SendFileToTK10UseCase_Factory.newSendFileToTK10UseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            private SaveFileConfigUseCase getSaveFileConfigUseCase() {
                return SaveFileConfigUseCase_Factory.newSaveFileConfigUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            private SendFileToMobileUseCase getSendFileToMobileUseCase() {
                return SendFileToMobileUseCase_Factory.newSendFileToMobileUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            private ResetTK10UseCase getResetTK10UseCase() {
                return ResetTK10UseCase_Factory.newResetTK10UseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            private ReadTK10DirectoryUseCase getReadTK10DirectoryUseCase() {
                return ReadTK10DirectoryUseCase_Factory.newReadTK10DirectoryUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            private ReadTK10FileConfigUseCase getReadTK10FileConfigUseCase() {
                return ReadTK10FileConfigUseCase_Factory.newReadTK10FileConfigUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            private DeleteTK10FileUseCase getDeleteTK10FileUseCase() {
                return DeleteTK10FileUseCase_Factory.newDeleteTK10FileUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
            }

            /**
             * The builder's state is discarded, as in the dialog subcomponent above.
             */
            private ManageTK10FragmentSubcomponentImpl(ManageTK10FragmentSubcomponentBuilder builder) {
            }
        }
    }
}
