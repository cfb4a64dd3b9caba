/*
 * Binds a history entry to its row: the binding shows its fields, the extras label is set here as
 * key=value lines, and executePendingBindings applies all of it before the row is drawn.
 */
package com.lorvetix.intentlauncher.fragment.viewholder

import com.lorvetix.intentlauncher.databinding.ListitemHistoryBinding
import com.lorvetix.intentlauncher.extrasText
import com.lorvetix.intentlauncher.model.History

class HistoryViewHolder(private val binding: ListitemHistoryBinding) : AViewHolder<History>(binding) {
    override fun bind(item: History) {
        binding.item = item
        binding.labelExtras.text = extrasText(item.extras)
        binding.executePendingBindings()
    }
}
