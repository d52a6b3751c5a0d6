// Stand-in for BetterAdapter (me.codego.adapter, com.github.mengxn:BetterAdapter), which is not served here.
package me.codego.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** A list adapter with one row layout; the binder fills each row from its holder (data, position, views). */
public class SingleAdapter<T> extends RecyclerView.Adapter<ViewHolder<T>> {
    public interface Binder<T> {
        void bind(ViewHolder<T> holder);
    }

    private final int layoutId;
    private final Binder<T> binder;
    private final List<T> data = new ArrayList<>();

    public SingleAdapter(@LayoutRes int layoutId, Binder<T> binder) {
        this.layoutId = layoutId;
        this.binder = binder;
    }

    /** The adapter's own list, not a copy. */
    public List<T> getData() {
        return data;
    }

    /** Replaces the rows with a copy of the list (none when it is null). */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        holder.setData(data.get(position));
        binder.bind(holder);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
