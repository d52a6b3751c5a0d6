// Stand-in for the SPlayer voice player (com.alex.voice), which is not served here.
package com.alex.voice.listener;

import com.alex.voice.player.SMediaPlayer;

/** Told how loading and playing of SPlayer.playByUrl goes; LoadSuccess leaves starting to the listener. */
public interface PlayerListener {
    void LoadSuccess(SMediaPlayer mediaPlayer);

    void Loading(SMediaPlayer mediaPlayer, int percent);

    void onCompletion(SMediaPlayer mediaPlayer);

    void onError(Exception e);
}
