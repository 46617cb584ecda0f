/*
 * Supplies UploadAnswersUseCase instances to dependency injection, each built around a
 * QuestionnaireRepository.Network. create wraps the Provider, and get resolves it and hands the
 * repository to newInstance, which calls the constructor.
 */
package com.app.features.useCase;

import com.app.features.repository.QuestionnaireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAnswersUseCase_Factory implements Factory<UploadAnswersUseCase> {
  private final Provider<QuestionnaireRepository.Network> questionnaireRepositoryProvider;

  public UploadAnswersUseCase_Factory(
      Provider<QuestionnaireRepository.Network> questionnaireRepositoryProvider) {
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
  }

  /**
   * Every call produces a new use case; nothing is held between calls.
   */
  @Override
  public UploadAnswersUseCase get() {
    return newInstance(questionnaireRepositoryProvider.get());
  }

  public static UploadAnswersUseCase_Factory create(
      Provider<QuestionnaireRepository.Network> questionnaireRepositoryProvider) {
    return new UploadAnswersUseCase_Factory(questionnaireRepositoryProvider);
  }

  public static UploadAnswersUseCase newInstance(
      QuestionnaireRepository.Network questionnaireRepository) {
    return new UploadAnswersUseCase(questionnaireRepository);
  }
}
