package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerConnectionStatusUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerDeleteTaximeterTotalizatorsUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerDeleteTaximeterTotalizatorsUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerSetSerialNumbersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetSerialNumbersUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterConstantUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterConstantUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterParametersUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterPasswordsUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterPasswordsUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerStartTaximeterPulsesCounterUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerStartTaximeterPulsesCounterUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerStopTaximeterPulsesCounterUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerStopTaximeterPulsesCounterUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerTaximeterPulsesCounterUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerTaximeterPulsesCounterUseCase_Factory;
import com.cybevel.toolkit.domain.features.check_if_can_load_tariff.CheckSealUseCase;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.LoadTariffToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.repair.DeleteProgramAndTariffChangesUseCase;
import com.cybevel.toolkit.domain.features.repair.DeleteProgramAndTariffChangesUseCase_Factory;
import com.cybevel.toolkit.domain.features.repair.DeleteScreenChangesUseCase;
import com.cybevel.toolkit.domain.features.repair.DeleteScreenChangesUseCase_Factory;
import com.cybevel.toolkit.domain.features.repair.RepairUseCase;
import com.cybevel.toolkit.domain.features.repair.RepairUseCase_Factory;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsFromStorageUseCase;
import com.cybevel.toolkit.domain.features.taximeter.ResetTaximeterUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsPresenter;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsPresenter_Factory;
import com.cybevel.toolkit.features.charger_operations.constant.ConstantPresenter;
import com.cybevel.toolkit.features.charger_operations.constant.ConstantPresenter_Factory;
import com.cybevel.toolkit.features.charger_operations.date.DateAndHourPresenter;
import com.cybevel.toolkit.features.charger_operations.date.DateAndHourPresenter_Factory;
import com.cybevel.toolkit.features.charger_operations.parameters.TaximeterParametersPresenter;
import com.cybevel.toolkit.features.charger_operations.parameters.TaximeterParametersPresenter_Factory;
import com.cybevel.toolkit.features.charger_operations.passwords.ChangePasswordsPresenter;
import com.cybevel.toolkit.features.charger_operations.passwords.ChangePasswordsPresenter_Factory;
import com.cybevel.toolkit.features.charger_operations.repairs.RepairPresenter;
import com.cybevel.toolkit.features.charger_operations.repairs.RepairPresenter_Factory;
import com.cybevel.toolkit.features.charger_operations.serial_numbers.ChangeSerialNumbersPresenter;
import com.cybevel.toolkit.features.charger_operations.serial_numbers.ChangeSerialNumbersPresenter_Factory;
import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerActivity;
import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerActivity_MembersInjector;
import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerPresenter;
import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerPresenter_Factory;
import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerPresenter_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.FileExplorerRowAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The provider fields below are shared by every nested subcomponent, which reads
 * them through the enclosing instance, so both feature graphs draw on the same executor,
 * post-execution thread and controllers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the controller passed to the tariff, seal, reset and parameter-query use cases.
   * Whether callers share one controller depends on how this provider is scoped, not on this
   * class.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * Every use case built below takes this executor and the post-execution thread as its first two
   * arguments, in that order.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<SessionParamsRepository> sessionParamsRepositoryProvider;

  /**
   * Graph for the TK10 file explorer screen. It keeps no state of its own, so each inject call
   * builds a new set of objects.
   */
  private final class TK10FileExplorerActivitySubcomponentImpl implements ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent {
    private TK10FileExplorerActivitySubcomponentImpl(TK10FileExplorerActivitySubcomponentBuilder builder) {

    }

    /**
     * Nothing here caches the result. Each call goes back to the factory and calls get() on all
     * three providers again.
     */
    private DeleteTK10FileUseCase getDeleteTK10FileUseCase() {
      return DeleteTK10FileUseCase_Factory.newDeleteTK10FileUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private ReadTK10FileConfigUseCase getReadTK10FileConfigUseCase() {
      return ReadTK10FileConfigUseCase_Factory.newReadTK10FileConfigUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private SaveFileConfigUseCase getSaveFileConfigUseCase() {
      return SaveFileConfigUseCase_Factory.newSaveFileConfigUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    /**
     * The factory gets no arguments, so the presenter's collaborators arrive only through member
     * injection. It cannot be used until injectTK10FileExplorerPresenter returns.
     */
    private TK10FileExplorerPresenter getTK10FileExplorerPresenter() {
      return injectTK10FileExplorerPresenter(TK10FileExplorerPresenter_Factory.newTK10FileExplorerPresenter());
    }

    /**
     * This is the only entry point of the subcomponent. It must be called before the activity
     * touches its presenter or adapter.
     */
    @Override
    public void inject(TK10FileExplorerActivity activity) {
      injectTK10FileExplorerActivity(activity);
    }

    /**
     * The navigator's connection-closing use case is set after construction. A navigator taken
     * from the bare factory without this step lacks it.
     */
    private Navigator injectNavigator(Navigator navigator) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(navigator, getCloseTK10BluetoothConnectionUseCase());
      return navigator;
    }

    /**
     * Members declared on the base presenter are set first, then the explorer's own. Keep that
     * order so the base type's state is in place before the subclass members.
     */
    private TK10FileExplorerPresenter injectTK10FileExplorerPresenter(TK10FileExplorerPresenter presenter) {
      Presenter_MembersInjector.injectNavigator(presenter, getNavigator());
      TK10FileExplorerPresenter_MembersInjector.injectReadTK10DirectoryUseCase(presenter, getReadTK10DirectoryUseCase());
      TK10FileExplorerPresenter_MembersInjector.injectDeleteTK10FilesUseCase(presenter, getDeleteTK10FileUseCase());
      // This use case is built by the outer component, not by this subcomponent, which is why the
      // call is qualified with the enclosing instance.
      TK10FileExplorerPresenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(presenter, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
      TK10FileExplorerPresenter_MembersInjector.injectReadTK10FileConfigUseCase(presenter, getReadTK10FileConfigUseCase());
      TK10FileExplorerPresenter_MembersInjector.injectSaveFileConfigUseCase(presenter, getSaveFileConfigUseCase());
      return presenter;
    }

    /**
     * Each injected activity gets its own presenter and its own row adapter, so two activities
     * never share them.
     */
    private TK10FileExplorerActivity injectTK10FileExplorerActivity(TK10FileExplorerActivity activity) {
      TK10FileExplorerActivity_MembersInjector.injectPresenter(activity, getTK10FileExplorerPresenter());
      // The adapter has a no-argument constructor and takes nothing from the graph.
      TK10FileExplorerActivity_MembersInjector.injectFileExplorerRowAdapter(activity, new FileExplorerRowAdapter());
      return activity;
    }
  }

  /**
   * Collects the activity instance that build() requires.
   */
  private final class TK10FileExplorerActivitySubcomponentBuilder extends ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent.Builder {
    private TK10FileExplorerActivity seedInstance;

    @Override
    public ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent build() {
      // build() fails unless seedInstance was called first.
      Preconditions.checkBuilderRequirement(seedInstance, TK10FileExplorerActivity.class);
      return new TK10FileExplorerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TK10FileExplorerActivity activity) {
      // A null activity is rejected here, so a later build() cannot pass its check with a null
      // seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Graph for the charger operations screen. Like the TK10 explorer graph, it holds no state, and
   * every getter returns a newly assembled object.
   */
  private final class ChargerOperationsDialogSubcomponentImpl implements ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent {
    private ChargerOperationsDialogSubcomponentImpl(ChargerOperationsDialogSubcomponentBuilder builder) {

    }

    /**
     * It uses the TK10 controller, not the taximeter controller, even though it is reached from
     * charger operations.
     */
    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    /**
     * Each call yields a navigator with its connection-closing use case already injected.
     */
    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    /**
     * The charger use cases come in two steps. The factory receives only the executor and the
     * post-execution thread, and the rest is set by member injection. Using the factory result
     * directly skips that second step.
     */
    private ChargerConnectionStatusUseCase getChargerConnectionStatusUseCase() {
      return injectChargerConnectionStatusUseCase(ChargerConnectionStatusUseCase_Factory.newChargerConnectionStatusUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private ChargerDeleteTaximeterTotalizatorsUseCase getChargerDeleteTaximeterTotalizatorsUseCase() {
      return injectChargerDeleteTaximeterTotalizatorsUseCase(ChargerDeleteTaximeterTotalizatorsUseCase_Factory.newChargerDeleteTaximeterTotalizatorsUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    /**
     * Tariff loading, seal checking and reset are built with their constructors directly. They get
     * the taximeter controller as a constructor argument and have no member-injection step.
     */
    private LoadTariffToTaximeterUseCase getLoadTariffToTaximeterUseCase() {
      return new LoadTariffToTaximeterUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    private GetSessionParamsFromStorageUseCase getGetSessionParamsFromStorageUseCase() {
      return new GetSessionParamsFromStorageUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), sessionParamsRepositoryProvider.get());
    }

    private CheckSealUseCase getCheckSealUseCase() {
      return new CheckSealUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    /**
     * As with the explorer presenter, the factory takes no arguments. Everything the presenter
     * needs comes from injectChargerOperationsPresenter.
     */
    private ChargerOperationsPresenter getChargerOperationsPresenter() {
      return injectChargerOperationsPresenter(ChargerOperationsPresenter_Factory.newChargerOperationsPresenter());
    }

    private ChargerSetTaximeterDateAndTimeUseCase getChargerSetTaximeterDateAndTimeUseCase() {
      return injectChargerSetTaximeterDateAndTimeUseCase(ChargerSetTaximeterDateAndTimeUseCase_Factory.newChargerSetTaximeterDateAndTimeUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private DateAndHourPresenter getDateAndHourPresenter() {
      return injectDateAndHourPresenter(DateAndHourPresenter_Factory.newDateAndHourPresenter());
    }

    /**
     * This is the only charger use case here that also takes the taximeter controller in its
     * constructor. The others receive only the two threading arguments.
     */
    private ChargerAskTaximeterParametersUseCase getChargerAskTaximeterParametersUseCase() {
      return injectChargerAskTaximeterParametersUseCase(ChargerAskTaximeterParametersUseCase_Factory.newChargerAskTaximeterParametersUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get()));
    }

    private ChargerSetTaximeterConstantUseCase getChargerSetTaximeterConstantUseCase() {
      return injectChargerSetTaximeterConstantUseCase(ChargerSetTaximeterConstantUseCase_Factory.newChargerSetTaximeterConstantUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private ChargerStopTaximeterPulsesCounterUseCase getChargerStopTaximeterPulsesCounterUseCase() {
      return injectChargerStopTaximeterPulsesCounterUseCase(ChargerStopTaximeterPulsesCounterUseCase_Factory.newChargerStopTaximeterPulsesCounterUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private ChargerStartTaximeterPulsesCounterUseCase getChargerStartTaximeterPulsesCounterUseCase() {
      return injectChargerStartTaximeterPulsesCounterUseCase(ChargerStartTaximeterPulsesCounterUseCase_Factory.newChargerStartTaximeterPulsesCounterUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private ChargerTaximeterPulsesCounterUseCase getChargerTaximeterPulsesCounterUseCase() {
      return injectChargerTaximeterPulsesCounterUseCase(ChargerTaximeterPulsesCounterUseCase_Factory.newChargerTaximeterPulsesCounterUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private ConstantPresenter getConstantPresenter() {
      return injectConstantPresenter(ConstantPresenter_Factory.newConstantPresenter());
    }

    private ChargerSetSerialNumbersUseCase getChargerSetSerialNumbersUseCase() {
      return injectChargerSetSerialNumbersUseCase(ChargerSetSerialNumbersUseCase_Factory.newChargerSetSerialNumbersUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    /**
     * A new reset use case is created on every call. Two presenters asking for it get separate
     * instances, though they may share the controller depending on that provider's scope.
     */
    private ResetTaximeterUseCase getResetTaximeterUseCase() {
      return new ResetTaximeterUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    private ChangeSerialNumbersPresenter getChangeSerialNumbersPresenter() {
      return injectChangeSerialNumbersPresenter(ChangeSerialNumbersPresenter_Factory.newChangeSerialNumbersPresenter());
    }

    private ChargerSetTaximeterPasswordsUseCase getChargerSetTaximeterPasswordsUseCase() {
      return injectChargerSetTaximeterPasswordsUseCase(ChargerSetTaximeterPasswordsUseCase_Factory.newChargerSetTaximeterPasswordsUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private ChangePasswordsPresenter getChangePasswordsPresenter() {
      return injectChangePasswordsPresenter(ChangePasswordsPresenter_Factory.newChangePasswordsPresenter());
    }

    private RepairUseCase getRepairUseCase() {
      return injectRepairUseCase(RepairUseCase_Factory.newRepairUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private DeleteScreenChangesUseCase getDeleteScreenChangesUseCase() {
      return injectDeleteScreenChangesUseCase(DeleteScreenChangesUseCase_Factory.newDeleteScreenChangesUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private DeleteProgramAndTariffChangesUseCase getDeleteProgramAndTariffChangesUseCase() {
      return injectDeleteProgramAndTariffChangesUseCase(DeleteProgramAndTariffChangesUseCase_Factory.newDeleteProgramAndTariffChangesUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private RepairPresenter getRepairPresenter() {
      return injectRepairPresenter(RepairPresenter_Factory.newRepairPresenter());
    }

    private ChargerSetTaximeterParametersUseCase getChargerSetTaximeterParametersUseCase() {
      return injectChargerSetTaximeterParametersUseCase(ChargerSetTaximeterParametersUseCase_Factory.newChargerSetTaximeterParametersUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private TaximeterParametersPresenter getTaximeterParametersPresenter() {
      return injectTaximeterParametersPresenter(TaximeterParametersPresenter_Factory.newTaximeterParametersPresenter());
    }
  }
}
