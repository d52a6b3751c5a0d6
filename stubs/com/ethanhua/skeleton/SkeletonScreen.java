// Stand-in for the Skeleton library (com.ethanhua:skeleton), which is not served here.
package com.ethanhua.skeleton;

/** A placeholder shown in place of a view's real content until hide() is called. */
public interface SkeletonScreen {
    void show();

    void hide();
}
