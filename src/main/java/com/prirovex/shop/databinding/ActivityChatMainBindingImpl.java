package com.prirovex.shop.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.shop.R;

/**
 * Concrete binding for R.layout.activity_chat_main: views only, no variables or expressions.
 */
public class ActivityChatMainBindingImpl extends ActivityChatMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutMessage, 1);
        sViewsWithIds.put(R.id.messageTabIcon, 2);
        sViewsWithIds.put(R.id.messageTabText, 3);
        sViewsWithIds.put(R.id.layoutContacts, 4);
        sViewsWithIds.put(R.id.contactsTabIcon, 5);
        sViewsWithIds.put(R.id.contactsTabText, 6);
        sViewsWithIds.put(R.id.layoutFound, 7);
        sViewsWithIds.put(R.id.foundTabIcon, 8);
        sViewsWithIds.put(R.id.foundTabText, 9);
        sViewsWithIds.put(R.id.layoutMy, 10);
        sViewsWithIds.put(R.id.myTabIcon, 11);
        sViewsWithIds.put(R.id.myTabText, 12);
    }

    public ActivityChatMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityChatMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (ImageView) bindings[11], (TextView) bindings[12]);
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
