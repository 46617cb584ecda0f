/*
 * Implements every PlaySessionService.PlayerListener callback with an empty body, so an instance
 * can be registered as a listener and will accept buffering, playback, progress, error, repeat and
 * playlist events while doing nothing with them.
 */
package com.app.features.service.player

import com.app.features.model.SessionItem

/**
 * The internal constructor allows only code in this module to create instances.
 */
class PlaySessionServiceInvalidateListenerClosure internal constructor() : PlaySessionService.PlayerListener {
    override fun onSessionBuffering() {}

    override fun onSessionPlay() {}

    override fun onSessionPause() {}

    override fun onSessionError(message: String) {}

    override fun onSessionStart(session: SessionItem) {}

    override fun onSessionProgress() {}

    override fun onSessionEnded(session: SessionItem) {}

    override fun onSaveSessionActivity(session: SessionItem, currentProgress: Int) {}

    override fun decrementRepeatCounter() {}

    override fun onPlaylistComplete() {}

}
