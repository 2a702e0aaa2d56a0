// Stand-in for the ad SDK's video view: the ad service is not rebuilt, it plays no video and reports the video played out.
package com.zj.zjdsp.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdMediaView extends FrameLayout {
    public interface MediaListener {
        void onCountdown(int seconds);

        void onProgress(int position);

        void onComplete();

        void onStateChanged(String state);

        void onMuteChanged(boolean mute);

        void onError(int what, String msg);
    }

    public MediaListener mediaListener;
    public boolean loadEnable;
    public final MediaPlayer player = new MediaPlayer();
    /** In seconds: no video is played, so 0. */
    public int videoDuration;

    public AdMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No video is loaded. */
    public void setVideoUrl(String url) {
    }

    /** Shows nothing and reports the video done, so the code after it runs. */
    public void prepare(Activity activity) {
        if (mediaListener != null) {
            mediaListener.onComplete();
        }
    }

    public int getPlayDuration() {
        return videoDuration * 1000;
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void playFrom(int position) {
        player.seekTo(position);
    }

    public void setMute(boolean mute) {
        player.setVolume(mute ? 0 : 1, mute ? 0 : 1);
        if (mediaListener != null) {
            mediaListener.onMuteChanged(mute);
        }
    }

    public void release() {
        player.release();
    }
}
