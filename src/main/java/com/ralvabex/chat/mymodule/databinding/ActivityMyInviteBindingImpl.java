/*
 * Builds the invite binding. mapBindings walks the root view and places each view listed in
 * sViewsWithIds into its numbered slot, and the private constructor casts those slots into the
 * four base fields. Nothing is bound from data, so the rebind pass is empty.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_invite: views only, no variables or expressions.
 */
public class ActivityMyInviteBindingImpl extends ActivityMyInviteBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvInviteCode, 1);
        sViewsWithIds.put(R.id.ivInviteCode, 2);
        sViewsWithIds.put(R.id.ivInviteYq, 3);
        sViewsWithIds.put(R.id.ivInviteScHb, 4);
    }

    public ActivityMyInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and four id'd views at 1 to 4. If the number of mapped views
        // grows, this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMyInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the text view and slots 2 to 4 are images, as in the table; a mismatch would
        // throw ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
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

    @Override
    protected void executeBindings() {
    }
}
