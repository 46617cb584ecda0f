/*
 * Builds MediaService objects from a DynamoDBMapper obtained through a Provider. get() resolves
 * the mapper on each call and hands it to newInstance, which holds the only constructor call.
 */
package com.app.features.service.network;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaService_Factory implements Factory<MediaService> {
  /**
   * Holds the provider rather than a mapper, so no mapper is requested until get() runs.
   */
  private final Provider<DynamoDBMapper> mapperProvider;

  public MediaService_Factory(Provider<DynamoDBMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MediaService get() {
    return newInstance(mapperProvider.get());
  }

  public static MediaService_Factory create(Provider<DynamoDBMapper> mapperProvider) {
    return new MediaService_Factory(mapperProvider);
  }

  public static MediaService newInstance(DynamoDBMapper mapper) {
    return new MediaService(mapper);
  }
}
