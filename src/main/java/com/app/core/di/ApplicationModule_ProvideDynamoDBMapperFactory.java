/*
 * Supplies a DynamoDBMapper to Dagger by calling the module's provideDynamoDBMapper on each get(),
 * with no dependencies of its own; create() and the constructor are two equivalent ways to wrap
 * the module.
 */
package com.app.core.di;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDynamoDBMapperFactory implements Factory<DynamoDBMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDynamoDBMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DynamoDBMapper get() {
    return provideDynamoDBMapper(module);
  }

  public static ApplicationModule_ProvideDynamoDBMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDynamoDBMapperFactory(module);
  }

  public static DynamoDBMapper provideDynamoDBMapper(ApplicationModule instance) {
    // A null mapper from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDynamoDBMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
