// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which is not served here.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.app.hubert.guide.model.GuidePage;
import java.util.List;

/** Dims the screen except around the current page's highlighted views and shows the page's layout; a tap moves on. */
class GuideLayout extends FrameLayout {
    private final List<GuidePage> pages;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int index = -1;

    GuideLayout(Context context, List<GuidePage> pages) {
        super(context);
        this.pages = pages;
        setWillNotDraw(false);
        setClickable(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> nextPage());
    }

    void attach(ViewGroup parent) {
        parent.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        nextPage();
    }

    private void nextPage() {
        index++;
        removeAllViews();
        if (index >= pages.size()) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
            return;
        }
        int layoutRes = pages.get(index).getLayoutRes();
        if (layoutRes != 0) {
            LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(0xb2000000);
        if (index >= 0 && index < pages.size()) {
            int[] self = new int[2];
            int[] loc = new int[2];
            getLocationInWindow(self);
            for (View v : pages.get(index).getHighLights()) {
                v.getLocationInWindow(loc);
                float left = loc[0] - self[0];
                float top = loc[1] - self[1];
                canvas.drawRect(new RectF(left, top, left + v.getWidth(), top + v.getHeight()), clearPaint);
            }
        }
        canvas.restoreToCount(save);
        super.onDraw(canvas);
    }
}
