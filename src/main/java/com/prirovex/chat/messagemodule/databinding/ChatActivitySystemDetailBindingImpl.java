/*
 * Builds the binding for chat_activity_system_detail by walking the inflated tree once. The table
 * gives slots 1 to 3 to the title, time and web views. linearLayoutCompat comes from slot 0, the
 * view that mapBindings puts there without a table entry. Nothing is bound: no variables exist and
 * executeBindings is empty.
 */
package com.prirovex.chat.messagemodule.databinding;

import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.chat.messagemodule.R;

/**
 * Concrete binding for R.layout.chat_activity_system_detail: views only, no variables or expressions.
 */
public class ChatActivitySystemDetailBindingImpl extends ChatActivitySystemDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSystemTitle, 1);
        sViewsWithIds.put(R.id.tvSystemTime, 2);
        sViewsWithIds.put(R.id.wbDetail, 3);
    }

    public ChatActivitySystemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is slot 0 plus the three table slots; a larger table slot would need a larger
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatActivitySystemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 feeds linearLayoutCompat, so the view whose tag is cleared next is that same
        // field.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (WebView) bindings[3]);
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
