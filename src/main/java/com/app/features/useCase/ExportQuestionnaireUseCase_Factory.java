/*
 * Constructs ExportQuestionnaireUseCase objects from a QuestionnaireRepository.Network that a
 * Provider supplies at get() time. newInstance holds the constructor call used by both paths.
 */
package com.app.features.useCase;

import com.app.features.repository.QuestionnaireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportQuestionnaireUseCase_Factory implements Factory<ExportQuestionnaireUseCase> {
  /**
   * Holding the Provider instead of the repository postpones resolution until a use case is
   * actually requested.
   */
  private final Provider<QuestionnaireRepository.Network> questionnaireRepositoryProvider;

  public ExportQuestionnaireUseCase_Factory(
      Provider<QuestionnaireRepository.Network> questionnaireRepositoryProvider) {
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
  }

  /**
   * Returns a new use case each time; the factory keeps no reference to it.
   */
  @Override
  public ExportQuestionnaireUseCase get() {
    return newInstance(questionnaireRepositoryProvider.get());
  }

  public static ExportQuestionnaireUseCase_Factory create(
      Provider<QuestionnaireRepository.Network> questionnaireRepositoryProvider) {
    return new ExportQuestionnaireUseCase_Factory(questionnaireRepositoryProvider);
  }

  public static ExportQuestionnaireUseCase newInstance(
      QuestionnaireRepository.Network questionnaireRepository) {
    return new ExportQuestionnaireUseCase(questionnaireRepository);
  }
}
