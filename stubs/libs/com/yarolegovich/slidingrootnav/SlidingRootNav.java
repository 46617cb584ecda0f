/*
 * Stand-in for com.yarolegovich:sliding-root-nav, which no registry serves: the handle of a side
 * drawer whose content view slides aside to reveal the menu behind it. Written from MainActivity's
 * calls only.
 */
package com.yarolegovich.slidingrootnav;

import android.view.ViewGroup;

public interface SlidingRootNav {

    void openMenu();

    void closeMenu();

    /** A locked menu cannot be opened; closing still works. */
    void setMenuLocked(boolean locked);

    /** The layout that holds the menu and the activity's content. */
    ViewGroup getLayout();
}
