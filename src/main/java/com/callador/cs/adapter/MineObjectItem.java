/*
 * Shows one editable key/value field in a FastAdapter list and writes edits straight back into the
 * KeyValueBean it wraps. bindView labels the row with the bean's name, uses the name in the
 * input's hint, fills the input with the bean's value, and installs a TextWatcher that replaces
 * the bean's value on every change. The watcher is kept in the input's view tag so that the next
 * bind onto a recycled holder can remove it first. A focus listener sends an analytics event when
 * the field named 项目名称 gains focus.
 */
package com.callador.cs.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.callador.cs.beans.KeyValueBean;
import com.callador.cs.databinding.MineProjectItemBinding;
import com.mikepenz.fastadapter.binding.BindingViewHolder;

import java.util.List;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import com.callador.cs.utils.BuryingPointUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 我的-项目适配器
 */
@StabilityInferred(parameters = 0)
public final class MineObjectItem extends AbstractBindingItem<MineProjectItemBinding> {
    public static final int $stable = 8;
    private final KeyValueBean itemData;

    public MineObjectItem(KeyValueBean itemData) {
        super();
        Intrinsics.checkNotNullParameter(itemData, "itemData");
        this.itemData = itemData;
    }

    public final KeyValueBean getItemData() {
        return this.itemData;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public MineProjectItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MineProjectItemBinding mineProjectItemBinding = MineProjectItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(mineProjectItemBinding, "inflate(inflater, parent, false)");
        return mineProjectItemBinding;
    }

    @Override
    public void bindView(BindingViewHolder<MineProjectItemBinding> holder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bindView(holder, payloads);
        MineProjectItemBinding binding = holder.getBinding();
        View lineTop = binding.lineTop;
        Intrinsics.checkNotNullExpressionValue(lineTop, "lineTop");
        boolean isFirstRow = true;
        if (holder.getLayoutPosition() != 0) {
            isFirstRow = false;
        }
        lineTop.setVisibility(isFirstRow ? View.GONE : View.VISIBLE);
        binding.tvProjectName.setText(this.itemData.getName());
        // For a name of 项目名称 the hint becomes 请输入项目名称.
        binding.edContent.setHint("请输入" + this.itemData.getName());
        // The previous watcher must be removed before setText. Otherwise filling this row's value
        // would fire the old watcher and overwrite the bean of whichever item the holder showed
        // before, and watchers would pile up across rebinds.
        Object oldWatcher = binding.edContent.getTag();
        if (oldWatcher instanceof TextWatcher) {
            binding.edContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        binding.edContent.setText(this.itemData.getValue());
        // setOnFocusChangeListener replaces any earlier listener, so unlike the text watcher it
        // needs no explicit removal.
        binding.edContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                MineObjectItem.bindView$lambda$0(MineObjectItem.this, view, hasFocus);
            }
        });
        TextView edContent = binding.edContent;
        Intrinsics.checkNotNullExpressionValue(edContent, "edContent");
        TextWatcher watcher = new TextWatcher() {
            @Override
            // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                MineObjectItem.this.getItemData().setValue(String.valueOf(s));
            }
        };
        // Added only after setText, so the initial fill does not fire it.
        edContent.addTextChangedListener(watcher);
        // Stored here so the next bindView on this view can find and remove it.
        edContent.setTag(watcher);
    }

    private static final void bindView$lambda$0(MineObjectItem this$0, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the row whose name exactly equals 项目名称 is tracked, and only when it gains focus,
        // not when it loses it.
        if (hasFocus && Intrinsics.areEqual(this$0.itemData.getName(), "项目名称")) {
            BuryingPointUtils.INSTANCE.trackEvent("我的_项目名称", "android_my_project_name");
        }
    }
}
