/*
 * Lets the user edit a favourite's name, action, URI and typed extras, then writes the favourite
 * back to the store. onCreate picks the id, loads any stored favourite with that id into the
 * fields and into unstored copies of its extras, and attaches the extras list to the RecyclerView.
 * The adapter, the row holders and save all share that one list, so rows change it in place and
 * notify the adapter themselves. Save builds a Favorite from the fields and that list and replaces
 * any stored one with the same id.
 */
package com.lorvetix.intentlauncher

import android.databinding.adapters.TextViewBindingAdapter
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import com.lorvetix.intentlauncher.adapter.ListAdapter
import com.lorvetix.intentlauncher.databinding.EditorListExtraItemBinding
import com.lorvetix.intentlauncher.fragment.viewholder.AViewHolder
import com.lorvetix.intentlauncher.model.Extra
import com.lorvetix.intentlauncher.model.Favorite
import io.realm.Realm
import io.realm.RealmList

/**
 * Edits the favourite with the id in EXTRA_ID, or a new one when there is none; Save stores it
 * under that id.
 */
class EditorActivity : AppCompatActivity() {

    /**
     * Primary key of the favourite being edited; set in onCreate before anything reads it.
     */
    private var id = 0L
    /**
     * Not a live query, so ListAdapter adds no change listener for it; every insert and removal
     * below notifies the adapter by hand.
     */
    private val extras = RealmList<Extra>()
    private val adapter = ListAdapter(extras) {
        ExtraViewHolder(EditorListExtraItemBinding.inflate(LayoutInflater.from(it.context), it, false))
    }

    private fun field(id: Int) = findViewById<EditText>(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_editor)
        // Without EXTRA_ID the current time in milliseconds becomes the id of a new favourite.
        id = intent.getLongExtra(EXTRA_ID, System.currentTimeMillis())
        Realm.getDefaultInstance().use { realm ->
            realm.where(Favorite::class.java).equalTo("id", id).findFirst()?.let {
                field(R.id.edit_name).setText(it.name)
                field(R.id.edit_action).setText(it.action)
                field(R.id.edit_uri).setText(it.uri)
                // Copies, so typing changes only these unstored extras until save writes them. The
                // adapter already holds this list and the RecyclerView is attached only
                // afterwards, so no notify is needed.
                extras.addAll(copies(it.extras))
            }
        }
        findViewById<RecyclerView>(R.id.list_extras).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.addAction(R.string.action_add_extra).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menu.addAction(R.string.action_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Item ids are string resource ids, as Menu.addAction sets them.
            R.string.action_add_extra -> {
                extras.add(Extra())
                adapter.notifyItemInserted(extras.size - 1)
            }
            R.string.action_save -> save()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun save() {
        val favorite = Favorite(id, field(R.id.edit_name).text.toString(), field(R.id.edit_action).text.toString(),
                field(R.id.edit_uri).text.toString(), extras)
        // Same id as the loaded favourite, so the write replaces it instead of adding a second
        // one.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(favorite) } }
        finish()
    }

    /** Typing goes straight into the row's Extra; the remove icon drops the row. */
    inner class ExtraViewHolder(private val binding: EditorListExtraItemBinding) : AViewHolder<Extra>(binding) {
        init {
            // After each change to the key or value field, the text is written into the bound
            // Extra; before the first bind there is none, so nothing is written.
            TextViewBindingAdapter.setTextWatcher(binding.editKey, null, null, { binding.extra?.key = it.toString() }, null)
            TextViewBindingAdapter.setTextWatcher(binding.editValue, null, null, { binding.extra?.value = it.toString() }, null)
            binding.actionRemove.setOnClickListener {
                // Read at click time, since rows shift as others are removed.
                val position = adapterPosition
                extras.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }

        override fun bind(item: Extra) {
            binding.extra = item
            binding.executePendingBindings()
        }
    }

    companion object {
        const val EXTRA_ID = "id"
    }
}
