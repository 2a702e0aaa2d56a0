/*
 * Holds final references to the invite-count text, a linear container and the list of invited
 * people. A subclass assigns them once through the protected constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_invite_person.
 */
public abstract class ActivityMyInvitePersonBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvInviteNum;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final RecyclerView rvMyInvite;

    /**
     * The three views are passed by position, so reordering these parameters means reordering the
     * subclass's casts to match.
     */
    protected ActivityMyInvitePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInviteNum, LinearLayoutCompat linearLayoutCompat, RecyclerView rvMyInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInviteNum = tvInviteNum;
        this.linearLayoutCompat = linearLayoutCompat;
        this.rvMyInvite = rvMyInvite;
    }
}
