/*
 * Lists every stored favourite, one FavoriteViewHolder per row, from a live query, so the list
 * follows later writes. The adapter is lazy, so realm is first read when the adapter is first used
 * and must be set by then.
 */
package com.lorvetix.intentlauncher.fragment

import android.view.LayoutInflater
import com.lorvetix.intentlauncher.adapter.ListAdapter
import com.lorvetix.intentlauncher.databinding.ListitemFavoriteBinding
import com.lorvetix.intentlauncher.fragment.viewholder.FavoriteViewHolder
import com.lorvetix.intentlauncher.model.Favorite

class FavoritesFragment : ListFragment<Favorite, FavoriteViewHolder>() {
    override val adapter by lazy {
        ListAdapter(realm!!.where(Favorite::class.java).findAll()) {
            FavoriteViewHolder(ListitemFavoriteBinding.inflate(LayoutInflater.from(it.context), it, false))
        }
    }
}
