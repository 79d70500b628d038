/*
 * Assigns each of the presenter's six injected collaborators through its own static method,
 * writing straight into the package-private field. The presenter's constructor takes nothing, so
 * each field stays null until its method runs. injectEventDispatcher must run before the presenter
 * initializes, because initialize subscribes to the dispatcher. Each use case must also be set
 * before the presenter method that executes it is called.
 */
package com.cybevel.toolkit.features.card_configuration;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.cards_pin_config.SendSAMPINUseCase;
import com.cybevel.toolkit.domain.features.cards_pin_config.SendSIMPINUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSAMStatusUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSIMStatusUseCase;
import com.cybevel.toolkit.domain.features.hardware_model_check.GetHardwareModelUseCase;

public final class CardConfigurationPresenter_MembersInjector {
  public static void injectEventDispatcher(CardConfigurationPresenter instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectSendSAMPINUseCase(CardConfigurationPresenter instance,
      SendSAMPINUseCase sendSAMPINUseCase) {
    instance.sendSAMPINUseCase = sendSAMPINUseCase;
  }

  public static void injectSendSIMPINUseCase(CardConfigurationPresenter instance,
      SendSIMPINUseCase sendSIMPINUseCase) {
    instance.sendSIMPINUseCase = sendSIMPINUseCase;
  }

  public static void injectCheckSAMStatusUseCase(CardConfigurationPresenter instance,
      CheckSAMStatusUseCase checkSAMStatusUseCase) {
    instance.checkSAMStatusUseCase = checkSAMStatusUseCase;
  }

  /**
   * Fills the field named checkSIMPINStatusUseCase, which holds the CheckSIMStatusUseCase.
   */
  public static void injectCheckSIMPINStatusUseCase(CardConfigurationPresenter instance,
      CheckSIMStatusUseCase checkSIMPINStatusUseCase) {
    instance.checkSIMPINStatusUseCase = checkSIMPINStatusUseCase;
  }

  public static void injectGetHardwareModelUseCase(CardConfigurationPresenter instance,
      GetHardwareModelUseCase getHardwareModelUseCase) {
    instance.getHardwareModelUseCase = getHardwareModelUseCase;
  }
}
