package com.callador.cs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.callador.cs.databinding.MineBottomItemBinding;
import com.mikepenz.fastadapter.binding.BindingViewHolder;

import h5.k_2;

import java.util.List;

import k3.a;

import u5.p_2;

/**
 * 我的列表底部适配器
 */
@StabilityInferred(parameters = 0)
public final class MineBottomItem extends a<MineBottomItemBinding> {
    public static final int $stable = 0;
    private final k_2<Integer, String> item;

    public MineBottomItem(k_2<Integer, String> item) {
        super();
        p_2.i(item, "item");
        this.item = item;
    }

    public final k_2<Integer, String> getItem() {
        return this.item;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public MineBottomItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        p_2.i(inflater, "inflater");
        MineBottomItemBinding mineBottomItemBinding = MineBottomItemBinding.inflate(inflater, parent, false);
        p_2.h(mineBottomItemBinding, "inflate(inflater, parent, false)");
        return mineBottomItemBinding;
    }

    /**
     * Sets the title and hides the top divider on the first row only. Position is read at bind
     * time, so a row that moves to or from position 0 without a rebind keeps its old divider
     * state.
     */
    @Override
    public void bindView(BindingViewHolder<MineBottomItemBinding> holder, List<? extends Object> payloads) {
        p_2.i(holder, "holder");
        p_2.i(payloads, "payloads");
        super.bindView(holder, payloads);
        MineBottomItemBinding binding = holder.a();
        View lineTop = binding.lineTop;
        p_2.h(lineTop, "lineTop");
        boolean z = true;
        if (holder.getLayoutPosition() != 0) {
            z = false;
        }
        // 8 is View.GONE for position 0, and 0 is View.VISIBLE for every other row.
        lineTop.setVisibility(z ? 8 : 0);
        binding.tvTitle.setText(this.item.d());
    }
}
