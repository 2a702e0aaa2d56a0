/*
 * Holds a typed reference to the single editable view of chat_activity_nick_name, set once by a
 * subclass.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chat_activity_nick_name.
 */
public abstract class ChatActivityNickNameBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etChatNickName;

    /**
     * Stores the edit field the subclass found; the other arguments go to ViewDataBinding.
     */
    protected ChatActivityNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etChatNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etChatNickName = etChatNickName;
    }
}
