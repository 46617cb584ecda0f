/*
 * A suspending function object that redraws each row whose id is pending an update; its scope
 * argument is unused.
 */
package com.app.features.view.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionAdapterRefreshMonitoredRows(
    private val adapter: SessionAdapter
) : suspend (CoroutineScope) -> Unit {

    // Refreshes the rows whose ids are pending an update, on the main thread
    override suspend fun invoke(scope: CoroutineScope) {

        // notifyItemChanged must run on the main thread.
        withContext(Dispatchers.Main) {

            for (id in adapter.idsForUpdate) {

                // Each pending id is converted with toInt before comparing, and only the first
                // matching row is redrawn. Ids with no row are skipped.
                val i = adapter.collection.indexOfFirst { it.id == id.toInt() }
                if (i != -1) {
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }
}
