/*
 * Exposes messageRecyclerView of chat_fragment_message as a typed field. It is set once by the
 * constructor the generated subclass calls, which forwards the local observable-field count to
 * ViewDataBinding.
 */
package com.prirovex.chat.messagemodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chat_fragment_message.
 */
public abstract class ChatFragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView messageRecyclerView;

    protected ChatFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView messageRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageRecyclerView = messageRecyclerView;
    }
}
