/*
 * Supplies GetQuestionnaireUseCase objects built from a QuestionnaireRepository.Network. A
 * Provider yields the repository inside get(), and newInstance then constructs the use case.
 */
package com.app.features.useCase;

import com.app.features.repository.QuestionnaireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionnaireUseCase_Factory implements Factory<GetQuestionnaireUseCase> {
  private final Provider<QuestionnaireRepository.Network> questionnaireRepositoryProvider;

  /**
   * Only records the provider; the repository is not requested here.
   */
  public GetQuestionnaireUseCase_Factory(
      Provider<QuestionnaireRepository.Network> questionnaireRepositoryProvider) {
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
  }

  /**
   * Every call constructs a separate use case; nothing is memoised.
   */
  @Override
  public GetQuestionnaireUseCase get() {
    return newInstance(questionnaireRepositoryProvider.get());
  }

  public static GetQuestionnaireUseCase_Factory create(
      Provider<QuestionnaireRepository.Network> questionnaireRepositoryProvider) {
    return new GetQuestionnaireUseCase_Factory(questionnaireRepositoryProvider);
  }

  /**
   * Path for callers that already hold a repository.
   */
  public static GetQuestionnaireUseCase newInstance(
      QuestionnaireRepository.Network questionnaireRepository) {
    return new GetQuestionnaireUseCase(questionnaireRepository);
  }
}
