/*
 * Supplies QuestionnaireRepository.Network objects from three dependencies: a NetworkHandler, a
 * QuestionnaireService and an ExportManager. Their providers are held in final fields set once at
 * construction. get reads each provider once, in the order the Network constructor expects, and
 * newInstance performs that construction.
 */
package com.app.features.repository;

import com.app.core.platform.NetworkHandler;
import com.app.features.service.network.QuestionnaireService;
import com.app.features.util.ExportManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnaireRepository_Network_Factory implements Factory<QuestionnaireRepository.Network> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<QuestionnaireService> questionnaireServiceProvider;

  private final Provider<ExportManager> exportManagerProvider;

  /**
   * The providers are stored but not called here, so building the factory does no work. A missing
   * dependency only shows up when get runs, and a null provider surfaces then as a
   * NullPointerException.
   */
  public QuestionnaireRepository_Network_Factory(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<QuestionnaireService> questionnaireServiceProvider,
      Provider<ExportManager> exportManagerProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.questionnaireServiceProvider = questionnaireServiceProvider;
    this.exportManagerProvider = exportManagerProvider;
  }

  @Override
  public QuestionnaireRepository.Network get() {
    return newInstance(networkHandlerProvider.get(), questionnaireServiceProvider.get(), exportManagerProvider.get());
  }

  public static QuestionnaireRepository_Network_Factory create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<QuestionnaireService> questionnaireServiceProvider,
      Provider<ExportManager> exportManagerProvider) {
    return new QuestionnaireRepository_Network_Factory(networkHandlerProvider, questionnaireServiceProvider, exportManagerProvider);
  }

  public static QuestionnaireRepository.Network newInstance(NetworkHandler networkHandler,
      QuestionnaireService questionnaireService, ExportManager exportManager) {
    return new QuestionnaireRepository.Network(networkHandler, questionnaireService, exportManager);
  }
}
