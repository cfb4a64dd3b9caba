/*
 * Base list screen that opens the default Realm in onCreate and closes it in onDestroy. It
 * inflates a layout holding a recycler, and on each resume points that recycler at a vertical
 * linear layout and the adapter a subclass supplies.
 */
package com.lorvetix.intentlauncher.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvetix.intentlauncher.R
import com.lorvetix.intentlauncher.adapter.ListAdapter
import com.lorvetix.intentlauncher.databinding.FragmentListBinding
import com.lorvetix.intentlauncher.fragment.viewholder.AViewHolder
import io.realm.Realm
import io.realm.RealmModel

abstract class ListFragment<T : RealmModel, VH : AViewHolder<T>> : Fragment() {

    /**
     * Null until onCreate; subclasses can query it until onDestroy closes it.
     */
    var realm: Realm? = null

    abstract val adapter: ListAdapter<T, VH>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, since the fragment itself adds the returned root view to the
        // container.
        val binding = FragmentListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, replacing the earlier layout manager and adapter; view!! throws if
        // no view exists.
        view!!.findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

    override fun onDestroy() {
        realm?.close()
        super.onDestroy()
    }
}
