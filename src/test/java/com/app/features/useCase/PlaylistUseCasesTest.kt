/*
 * Drives the playlist use cases against a freshly reset database, and setUp builds a new
 * SessionsRepository.Database for each test. The first test creates two playlists and links a
 * session to one of them. It then renames the other, deletes the linked playlist and removes that
 * playlist's session links one by one. The second test inserts three sessions, swaps the
 * orderInPlaylist values of the first and last, removes the middle one and checks the order that
 * remains. playlists() and the per-playlist reads return results that each assertion awaits with a
 * size predicate.
 */
package com.app.features.useCase

import com.app.await
import com.app.features.model.PlaylistSessionItem
import com.app.features.model.SessionItem
import com.app.features.repository.SessionsRepository
import com.app.core.interactor.UseCase
import com.app.resetDatabase
import com.app.result
import com.app.right
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaylistUseCasesTest {
    private lateinit var repository: SessionsRepository.Database

    @Before
    fun setUp() {
        resetDatabase()
        repository = SessionsRepository.Database(RuntimeEnvironment.getApplication())
    }

    /**
     * Playlist reads are observed rather than fetched once, so callers add await with the size
     * they expect.
     */
    private fun playlists() = GetAllPlaylistsUseCase(repository).result(UseCase.None()).right()

    /**
     * Every session made here is free and 60 seconds long and differs only by id and name, so the
     * tests tell sessions apart by id alone.
     */
    private fun session(id: Int) = SessionItem(id = id, audioFileName = "Session $id", free = true, duration = 60f)

    @Test
    fun twoPlaylistsAreCreatedRenamedAndOneIsDeletedWithItsSessions() {
        CreateEmptyPlaylistUseCase(repository).result("Morning")
        CreateEmptyPlaylistUseCase(repository).result("Evening")
        // The destructuring relies on the playlists coming back in creation order, Morning first
        // and Evening second.
        val (morning, evening) = playlists().await { it.size == 2 }.map { it.playlistItem }
        InsertSessionInPlaylistUseCase(repository).result(PlaylistSessionItem(session(2), 0, evening.id))

        // apply changes the name on the same object before it is passed in, so the rename carries
        // the playlist's existing id.
        RenamePlaylistUseCase(repository).result(morning.apply { name = "Dawn" })
        DeletePlaylistUseCase(repository).result(evening)
        // The test expects the linked session to still be readable after its playlist is deleted,
        // so it removes that session through its own use case.
        GetPlaylistSessionsByIdUseCase(repository).result(evening.id).right().await { it.size == 1 }
            .forEach { DeleteSessionFromPlaylistUseCase(repository).result(it) }

        assertEquals(listOf("Dawn"), playlists().await { it.size == 1 }.map { it.playlistItem.name })
        assertEquals(0, GetPlaylistSessionsByIdUseCase(repository).result(evening.id).right().await { it.isEmpty() }.size)
    }

    @Test
    fun sessionsAreAddedReorderedAndRemovedInOrder() {
        CreateEmptyPlaylistUseCase(repository).result("Mix")
        val id = playlists().await { it.size == 1 }.single().playlistItem.id
        (1..3).forEach { InsertSessionInPlaylistUseCase(repository).result(PlaylistSessionItem(session(it), it - 1, id)) }
        // Each session was inserted with order it - 1, so session 1 sits at 0, session 2 at 1 and
        // session 3 at 2.
        val added = GetPlaylistSessionsByIdUseCase(repository).result(id).right().await { it.size == 3 }

        // the first and last swap their places, as a drag does
        val (first, last) = added.first() to added.last()
        // also runs its block before the assignment, so last gets order 0 first and then first
        // gets order 2.
        first.orderInPlaylist = 2.also { last.orderInPlaylist = 0 }
        UpdateSessionInPlaylistUseCase(repository).result(first)
        UpdateSessionInPlaylistUseCase(repository).result(last)
        // added[1] is session 2 at order 1. Removing it leaves session 3 at order 0 and session 1
        // at order 2.
        DeleteSessionFromPlaylistUseCase(repository).result(added[1])

        val kept = GetPlaylistSessionsByIdUseCase(repository).result(id).right().await { it.size == 2 }
        // The expected [3, 1] relies on the read returning sessions sorted by orderInPlaylist, not
        // by insertion.
        assertEquals(listOf(3, 1), kept.map { it.sessionItem.id })
    }
}
