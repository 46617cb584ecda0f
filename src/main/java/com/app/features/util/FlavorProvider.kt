/*
 * Supplies the navigation drawer entries, here a single entry that leads to the about screen.
 */
package com.app.features.util

import android.content.Context
import com.app.R
import com.app.features.model.DrawerItem

object FlavorProvider {

    fun provideDrawerItems(context: Context): List<DrawerItem> {
        return listOf(
            DrawerItem(
                title = context.getString(R.string.NAVIGATION_ABOUT_THIS_APP),
                destinationId = R.id.aboutFragment),
        )
    }
}
