// Stands in for skeleton's obfuscated Skeleton.bind(view) builder (com.ethanhua.skeleton.ViewSkeletonScreen.Builder).
package com.ethanhua.skeleton;

import android.view.View;

public final class c_2 {
    private final View view;
    private int layoutId;

    private c_2(View view) {
        this.view = view;
    }

    /** Skeleton.bind */
    public static c_2 if__2(View view) {
        return new c_2(view);
    }

    /** load: the skeleton layout shown in the view's place. */
    public c_2 break_(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** duration of the shimmer; no shimmer is drawn here. */
    public c_2 this_(int duration) {
        return this;
    }

    /** shimmer: the skeleton is shown still (the app turns the shimmer off). */
    public c_2 catch_(boolean shimmer) {
        return this;
    }

    /** color of the shimmer; no shimmer is drawn here. */
    public c_2 goto_(int colorRes) {
        return this;
    }

    /** angle of the shimmer; no shimmer is drawn here. */
    public c_2 else_(int angle) {
        return this;
    }

    /** show */
    public d_2 class_() {
        d_2 screen = new d_2(view, layoutId);
        screen.show();
        return screen;
    }
}
