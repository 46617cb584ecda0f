/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which is
 * served by no registry: the player that YouTubePlayerView.initialize hands to its listener.
 * Written from YoutubeActivity's calls only.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setPlayerStyle(PlayerStyle style);

    /** Loads the video with this id and starts playing it. */
    void loadVideo(String videoId);

    /** Plays the loaded video. */
    void play();

    enum PlayerStyle {
        DEFAULT
    }

    /** What initializes players; YouTubePlayerView is one. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
