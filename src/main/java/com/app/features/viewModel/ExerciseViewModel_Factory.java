/*
 * Builds ExerciseViewModel instances that receive the use cases for fetching questionnaires,
 * uploading answers and exporting questionnaires. The three providers are captured once at
 * construction. get resolves them in that order and passes the results to newInstance, which only
 * calls the view model constructor. create is a static equivalent of the constructor, and
 * newInstance lets callers supply the use cases directly.
 */
package com.app.features.viewModel;

import com.app.features.useCase.ExportQuestionnaireUseCase;
import com.app.features.useCase.GetQuestionnaireUseCase;
import com.app.features.useCase.UploadAnswersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseViewModel_Factory implements Factory<ExerciseViewModel> {
  private final Provider<GetQuestionnaireUseCase> getQuestionnaireUseCaseProvider;

  private final Provider<UploadAnswersUseCase> uploadAnswersUseCaseProvider;

  private final Provider<ExportQuestionnaireUseCase> exportQuestionnaireUseCaseProvider;

  public ExerciseViewModel_Factory(
      Provider<GetQuestionnaireUseCase> getQuestionnaireUseCaseProvider,
      Provider<UploadAnswersUseCase> uploadAnswersUseCaseProvider,
      Provider<ExportQuestionnaireUseCase> exportQuestionnaireUseCaseProvider) {
    // Fields are final and never reassigned, so the factory keeps no mutable state between calls.
    this.getQuestionnaireUseCaseProvider = getQuestionnaireUseCaseProvider;
    this.uploadAnswersUseCaseProvider = uploadAnswersUseCaseProvider;
    this.exportQuestionnaireUseCaseProvider = exportQuestionnaireUseCaseProvider;
  }

  @Override
  public ExerciseViewModel get() {
    // Every call yields a distinct view model, since newInstance always uses new. Whether the use
    // cases are shared between view models depends on the providers passed in.
    return newInstance(
        getQuestionnaireUseCaseProvider.get(),
        uploadAnswersUseCaseProvider.get(),
        exportQuestionnaireUseCaseProvider.get());
  }

  public static ExerciseViewModel_Factory create(
      Provider<GetQuestionnaireUseCase> getQuestionnaireUseCaseProvider,
      Provider<UploadAnswersUseCase> uploadAnswersUseCaseProvider,
      Provider<ExportQuestionnaireUseCase> exportQuestionnaireUseCaseProvider) {
    return new ExerciseViewModel_Factory(getQuestionnaireUseCaseProvider, uploadAnswersUseCaseProvider, exportQuestionnaireUseCaseProvider);
  }

  public static ExerciseViewModel newInstance(
      GetQuestionnaireUseCase getQuestionnaireUseCase, UploadAnswersUseCase uploadAnswersUseCase,
      ExportQuestionnaireUseCase exportQuestionnaireUseCase) {
    return new ExerciseViewModel(getQuestionnaireUseCase, uploadAnswersUseCase, exportQuestionnaireUseCase);
  }
}
