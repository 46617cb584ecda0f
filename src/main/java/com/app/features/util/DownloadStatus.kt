/*
 * Models a download's states: not started, in progress with a progress value, or finished.
 */
package com.app.features.util

sealed class DownloadStatus {
    object Initial : DownloadStatus()
    data class Downloading(val progress: Float) : DownloadStatus()
    object Downloaded : DownloadStatus()
}
