/*
 * Row holder built on a data binding's root view; subclasses fill the row in bind.
 */
package com.lorvetix.intentlauncher.fragment.viewholder

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

abstract class AViewHolder<in T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
}
