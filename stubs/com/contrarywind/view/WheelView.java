// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview), which is not served here.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items: the item in the middle band is the current one. Dragging or
 * flinging scrolls it; when it settles on another item the listener is told. A cyclic wheel wraps
 * around, otherwise it stops at the first and last item.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final GestureDetector gestureDetector;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    /** Scroll position in items: the item at this position is drawn in the middle. */
    private float position;
    private int selectedItem;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xff2a2a2a);
        outerPaint.setTextSize(textSize);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xffa8a8a8);
        dividerPaint.setColor(0xffd5d5d5);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (settle != null) {
                    settle.cancel();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                position = clamp(position + dy / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                settleTo(Math.round(clamp(position - vy * 0.25f / itemHeight())));
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the item at index in the middle, without telling the listener. */
    public void setCurrentItem(int index) {
        if (settle != null) {
            settle.cancel();
        }
        int count = itemCount();
        selectedItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, index));
        position = selectedItem;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private float clamp(float pos) {
        if (cyclic) {
            return pos;
        }
        return Math.max(0, Math.min(Math.max(0, itemCount() - 1), pos));
    }

    private int indexAt(int slot) {
        int count = itemCount();
        if (count == 0) {
            return -1;
        }
        if (cyclic) {
            return ((slot % count) + count) % count;
        }
        return slot >= 0 && slot < count ? slot : -1;
    }

    private void settleTo(int slot) {
        if (settle != null) {
            settle.cancel();
        }
        settle = ValueAnimator.ofFloat(position, slot);
        settle.setDuration(200);
        settle.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                position = slot;
                int index = indexAt(slot);
                if (index >= 0) {
                    selectedItem = index;
                    if (listener != null) {
                        listener.onItemSelected(index);
                    }
                }
            }
        });
        settle.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (settle == null || !settle.isRunning())) {
            settleTo(Math.round(position));
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) Math.ceil(itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(position) + VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int slot = first; slot <= last; slot++) {
            int index = indexAt(slot);
            if (index < 0) {
                continue;
            }
            float y = centerY + (slot - position) * itemHeight;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            canvas.drawText(String.valueOf(adapter.getItem(index)), centerX, y + baseline, paint);
        }
    }
}
