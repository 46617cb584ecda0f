package com.app.features.util

import androidx.navigation.NavOptions

object NavigationUtils {
    /**
     * Set when the player's queue changed elsewhere, so the player screen rebuilds on return.
     */
    @JvmField
    var playerShouldReload = false

    fun setPlayerShouldReload(reload: Boolean) {
        playerShouldReload = reload
    }

    fun fadeAnimation(): NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()
}
