/*
 * Creates LoginViewModel instances wired with five login use cases: plain login, Facebook, Google,
 * a Google token request and Apple. Providers come in through the constructor or the static create
 * and are kept in final fields. On each get the factory reads every provider once, left to right,
 * and forwards the values to newInstance. newInstance calls the view model constructor in the same
 * order. The factory holds no other state.
 */
package com.app.features.viewModel;

import com.app.features.useCase.LoginAppleUseCase;
import com.app.features.useCase.LoginFacebookUseCase;
import com.app.features.useCase.LoginGoogleUseCase;
import com.app.features.useCase.LoginUseCase;
import com.app.features.useCase.RequestGoogleTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider;

  private final Provider<LoginGoogleUseCase> loginGoogleUseCaseProvider;

  private final Provider<RequestGoogleTokenUseCase> requestGoogleTokenUseCaseProvider;

  private final Provider<LoginAppleUseCase> loginAppleUseCaseProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider,
      Provider<LoginGoogleUseCase> loginGoogleUseCaseProvider,
      Provider<RequestGoogleTokenUseCase> requestGoogleTokenUseCaseProvider,
      Provider<LoginAppleUseCase> loginAppleUseCaseProvider) {
    // All five assignments store the providers untouched. A null provider is not caught here and
    // shows up as a NullPointerException inside get.
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginFacebookUseCaseProvider = loginFacebookUseCaseProvider;
    this.loginGoogleUseCaseProvider = loginGoogleUseCaseProvider;
    this.requestGoogleTokenUseCaseProvider = requestGoogleTokenUseCaseProvider;
    this.loginAppleUseCaseProvider = loginAppleUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // If any provider throws, the later providers are not queried and no view model is created,
    // because all arguments are evaluated before newInstance runs.
    return newInstance(
        loginUseCaseProvider.get(),
        loginFacebookUseCaseProvider.get(),
        loginGoogleUseCaseProvider.get(),
        requestGoogleTokenUseCaseProvider.get(),
        loginAppleUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider,
      Provider<LoginGoogleUseCase> loginGoogleUseCaseProvider,
      Provider<RequestGoogleTokenUseCase> requestGoogleTokenUseCaseProvider,
      Provider<LoginAppleUseCase> loginAppleUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, loginFacebookUseCaseProvider, loginGoogleUseCaseProvider, requestGoogleTokenUseCaseProvider, loginAppleUseCaseProvider);
  }

  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      LoginFacebookUseCase loginFacebookUseCase, LoginGoogleUseCase loginGoogleUseCase,
      RequestGoogleTokenUseCase requestGoogleTokenUseCase, LoginAppleUseCase loginAppleUseCase) {
    return new LoginViewModel(loginUseCase, loginFacebookUseCase, loginGoogleUseCase, requestGoogleTokenUseCase, loginAppleUseCase);
  }
}
