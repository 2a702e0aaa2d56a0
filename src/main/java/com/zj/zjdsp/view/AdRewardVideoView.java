/*
 * Full-screen rewarded-video ad view that plays the video and shows the ad's logo, title and
 * description. Call initViews first to build and wire the child views, then set adData and call
 * bindAd. Playback callbacks from the media view drive the countdown, the top info view and, once
 * playback completes, the bottom info layout. Clicks on the ad areas, the close button and player
 * errors are passed on through an optional InternalListener. The mute choice lives in a static
 * flag, so every instance shares it.
 */
package com.zj.zjdsp.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.zj.zjdsp.R;
import com.zj.zjdsp.api.error.AdError;
import com.zj.zjdsp.internal.constant.ErrorCode;
import com.zj.zjdsp.internal.bean.AdData;
import com.zj.zjdsp.widget.AdRelativeLayout;

public class AdRewardVideoView extends AdRelativeLayout implements AdMediaView.MediaListener, View.OnClickListener {
    /**
     * May stay null; every callback checks it before use, so events without a listener are
     * dropped.
     */
    InternalListener listener;
    /**
     * Set only by onComplete. Once true, onProgress ignores ticks and resumeAt takes its
     * finished-video branch.
     */
    public boolean completed = false;
    /**
     * Static, so a mute toggled in one instance carries over to later instances in the same
     * process; onProgress reapplies it on each tick.
     */
    static boolean muted;

    public interface InternalListener {
        void onClose();

        void onAdClick();

        void onComplete();

        void onCountdown(int seconds);

        void onProgress(int position);

        void onError(AdError error);
    }

    public AdData adData;
    public NetImageView coverImage;
    public AdMediaView mediaView;
    public TextView countDownText;
    public AdInfoView infoView;
    public ImageButton muteButton;
    public ImageButton closeButton;
    NetImageViewCorner logoImage;
    TextView titleText;
    TextView descText;
    LinearLayout infoLayout;
    StateButton stateButton;
    ProgressBar progressBar;

    public AdRewardVideoView(Context context) {
        super(context);
    }

    public AdRewardVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdRewardVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdRewardVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * No constructor calls this, so it must run before bindAd or any media callback, since every
     * child field stays null until it does.
     */
    public void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.zj_dsp_ad_reward_video_view, this, true);

        coverImage = view.findViewById(R.id.zj_image_ad);
        coverImage.setVisibility(GONE);

        mediaView = view.findViewById(R.id.zj_mediaView_video);
        // Registers this view for the media view's countdown, progress, completion, mute and error
        // callbacks.
        mediaView.mediaListener = this;
        mediaView.loadEnable = false;

        countDownText = view.findViewById(R.id.zj_video_button_countDown);

        muteButton = view.findViewById(R.id.zj_button_mute);
        muteButton.setOnClickListener(this);

        closeButton = view.findViewById(R.id.zj_button_close);
        closeButton.setOnClickListener(this);

        infoView = view.findViewById(R.id.zj_infoView_ad);
        infoView.setOnClickListener(this);

        // The info view's own state button reports to onClick as well, alongside the bottom state
        // button and layout.
        infoView.getStateButton().setOnClickListener(this);

        logoImage = view.findViewById(R.id.zj_image_logo_bottom);
        titleText = view.findViewById(R.id.zj_tt_ad_title_bottom);
        descText = view.findViewById(R.id.zj_tt_ad_desc_bottom);
        stateButton = view.findViewById(R.id.zj_button_state_bottom);
        stateButton.setOnClickListener(this);
        infoLayout = view.findViewById(R.id.zj_ad_info_bottom_ll);
        infoLayout.setOnClickListener(this);

        progressBar = view.findViewById(R.id.zj_videoView_ad_pb);
    }

    /**
     * Needs initViews to have run and adData, including adData.video, to be set first. The video
     * URL is set before prepare so the player has a source.
     */
    public void bindAd(Activity activity) {
        mediaView.setVideoUrl(adData.video.url);
        coverImage.setImageURL(adData.image);
        mediaView.prepare(activity);
        infoView.setLogoUrl(adData.logo);
        infoView.setTitle(adData.title);
        infoView.setDesc(adData.desc);
        logoImage.setImageURL(adData.logo);
        titleText.setText(adData.title);
        descText.setText(adData.desc);

    }

    public void showCloseButton() {
        closeButton.setVisibility(VISIBLE);
    }

    public void setInternalListener(InternalListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCountdown(int seconds) {
        muteButton.setVisibility(VISIBLE);
        countDownText.setVisibility(VISIBLE);
        countDownText.setText(String.valueOf(seconds));
        if (listener != null) {
            listener.onCountdown(mediaView.getPlayDuration() / 1000);
        }
    }

    public void release() {
        mediaView.release();
    }

    public int getCurrentPosition() {
        return mediaView.getCurrentPosition();
    }

    @Override
    public void onProgress(int position) {
        // After completion, late ticks are ignored, so the top info view and countdown text do not
        // come back.
        if (!completed) {
            infoView.setVisibility(VISIBLE);
            // A progress tick seeks to the last position passed to resumeAt only while playback is
            // still behind it; that position is 0 until resumeAt is called.
            if (mediaView.getCurrentPosition() < this.position) {
                mediaView.playFrom(this.position);
            }
            // remaining seconds: total seconds minus the stored position in milliseconds
            String s = String.valueOf((position * 1000 - this.position) / 1000);
            countDownText.setText(s);
            // Reapplied on every tick so a mute toggled in another instance takes effect here too.
            mediaView.setMute(muted);
            if (listener != null) {
                listener.onProgress(position);
            }
        }
    }

    @Override
    public void onComplete() {
        completed = true;
        closeButton.setVisibility(VISIBLE);
        mediaView.setVisibility(VISIBLE);
        infoView.setVisibility(GONE);

        infoLayout.setVisibility(VISIBLE);
        countDownText.setVisibility(INVISIBLE);
        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * Resume offset in milliseconds, written by resumeAt and read by onProgress to seek forward
     * and to shorten the countdown.
     */
    int position;

    /**
     * The offset is stored in both branches. For a finished video, videoDuration is multiplied by
     * 1000 to get a seek target, so 15 gives 15000.
     */
    public void resumeAt(int position) {
        this.position = position;
        if (!completed) {
            this.position = position;
            this.mediaView.playFrom(position);
        } else {
            // playback already finished: jump to the end of the video
            this.mediaView.player.seekTo(mediaView.videoDuration * 1000);
            this.mediaView.setVisibility(VISIBLE);
            muteButton.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            coverImage.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.zj_button_mute) {
            // Flips the static flag, so the change applies to every instance, not just this one.
            muted = !muted;
            mediaView.setMute(muted);
        } else if (id == R.id.zj_button_close) {
            if (listener != null) {
                listener.onClose();
            }
        } else if (id == R.id.zj_infoView_ad || id == R.id.zj_button_state || id == R.id.zj_button_state_bottom || id == R.id.zj_ad_info_bottom_ll) {
            if (listener != null) {
                listener.onAdClick();
            }
        }
    }

    public void setState(String state) {
        this.infoView.setState(state);
    }

    @Override
    public void onStateChanged(String state) {

    }

    @Override
    public void onMuteChanged(boolean mute) {
        if (muteButton != null) {
            // A muted player shows the unmute icon, and an unmuted one shows the mute icon.
            if (mute) {
                muteButton.setImageResource(R.drawable.zj_splash_unmute);
            } else {
                muteButton.setImageResource(R.drawable.zj_splash_mute);
            }
        }
    }

    @Override
    public void onError(int what, String msg) {
        if (listener != null) {
            listener.onError(ErrorCode.VIDEO_PLAY_ERROR);
        }
    }
}
