/*
 * Shows session rows in a RecyclerView and tracks their downloads while they run. Callers fill
 * fullCollection and push lists through updateCollection or searchSessions, which copy them into
 * collection. Binding a row reads the session's download status from SessionManager and adds or
 * removes its id in idsForUpdate. Assigning idsForUpdate starts a 500 ms Timer when the list is
 * non-empty and cancels it when empty. Each tick launches SessionAdapterRefreshMonitoredRows on
 * GlobalScope. The first two rows' heights are summed and reported through
 * onSessionsHeightCalculated.
 */
package com.app.features.view.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.core.extension.layoutInflater
import com.app.core.extension.observeChanges
import com.app.databinding.ItemSessionBinding
import com.app.features.model.SessionItem
import com.app.features.util.AppPreferences
import com.app.features.util.DownloadStatus
import com.app.features.util.GeneralDiff
import com.app.features.util.ImageLoader
import com.app.features.util.SessionManager
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SessionAdapter @Inject constructor(): RecyclerView.Adapter<SessionAdapter.ViewHolder>() {

    /**
     * collection is the list the adapter displays and is changed in place; fullCollection is the
     * unfiltered source that searchSessions filters.
     */
    internal var collection: MutableList<SessionItem> = mutableListOf()
    internal var fullCollection: List<SessionItem> = listOf()
    internal var onSessionsHeightCalculated: ((Int) -> Unit)? = null

    internal var clickOnDownload: (SessionItem) -> Unit = SessionAdapterClickOnDownloadClosure
    internal var clickOnPlay: (SessionItem) -> Unit = SessionAdapterClickOnPlayClosure
    internal var clickOnLocked: (SessionItem) -> Unit = SessionAdapterClickOnLockedClosure
    internal var clickOnRemove: (SessionItem) -> Unit = SessionAdapterClickOnRemoveClosure
    internal var clickOnInfo: (SessionItem) -> Unit = SessionAdapterClickOnInfoClosure
    internal var scrollToTop: () -> Unit = SessionAdapterScrollToTopClosure
    /**
     * Holds measured heights for positions 0 and 1 only; their sum goes to
     * onSessionsHeightCalculated.
     */
    private val heightsArray = IntArray(2)
    /**
     * Ids of rows whose download is being polled; per the reassignment below, assigning a
     * non-empty list restarts polling and assigning an empty one cancels the timer.
     */
    var idsForUpdate : MutableList<Int> by observeChanges(ArrayList()) { _, newValue ->
            if (newValue.isNotEmpty())
                monitorDownloads()
            else timer.cancel()
    }
    /**
     * Replaced by a new Timer on every monitorDownloads call, so always go through this field
     * rather than holding a reference.
     */
    var timer = Timer()

     /**
      * An empty query restores fullCollection without animation; otherwise the match is a
      * case-insensitive substring test on audioFileName, and rows with a null name never match.
      */
     fun searchSessions(query: String) {
        if (query.isEmpty()) {
            updateCollection(fullCollection)
        } else {
            val filteredSessions = fullCollection.filter {
                it.audioFileName?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true
            }
            updateCollectionWithAnimation(filteredSessions)
        }
    }

    class SessionsDiff(oldList: List<SessionItem>, newList: List<SessionItem>)
        : GeneralDiff<SessionItem>(oldList, newList)

    private fun updateCollectionWithAnimation(newList: List<SessionItem>) {
        /**
         * SessionsDiff receives the same list object that is cleared next, so the diff has to be
         * computed first, while it still holds the old rows.
         */
        val diff = DiffUtil.calculateDiff(SessionsDiff(collection, newList))
        collection.clear()
        collection.addAll(newList)
        diff.dispatchUpdatesTo(this)
        validateMonitoring()

    }

    /**
     * A full refresh with no item animations, then the polling timer is kept or stopped to match
     * the new rows.
     */
    fun updateCollection(newList: List<SessionItem>) {
        collection.clear()
        collection.addAll(newList)
        notifyDataSetChanged()
        validateMonitoring()
    }

    override fun getItemId(position: Int): Long {
        // A session with a null id reports -1.
        return collection[position].id?.toLong() ?: -1L
    }
    fun updateSession(newSessionItem: SessionItem) {
        // Rows are matched by id; if none matches, nothing changes and no notification is sent.
        val index = collection.indexOfFirst { it.id == newSessionItem.id }
        if (index != -1) {
            collection[index] = newSessionItem
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSessionBinding.inflate(parent.context.layoutInflater, parent, false))
    }

    override fun getItemCount(): Int = collection.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sessionItem = collection[position]
        with(holder.view) {
            itemSessionName.text = sessionItem.audioFileName
            itemInfo.isGone = sessionItem.sessionInfo  == null
        }
        holder.bind(sessionItem)
        // Measuring runs only for the first heightsArray.size positions and only when a listener
        // is set.
        if (position < heightsArray.size && onSessionsHeightCalculated != null)
            holder.calculateHeight()

    }

    inner class ViewHolder(var view: ItemSessionBinding) : RecyclerView.ViewHolder(view.root) {

        fun calculateHeight() {
            // Posted so it runs after the row has been laid out and measuredHeight is set.
            view.root.post {
                // -1 means the holder is no longer attached to an adapter position.
                if (absoluteAdapterPosition == -1)
                    return@post
                // the last tracked item contributes only half of its height
                if (absoluteAdapterPosition == heightsArray.lastIndex)
                    heightsArray[absoluteAdapterPosition] = view.root.measuredHeight.div(2)
                else if (absoluteAdapterPosition < heightsArray.lastIndex)
                    heightsArray[absoluteAdapterPosition] = view.root.measuredHeight

                // With row heights 200 and 180 this reports 200 + 180 / 2 = 290.
                onSessionsHeightCalculated?.invoke(heightsArray.sum())
            }

        }

        fun bind(sessionItem: SessionItem) {
            // A row is playable and downloadable when the session is marked free or the user is
            // subscribed.
            val isFree = sessionItem.free == true || AppPreferences.isUserSubscribed
            var downloadStatus = SessionManager.getDownloadStatus(sessionItem.id ?: -1)
            val isDownloading = downloadStatus is DownloadStatus.Downloading
            if ( isDownloading) {
                view.sessionProgress.visibility= View.VISIBLE
                view.sessionProgress.progress = (downloadStatus as DownloadStatus.Downloading).progress.toInt()
                // Requires a non-null id; the !! throws otherwise.
                addMonitoringForId(sessionItem.id!!)
            }
            else {
                view.sessionProgress.visibility= View.GONE
                view.sessionProgress.progress = 0
                removeMonitoringForPosition(sessionItem.id!!)
            }
            with(view.itemSessionActionType) {
                if (downloadStatus is DownloadStatus.Downloaded) {
                    setImageDrawable(ContextCompat.getDrawable(view.root.context, R.drawable.ic_remove))
                    setOnClickListener { clickOnRemove.invoke(sessionItem) }

                    alpha = 1f

                } else {
                    setImageDrawable(ContextCompat.getDrawable(view.root.context, R.drawable.ic_download))

                    // Only the Initial status offers a download, and only free rows get a click
                    // that downloads and starts monitoring.
                    if (downloadStatus is DownloadStatus.Initial) {
                        alpha = isFree.getAlpha()
                        if (isFree) {
                            setOnClickListener {
                                clickOnDownload.invoke(sessionItem)
                                addMonitoringForId(sessionItem.id!!)

                            }
                        }
                        else  setOnClickListener { }
                    } else {
                        // Any status other than Downloaded or Initial is treated as in progress:
                        // dimmed, and a tap shows a toast.
                        alpha = 0.5f
                        setOnClickListener { Toast.makeText(view.root.context, "Downloading in progress", Toast.LENGTH_SHORT).show() }

                    }

                }
            }

            view.itemPlay.alpha = isFree.getAlpha()
            view.sessionLock.isGone = isFree

            with(view.itemSessionName) {
                alpha = isFree.getAlpha()
            }

            with(view.itemSessionDuration) {
                alpha = isFree.getAlpha()
            }

            if (isFree) {
                view.itemSessionName.setOnClickListener { clickOnPlay.invoke(sessionItem) }
                view.itemPlay.setOnClickListener { clickOnPlay.invoke(sessionItem) }
                // An empty listener replaces the locked-row listener from an earlier bind of this
                // recycled view.
                view.root.setOnClickListener {
                }
            } else {
                view.itemSessionName.setOnClickListener { clickOnLocked.invoke(sessionItem) }
                view.itemPlay.setOnClickListener { }
                view.root.setOnClickListener { clickOnLocked.invoke(sessionItem) }
            }

            ImageLoader.loadImageInto(view.itemSessionImage, sessionItem.sessionImageUrl ?: "")

            // Duration is in seconds: 125 gives minutes "2" and seconds "5", padded to "05", so
            // "2:05".
            val sessionMinutesString = (sessionItem.duration!! / 60).toInt().toString()
            val sessionSecondsString = (sessionItem.duration!! % 60).toInt().toString().let {
                if (it.length == 1) "0$it" else it
            }

            with(view.itemSessionDuration) {
                text = "$sessionMinutesString:$sessionSecondsString"
            }
            with(view.itemInfo) {
                setOnClickListener {
                    clickOnInfo.invoke(sessionItem)
                }
            }
        }

    }
    private fun addMonitoringForId(id:Int) {
        // Ids are added only once; the add is synchronized because the timer thread reads the list
        // under the same lock.
        if (!idsForUpdate.contains(id)) {
            synchronized(this) { idsForUpdate.add(id) }

            // reassign so the observing delegate is notified
            idsForUpdate = idsForUpdate
        }
    }
    /**
     * Called for every row that is not downloading, so the id leaves monitoring once its download
     * stops.
     */
    private fun removeMonitoringForPosition(id:Int) {
        if (idsForUpdate.contains(id)) {
            synchronized(this) { idsForUpdate.remove(id) }
            idsForUpdate = idsForUpdate
        }
    }
    fun clearTimer() {
        timer.cancel()
    }
    /**
     * Polling keeps running only while at least one displayed row's id is in idsForUpdate;
     * otherwise the timer is cancelled.
     */
    private fun validateMonitoring() {

        if(collection.map { it.id }.intersect(idsForUpdate).isEmpty())
            timer.cancel()
        else {
            monitorDownloads()
        }
    }
    companion object {
        const val POSITION_OF_INFO_SESSION = 2
    }
    private fun monitorDownloads() {
        clearTimer()
        // A cancelled java.util.Timer cannot schedule new tasks, so a fresh one is created each
        // time.
        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
               Log.i("MONITORING", synchronized(this@SessionAdapter) { idsForUpdate.joinToString() })
                // Cancelling here stops later ticks, but the refresh below is still launched for
                // this tick.
                if (idsForUpdate.isEmpty()) { timer.cancel() }
                GlobalScope.launch(block = SessionAdapterRefreshMonitoredRows(this@SessionAdapter))
            }
        }, 500, 500)
    }
}
