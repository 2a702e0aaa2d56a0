/*
 * Gives callers typed references to the six views of chat_fragment_my: a LinearLayout, an
 * ImageView, three TextViews and a RecyclerView. A subclass locates them and passes them to the
 * protected constructor. Each view is stored in a final field exactly once.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chat_fragment_my.
 */
public abstract class ChatFragmentMyBinding extends ViewDataBinding {
    /**
     * Typed as LinearLayout, so the subclass casts slot 1 to that type, and the layout must
     * declare it so.
     */
    @NonNull
    public final LinearLayout clChatInfo;
    @NonNull
    public final ImageView ivChatMyHead;
    @NonNull
    public final TextView tvChatMyName;
    @NonNull
    public final TextView tvChatMyLevel;
    @NonNull
    public final TextView tvChatMyId;
    @NonNull
    public final RecyclerView myRecyclerView;

    /**
     * Takes views already found; the first three arguments go unchanged to ViewDataBinding.
     */
    protected ChatFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clChatInfo, ImageView ivChatMyHead, TextView tvChatMyName, TextView tvChatMyLevel, TextView tvChatMyId, RecyclerView myRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChatInfo = clChatInfo;
        this.ivChatMyHead = ivChatMyHead;
        this.tvChatMyName = tvChatMyName;
        this.tvChatMyLevel = tvChatMyLevel;
        this.tvChatMyId = tvChatMyId;
        this.myRecyclerView = myRecyclerView;
    }
}
