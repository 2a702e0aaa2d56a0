// Stands in for XPopup (com.lxj.xpopup.XPopup): its Builder.
package com.lxj.xpopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        public boolean dismissOnBackPressed = true;
        public boolean dismissOnTouchOutside = true;
        public boolean hasShadowBg = true;
        public View atView;
        public int offsetY;
        public PopupAnimator animator;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            hasShadowBg = shadow;
            return this;
        }

        public Builder atView(View anchor) {
            atView = anchor;
            return this;
        }

        /** Pixels below the anchor. */
        public Builder offsetY(int offset) {
            offsetY = offset;
            return this;
        }

        /** Below the anchor, the one position there is. */
        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        /** Dragging the popup away, which these popups do not have. */
        public Builder enableDrag(boolean enable) {
            return this;
        }

        public Builder customAnimator(PopupAnimator customAnimator) {
            animator = customAnimator;
            return this;
        }

        /** The popup, to be shown with these settings. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = this;
            return popup;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            // Here the cancel and confirm labels are fixed strings; XPopup passes no labels and
            // its dialog falls back to those in its own string resources.
            return asConfirm(title, content, "取消", "确定", confirmListener, null, false);
        }

        /** A centred dialog: title (when not empty), content, then the cancel (unless hidden) and confirm buttons. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            return asCustom(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel));
        }
    }

    private static final class ConfirmPopupView extends CenterPopupView {
        private final CharSequence title, content, cancelText, confirmText;
        private final OnConfirmListener confirmListener;
        private final OnCancelListener cancelListener;
        private final boolean hideCancel;

        ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                         CharSequence confirmText, OnConfirmListener confirmListener,
                         OnCancelListener cancelListener, boolean hideCancel) {
            super(context);
            this.title = title;
            this.content = content;
            this.cancelText = cancelText;
            this.confirmText = confirmText;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
            this.hideCancel = hideCancel;
        }

        @Override
        protected void onCreate() {
            // This dialog is built from plain views with a white background and 16 dp padding,
            // whereas XPopup's confirm dialog inflates its own styled layout.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            LinearLayout dialog = new LinearLayout(getContext());
            dialog.setOrientation(LinearLayout.VERTICAL);
            dialog.setBackgroundColor(0xFFFFFFFF);
            dialog.setPadding(padding, padding, padding, padding);
            if (!TextUtils.isEmpty(title)) dialog.addView(text(title));
            dialog.addView(text(content));
            LinearLayout buttons = new LinearLayout(getContext());
            if (!hideCancel) {
                TextView cancel = text(cancelText);
                cancel.setOnClickListener(v -> {
                    if (cancelListener != null) cancelListener.onCancel();
                    dismiss();
                });
                buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1f));
            }
            TextView confirm = text(confirmText);
            confirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            });
            buttons.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1f));
            dialog.addView(buttons);
            ((ViewGroup) getChildAt(0)).addView(dialog);
        }

        private TextView text(CharSequence text) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setPadding(0, 8, 0, 8);
            return view;
        }
    }
}
