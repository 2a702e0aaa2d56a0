/*
 * Finds the six views of chat_fragment_my and passes them to the abstract parent, then does no
 * binding. mapBindings walks the root using sViewsWithIds and returns an array. The private
 * constructor casts each slot to the parent's parameter type, clears and resets the root's tag,
 * and requests one rebind. Because executeBindings is empty, that rebind changes nothing.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.chat_fragment_my: views only, no variables or expressions.
 */
public class ChatFragmentMyBindingImpl extends ChatFragmentMyBinding {
    /**
     * Assigns slots 1 to 6 to the six ids; slot 0 holds the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clChatInfo, 1);
        sViewsWithIds.put(R.id.ivChatMyHead, 2);
        sViewsWithIds.put(R.id.tvChatMyName, 3);
        sViewsWithIds.put(R.id.tvChatMyLevel, 4);
        sViewsWithIds.put(R.id.tvChatMyId, 5);
        sViewsWithIds.put(R.id.myRecyclerView, 6);
    }

    public ChatFragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views, since the highest slot is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatFragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the parent's parameters: slots 3 to 5 are the three TextViews and
        // slot 6 the RecyclerView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Calls requestRebind; with no variables, the scheduled executeBindings has nothing to do.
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
     * Empty, as there are no values to bind into the views.
     */
    @Override
    protected void executeBindings() {
    }
}
