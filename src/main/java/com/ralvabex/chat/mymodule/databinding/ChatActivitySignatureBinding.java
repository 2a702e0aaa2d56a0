/*
 * Holds a typed reference to the single editable view of chat_activity_signature, set once by a
 * subclass.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chat_activity_signature.
 */
public abstract class ChatActivitySignatureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etChatSignature;

    /**
     * Stores the edit field found by the subclass and forwards the other arguments to
     * ViewDataBinding.
     */
    protected ChatActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etChatSignature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etChatSignature = etChatSignature;
    }
}
