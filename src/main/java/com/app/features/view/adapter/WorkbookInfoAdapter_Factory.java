/*
 * Builds WorkbookInfoAdapter objects for Dagger, passing each one a Context read from the stored
 * provider on every get call. create makes a new factory per call because each factory keeps its
 * own provider, and newInstance lets callers skip the provider.
 */
package com.app.features.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbookInfoAdapter_Factory implements Factory<WorkbookInfoAdapter> {
  private final Provider<Context> contextProvider;

  public WorkbookInfoAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkbookInfoAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static WorkbookInfoAdapter_Factory create(Provider<Context> contextProvider) {
    return new WorkbookInfoAdapter_Factory(contextProvider);
  }

  public static WorkbookInfoAdapter newInstance(Context context) {
    return new WorkbookInfoAdapter(context);
  }
}
