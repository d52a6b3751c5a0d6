// Stand-in for the SPlayer voice player (com.alex.voice), which is not served here.
package com.alex.voice.player;

import android.media.MediaPlayer;

/** The MediaPlayer that SPlayer plays with. */
public class SMediaPlayer extends MediaPlayer {
}
