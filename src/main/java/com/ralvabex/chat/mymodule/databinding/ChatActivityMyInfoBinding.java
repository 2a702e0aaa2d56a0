/*
 * Holds typed references to the two views of chat_activity_my_info, a LinearLayout and a
 * RecyclerView, set once by a subclass.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chat_activity_my_info.
 */
public abstract class ChatActivityMyInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMyInfo;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives both views already found and forwards the other arguments unchanged.
     */
    protected ChatActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMyInfo, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMyInfo = llMyInfo;
        this.recyclerView = recyclerView;
    }
}
