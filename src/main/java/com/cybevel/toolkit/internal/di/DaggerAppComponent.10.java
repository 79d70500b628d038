package com.cybevel.toolkit.internal.di;
import android.content.Context;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.LoadTariffToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.SetTariffFileToUploadUseCase;
import com.cybevel.toolkit.domain.features.server_time.GetServerUTCTimeUseCase;
import com.cybevel.toolkit.domain.features.server_time.GetServerUTCTimeUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase_Factory;
import com.cybevel.toolkit.domain.repository.TimeRepository;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog_MembersInjector;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10Presenter;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10Presenter_MembersInjector;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_Factory;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.util.FileUtilsPresenter;
import com.cybevel.toolkit.util.FileUtilsPresenter_Factory;
import com.cybevel.toolkit.util.FileUtilsPresenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. It holds the providers for context, threads, time repository and
 * both Bluetooth controllers, which the nested subcomponents read directly.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Providers shared by every nested subcomponent. Each get() below asks the provider again, so
   * whether callers share an instance depends on how each provider is bound.
   */
  private Provider<Context> provideApplicationContextProvider;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  private Provider<TimeRepository> provideTimeRepositoryProvider;
  /**
   * Controller for the taximeter side. The charger, tariff-loading and date-and-time use cases
   * read this provider, while every TK10 use case reads tk10BluetoothControllerProvider. The two
   * providers have different types.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;
  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * Subcomponent for the charger screen activity. Its nested classes build the two TK10
   * file-transfer dialogs.
   */
  private final class ChargerScreenActivitySubcomponentImpl implements
          ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent {

    private final class CSAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentImpl implements
            ChargerScreenActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent {

      /**
       * Entry point for the dialog. All dependencies are created during this call, and none are
       * cached in the subcomponent.
       */
      @Override public void inject(SendFileToMobileTK10FragmentDialog dialog) {
        injectSendFileToMobileTK10FragmentDialog(dialog);
      }

      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase instance) {
        ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private ChargerLoadTariffUseCase injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase instance) {
        ChargerLoadTariffUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      /**
       * The base Presenter navigator is injected first, then the TK10 transfer and tariff use
       * cases. The alive-connection subscription comes from the outer component.
       */
      private SendFileToMobileTK10Presenter injectSendFileToMobileTK10Presenter(SendFileToMobileTK10Presenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        SendFileToMobileTK10Presenter_MembersInjector.injectReadTK10DirectoryUseCase(instance, getReadTK10DirectoryUseCase());
        SendFileToMobileTK10Presenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
        SendFileToMobileTK10Presenter_MembersInjector.injectChargerLoadTariffInTaximeterMemoryUseCase(instance, getChargerLoadTariffInTaximeterMemoryUseCase());
        SendFileToMobileTK10Presenter_MembersInjector.injectChargerLoadTariffUseCase(instance, getChargerLoadTariffUseCase());
        SendFileToMobileTK10Presenter_MembersInjector.injectSendFileToMobileUseCase(instance, getSendFileToMobileUseCase());
        return instance;
      }

      /**
       * The dialog receives a newly built presenter on every inject call.
       */
      private SendFileToMobileTK10FragmentDialog injectSendFileToMobileTK10FragmentDialog(SendFileToMobileTK10FragmentDialog instance) {
        SendFileToMobileTK10FragmentDialog_MembersInjector.injectPresenter(instance, getSendFileToMobileTK10Presenter());
        return instance;
      }

    }

    /**
     * Builder for the send-to-mobile dialog subcomponent. seedInstance must be called with a
     * non-null dialog before build().
     */
    private final class CSAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentBuilder extends
            ChargerScreenActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder {
      private SendFileToMobileTK10FragmentDialog seedInstance;

      @Override
      public ChargerScreenActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent build() {
        // build() refuses to run until seedInstance has been called. checkBuilderRequirement
        // throws IllegalStateException when no dialog was supplied.
        Preconditions.checkBuilderRequirement(seedInstance, SendFileToMobileTK10FragmentDialog.class);
        return new CSAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SendFileToMobileTK10FragmentDialog instance) {
        // A null dialog is rejected here, at seeding time, rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the send-to-taximeter dialog. It holds no state, and each get method
     * constructs a new object from the outer providers on every call.
     */
    private final class CSAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl implements
            ChargerScreenActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent {

      private CSAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl(CSAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder builder) {}

      /**
       * Entry point for the dialog. A full presenter graph is built on each call.
       */
      @Override public void inject(SendFileToTaximeterTK10FragmentDialog dialog) {
        injectSendFileToTaximeterTK10FragmentDialog(dialog);
      }

      /**
       * Takes the TK10 controller, together with the shared executor and post-execution thread.
       */
      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(
          provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      /**
       * Each Navigator gets its own newly built CloseTK10BluetoothConnectionUseCase.
       */
      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase instance) {
        ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private ChargerLoadTariffUseCase injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase instance) {
        ChargerLoadTariffUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      /**
       * Navigator has a no-argument factory; its only dependency is set by field injection
       * straight after construction.
       */
      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private ReadTK10DirectoryUseCase getReadTK10DirectoryUseCase() {
        return ReadTK10DirectoryUseCase_Factory.newReadTK10DirectoryUseCase(
          provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      /**
       * The factory only supplies the executor and post-execution thread. The Bluetooth controller
       * is a field that stays unset until the wrapping inject call fills it, so the two calls must
       * stay together.
       */
      private ChargerLoadTariffInTaximeterMemoryUseCase getChargerLoadTariffInTaximeterMemoryUseCase() {
        return injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase_Factory.newChargerLoadTariffInTaximeterMemoryUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private ChargerLoadTariffUseCase getChargerLoadTariffUseCase() {
        return injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase_Factory.newChargerLoadTariffUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private SendFileToMobileUseCase getSendFileToMobileUseCase() {
        return SendFileToMobileUseCase_Factory.newSendFileToMobileUseCase(
          provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      /**
       * Same split as the charger use cases: the constructor takes the threads only, and the TK10
       * controller arrives by field injection straight after.
       */
      private SendTariffToInternalMobileUseCase getSendTariffToInternalMobileUseCase() {
        return injectSendTariffToInternalMobileUseCase(SendTariffToInternalMobileUseCase_Factory.newSendTariffToInternalMobileUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private SendTariffToInternalMobileUseCase injectSendTariffToInternalMobileUseCase(SendTariffToInternalMobileUseCase instance) {
        SendTariffToInternalMobileUseCase_MembersInjector.injectTk10BluetoothController(instance, tk10BluetoothControllerProvider.get());
        return instance;
      }

      /**
       * Built with its constructor instead of a factory. Both this and
       * SetTariffFileToUploadUseCase take the taximeter controller as a constructor argument,
       * unlike the charger use cases, which get it by field injection.
       */
      private LoadTariffToTaximeterUseCase getLoadTariffToTaximeterUseCase() {
        return new LoadTariffToTaximeterUseCase(
          provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            taximeterBluetoothControllerProvider.get());
      }

      private SetTariffFileToUploadUseCase getSetTariffFileToUploadUseCase() {
        return new SetTariffFileToUploadUseCase(
          provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            taximeterBluetoothControllerProvider.get());
      }

      private CheckTK10RecordingsUseCase getCheckTK10RecordingsUseCase() {
        return CheckTK10RecordingsUseCase_Factory.newCheckTK10RecordingsUseCase(
          provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      /**
       * The context comes from the application-wide provider, not from the dialog being injected.
       */
      private FileUtilsPresenter injectFileUtilsPresenter(FileUtilsPresenter instance) {
        FileUtilsPresenter_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        return instance;
      }

      private FileUtilsPresenter getFileUtilsPresenter() {
        return injectFileUtilsPresenter(FileUtilsPresenter_Factory.newFileUtilsPresenter());
      }

      private ReadTK10FileConfigUseCase getReadTK10FileConfigUseCase() {
        return ReadTK10FileConfigUseCase_Factory.newReadTK10FileConfigUseCase(
          provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      /**
       * The only use case here that is fed from the time repository instead of a Bluetooth
       * controller.
       */
      private GetServerUTCTimeUseCase getGetServerUTCTimeUseCase() {
        return GetServerUTCTimeUseCase_Factory.newGetServerUTCTimeUseCase(
          provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(),
            provideTimeRepositoryProvider.get());
      }

      private ChargerSetTaximeterDateAndTimeUseCase injectChargerSetTaximeterDateAndTimeUseCase(ChargerSetTaximeterDateAndTimeUseCase instance) {
        ChargerSetTaximeterDateAndTimeUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private ChargerSetTaximeterDateAndTimeUseCase getChargerSetTaximeterDateAndTimeUseCase() {
        return injectChargerSetTaximeterDateAndTimeUseCase(ChargerSetTaximeterDateAndTimeUseCase_Factory.newChargerSetTaximeterDateAndTimeUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      /**
       * The presenter is created with no arguments, and all its dependencies are set by the inject
       * method below.
       */
      private SendFileToTaximeterTK10Presenter getSendFileToTaximeterTK10Presenter() {
        return injectSendFileToTaximeterTK10Presenter(SendFileToTaximeterTK10Presenter_Factory.newSendFileToTaximeterTK10Presenter());
      }

      /**
       * Superclass members are injected before the presenter's own fields, following Dagger's
       * members-injection order, so the Navigator from the base Presenter is set before any
       * feature use case. Every getter below builds a fresh object, so this presenter shares no
       * use case instance with another presenter built by the same subcomponent.
       */
      private SendFileToTaximeterTK10Presenter injectSendFileToTaximeterTK10Presenter(SendFileToTaximeterTK10Presenter instance) {
        com.cybevel.toolkit.presenter.Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectReadTK10DirectoryUseCase(instance, getReadTK10DirectoryUseCase());
        // This use case comes from the outer component, so it is reached through
        // DaggerAppComponent.this rather than a getter of this subcomponent.
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectChargerLoadTariffInTaximeterMemoryUseCase(instance, getChargerLoadTariffInTaximeterMemoryUseCase());
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectChargerLoadTariffUseCase(instance, getChargerLoadTariffUseCase());
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectSendTariffToInternalMobileUseCase(instance, getSendTariffToInternalMobileUseCase());
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectLoadTariffToTaximeterUseCase(instance, getLoadTariffToTaximeterUseCase());
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectSetTariffFileToUploadUseCase(instance, getSetTariffFileToUploadUseCase());
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectSendFileToMobileUseCase(instance, getSendFileToMobileUseCase());
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectCheckTK10RecordingsUseCase(instance, getCheckTK10RecordingsUseCase());
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectFileUtilsPresenter(instance, getFileUtilsPresenter());
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectReadTK10FileConfigUseCase(instance, getReadTK10FileConfigUseCase());
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectGetServerUTCTimeUseCase(instance, getGetServerUTCTimeUseCase());
        // The presenter's date-and-time slot is filled with the charger variant of the use case,
        // which gets the taximeter controller rather than the TK10 one.
        com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector.injectSetTaximeterDateAndTimeUseCase(instance, getChargerSetTaximeterDateAndTimeUseCase());
        return instance;
      }

    }
  }
}
