// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves. Written from the app's
// call sites: a popup whose content sits at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The content (getImplLayoutId()) is this view's first child, at the bottom. With enableDrag it can
 * be dragged down; let go past a third of its height, the popup is dismissed.
 */
public class BottomPopupView extends BasePopupView {
    /** The view holding the content as its first child (this popup itself). */
    protected FrameLayout bottomPopupContainer = this;

    private final int touchSlop;
    private float downY;
    private boolean dragCandidate;
    private boolean dragging;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (getChildCount() == 0) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            addView(content, params);
        }
    }

    private boolean dragEnabled() {
        return popupInfo != null && popupInfo.enableDrag && getPopupContentView() != null;
    }

    private void startGesture(MotionEvent event) {
        downY = event.getY();
        dragging = false;
        dragCandidate = insideContent(event.getX(), event.getY())
                && !canScrollUpAt(getPopupContentView(), event.getX(), event.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (dragEnabled()) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                startGesture(event);
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragCandidate
                    && event.getY() - downY > touchSlop) {
                dragging = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragEnabled()) {
            View content = getPopupContentView();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startGesture(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (dragCandidate && (dragging || event.getY() - downY > touchSlop)) {
                        dragging = true;
                        content.setTranslationY(Math.max(0, event.getY() - downY));
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        if (content.getTranslationY() > content.getHeight() / 3f) {
                            dismiss();
                            content.setTranslationY(0);
                        } else {
                            content.animate().translationY(0).setDuration(200).start();
                        }
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /** Whether a view under (x, y) (in parent coordinates of view) can still scroll up. */
    private static boolean canScrollUpAt(View view, float x, float y) {
        if (x < view.getLeft() || x >= view.getRight() || y < view.getTop() || y >= view.getBottom()) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x - view.getLeft() + view.getScrollX() - view.getTranslationX();
            float localY = y - view.getTop() + view.getScrollY() - view.getTranslationY();
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUpAt(group.getChildAt(i), localX, localY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
