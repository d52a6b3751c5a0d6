// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves. Written from the app's
// call sites: the base of every popup. show() puts the popup view into its own full-screen Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.lxj.xpopup.util.KeyboardUtils;

/**
 * A popup: a full-window view whose first child is the content. The first show() calls
 * initPopupContent() (which adds the content) and then onCreate(); every show() ends with onShow(),
 * every dismiss() with onDismiss(); destroying (on dismiss when isDestroyOnDismiss, or when the
 * host activity is destroyed) calls onDestroy(). The popup is a LifecycleOwner following these steps.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** The options XPopup.Builder gave; defaults when shown without a builder. */
    public PopupInfo popupInfo;

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PopupDialog dialog;
    private boolean created;
    private boolean showing;
    private LifecycleOwner host;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyPopup();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        ViewTreeLifecycleOwner.set(this, this);
    }

    /** Layout resource of the content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Fixed height of the content in px, or 0 for its own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Largest width of the content in px, or 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in px, or 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Adds the content; runs on the first show, before onCreate(). */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Background drawn around the content. */
    protected int shadowColor() {
        return 0x7F000000;
    }

    /** The content's outermost view (this popup's first child). */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Shows the popup (on the main thread); creates it first if needed. */
    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::show);
            return this;
        }
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            initPopupContent();
            onCreate();
            created = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            host = findHost(getContext());
            if (host != null) {
                host.getLifecycle().addObserver(hostObserver);
            }
        }
        if (dialog == null) {
            dialog = new PopupDialog(getContext());
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setBackgroundColor(shadowColor());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setSoftInputMode(popupInfo.isMoveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        dialog.show();
        showing = true;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.autoFocusEditText) {
            EditText editText = firstEditText(this);
            if (editText != null) {
                editText.requestFocus();
                editText.post(() -> ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
            }
        }
        return this;
    }

    /** Hides the popup (on the main thread) and calls onDismiss(); destroys it if so configured. */
    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::dismiss);
            return;
        }
        if (!showing) {
            return;
        }
        hide();
        if (popupInfo.isDestroyOnDismiss) {
            destroyPopup();
        }
    }

    private void hide() {
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        dialog.dismiss();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
    }

    private void destroyPopup() {
        if (showing) {
            hide();
        }
        if (!created) {
            return;
        }
        created = false;
        if (host != null) {
            host.getLifecycle().removeObserver(hostObserver);
            host = null;
        }
        onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        lifecycleRegistry = new LifecycleRegistry(this);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = null;
    }

    /** A tap outside the content dismisses the popup when isDismissOnTouchOutside. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside
                && !insideContent(event.getX(), event.getY())) {
            dismiss();
        }
        return true;
    }

    boolean insideContent(float x, float y) {
        View content = getPopupContentView();
        if (content == null) {
            return false;
        }
        Rect rect = new Rect();
        content.getHitRect(rect);
        return rect.contains((int) x, (int) y);
    }

    /** Applies getPopupHeight(), getMaxWidth() and getMaxHeight() to the content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupContentView();
        if (content == null) {
            return;
        }
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int newWidth = getMaxWidth() > 0 ? Math.min(width, getMaxWidth()) : width;
        int newHeight = getPopupHeight() > 0 ? getPopupHeight()
                : getMaxHeight() > 0 ? Math.min(height, getMaxHeight()) : height;
        if (newWidth != width || newHeight != height) {
            content.measure(MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static LifecycleOwner findHost(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The window the popup shows in; back dismisses the popup when isDismissOnBackPressed. */
    private final class PopupDialog extends Dialog {
        PopupDialog(Context context) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
            setCancelable(false);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onBackPressed() {
            if (popupInfo.isDismissOnBackPressed) {
                BasePopupView.this.dismiss();
            }
        }
    }
}
