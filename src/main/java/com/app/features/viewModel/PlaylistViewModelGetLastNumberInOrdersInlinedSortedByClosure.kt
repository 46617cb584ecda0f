package com.app.features.viewModel

import com.app.features.model.PlaylistSessionItem

// Orders playlist sessions by their position in the playlist
class PlaylistViewModelGetLastNumberInOrdersInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as PlaylistSessionItem).orderInPlaylist, (b as PlaylistSessionItem).orderInPlaylist)
}
