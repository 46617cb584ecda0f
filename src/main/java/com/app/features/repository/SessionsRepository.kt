/*
 * Gathers the session data sources behind two interfaces. IDatabase covers playlists, activity and
 * downloads held in the local AppDatabase, and INetworkDatabase supplies the full session list.
 * Database forwards each call to the matching DAO from AppDatabase.getDatabase(context) and wraps
 * the result in Either. NetworkDatabase uses NetworkHandler's connection state to choose between
 * MediaService and the local session table. Reads pass DAO LiveData through to the caller, while
 * writes return UseCase.None as a bare success marker.
 */
package com.app.features.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.core.platform.NetworkHandler
import com.app.features.db.AppDatabase
import com.app.features.model.ActivitySessionItem
import com.app.features.model.DownloadedSessionItem
import com.app.features.model.PlaylistItem
import com.app.features.model.PlaylistSessionItem
import com.app.features.model.PlaylistSessionItemList
import com.app.features.model.SessionItem
import com.app.features.service.network.MediaService

import javax.inject.Inject

interface SessionsRepository {

    interface IDatabase {
      fun getPlaylistSessionsById(id:Int): Either<Failure, LiveData<List<PlaylistSessionItem>>>
      fun getMaxId(): Either<Failure, LiveData<List<Int>>>
      fun getPlaylists():  Either<Failure, LiveData<List<PlaylistSessionItemList>>>
      fun renamePlaylist(playlistItem: PlaylistItem):  Either<Failure, UseCase.None>
      fun deletePlaylist(playlistItem: PlaylistItem):  Either<Failure, UseCase.None>
      fun createEmptyPlaylist(playlistItem: PlaylistItem):  Either<Failure, UseCase.None>
      fun insertInPlaylist(playlistSessionItem: PlaylistSessionItem):  Either<Failure, UseCase.None>
      fun deleteFromPlaylist(playlistSessionItem: PlaylistSessionItem):  Either<Failure, UseCase.None>
      fun updateInPlaylist(playlistSessionItem: PlaylistSessionItem):  Either<Failure, UseCase.None>
      fun getActivity(): Either<Failure, LiveData<List<ActivitySessionItem>>>
      fun insertInActivity(activitySessionItem: ActivitySessionItem): Either<Failure, UseCase.None>
      fun getDownloads(): Either<Failure, LiveData<List<DownloadedSessionItem>>>
      fun insertSessionInDownloads(sessionItem: DownloadedSessionItem): Either<Failure, UseCase.None>
      fun deleteSessionFromDownloads(sessionItem: DownloadedSessionItem): Either<Failure, UseCase.None>
      fun deleteSessionItemFromDownloads(sessionItem: SessionItem): Either<Failure, UseCase.None>
    }

    interface INetworkDatabase {
        fun getAllSessions(): Either<Failure, LiveData<List<SessionItem>>>
    }

    class NetworkDatabase @Inject constructor(
        private val context: Context,
        private val networkHandler: NetworkHandler,
        private val mediaService: MediaService
    ): INetworkDatabase{

        // Online: fetch and cache the sessions locally; offline: serve the cached list.
        override fun getAllSessions(): Either<Failure, LiveData<List<SessionItem>>> {
            // The connection is checked once, before the fetch starts; a connection lost during
            // the scan lands in the catch below, not in the offline branch.
            return if (networkHandler.isConnected) {
                try {
                    // The result is written to the local session table before it is returned,
                    // which gives the offline branch a stored list to serve later.
                    val res = mediaService.scanAllSessions()
                    AppDatabase.getDatabase(context).SessionDao().addSessionsToDB(res)
                    // The caller gets a MutableLiveData holding res itself, not the DAO query, so
                    // this value does not follow later changes to the session table.
                    Either.Right(MutableLiveData(res))
                } catch (exception: Exception) {
                    // Any exception, whether from the scan or from the database write, is reported
                    // as NetworkConnection, so a failed write also discards the fetched list.
                    Either.Left(Failure.NetworkConnection)
                }
            } else Either.Right(AppDatabase.getDatabase(context).SessionDao().getSessionListFromDB())
        }


    }

    /**
     * No method here catches exceptions or builds a Left, so a failing DAO call reaches the caller
     * as an exception rather than as a Failure.
     */
    class Database @Inject constructor(
            private val context: Context
    ): IDatabase{
        /**
         * The DAO's LiveData is handed through unchanged, so what it emits, and when, is decided
         * entirely by PlaylistDao.
         */
        override fun getPlaylistSessionsById(id:Int): Either<Failure, LiveData<List<PlaylistSessionItem>>> {
            return Either.Right(
                AppDatabase.getDatabase(context).PlaylistDao().getPlaylistSessionsById(id)
            )
        }
        /**
         * The value arrives as a LiveData list rather than a single Int, so callers have to unwrap
         * it and cope with an empty list.
         */
        override fun getMaxId(): Either<Failure, LiveData<List<Int>>> {
            return Either.Right(
                AppDatabase.getDatabase(context).PlaylistDao().getMaxId()
            )
        }
        override fun getPlaylists(): Either<Failure, LiveData<List<PlaylistSessionItemList>>> {
            return Either.Right(
                AppDatabase.getDatabase(context).PlaylistDao().getPlaylists()
            )
        }
        /**
         * Changes to a whole playlist (rename, delete, create) go through PlaylistListDao, while
         * the session entries inside a playlist go through PlaylistDao.
         */
        override fun renamePlaylist(playlistItem: PlaylistItem):  Either<Failure, UseCase.None>{
            AppDatabase.getDatabase(context).PlaylistListDao().renamePlaylist(playlistItem)
            return Either.Right(UseCase.None())
        }
        override fun deletePlaylist(playlistItem: PlaylistItem):  Either<Failure, UseCase.None>{
            AppDatabase.getDatabase(context).PlaylistListDao().deletePlaylist(playlistItem)
            return Either.Right(UseCase.None())
        }
        override fun createEmptyPlaylist(playlistItem: PlaylistItem):  Either<Failure, UseCase.None>{
            AppDatabase.getDatabase(context).PlaylistListDao().createEmptyPlaylist(playlistItem)
            return Either.Right(UseCase.None())
        }
        /**
         * Right(None) is returned as soon as the DAO call returns, without checking whether any
         * row was affected; delete and update below follow the same pattern.
         */
        override fun insertInPlaylist(playlistSessionItem: PlaylistSessionItem):  Either<Failure, UseCase.None>{
            AppDatabase.getDatabase(context).PlaylistDao().addSessionToPlaylist(playlistSessionItem)
            return Either.Right(UseCase.None())
        }
        override fun deleteFromPlaylist(playlistSessionItem: PlaylistSessionItem):  Either<Failure, UseCase.None>{
            AppDatabase.getDatabase(context).PlaylistDao().removeSessionFromPlaylist(playlistSessionItem)
            return Either.Right(UseCase.None())
        }

        override fun updateInPlaylist(playlistSessionItem: PlaylistSessionItem):  Either<Failure, UseCase.None>{
            AppDatabase.getDatabase(context).PlaylistDao().updateSessionInPlaylist(playlistSessionItem)

            return Either.Right(UseCase.None())
        }

        /**
         * Activity and download reads wrap the DAO's LiveData list in Right without transforming
         * it.
         */
        override fun getActivity(): Either<Failure, LiveData<List<ActivitySessionItem>>> {
            return Either.Right(
                    AppDatabase.getDatabase(context).ActivityDao().getActivityList()
            )
        }

        override fun insertInActivity(activitySessionItem: ActivitySessionItem): Either<Failure, UseCase.None> {
            AppDatabase.getDatabase(context).ActivityDao().addSessionToActivity(activitySessionItem)
            return Either.Right(UseCase.None())
        }

        override fun getDownloads(): Either<Failure, LiveData<List<DownloadedSessionItem>>> {
            return Either.Right(
                    AppDatabase.getDatabase(context).DownloadDao().getDownloadList()
            )
        }

        override fun insertSessionInDownloads(sessionItem: DownloadedSessionItem): Either<Failure, UseCase.None> {
            AppDatabase.getDatabase(context).DownloadDao().addSessionToDownload(sessionItem)
            return Either.Right(UseCase.None())
        }

        /**
         * Downloads have two removal paths: this one takes a DownloadedSessionItem and the next
         * takes a plain SessionItem, and each is forwarded to its own DownloadDao method.
         */
        override fun deleteSessionFromDownloads(sessionItem: DownloadedSessionItem): Either<Failure, UseCase.None> {
            AppDatabase.getDatabase(context).DownloadDao().removeSessionFromDownload(sessionItem)
            return Either.Right(UseCase.None())
        }

        override fun deleteSessionItemFromDownloads(sessionItem: SessionItem): Either<Failure, UseCase.None> {
            AppDatabase.getDatabase(context).DownloadDao().removeSessionItemFromDownload(sessionItem)
            return Either.Right(UseCase.None())
        }

    }

}
