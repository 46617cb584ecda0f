/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which is
 * served by no registry. A player is a renderer, so this is a plain stand-in: initialize() hands
 * its listener a player that takes the video id from loadVideo and reports it as playing; the view
 * shows that id and state as text, and getVideoId()/isPlaying() read them.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView stateText;
    private String videoId;
    private boolean playing;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateText = new TextView(context);
        stateText.setTextColor(Color.WHITE);
        stateText.setGravity(Gravity.CENTER);
        addView(stateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showState();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Player(), false);
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isPlaying() {
        return playing;
    }

    private void showState() {
        if (videoId == null) {
            stateText.setText("No video");
        } else {
            stateText.setText((playing ? "Playing video " : "Video ") + videoId);
        }
    }

    private class Player implements YouTubePlayer {

        private PlayerStyle style = PlayerStyle.DEFAULT;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void loadVideo(String id) {
            videoId = id;
            playing = true;
            showState();
        }

        @Override
        public void play() {
            playing = videoId != null;
            showState();
        }
    }
}
