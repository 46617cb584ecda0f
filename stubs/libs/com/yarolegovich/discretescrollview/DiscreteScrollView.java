/*
 * Stand-in for com.yarolegovich:discrete-scrollview, which no registry serves: a horizontal
 * RecyclerView that snaps one item to its centre, restyles the items through an item transformer
 * as they scroll, and tells listeners which item is centred. Written from SessionsFragment's and
 * FragmentSessionsBinding's uses only.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener {
        void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The library's DiscreteScrollView installs its own layout manager and throws
        // IllegalArgumentException from setLayoutManager, whereas this stub installs a plain
        // horizontal LinearLayoutManager with a PagerSnapHelper and does not override
        // setLayoutManager, so a later call replaces it without any error.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        // The first and last items get side space so that they too can stand in the centre; every
        // item is centred vertically.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull State state) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                view.measure(getChildMeasureSpec(
                                MeasureSpec.makeMeasureSpec(parent.getWidth(), MeasureSpec.AT_MOST),
                                0, params.width),
                        getChildMeasureSpec(
                                MeasureSpec.makeMeasureSpec(parent.getHeight(), MeasureSpec.AT_MOST),
                                0, params.height));
                int side = Math.max(0, (parent.getWidth() - view.getMeasuredWidth()) / 2);
                outRect.top = Math.max(0, (parent.getHeight() - view.getMeasuredHeight()) / 2);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = side;
                }
                if (position == state.getItemCount() - 1) {
                    outRect.right = side;
                }
            }
        });
    }

    /** The time a smooth scroll takes to move by one item. */
    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformer();
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener listener) {
        onItemChangedListeners.add(listener);
    }

    /** Scrolls so that the item at this position stands in the centre. */
    @Override
    public void smoothScrollToPosition(int position) {
        LayoutManager layoutManager = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (layoutManager == null || adapter == null || position < 0
                || position >= adapter.getItemCount()) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                    int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                View item = DiscreteScrollView.this.getChildAt(0);
                int itemWidth = item != null && item.getWidth() > 0 ? item.getWidth()
                        : DiscreteScrollView.this.getWidth();
                return (int) Math.ceil(Math.abs(dx) * itemTransitionTimeMillis
                        / (float) Math.max(1, itemWidth));
            }

            @Override
            protected int calculateTimeForDeceleration(int dx) {
                return calculateTimeForScrolling(dx);
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformer();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            updateCurrentItem();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformer();
        if (currentPosition == NO_POSITION && getChildCount() > 0) {
            post(this::updateCurrentItem);
        }
    }

    private void applyItemTransformer() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            float itemCentre = (item.getLeft() + item.getRight()) / 2f;
            itemTransformer.transformItem(item, (itemCentre - centre) / Math.max(1, item.getWidth()));
        }
    }

    private void updateCurrentItem() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || getScrollState() != SCROLL_STATE_IDLE) {
            return;
        }
        View centred = snapHelper.findSnapView(layoutManager);
        if (centred == null) {
            return;
        }
        ViewHolder viewHolder = getChildViewHolder(centred);
        int position = viewHolder.getAbsoluteAdapterPosition();
        if (position != NO_POSITION && position != currentPosition) {
            currentPosition = position;
            for (OnItemChangedListener listener : new ArrayList<>(onItemChangedListeners)) {
                listener.onCurrentItemChanged(viewHolder, position);
            }
        }
    }
}
