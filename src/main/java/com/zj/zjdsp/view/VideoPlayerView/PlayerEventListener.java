package com.zj.zjdsp.view.VideoPlayerView;

import android.media.MediaPlayer;

/**
 * 播放器的事件监听器
 */

public abstract class PlayerEventListener
        implements MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnVideoSizeChangedListener {

}
