package com.cybevel.toolkit.internal.di;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.cards_pin_config.SendSAMPINUseCase;
import com.cybevel.toolkit.domain.features.cards_pin_config.SendSAMPINUseCase_Factory;
import com.cybevel.toolkit.domain.features.cards_pin_config.SendSIMPINUseCase;
import com.cybevel.toolkit.domain.features.cards_pin_config.SendSIMPINUseCase_Factory;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSAMStatusUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSAMStatusUseCase_Factory;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSIMStatusUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSIMStatusUseCase_Factory;
import com.cybevel.toolkit.domain.features.debug.CreateDebugFileUseCase;
import com.cybevel.toolkit.domain.features.debug.DeleteOldDebugFileUseCase;
import com.cybevel.toolkit.domain.features.hardware_model_check.GetHardwareModelUseCase;
import com.cybevel.toolkit.domain.features.hardware_model_check.GetHardwareModelUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.FileManager;
import com.cybevel.toolkit.domain.repository.HardwareRepository;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationActivity;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationActivity_MembersInjector;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationPresenter;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationPresenter_Factory;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationPresenter_MembersInjector;
import com.cybevel.toolkit.features.check_status.CheckStatusActivityModule_ReadConfigurationDialog$ReadConfigurationDialogSubcomponent;
import com.cybevel.toolkit.features.debug.DebugActivity;
import com.cybevel.toolkit.features.debug.DebugActivity_MembersInjector;
import com.cybevel.toolkit.features.debug.DebugPresenter;
import com.cybevel.toolkit.features.debug.DebugPresenter_Factory;
import com.cybevel.toolkit.features.debug.DebugPresenter_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide component. The subcomponents are inner, non-static classes, so every activity graph
 * reads the provider fields of this instance rather than holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These providers are not final and must be assigned before any subcomponent's inject runs,
   * because the getters below call get() on them and a null field would throw.
   */
  private Provider<EventDispatcher> provideEventDispatcherProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<FileManager> fileControllerProvider;

  private Provider<HardwareRepository> hardwareRepositoryProvider;

  private final class CheckStatusActivitySubcomponentImpl
      implements ActivityModule_StatusActivity$CheckStatusActivitySubcomponent {
    private Provider<CheckStatusActivityModule_ReadConfigurationDialog$ReadConfigurationDialogSubcomponent.Builder>
        readConfigurationDialogSubcomponentBuilderProvider;

    /**
     * Unlike the other subcomponents, this one runs initialize during construction, so its dialog
     * builder provider is ready before any inject call.
     */
    private CheckStatusActivitySubcomponentImpl(CheckStatusActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

  }

  private final class CardConfigurationActivitySubcomponentBuilder
      extends ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent.Builder {
    private CardConfigurationActivity seedInstance;

    @Override
    public ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent build() {
      // build() fails with an IllegalStateException if seedInstance was never called, so an
      // activity subcomponent cannot be built without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, CardConfigurationActivity.class);
      return new CardConfigurationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CardConfigurationActivity instance) {
      // A null activity is rejected here with a NullPointerException instead of failing later at
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CardConfigurationActivitySubcomponentImpl
      implements ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent {
    private CardConfigurationActivitySubcomponentImpl(
        CardConfigurationActivitySubcomponentBuilder builder) {

    }

    /**
     * Each getter builds a new use case on every call. Two presenters therefore never share use
     * case objects, although both may receive whatever instance a provider's get() returns.
     */
    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(
          provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(),
          tk10BluetoothControllerProvider.get());
    }

    /**
     * The Navigator is constructed first and its fields are filled afterwards, so it can't use its
     * close-connection use case inside its constructor.
     */
    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    private SendSAMPINUseCase getSendSAMPINUseCase() {
      return SendSAMPINUseCase_Factory.newSendSAMPINUseCase(
          provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(),
          taximeterBluetoothControllerProvider.get());
    }

    private SendSIMPINUseCase getSendSIMPINUseCase() {
      return SendSIMPINUseCase_Factory.newSendSIMPINUseCase(
          provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(),
          taximeterBluetoothControllerProvider.get());
    }

    private CheckSAMStatusUseCase getCheckSAMStatusUseCase() {
      return CheckSAMStatusUseCase_Factory.newCheckSAMStatusUseCase(
          provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(),
          taximeterBluetoothControllerProvider.get());
    }

    private CheckSIMStatusUseCase getCheckSIMStatusUseCase() {
      return CheckSIMStatusUseCase_Factory.newCheckSIMStatusUseCase(
          provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(),
          taximeterBluetoothControllerProvider.get());
    }

    private GetHardwareModelUseCase getGetHardwareModelUseCase() {
      return GetHardwareModelUseCase_Factory.newGetHardwareModelUseCase(
          provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(),
          hardwareRepositoryProvider.get());
    }

    private CardConfigurationPresenter getCardConfigurationPresenter() {
      return injectCardConfigurationPresenter(
          CardConfigurationPresenter_Factory.newCardConfigurationPresenter());
    }

    @Override
    public void inject(CardConfigurationActivity activity) {
      injectCardConfigurationActivity(activity);
    }

    private Navigator injectNavigator(Navigator instance) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(
          instance, getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    /**
     * The navigator belongs to the presenter base class and is set before the subclass fields.
     * Keep this order if a subclass member depends on base-class state.
     */
    private CardConfigurationPresenter injectCardConfigurationPresenter(
        CardConfigurationPresenter instance) {
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      CardConfigurationPresenter_MembersInjector.injectEventDispatcher(
          instance, provideEventDispatcherProvider.get());
      CardConfigurationPresenter_MembersInjector.injectSendSAMPINUseCase(
          instance, getSendSAMPINUseCase());
      CardConfigurationPresenter_MembersInjector.injectSendSIMPINUseCase(
          instance, getSendSIMPINUseCase());
      CardConfigurationPresenter_MembersInjector.injectCheckSAMStatusUseCase(
          instance, getCheckSAMStatusUseCase());
      CardConfigurationPresenter_MembersInjector.injectCheckSIMPINStatusUseCase(
          instance, getCheckSIMStatusUseCase());
      CardConfigurationPresenter_MembersInjector.injectGetHardwareModelUseCase(
          instance, getGetHardwareModelUseCase());
      return instance;
    }

    /**
     * Every inject call gives the activity a newly built presenter with a new set of use cases.
     * Injecting the same activity twice replaces the earlier graph.
     */
    private CardConfigurationActivity injectCardConfigurationActivity(
        CardConfigurationActivity instance) {
      CardConfigurationActivity_MembersInjector.injectPresenter(
          instance, getCardConfigurationPresenter());
      return instance;
    }
  }

  private final class DebugActivitySubcomponentBuilder
      extends ActivityModule_DebugActivity$DebugActivitySubcomponent.Builder {
    private DebugActivity seedInstance;

    @Override
    public ActivityModule_DebugActivity$DebugActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DebugActivity.class);
      return new DebugActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DebugActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DebugActivitySubcomponentImpl
      implements ActivityModule_DebugActivity$DebugActivitySubcomponent {
    private DebugActivitySubcomponentImpl(DebugActivitySubcomponentBuilder builder) {

    }

    /**
     * Both debug file use cases are built directly with their constructors, and both take the file
     * manager from the same provider.
     */
    private DeleteOldDebugFileUseCase getDeleteOldDebugFileUseCase() {
      return new DeleteOldDebugFileUseCase(
          provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(),
          fileControllerProvider.get());
    }

    private CreateDebugFileUseCase getCreateDebugFileUseCase() {
      return new CreateDebugFileUseCase(
          provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(),
          fileControllerProvider.get());
    }

    /**
     * This duplicates the card configuration subcomponent's private getter and Navigator wiring. A
     * change to how the Navigator is built has to be made in both classes.
     */
    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(
          provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(),
          tk10BluetoothControllerProvider.get());
    }

    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    /**
     * The use cases are passed as constructor arguments in the exact parameter order of
     * newDebugPresenter. The navigator and event dispatcher are field-injected only after
     * construction, so the constructor cannot use them.
     */
    private DebugPresenter getDebugPresenter() {
      return injectDebugPresenter(
          DebugPresenter_Factory.newDebugPresenter(
              getStartStatusLogUseCase(),
              getStopStatusLogUseCase(),
              getSetDebugMaskUseCase(),
              getSendLogByEmailUseCase(),
              getDeleteOldDebugFileUseCase(),
              getCreateDebugFileUseCase()));
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    private Navigator injectNavigator(Navigator instance) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(
          instance, getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    private DebugPresenter injectDebugPresenter(DebugPresenter instance) {
      // Base-class navigator first, then the subclass event dispatcher, the same order as in the
      // card configuration presenter.
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      DebugPresenter_MembersInjector.injectEventDispatcher(
          instance, provideEventDispatcherProvider.get());
      return instance;
    }

    private DebugActivity injectDebugActivity(DebugActivity instance) {
      DebugActivity_MembersInjector.injectPresenter(instance, getDebugPresenter());
      return instance;
    }
  }
}
