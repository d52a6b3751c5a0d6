/*
 * Shows one bottom-section row of a FastAdapter list, with a label taken from a Pair and a top
 * divider that is hidden on the first row. createBinding inflates the row without attaching it,
 * and bindView sets the divider visibility and the label on every bind. Only the pair's String is
 * displayed; its Integer is not read in this class.
 */
package com.callador.cs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.callador.cs.databinding.MineBottomItemBinding;
import com.mikepenz.fastadapter.binding.BindingViewHolder;

import kotlin.Pair;

import java.util.List;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * 我的列表底部适配器
 */
@StabilityInferred(parameters = 0)
public final class MineBottomItem extends AbstractBindingItem<MineBottomItemBinding> {
    public static final int $stable = 0;
    private final Pair<Integer, String> item;

    public MineBottomItem(Pair<Integer, String> item) {
        super();
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    public final Pair<Integer, String> getItem() {
        return this.item;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public MineBottomItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached here; the RecyclerView attaches the returned root itself.
        MineBottomItemBinding mineBottomItemBinding = MineBottomItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(mineBottomItemBinding, "inflate(inflater, parent, false)");
        return mineBottomItemBinding;
    }

    @Override
    public void bindView(BindingViewHolder<MineBottomItemBinding> holder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bindView(holder, payloads);
        MineBottomItemBinding binding = holder.getBinding();
        View lineTop = binding.lineTop;
        Intrinsics.checkNotNullExpressionValue(lineTop, "lineTop");
        boolean isFirstRow = true;
        // The layout position is read on each bind because holders are recycled between rows, so a
        // divider state left by an earlier row must be overwritten.
        if (holder.getLayoutPosition() != 0) {
            isFirstRow = false;
        }
        // GONE for position 0, and VISIBLE for every other row.
        lineTop.setVisibility(isFirstRow ? View.GONE : View.VISIBLE);
        binding.tvBottomName.setText(this.item.getSecond());
    }
}
