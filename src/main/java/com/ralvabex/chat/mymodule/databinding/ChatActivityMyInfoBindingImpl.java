/*
 * Finds the two views of chat_activity_my_info and hands them to the abstract parent, then does no
 * binding. mapBindings fills an array from the root using sViewsWithIds. The private constructor
 * unpacks it, tags the root and requests a rebind that has nothing to apply.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.chat_activity_my_info: views only, no variables or expressions.
 */
public class ChatActivityMyInfoBindingImpl extends ChatActivityMyInfoBinding {
    /**
     * Slot 1 holds the LinearLayout and slot 2 the RecyclerView; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llMyInfo, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ChatActivityMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChatActivityMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is tracked; a cast fails if the layout
        // uses other view types.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty: there are no variables to write into the views.
     */
    @Override
    protected void executeBindings() {
    }
}
