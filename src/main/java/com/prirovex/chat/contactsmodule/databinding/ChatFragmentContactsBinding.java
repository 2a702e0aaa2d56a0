/*
 * Exposes the contacts layout's SmartRefreshLayout and RecyclerView as typed fields, so callers
 * need no findViewById. The generated subclass locates both views and hands them to the
 * constructor, which forwards the local observable-field count to ViewDataBinding and sets each
 * final field once.
 */
package com.prirovex.chat.contactsmodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chat_fragment_contacts.
 */
public abstract class ChatFragmentContactsBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView contactsRecyclerView;

    protected ChatFragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout smartRefreshLayout, RecyclerView contactsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.contactsRecyclerView = contactsRecyclerView;
    }
}
