/*
 * Wraps one OfflineSessionListened as the single input to CacheOfflineListenedSessionUseCase.
 */
package com.app.features.useCase

import com.app.features.model.OfflineSessionListened

data class CacheOfflineListenedSessionUseCaseParams(val offlineSessionListened: OfflineSessionListened)
