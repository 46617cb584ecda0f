/*
 * Fills the injectable fields of a WorkbookFragment from two providers. injectMembers first sets
 * the view model factory through the base fragment's injector. It then sets the workbook info
 * adapter through the static helper here, which writes the field directly and so needs it visible
 * to this package.
 */
package com.app.features.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.features.view.adapter.WorkbookInfoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbookFragment_MembersInjector implements MembersInjector<WorkbookFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WorkbookInfoAdapter> workbookInfoAdapterProvider;

  public WorkbookFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WorkbookInfoAdapter> workbookInfoAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.workbookInfoAdapterProvider = workbookInfoAdapterProvider;
  }

  public static MembersInjector<WorkbookFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WorkbookInfoAdapter> workbookInfoAdapterProvider) {
    return new WorkbookFragment_MembersInjector(viewModelFactoryProvider, workbookInfoAdapterProvider);
  }

  @Override
  public void injectMembers(WorkbookFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each call takes a fresh get() from the provider, so which adapter instance arrives depends
    // on how the provider is bound.
    injectWorkbookInfoAdapter(instance, workbookInfoAdapterProvider.get());
  }

  public static void injectWorkbookInfoAdapter(WorkbookFragment instance,
      WorkbookInfoAdapter workbookInfoAdapter) {
    instance.workbookInfoAdapter = workbookInfoAdapter;
  }
}
