/*
 * Holds final references to the feedback text field and its submit text. A subclass sets them once
 * through the protected constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_issue_back.
 */
public abstract class ActivityMyIssueBackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etIssueBack;
    @NonNull
    public final TextView tvIssueBackSubmit;

    /**
     * The edit field comes first and the submit text second, to match the subclass's casts.
     */
    protected ActivityMyIssueBackBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etIssueBack, TextView tvIssueBackSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIssueBack = etIssueBack;
        this.tvIssueBackSubmit = tvIssueBackSubmit;
    }
}
