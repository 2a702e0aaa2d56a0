/*
 * Exposes final references to the invite screen's code text and three image views, so callers can
 * set the code and images directly. A subclass assigns the fields once in the protected
 * constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_invite.
 */
public abstract class ActivityMyInviteBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final ImageView ivInviteCode;
    @NonNull
    public final ImageView ivInviteYq;
    @NonNull
    public final ImageView ivInviteScHb;

    /**
     * The parameter order decides which found view lands in which field.
     */
    protected ActivityMyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInviteCode, ImageView ivInviteCode, ImageView ivInviteYq, ImageView ivInviteScHb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInviteCode = tvInviteCode;
        this.ivInviteCode = ivInviteCode;
        this.ivInviteYq = ivInviteYq;
        this.ivInviteScHb = ivInviteScHb;
    }
}
