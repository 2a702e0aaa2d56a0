// Stands in for skeleton's ViewSkeletonScreen (com.ethanhua.skeleton): the skeleton layout takes the view's place in its parent until hide().
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewSkeletonScreen {
    private final View view;
    private final int layoutId;
    private View skeleton;

    ViewSkeletonScreen(View view, int layoutId) {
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

    public static final class Builder {
        private final View view;
        private int layoutId;

        public Builder(View view) {
            this.view = view;
        }

        /** The skeleton layout shown in the view's place. */
        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /** Duration of the shimmer; no shimmer is drawn here. */
        public Builder duration(int duration) {
            return this;
        }

        /** The skeleton is shown still (the app turns the shimmer off). */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        /** Colour of the shimmer; no shimmer is drawn here. */
        public Builder color(int colorRes) {
            return this;
        }

        /** Angle of the shimmer; no shimmer is drawn here. */
        public Builder angle(int angle) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(view, layoutId);
            screen.show();
            return screen;
        }
    }
}
