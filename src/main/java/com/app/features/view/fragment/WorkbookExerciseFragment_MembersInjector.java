/*
 * Fills the injectable fields of a WorkbookExerciseFragment from three providers held by the
 * injector. injectMembers asks each provider for a value and assigns it. The view model factory
 * goes through the base fragment's injector, then the network handler and the exercise adapter are
 * written by this class's static helpers. These fields are assigned directly, so they must stay
 * visible to this package.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.core.platform.NetworkHandler;
import com.app.features.view.adapter.ExerciseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbookExerciseFragment_MembersInjector implements MembersInjector<WorkbookExerciseFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches its values at that
   * moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<ExerciseAdapter> exerciseAdapterProvider;

  public WorkbookExerciseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<ExerciseAdapter> exerciseAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.exerciseAdapterProvider = exerciseAdapterProvider;
  }

  public static MembersInjector<WorkbookExerciseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<ExerciseAdapter> exerciseAdapterProvider) {
    return new WorkbookExerciseFragment_MembersInjector(viewModelFactoryProvider, networkHandlerProvider, exerciseAdapterProvider);
  }

  @Override
  public void injectMembers(WorkbookExerciseFragment instance) {
    // The inherited factory field is set first by the base class's injector, then the fragment's
    // own fields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkHandler(instance, networkHandlerProvider.get());
    injectExerciseAdapter(instance, exerciseAdapterProvider.get());
  }

  public static void injectNetworkHandler(WorkbookExerciseFragment instance,
      NetworkHandler networkHandler) {
    instance.networkHandler = networkHandler;
  }

  public static void injectExerciseAdapter(WorkbookExerciseFragment instance,
      ExerciseAdapter exerciseAdapter) {
    instance.exerciseAdapter = exerciseAdapter;
  }
}
