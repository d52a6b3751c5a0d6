/*
 * Builds every holder as an anonymous ViewHolder whose bind first stores the row's data and then
 * calls the supplied lambda with that holder.
 */
package com.callador.cs.codego.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * One layout for every row; bind runs per row with the holder as its argument.
 */
open class SingleAdapter<T>(private val layoutId: Int,
                            dataList: MutableList<T> = ArrayList(),
                            val bind: (ViewHolder<T>) -> Unit)
    : BetterAdapter<T>(dataList) {

    constructor(layoutId: Int, bind: (ViewHolder<T>) -> Unit) : this(layoutId, ArrayList(), bind)

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        return object : ViewHolder<T>(view) {
            override fun bind(data: T) {
                // super.bind has to run first so the lambda can read holder.data for the current
                // row.
                super.bind(data)
                bind.invoke(this)
            }
        }

    }
}
