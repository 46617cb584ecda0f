/*
 * Fetches the video list from YoutubeService when connected and returns the plain list with
 * nothing cached, or a Left when offline.
 */
package com.app.features.repository

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.platform.NetworkHandler
import com.app.features.model.YoutubeItem
import com.app.features.service.network.YoutubeService

import javax.inject.Inject

interface YoutubeRepository {

    interface INetworkDatabase {
        fun getYoutubeVideos(): Either<Failure, List<YoutubeItem>>
    }

    class NetworkDatabase @Inject constructor(
        private val networkHandler: NetworkHandler,
        private val youtubeService: YoutubeService
    ): INetworkDatabase {
        override fun getYoutubeVideos(): Either<Failure, List<YoutubeItem>> {
            return if (networkHandler.isConnected) {
                try {
                    val res = youtubeService.scanYoutubeVideos()
                    Either.Right(res)
                } catch (exception: Exception) {
                    // Any failure during the scan becomes ServerError, kept separate from the
                    // NetworkConnection returned when offline, so callers can tell the two cases
                    // apart.
                    Either.Left(Failure.ServerError)
                }
            } else Either.Left(Failure.NetworkConnection)
        }

    }
}
