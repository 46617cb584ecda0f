/*
 * Supplies YoutubeService objects backed by a DynamoDBMapper. The factory keeps a Provider, pulls
 * the mapper only when get() is invoked, and hands it to newInstance.
 */
package com.app.features.service.network;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YoutubeService_Factory implements Factory<YoutubeService> {
  /**
   * Stored as a Provider, so building the factory itself never requests the mapper.
   */
  private final Provider<DynamoDBMapper> mapperProvider;

  public YoutubeService_Factory(Provider<DynamoDBMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public YoutubeService get() {
    return newInstance(mapperProvider.get());
  }

  public static YoutubeService_Factory create(Provider<DynamoDBMapper> mapperProvider) {
    return new YoutubeService_Factory(mapperProvider);
  }

  public static YoutubeService newInstance(DynamoDBMapper mapper) {
    return new YoutubeService(mapper);
  }
}
