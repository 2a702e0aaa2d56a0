/*
 * Gives callers direct, typed references to the five views of the activity_update_invite_person
 * layout, so no lookups by id are needed. The class itself only stores views; a subclass finds
 * them in the inflated tree and passes them to the protected constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_update_invite_person.
 */
public abstract class ActivityUpdateInvitePersonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final ImageView ivInviteHead;
    @NonNull
    public final TextView tvInviteName;
    @NonNull
    public final TextView tvInvitePhone;
    @NonNull
    public final TextView tvUpdateInvite;

    /**
     * Takes views that are already found. The first three arguments go unchanged to
     * ViewDataBinding, and each field is set here once and never reassigned.
     */
    protected ActivityUpdateInvitePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat linearLayoutCompat, ImageView ivInviteHead, TextView tvInviteName, TextView tvInvitePhone, TextView tvUpdateInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutCompat = linearLayoutCompat;
        this.ivInviteHead = ivInviteHead;
        this.tvInviteName = tvInviteName;
        this.tvInvitePhone = tvInvitePhone;
        this.tvUpdateInvite = tvUpdateInvite;
    }
}
