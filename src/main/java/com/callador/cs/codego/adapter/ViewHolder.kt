/*
 * Generic row holder that keeps the bound item in data and looks up child views by id, caching
 * each view it finds in a SparseArray. Each setter goes through getView and does nothing when the
 * id is not found in the row.
 */
package com.callador.cs.codego.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    var data: T? = null

    private val mViews: SparseArray<in View> by lazy { SparseArray<View>() }


    /**
     * 先调用此方法，之后才能获得相对应的数据
     */
    open fun bind(data: T) {
        this.data = data
    }

    @Suppress("UNCHECKED_CAST")
    private fun <R : View> findAndCacheView(id: Int): R? {
        // Only non-null results are cached, so an id that is absent from the layout is searched
        // for again on every call.
        val view = itemView.findViewById<View>(id)
        view?.let { mViews.put(id, it) }
        return view as R
    }

    @Suppress("UNCHECKED_CAST")
    fun <R : View> getView(id: Int): R? {
        // An id that has not been cached yet gives null here, which sends the lookup to
        // findAndCacheView.
        val chileView = mViews.get(id) as? View
        return chileView as? R ?: findAndCacheView(id)
    }

    fun setText(id: Int, text: CharSequence?) {
        getView<TextView>(id)?.text = text
    }

    fun setImageResource(id: Int, @DrawableRes resId: Int) {
        getView<ImageView>(id)?.setImageResource(resId)
    }

    fun setBackground(id: Int, @DrawableRes resId: Int) {
        getView<View>(id)?.setBackgroundResource(resId)
    }


    fun setBackgroundColor(id: Int, @ColorInt color: Int) {
        getView<View>(id)?.setBackgroundColor(color)
    }

    fun setVisibility(id: Int, visibility: Int) {
        getView<View>(id)?.visibility = visibility
    }

    fun setOnClickListener(id: Int, listener: View.OnClickListener) {
        getView<View>(id)?.setOnClickListener(listener)
    }
}
