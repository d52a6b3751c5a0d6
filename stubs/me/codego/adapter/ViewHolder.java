// Stand-in for BetterAdapter (me.codego.adapter, com.github.mengxn:BetterAdapter), which is not served here.
package me.codego.adapter;

import android.util.SparseArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Holds one row's view and the item bound to it; child views are looked up once and cached. */
public class ViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private T data;

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public T getData() {
        return data;
    }

    void setData(T data) {
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (V) view;
    }
}
