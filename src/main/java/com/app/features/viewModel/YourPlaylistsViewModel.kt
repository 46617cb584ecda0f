/*
 * Keeps the user's playlists in a MediatorLiveData and passes create, insert, remove and delete
 * requests to injected use cases. getPlaylists fills _playlists from the LiveData that the fetch
 * use case returns. insertFirstUsePlaylists and addEmptyPlaylist read the current value of
 * _playlists, so they see loaded playlists only after that source has delivered a list.
 */
package com.app.features.viewModel

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import com.app.core.interactor.UseCase
import com.app.core.platform.BaseViewModel
import com.app.features.model.PlaylistSessionItem
import com.app.features.model.PlaylistSessionItemList
import com.app.features.useCase.CreateEmptyPlaylistUseCase
import com.app.features.useCase.DeletePlaylistUseCase
import com.app.features.useCase.DeleteSessionFromPlaylistUseCase
import com.app.features.useCase.GetAllPlaylistsUseCase
import com.app.features.useCase.InsertSessionInPlaylistUseCase
import javax.inject.Inject

class YourPlaylistsViewModel @Inject constructor(
    private val getAllPlaylistsUseCase: GetAllPlaylistsUseCase,
    private val createEmptyPlaylistUseCase: CreateEmptyPlaylistUseCase,
    private val insertSessionInPlaylistUseCase: InsertSessionInPlaylistUseCase,
    private val removeSessionFromPlaylistUseCase: DeleteSessionFromPlaylistUseCase,
    private val deletePlaylistUseCase: DeletePlaylistUseCase
) : BaseViewModel() {
    val _playlists = MediatorLiveData<List<PlaylistSessionItemList>>()

    /**
     * On success, the returned LiveData becomes a source of _playlists and each list it emits is
     * posted on. A failure goes to handleFailure.
     */
    fun getPlaylists() = getAllPlaylistsUseCase(UseCase.None()) {
        it.fold(::handleFailure) {
            _playlists.addSource(it) { list ->
                _playlists.postValue(list)
            }
        }
    }

    fun insertFirstUsePlaylists(context: Context) {
        // check if this is the first time the app is used
        val firstUse = context.getSharedPreferences("HarmonyApp", Context.MODE_PRIVATE)
            .getBoolean("FIRST_USE", true)
        // The flag lives in the "HarmonyApp" preferences and reads as true when absent. It is set
        // to false only after the default playlists are requested, so this block runs once.
        if (firstUse) {
            createEmptyPlaylistUseCase("Day Playlist")
            createEmptyPlaylistUseCase("Night Playlist")
            // delete the favorites playlist (id 3) only if it is empty
            _playlists.value?.filter { list -> list.playlistItem.id == 3 }?.let { fav ->
                if (fav.isNotEmpty() && fav.first().sessionItems.isEmpty()) {
                    // If _playlists has no value yet, the check is skipped and the playlist with
                    // id 3 is kept.
                    deletePlaylistUseCase(fav.first().playlistItem)
                }
            }
            context.getSharedPreferences("HarmonyApp", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("FIRST_USE", false)
                .apply()
        }
    }

    fun addEmptyPlaylist(name: String) {
        var n = name
        // The regex also matches an empty name. With three playlists loaded a blank name becomes
        // "Playlist4", and with none loaded it becomes "Playlist1". Tabs don't count as blank.
        if (name == "" || name.matches(Regex(" *"))) {
            // use generic PlaylistN, where N is the current number of playlists + 1
            n = "Playlist${(_playlists.value?.size ?: 0) + 1}"
        }
        createEmptyPlaylistUseCase(n)
    }

    fun addToPlaylist(item: PlaylistSessionItem) =
        insertSessionInPlaylistUseCase(item)

    fun removeFromPlaylist(item: PlaylistSessionItem) =
        removeSessionFromPlaylistUseCase(item)
}
