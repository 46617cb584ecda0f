/*
 * Stand-in for com.yarolegovich:sliding-root-nav, which no registry serves: collects the drawer's
 * settings and, on inject(), wraps the activity's content view in a SlidingRootNavLayout that holds
 * the menu view behind it. Written from MainActivity's calls only.
 */
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class SlidingRootNavBuilder {

    private final Activity activity;
    private View menuView;
    private int dragDistanceDp = 180;
    private float rootViewScale = 1f;
    private boolean contentClickableWhenMenuOpened = true;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuView(View menuView) {
        this.menuView = menuView;
        return this;
    }

    /** How far (in dp) the content moves aside when the menu opens. */
    public SlidingRootNavBuilder withDragDistance(int dp) {
        this.dragDistanceDp = dp;
        return this;
    }

    /** The scale of the content while the menu is open. */
    public SlidingRootNavBuilder withRootViewScale(float scale) {
        this.rootViewScale = scale;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        if (content != null) {
            contentParent.removeView(content);
        }
        float density = activity.getResources().getDisplayMetrics().density;
        SlidingRootNavLayout layout = new SlidingRootNavLayout(activity);
        layout.setup(menuView, content, dragDistanceDp * density, rootViewScale,
                contentClickableWhenMenuOpened);
        contentParent.addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }
}
