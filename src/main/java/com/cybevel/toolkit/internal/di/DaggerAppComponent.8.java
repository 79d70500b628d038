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
import com.cybevel.toolkit.domain.features.server_time.GetServerUTCTimeUseCase;
import com.cybevel.toolkit.domain.features.server_time.GetServerUTCTimeUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.is_reconnect_allowed.IsRecconectAllowedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.is_reconnect_allowed.IsRecconectAllowedUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.TimeRepository;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivityModule_TaximeterWithoutBluetoothDetailFragment$TaximeterWithoutBluetoothDetailFragmentSubcomponent;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailFragment;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailFragment_MembersInjector;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothPresenter;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothPresenter_Factory;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothPresenter_MembersInjector;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog_MembersInjector;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_Factory;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.util.FileUtilsPresenter;
import com.cybevel.toolkit.util.FileUtilsPresenter_Factory;
import com.cybevel.toolkit.util.FileUtilsPresenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.SendFileItemAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the taximeter-without-Bluetooth screen. Each nested subcomponent reads its
 * bindings through the enclosing instance, so a change to a provider field here reaches every
 * fragment and dialog built below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application-wide context. FileUtilsPresenter gets it from here, not from the dialog being
   * injected.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Controller for the TK10 link. Connection, PIN, directory, config and reconnect use cases draw
   * from it.
   */
  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * A different controller type from the TK10 one. Every charger use case below takes this one, so
   * swapping the two providers would wire tariff loading to the wrong device.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Used only by GetServerUTCTimeUseCase here, which fetches time from the repository rather than
   * a Bluetooth controller.
   */
  private Provider<TimeRepository> provideTimeRepositoryProvider;

  /**
   * Activity-level subcomponent. It owns one builder/impl pair for the detail fragment and one for
   * the send-file dialog.
   */
  private final class TaximeterWithoutBluetoothDetailActivitySubcomponentImpl implements ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent {
    /**
     * seedInstance(...) must be called with a non-null fragment before build(). Otherwise build()
     * fails its builder requirement check and throws.
     */
    private final class TaximeterWithoutBluetoothDetailFragmentSubcomponentBuilder extends TaximeterWithoutBluetoothDetailActivityModule_TaximeterWithoutBluetoothDetailFragment$TaximeterWithoutBluetoothDetailFragmentSubcomponent.Builder {
      private TaximeterWithoutBluetoothDetailFragment seedInstance;

      @Override
      public TaximeterWithoutBluetoothDetailActivityModule_TaximeterWithoutBluetoothDetailFragment$TaximeterWithoutBluetoothDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TaximeterWithoutBluetoothDetailFragment.class);
        return new TaximeterWithoutBluetoothDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TaximeterWithoutBluetoothDetailFragment instance) {
        // A null fragment is rejected here, at seeding, rather than later inside inject().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own. Each get...() below builds a new object on every call, and
     * nothing in this class caches the result.
     */
    private final class TaximeterWithoutBluetoothDetailFragmentSubcomponentImpl implements TaximeterWithoutBluetoothDetailActivityModule_TaximeterWithoutBluetoothDetailFragment$TaximeterWithoutBluetoothDetailFragmentSubcomponent {
      private TaximeterWithoutBluetoothDetailFragmentSubcomponentImpl(TaximeterWithoutBluetoothDetailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TaximeterWithoutBluetoothDetailFragment taximeterWithoutBluetoothDetailFragment) {
        injectTaximeterWithoutBluetoothDetailFragment(taximeterWithoutBluetoothDetailFragment);
      }

      /**
       * Returns the same instance it was given, so callers can wrap construction and injection in
       * one expression.
       */
      private TaximeterWithoutBluetoothDetailFragment injectTaximeterWithoutBluetoothDetailFragment(
          TaximeterWithoutBluetoothDetailFragment instance) {
        TaximeterWithoutBluetoothDetailFragment_MembersInjector.injectPresenter(instance, getTaximeterWithoutBluetoothPresenter());
        return instance;
      }

      /**
       * The presenter is created with no constructor arguments. All of its collaborators arrive
       * afterwards by member injection, so it is not usable until
       * injectTaximeterWithoutBluetoothPresenter returns.
       */
      private TaximeterWithoutBluetoothPresenter getTaximeterWithoutBluetoothPresenter() {
        return injectTaximeterWithoutBluetoothPresenter(TaximeterWithoutBluetoothPresenter_Factory.newTaximeterWithoutBluetoothPresenter());
      }

      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private CheckTK10BluetoothConnectionAliveUseCase getCheckTK10BluetoothConnectionAliveUseCase() {
        return CheckTK10BluetoothConnectionAliveUseCase_Factory.newCheckTK10BluetoothConnectionAliveUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private GetTK10ConnectedUseCase getGetTK10ConnectedUseCase() {
        return GetTK10ConnectedUseCase_Factory.newGetTK10ConnectedUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private StartTK10BluetoothConnectionUseCase getStartTK10BluetoothConnectionUseCase() {
        // The use case takes the TK10 controller in two parameters. Both are filled from the same
        // provider with separate get() calls, so whether they are the same object depends on that
        // provider's scope.
        return StartTK10BluetoothConnectionUseCase_Factory.newStartTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private SendTK10PinUseCase getSendTK10PinUseCase() {
        return SendTK10PinUseCase_Factory.newSendTK10PinUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private IsRecconectAllowedUseCase getIsRecconectAllowedUseCase() {
        return IsRecconectAllowedUseCase_Factory.newIsRecconectAllowedUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private TaximeterWithoutBluetoothPresenter injectTaximeterWithoutBluetoothPresenter(
          TaximeterWithoutBluetoothPresenter instance) {
        // The navigator is injected through the shared Presenter base injector. It carries its own
        // close-connection use case, built fresh for this presenter.
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        TaximeterWithoutBluetoothPresenter_MembersInjector.injectCheckTK10BluetoothConnectionAliveUseCase(instance, getCheckTK10BluetoothConnectionAliveUseCase());
        TaximeterWithoutBluetoothPresenter_MembersInjector.injectGetTK10ConnectedUseCase(instance, getGetTK10ConnectedUseCase());
        TaximeterWithoutBluetoothPresenter_MembersInjector.injectStartTK10BluetoothConnectionUseCase(instance, getStartTK10BluetoothConnectionUseCase());
        TaximeterWithoutBluetoothPresenter_MembersInjector.injectSendTK10PinUseCase(instance, getSendTK10PinUseCase());
        // This use case is resolved on the outer component via DaggerAppComponent.this, not per
        // fragment. Both the detail presenter and the send-file presenter ask the same outer
        // method.
        TaximeterWithoutBluetoothPresenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
        TaximeterWithoutBluetoothPresenter_MembersInjector.injectIsRecconectAllowedUseCase(instance, getIsRecconectAllowedUseCase());
        return instance;
      }

      /**
       * Navigator is also created bare and completed here. Without this step it would have no way
       * to close the TK10 connection.
       */
      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }
    }

    /**
     * Same contract as the fragment builder: a non-null dialog must be seeded before build() or
     * construction throws.
     */
    private final class TWBDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder extends TaximeterWithoutBluetoothDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder {
      private SendFileToTaximeterTK10FragmentDialog seedInstance;

      @Override
      public TaximeterWithoutBluetoothDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SendFileToTaximeterTK10FragmentDialog.class);
        return new TWBDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SendFileToTaximeterTK10FragmentDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-dialog graph. The adapter and presenter are new for every inject() call, even when the
     * same dialog class is shown again.
     */
    private final class TWBDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl implements TaximeterWithoutBluetoothDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent {
      private TWBDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl(TWBDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SendFileToTaximeterTK10FragmentDialog sendFileToTaximeterTK10FragmentDialog) {
        injectSendFileToTaximeterTK10FragmentDialog(sendFileToTaximeterTK10FragmentDialog);
      }

      private SendFileToTaximeterTK10FragmentDialog injectSendFileToTaximeterTK10FragmentDialog(
          SendFileToTaximeterTK10FragmentDialog instance) {
        // A fresh adapter per injection, so list contents never carry over from a previous dialog
        // instance.
        SendFileToTaximeterTK10FragmentDialog_MembersInjector.injectAdapter(instance, new SendFileItemAdapter());
        // The adapter is set before the presenter. Neither injector call shown here reads the
        // other field, so this order carries no dependency.
        SendFileToTaximeterTK10FragmentDialog_MembersInjector.injectPresenter(instance, getSendFileToTaximeterTK10Presenter());
        return instance;
      }

      private SendFileToTaximeterTK10Presenter getSendFileToTaximeterTK10Presenter() {
        return injectSendFileToTaximeterTK10Presenter(SendFileToTaximeterTK10Presenter_Factory.newSendFileToTaximeterTK10Presenter());
      }

      /**
       * Context comes from the application-level provider once the presenter exists, so the
       * presenter is incomplete until injectFileUtilsPresenter returns.
       */
      private FileUtilsPresenter getFileUtilsPresenter() {
        return injectFileUtilsPresenter(FileUtilsPresenter_Factory.newFileUtilsPresenter());
      }

      private ReadTK10FileConfigUseCase getReadTK10FileConfigUseCase() {
        return ReadTK10FileConfigUseCase_Factory.newReadTK10FileConfigUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private GetServerUTCTimeUseCase getGetServerUTCTimeUseCase() {
        return GetServerUTCTimeUseCase_Factory.newGetServerUTCTimeUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), provideTimeRepositoryProvider.get());
      }

      /**
       * Built in two stages: the factory takes only the executor and post-execution thread, then
       * the taximeter controller is member-injected. The object must not be handed out between
       * those two steps.
       */
      private ChargerSetTaximeterDateAndTimeUseCase getChargerSetTaximeterDateAndTimeUseCase() {
        return injectChargerSetTaximeterDateAndTimeUseCase(ChargerSetTaximeterDateAndTimeUseCase_Factory.newChargerSetTaximeterDateAndTimeUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      /**
       * Wires fourteen collaborators into the send-file presenter. Every use case it needs for
       * reading the TK10, loading tariffs and setting the taximeter clock comes through here, each
       * newly built by its get...() method.
       */
      private SendFileToTaximeterTK10Presenter injectSendFileToTaximeterTK10Presenter(
          SendFileToTaximeterTK10Presenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectReadTK10DirectoryUseCase(instance, getReadTK10DirectoryUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
        // The tariff-loading charger use cases are completed by the inject methods below, which
        // add the taximeter controller after construction.
        SendFileToTaximeterTK10Presenter_MembersInjector.injectChargerLoadTariffInTaximeterMemoryUseCase(instance, getChargerLoadTariffInTaximeterMemoryUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectChargerLoadTariffUseCase(instance, getChargerLoadTariffUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectSendTariffToInternalMobileUseCase(instance, getSendTariffToInternalMobileUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectLoadTariffToTaximeterUseCase(instance, getLoadTariffToTaximeterUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectSetTariffFileToUploadUseCase(instance, getSetTariffFileToUploadUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectSendFileToMobileUseCase(instance, getSendFileToMobileUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectCheckTK10RecordingsUseCase(instance, getCheckTK10RecordingsUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectFileUtilsPresenter(instance, getFileUtilsPresenter());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectReadTK10FileConfigUseCase(instance, getReadTK10FileConfigUseCase());
        // Server time comes from the time repository. The next line applies a date and time to the
        // taximeter through the charger controller.
        SendFileToTaximeterTK10Presenter_MembersInjector.injectGetServerUTCTimeUseCase(instance, getGetServerUTCTimeUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectSetTaximeterDateAndTimeUseCase(instance, getChargerSetTaximeterDateAndTimeUseCase());
        return instance;
      }

      /**
       * Separate from the fragment's navigator injector. The dialog's navigator gets its own
       * close-connection use case from this subcomponent.
       */
      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase injectChargerLoadTariffInTaximeterMemoryUseCase(
          ChargerLoadTariffInTaximeterMemoryUseCase instance) {
        // Uses the taximeter controller, not the TK10 one, even though the presenter belongs to a
        // TK10 flow.
        ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private ChargerLoadTariffUseCase injectChargerLoadTariffUseCase(
          ChargerLoadTariffUseCase instance) {
        ChargerLoadTariffUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private SendTariffToInternalMobileUseCase injectSendTariffToInternalMobileUseCase(
          SendTariffToInternalMobileUseCase instance) {
        // This use case moves data on the TK10 side, so it takes the TK10 controller, unlike the
        // charger use cases around it.
        SendTariffToInternalMobileUseCase_MembersInjector.injectTk10BluetoothController(instance, tk10BluetoothControllerProvider.get());
        return instance;
      }

      private FileUtilsPresenter injectFileUtilsPresenter(FileUtilsPresenter instance) {
        FileUtilsPresenter_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
        return instance;
      }

      private ChargerSetTaximeterDateAndTimeUseCase injectChargerSetTaximeterDateAndTimeUseCase(
          ChargerSetTaximeterDateAndTimeUseCase instance) {
        // Same taximeter controller as the other charger use cases. It is the only dependency
        // added after the factory call in getChargerSetTaximeterDateAndTimeUseCase.
        ChargerSetTaximeterDateAndTimeUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }
    }
  }
}
