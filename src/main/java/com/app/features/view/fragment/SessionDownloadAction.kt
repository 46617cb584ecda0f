/*
 * Function object that passes a session item to SessionManager to start its download.
 */
package com.app.features.view.fragment

import com.app.features.model.SessionItem
import com.app.features.util.SessionManager

object SessionDownloadAction: (SessionItem) -> Unit {
    override fun invoke(item: SessionItem) {
        SessionManager.downloadSession(item)
    }
}
