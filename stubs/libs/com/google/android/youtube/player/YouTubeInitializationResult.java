/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which is
 * served by no registry: the reason handed to OnInitializedListener.onInitializationFailure. The
 * stand-in player always initializes, so no reason is ever handed out.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
