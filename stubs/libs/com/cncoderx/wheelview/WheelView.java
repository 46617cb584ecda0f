/*
 * Stand-in for the WheelView of com.cncoderx.wheelview, which no registry serves: a vertical
 * picker of text entries that shows the selected entry in a band with its neighbours above and
 * below, moves on a vertical drag or fling and settles on the nearest entry. Written from
 * ReminderFragment's and FragmentReminderBinding's uses only.
 */
package com.cncoderx.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WheelView extends View {

    private static final int VISIBLE_NEIGHBOURS = 2;

    private final List<CharSequence> entries = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint();
    private final OverScroller scroller;
    private final float itemHeight;
    /** The wheel's offset in px: the entry at index i stands in the centre when offset == i * itemHeight. */
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    /** Advances a fling or a settling move by one frame. */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
                if (scroller.isFinished()) {
                    settle();
                } else {
                    postOnAnimation(this);
                }
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads nothing from attrs, so wheel attributes set in a layout, such as
        // wheelEntries or wheelCyclic, have no effect here, unlike the library, which applies
        // them.
        scroller = new OverScroller(context);
        itemHeight = dp(40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                getResources().getDisplayMetrics()));
        bandPaint.setColor(0x33FFFFFF);
    }

    public void setEntries(Collection<? extends CharSequence> entries) {
        int index = getCurrentIndex();
        this.entries.clear();
        this.entries.addAll(entries);
        setCurrentIndex(index);
        requestLayout();
    }

    public int getCurrentIndex() {
        return clampIndex(Math.round(offset / itemHeight));
    }

    public void setCurrentIndex(int index) {
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        offset = clampIndex(index) * itemHeight;
        invalidate();
    }

    private int clampIndex(int index) {
        return Math.max(0, Math.min(entries.size() - 1, index));
    }

    private float maxOffset() {
        return Math.max(0, entries.size() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (CharSequence entry : entries) {
            widest = Math.max(widest, textPaint.measureText(entry, 0, entry.length()));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight() + (int) dp(16);
        int height = (int) (itemHeight * (2 * VISIBLE_NEIGHBOURS + 1)) + getPaddingTop()
                + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        canvas.drawRect(0, centreY - itemHeight / 2, getWidth(), centreY + itemHeight / 2, bandPaint);
        float textShift = -(textPaint.descent() + textPaint.ascent()) / 2;
        int centred = Math.round(offset / itemHeight);
        for (int i = centred - VISIBLE_NEIGHBOURS - 1; i <= centred + VISIBLE_NEIGHBOURS + 1; i++) {
            if (i < 0 || i >= entries.size()) {
                continue;
            }
            float distance = (i * itemHeight - offset) / itemHeight;
            float fade = Math.max(0f, 1f - Math.abs(distance) / (VISIBLE_NEIGHBOURS + 1));
            textPaint.setAlpha((int) (255 * fade));
            CharSequence entry = entries.get(i);
            canvas.drawText(entry, 0, entry.length(), centreX,
                    centreY + distance * itemHeight + textShift, textPaint);
        }
        textPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(maxOffset(), offset - (event.getY() - lastY)));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > dp(50)) {
                    scroller.fling(0, (int) offset, 0, -velocity, 0, 0, 0, (int) maxOffset());
                    postOnAnimation(scrollStep);
                } else {
                    settle();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the wheel so that the nearest entry stands in the centre. */
    private void settle() {
        int target = (int) (getCurrentIndex() * itemHeight);
        if (target != (int) offset) {
            scroller.startScroll(0, (int) offset, 0, target - (int) offset, 150);
            postOnAnimation(scrollStep);
        }
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
