/*
 * Binds a favourite to its row: the binding shows its fields, the extras label is set here as
 * key=value lines, and executePendingBindings applies all of it before the row is drawn.
 */
package com.lorvetix.intentlauncher.fragment.viewholder

import com.lorvetix.intentlauncher.databinding.ListitemFavoriteBinding
import com.lorvetix.intentlauncher.extrasText
import com.lorvetix.intentlauncher.model.Favorite

class FavoriteViewHolder(private val binding: ListitemFavoriteBinding) : AViewHolder<Favorite>(binding) {
    override fun bind(item: Favorite) {
        binding.item = item
        binding.labelExtras.text = extrasText(item.extras)
        binding.executePendingBindings()
    }
}
