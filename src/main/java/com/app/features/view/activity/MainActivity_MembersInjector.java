/*
 * Fills MainActivity's injected fields from Dagger providers: the constructor or create stores
 * four providers, and injectMembers draws one value from each and writes it into the activity. The
 * view model factory goes through the BaseActivity injector's static method, and the other three
 * go through this class's own static setters. Each provider's get is called once per injectMembers
 * call. Whether the activity receives a shared object or a new one depends on how that provider
 * was bound.
 */
package com.app.features.view.activity;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseActivity_MembersInjector;
import com.app.features.useCase.AddFckTokenUseCase;
import com.app.features.useCase.DeleteUserProfileUseCase;
import com.app.features.view.adapter.SideMenuAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SideMenuAdapter> sideMenuAdapterProvider;

  private final Provider<DeleteUserProfileUseCase> deleteUserProfileUseCaseProvider;

  private final Provider<AddFckTokenUseCase> addFcmTokenUseCaseProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SideMenuAdapter> sideMenuAdapterProvider,
      Provider<DeleteUserProfileUseCase> deleteUserProfileUseCaseProvider,
      Provider<AddFckTokenUseCase> addFcmTokenUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sideMenuAdapterProvider = sideMenuAdapterProvider;
    this.deleteUserProfileUseCaseProvider = deleteUserProfileUseCaseProvider;
    this.addFcmTokenUseCaseProvider = addFcmTokenUseCaseProvider;
  }

  /**
   * Static entry point for Dagger wiring that simply calls the constructor; it keeps no cache, so
   * each call returns a new injector.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SideMenuAdapter> sideMenuAdapterProvider,
      Provider<DeleteUserProfileUseCase> deleteUserProfileUseCaseProvider,
      Provider<AddFckTokenUseCase> addFcmTokenUseCaseProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, sideMenuAdapterProvider, deleteUserProfileUseCaseProvider, addFcmTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is set before the subclass fields. Providers are asked here, not when
    // the injector is built, so a provider that throws leaves the later fields unset.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSideMenuAdapter(instance, sideMenuAdapterProvider.get());
    injectDeleteUserProfileUseCase(instance, deleteUserProfileUseCaseProvider.get());
    injectAddFcmTokenUseCase(instance, addFcmTokenUseCaseProvider.get());
  }

  public static void injectSideMenuAdapter(MainActivity instance,
      SideMenuAdapter sideMenuAdapter) {
    instance.sideMenuAdapter = sideMenuAdapter;
  }

  public static void injectDeleteUserProfileUseCase(MainActivity instance,
      DeleteUserProfileUseCase deleteUserProfileUseCase) {
    instance.deleteUserProfileUseCase = deleteUserProfileUseCase;
  }

  public static void injectAddFcmTokenUseCase(MainActivity instance,
      AddFckTokenUseCase addFcmTokenUseCase) {
    instance.addFcmTokenUseCase = addFcmTokenUseCase;
  }
}
