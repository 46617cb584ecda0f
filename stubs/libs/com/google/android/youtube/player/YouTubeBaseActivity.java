/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which is
 * served by no registry: the Activity base that an activity showing a YouTubePlayerView extends.
 * A player is a renderer, so this is a plain stand-in; it adds nothing to Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
