// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which is not served here.
package com.app.hubert.guide.model;

import android.view.View;
import androidx.annotation.LayoutRes;
import java.util.ArrayList;
import java.util.List;

/** One page of a guide: a layout shown over the screen, with holes cut around the highlighted views. */
public class GuidePage {
    private final List<View> highLights = new ArrayList<>();
    private int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        highLights.add(view);
        return this;
    }

    public GuidePage setLayoutRes(@LayoutRes int resId) {
        layoutRes = resId;
        return this;
    }

    public List<View> getHighLights() {
        return highLights;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
