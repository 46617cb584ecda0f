/*
 * Stand-in for com.yarolegovich:sliding-root-nav, which no registry serves: the layout that
 * SlidingRootNavBuilder.inject() puts in place of the activity's content. The menu view lies
 * behind the content and is shown while the content is slid aside (moved by the drag distance and
 * scaled by the root view scale).
 */
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {

    private static final long DURATION_MS = 200;

    private View menuView;
    private View contentView;
    private float dragDistancePx;
    private float rootViewScale = 1f;
    private boolean contentClickableWhenMenuOpened = true;
    private boolean menuOpened;
    private boolean menuLocked;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    void setup(View menuView, View contentView, float dragDistancePx, float rootViewScale,
            boolean contentClickableWhenMenuOpened) {
        this.menuView = menuView;
        this.contentView = contentView;
        this.dragDistancePx = dragDistancePx;
        this.rootViewScale = rootViewScale;
        this.contentClickableWhenMenuOpened = contentClickableWhenMenuOpened;
        if (menuView != null) {
            menuView.setVisibility(INVISIBLE);
            addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (contentView != null) {
            addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void openMenu() {
        if (menuLocked || menuOpened) {
            return;
        }
        menuOpened = true;
        if (menuView != null) {
            menuView.setVisibility(VISIBLE);
        }
        if (contentView != null) {
            contentView.animate().cancel();
            contentView.animate().translationX(dragDistancePx).scaleX(rootViewScale)
                    .scaleY(rootViewScale).setDuration(DURATION_MS).start();
        }
    }

    @Override
    public void closeMenu() {
        if (!menuOpened) {
            return;
        }
        menuOpened = false;
        if (contentView != null) {
            contentView.animate().cancel();
            contentView.animate().translationX(0f).scaleX(1f).scaleY(1f).setDuration(DURATION_MS)
                    .withEndAction(this::hideMenuIfClosed).start();
        } else {
            hideMenuIfClosed();
        }
    }

    private void hideMenuIfClosed() {
        if (!menuOpened && menuView != null) {
            menuView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setMenuLocked(boolean locked) {
        menuLocked = locked;
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    /** While the menu is open and the content is not clickable, touches on the content stay here. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isOnBlockedContent(event) || super.onInterceptTouchEvent(event);
    }

    /** A tap on the (not clickable) content of an open menu closes the menu. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isOnBlockedContent(event)) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            closeMenu();
        }
        return true;
    }

    private boolean isOnBlockedContent(MotionEvent event) {
        if (!menuOpened || contentClickableWhenMenuOpened || contentView == null) {
            return false;
        }
        float contentLeft = contentView.getLeft() + contentView.getTranslationX()
                + contentView.getPivotX() * (1f - contentView.getScaleX());
        return event.getX() >= contentLeft;
    }
}
