// Stands in for XPopup's BasePopupView (com.lxj.xpopup.core): a full-window layer over the activity holding the popup's layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.XPopup;

public class BasePopupView extends FrameLayout {
    /** The settings of the builder that showed it (defaults when shown on its own). */
    public XPopup.Builder popupInfo;
    private boolean created;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
    }

    /** The layout inflated as the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, when the content is first shown. */
    protected void onCreate() {
    }

    /** Runs after each dismissal. */
    protected void onDismiss() {
    }

    /** Caps of the content size in pixels; 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed content height in pixels; 0 to wrap the content. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Where the content box sits in the layer: centred unless a popup kind says otherwise. */
    FrameLayout.LayoutParams contentParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        if (popupInfo == null) popupInfo = new XPopup.Builder(getContext());
        Activity activity = activityOf(getContext());
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (!created) {
            created = true;
            FrameLayout box = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    super.onMeasure(cap(widthSpec, getMaxWidth()), cap(heightSpec, getMaxHeight()));
                }
            };
            box.setClickable(true); // touches on the content never count as outside
            addView(box, contentParams());
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
            onCreate();
        } else {
            getChildAt(0).setLayoutParams(contentParams());
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        // With no custom animator this stub shows and hides without animation; XPopup uses a
        // default animator for each popup kind.
        if (popupInfo.animator != null) {
            popupInfo.animator.targetView = getChildAt(0);
            popupInfo.animator.initAnimator();
            popupInfo.animator.animateShow();
        }
        return this;
    }

    /** Runs the dismiss animation, takes the popup off the window at once and calls onDismiss. */
    public void dismiss() {
        if (getParent() == null) return;
        // This stub takes the popup off at once, so the dismiss animation is not seen; XPopup
        // removes it when that animation ends.
        if (popupInfo.animator != null) popupInfo.animator.animateDismiss();
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    private static int cap(int spec, int max) {
        if (max <= 0 || MeasureSpec.getSize(spec) <= max) return spec;
        int mode = MeasureSpec.getMode(spec);
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a popup needs an activity context");
    }
}
