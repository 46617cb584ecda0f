/*
 * Plays a single YouTube video whose link arrives in the "youtubeUrl" intent extra. onCreate first
 * reduces the link to a video id and closes the activity when none is found. It then initializes
 * the player view with a key built from string resources. The listener loads and plays the video
 * on a fresh start, only resumes playback on a restore, and shows a toast on failure.
 */
package com.app.features.view.activity

import android.os.Bundle
import android.widget.Toast

import com.app.R
import com.app.databinding.ActivityYoutubeBinding
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

import java.util.regex.Pattern

class YoutubeActivity : YouTubeBaseActivity() {
    private lateinit var viewBinding: ActivityYoutubeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityYoutubeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // A missing extra gives null, which extractVideoIdFromUrl turns into an empty id.
        val youtubeVideoId = extractVideoIdFromUrl(intent.extras?.get("youtubeUrl") as String?)
        if (youtubeVideoId.isBlank()) {
            finish()
            return
        }

        // The key is the concatenation of four string resources in this order.
        val youtubeKey = "${getString(R.string.YT_API_KEY_1)}${getString(R.string.YT_API_KEY_2)}${getString(R.string.YT_API_KEY_3)}${getString(R.string.YT_API_KEY_4)}"
        viewBinding.root.initialize(youtubeKey, object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, youTubePlayer: YouTubePlayer?, wasRestored: Boolean) {
                // On restore the player keeps its previous video, so only play is called; a fresh
                // player gets the style and the id first.
                if (!wasRestored) {
                    youTubePlayer?.apply {
                        setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)
                        loadVideo(youtubeVideoId)
                        play()
                    }
                } else {
                    youTubePlayer?.play()
                }
            }

            override fun onInitializationFailure(provider: YouTubePlayer.Provider?, p1: YouTubeInitializationResult?) {
                Toast.makeText(this@YoutubeActivity, "Error: ${p1?.toString()}", Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Strips the scheme and domain, then tries the patterns in order and returns the first capture
     * found.
     */
    private fun extractVideoIdFromUrl(youtubeUrl: String?): String {
        if (youtubeUrl.isNullOrBlank()) {
            return ""
        }
        val strippedYouTubeLink = youTubeLinkWithoutProtocolAndDomain(youtubeUrl)
        for (regex in arrayOf("\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)", "^([A-Za-z0-9_\\-]*)")) {
            val compiledPattern = Pattern.compile(regex)
            val matcher = compiledPattern.matcher(strippedYouTubeLink)
            if (matcher.find()) {
                return matcher.group(1) ?: ""
            }
        }
        return ""
    }

    private fun youTubeLinkWithoutProtocolAndDomain(url: String): String {
        var strippedUrl = url
        val compiledPattern = Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/")
        val matcher = compiledPattern.matcher(strippedUrl)
        if (matcher.find()) {
            // replace removes every occurrence of the matched text, not only the leading one.
            strippedUrl = strippedUrl.replace(matcher.group(), "")
        }
        return strippedUrl
    }
}
