// Stands in for skeleton's obfuscated ViewSkeletonScreen: the skeleton layout takes the view's place in its parent until hide().
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class d_2 {
    private final View view;
    private final int layoutId;
    private View skeleton;

    d_2(View view, int layoutId) {
        this.view = view;
        this.layoutId = layoutId;
    }

    void show() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(view);
        skeleton = LayoutInflater.from(view.getContext()).inflate(layoutId, parent, false);
        parent.removeViewAt(index);
        parent.addView(skeleton, index, view.getLayoutParams());
    }

    public void hide() {
        if (skeleton == null || skeleton.getParent() == null) return;
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        int index = parent.indexOfChild(skeleton);
        parent.removeViewAt(index);
        parent.addView(view, index, view.getLayoutParams());
    }
}
