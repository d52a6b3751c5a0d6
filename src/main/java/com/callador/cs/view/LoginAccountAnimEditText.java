/*
 * Wraps an inflated layout holding an EditText and an error TextView, registering itself as the
 * EditText's TextWatcher and forwarding each of the three callbacks to an optional external
 * textWatcher. Most setters and getters act on the inner EditText rather than on this layout.
 * Hints are drawn at a fixed 15dip size. showKeyboardTask asks the input method service to show
 * the keyboard for the field, and any pending post of it is removed when the view detaches. Every
 * constructor runs init, so the child views exist before any other method is used.
 */
package com.callador.cs.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class LoginAccountAnimEditText extends ConstraintLayout implements TextWatcher {
    public Context context;
    public EditText editText;
    public TextView errorView;
    /**
     * External listener for text changes; while it is null, the forwarded callbacks are simply
     * dropped.
     */
    public TextWatcher textWatcher;
    /**
     * onDetachedFromWindow removes this task from editText's queue, so that removal only takes
     * effect if the task is posted through editText.
     */
    public final Runnable showKeyboardTask = new Runnable() {
        public void run() {
            if (LoginAccountAnimEditText.this.editText != null) {
                InputMethodManager imm = (InputMethodManager) LoginAccountAnimEditText.this.editText.getContext().getSystemService("input_method");
                // The null check covers the case where the input method service is not available.
                if (imm != null) {
                    imm.showSoftInput(LoginAccountAnimEditText.this.editText, 0);
                }
            }
        }
    };

    public LoginAccountAnimEditText(Context context) {
        super(context);
        this.init(context);
    }

    public LoginAccountAnimEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public LoginAccountAnimEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public void afterTextChanged(Editable editable) {
        if (this.textWatcher != null) {
            this.textWatcher.afterTextChanged(editable);
        }

    }

    public final void init(Context context) {
        this.context = context;
        // Attaching to this layout makes the inflated children its own, which lets the following
        // findViewById calls find them; editText must be looked up before the watcher is
        // registered.
        LayoutInflater.from(context).inflate(2131558448, this, true);
        this.editText = this.findViewById(2131362400);
        this.errorView = this.findViewById(2131362090);
        this.editText.addTextChangedListener(this);
    }

    public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
        if (this.textWatcher != null) {
            this.textWatcher.beforeTextChanged(sequence, start, before, count);
        }

    }

    public String getText() {
        return this.editText.getText().toString();
    }

    /**
     * Returns "" when editText is null. It removes every space character and then trims other edge
     * whitespace, so " 12 34\t" becomes "1234".
     */
    public String getTextNoBlankSpace() {
        return this.editText != null ? this.editText.getText().toString().replace(" ", "").trim() : "";
    }

    public Typeface getTypeface() {
        return this.editText.getTypeface();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.editText != null) {
            this.editText.removeCallbacks(this.showKeyboardTask);
        }

    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        if (this.textWatcher != null) {
            this.textWatcher.onTextChanged(sequence, start, before, count);
        }

    }

    /**
     * Only the inner EditText changes state; super is not called, so this layout's own enabled
     * flag stays as it was.
     */
    public void setEnabled(boolean enabled) {
        this.editText.setEnabled(enabled);
    }

    public void setErroText(int resid) {
        this.errorView.setText(this.getResources().getString(resid));
    }

    /**
     * An empty resource string leaves the previous hint in place; the size span covers the whole
     * hint, from 0 to its length.
     */
    public void setHint(int resid) {
        String hintText = this.getContext().getResources().getText(resid).toString();
        if (!TextUtils.isEmpty(hintText)) {
            SpannableString spannableString = new SpannableString(hintText);
            spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableString.length(), 33);
            this.editText.setHint(new SpannedString(spannableString));
        }

    }

    /**
     * Null or empty text is ignored, keeping whatever hint was set before.
     */
    public void setHint(String text) {
        if (!TextUtils.isEmpty(text)) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableString.length(), 33);
            this.editText.setHint(new SpannedString(spannableString));
        }

    }

    public void setInputType(int type) {
        this.editText.setInputType(type);
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        this.editText.setOnFocusChangeListener(listener);
    }

    public void setSelection(int index) {
        this.editText.setSelection(index);
    }

    /**
     * A null value keeps the current text. Otherwise the text is trimmed, so "  abc " is stored as
     * "abc", and the change fires the watcher callbacks, which reach textWatcher.
     */
    public void setText(String text) {
        if (text != null) {
            this.editText.setText(text.trim());
        }

    }

    public void setTypeface(Typeface typeface) {
        // A null typeface is ignored rather than passed to the EditText.
        if (typeface != null) {
            this.editText.setTypeface(typeface);
        }

    }
}
