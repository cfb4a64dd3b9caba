/*
 * Lists stored history entries with the largest id first, one HistoryViewHolder per row, from a
 * live sorted query built on first use of the adapter; realm must be set by then.
 */
package com.lorvetix.intentlauncher.fragment

import android.view.LayoutInflater
import com.lorvetix.intentlauncher.adapter.ListAdapter
import com.lorvetix.intentlauncher.databinding.ListitemHistoryBinding
import com.lorvetix.intentlauncher.fragment.viewholder.HistoryViewHolder
import com.lorvetix.intentlauncher.model.History
import io.realm.Sort

/** Newest first: ids are creation times. */
class HistoryFragment : ListFragment<History, HistoryViewHolder>() {
    override val adapter by lazy {
        ListAdapter(realm!!.where(History::class.java).sort("id", Sort.DESCENDING).findAll()) {
            HistoryViewHolder(ListitemHistoryBinding.inflate(LayoutInflater.from(it.context), it, false))
        }
    }
}
