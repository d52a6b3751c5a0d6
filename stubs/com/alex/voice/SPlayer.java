// Stand-in for the SPlayer voice player (com.alex.voice), which is not served here.
package com.alex.voice;

import android.app.Application;
import android.net.Uri;
import com.alex.voice.listener.PlayerListener;
import com.alex.voice.player.SMediaPlayer;
import com.callador.csnet.bean.response.FlowDailyRecordDetailItem;

/**
 * One shared player for the app's voice items: playByUrl loads the item's audioUrl (a web address
 * or a local path) in a new MediaPlayer and reports to the listener; the item is kept as the
 * current play info.
 */
public class SPlayer {
    private static SPlayer instance;

    private SMediaPlayer player;
    private FlowDailyRecordDetailItem currentPlayInfo;

    public static synchronized void init(Application application) {
        PlayerHelper.init(application);
        instance();
    }

    public static synchronized SPlayer instance() {
        if (instance == null) {
            instance = new SPlayer();
        }
        return instance;
    }

    public FlowDailyRecordDetailItem getCurrentPlayInfo() {
        return currentPlayInfo;
    }

    public void setCurrentPlayInfo(FlowDailyRecordDetailItem currentPlayInfo) {
        this.currentPlayInfo = currentPlayInfo;
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // Not prepared yet: there is nothing playing to stop.
            }
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Drops the previous player and loads the item's audio; the listener starts it on LoadSuccess. */
    public void playByUrl(FlowDailyRecordDetailItem item, PlayerListener listener) {
        release();
        currentPlayInfo = item;
        SMediaPlayer mp = new SMediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> listener.LoadSuccess(mp));
        mp.setOnBufferingUpdateListener((p, percent) -> listener.Loading(mp, percent));
        mp.setOnCompletionListener(p -> listener.onCompletion(mp));
        mp.setOnErrorListener((p, what, extra) -> {
            listener.onError(new Exception("MediaPlayer error what=" + what + " extra=" + extra));
            return true;
        });
        try {
            String url = item.getAudioUrl();
            if (PlayerHelper.getContext() != null && url != null && url.contains("://")) {
                mp.setDataSource(PlayerHelper.getContext(), Uri.parse(url));
            } else {
                mp.setDataSource(url);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            release();
            listener.onError(e);
        }
    }
}
