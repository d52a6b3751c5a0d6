// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which is not served here.
package com.app.hubert.guide;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import com.app.hubert.guide.core.Builder;

/** Entry point: NewbieGuide.with(activity or fragment).setLabel(..).addGuidePage(..).show(). */
public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }
}
