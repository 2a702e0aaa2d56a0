/*
 * Finds the five views of the layout and hands them to the abstract parent, and after that does no
 * binding work. The public constructor runs mapBindings over the root with the static id table.
 * The private constructor then unpacks the resulting array slot by slot, clears the root's tag,
 * tags the root with this binding and requests a first rebind.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_update_invite_person: views only, no variables or expressions.
 */
public class ActivityUpdateInvitePersonBindingImpl extends ActivityUpdateInvitePersonBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayoutCompat, 1);
        sViewsWithIds.put(R.id.ivInviteHead, 2);
        sViewsWithIds.put(R.id.tvInviteName, 3);
        sViewsWithIds.put(R.id.tvInvitePhone, 4);
        sViewsWithIds.put(R.id.tvUpdateInvite, 5);
    }

    public ActivityUpdateInvitePersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot in sViewsWithIds plus one, so the array holds the root
        // and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityUpdateInvitePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. Each cast must match the
        // view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from that view; this runs after
        // the root's own tag has been cleared.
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
     * Empty, so the rebind that invalidateAll requests during construction writes nothing to the
     * views.
     */
    @Override
    protected void executeBindings() {
    }
}
