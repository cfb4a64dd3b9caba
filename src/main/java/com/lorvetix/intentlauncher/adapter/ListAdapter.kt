package com.lorvetix.intentlauncher.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.lorvetix.intentlauncher.fragment.viewholder.AViewHolder
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * One holder per item; live query results refresh the list on every change in the store.
 */
class ListAdapter<T : RealmModel, VH : AViewHolder<T>>(private val items: List<T>, private val create: (ViewGroup) -> VH)
    : RecyclerView.Adapter<VH>() {

    /**
     * Only live query results refresh by themselves. A plain list relies on its owner calling
     * notify.
     */
    init {
        (items as? RealmResults<T>)?.addChangeListener { notifyDataSetChanged() }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = create(parent)

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(items[position])
}
