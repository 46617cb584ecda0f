/*
 * Exposes QuestionnaireRepository.INetwork to Dagger by passing a QuestionnaireRepository.Network,
 * taken from its Provider, to the module's provideQuestionnaireNetworkRepository. get() resolves
 * the source and delegates on every call without keeping a result, and the static provide method,
 * usable on its own with an explicit module and source, rejects null.
 */
package com.app.core.di;

import com.app.features.repository.QuestionnaireRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideQuestionnaireNetworkRepositoryFactory implements Factory<QuestionnaireRepository.INetwork> {
  private final ApplicationModule module;

  /**
   * Supplies the concrete Network implementation; it is queried once for each get().
   */
  private final Provider<QuestionnaireRepository.Network> questionnaireNetworkSourceProvider;

  public ApplicationModule_ProvideQuestionnaireNetworkRepositoryFactory(
      ApplicationModule module,
      Provider<QuestionnaireRepository.Network> questionnaireNetworkSourceProvider) {
    this.module = module;
    this.questionnaireNetworkSourceProvider = questionnaireNetworkSourceProvider;
  }

  @Override
  public QuestionnaireRepository.INetwork get() {
    return provideQuestionnaireNetworkRepository(module, questionnaireNetworkSourceProvider.get());
  }

  public static ApplicationModule_ProvideQuestionnaireNetworkRepositoryFactory create(
      ApplicationModule module,
      Provider<QuestionnaireRepository.Network> questionnaireNetworkSourceProvider) {
    return new ApplicationModule_ProvideQuestionnaireNetworkRepositoryFactory(module, questionnaireNetworkSourceProvider);
  }

  public static QuestionnaireRepository.INetwork provideQuestionnaireNetworkRepository(
      ApplicationModule instance, QuestionnaireRepository.Network questionnaireNetworkSource) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideQuestionnaireNetworkRepository(questionnaireNetworkSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
