/*
 * Holds a single AppCompatEditText from the invite-input layout in a public final field. The field
 * is set once by the subclass constructor so callers can read or watch the typed text.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_update_invite_input.
 */
public abstract class ActivityUpdateInviteInputBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etUpdateInviteInput;

    protected ActivityUpdateInviteInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etUpdateInviteInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUpdateInviteInput = etUpdateInviteInput;
    }
}
