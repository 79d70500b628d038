/*
 * Provides the EmailManager binding. An EmailDataManager is taken from emailDataControllerProvider
 * and handed to AppModule.emailController, and the non-null result is returned. get,
 * provideInstance and proxyEmailController form one chain, each adding a single step.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.email.EmailDataManager;
import com.cybevel.toolkit.domain.repository.EmailManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_EmailControllerFactory implements Factory<EmailManager> {
  private final AppModule module;

  /**
   * Queried once per get call. The factory never stores what it returns.
   */
  private final Provider<EmailDataManager> emailDataControllerProvider;

  public AppModule_EmailControllerFactory(
      AppModule module,
      Provider<EmailDataManager> emailDataControllerProvider) {
    this.module = module;
    this.emailDataControllerProvider = emailDataControllerProvider;
  }

  @Override
  public EmailManager get() {
    // Each call reaches the module again, so this factory does not reuse EmailManager instances
    // itself.
    return provideInstance(module, emailDataControllerProvider);
  }

  public static EmailManager provideInstance(AppModule module,
      Provider<EmailDataManager> emailDataControllerProvider) {
    return proxyEmailController(module, emailDataControllerProvider.get());
  }

  public static AppModule_EmailControllerFactory create(AppModule module,
      Provider<EmailDataManager> emailDataControllerProvider) {
    return new AppModule_EmailControllerFactory(module, emailDataControllerProvider);
  }

  public static EmailManager proxyEmailController(AppModule instance,
      EmailDataManager emailDataController) {
    // If emailController returns null, it is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.emailController(emailDataController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
