/*
 * Helpers shared by the screens: text formatting for list rows, copying extras, menu items keyed
 * by their title string, and the per-row action menus. launch builds an intent from an action, URI
 * and typed extras, tries to start it, and stores a History entry either way; delete removes a
 * stored object. Both write inside a transaction, so the live lists that show the store refresh.
 */
package com.lorvetix.intentlauncher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.ActionMenuView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.lorvetix.intentlauncher.model.Extra
import com.lorvetix.intentlauncher.model.Favorite
import com.lorvetix.intentlauncher.model.History
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * null and "" both give the default; any other text comes back unchanged.
 */
fun ifEmpty(value: String?, default: String): String = if (value.isNullOrEmpty()) default else value

fun setTime(view: TextView, time: Long, pattern: String) {
    view.text = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}

/**
 * One key=value line per extra, so n=5 and c=xy become "n=5\nc=xy"; no extras give an empty
 * string.
 */
fun extrasText(extras: List<Extra>) = extras.joinToString("\n") { "${it.key}=${it.value}" }

/** New, unstored extras with the same key, type and value. */
fun copies(extras: List<Extra>) = extras.map { Extra.create(it.key, it.getType(), it.value) }

/** A menu item whose id is its title's string id. */
fun Menu.addAction(title: Int): MenuItem = add(Menu.NONE, title, Menu.NONE, title)

/** Empties the menu; the open-menu icon beside it shows the menu's items. */
private fun ActionMenuView.reset() {
    // Clearing first keeps repeated setup calls from stacking duplicate items.
    menu.clear()
    (parent as View).findViewById<View>(R.id.action_open_menu).setOnClickListener { showOverflowMenu() }
}

private fun ActionMenuView.addAction(title: Int, action: () -> Unit) {
    // Returning true marks the click as handled.
    menu.addAction(title).setOnMenuItemClickListener { action(); true }
}

fun setupActionMenuView(view: ActionMenuView, item: Favorite?) {
    view.reset()
    // A null item leaves the menu empty.
    item ?: return
    view.addAction(R.string.action_launch) { launch(view.context, item.action, item.uri, item.extras) }
    view.addAction(R.string.action_edit) {
        // Passing the id makes the editor load this favourite and later replace it.
        view.context.startActivity(Intent(view.context, EditorActivity::class.java).putExtra(EditorActivity.EXTRA_ID, item.id))
    }
    view.addAction(R.string.action_delete) { delete(item) }
}

fun setupActionMenuView(view: ActionMenuView, item: History?) {
    view.reset()
    item ?: return
    view.addAction(R.string.action_launch) { launch(view.context, item.action, item.uri, item.extras) }
    view.addAction(R.string.action_delete) { delete(item) }
}

private fun delete(item: RealmObject) = Realm.getDefaultInstance().use { realm ->
    realm.executeTransaction { item.deleteFromRealm() }
}

/** Starts the intent and records it in the history, with whether an activity took it. */
fun launch(context: Context, action: String, uri: String, extras: List<Extra>) {
    val successful = try {
        context.startActivity(Intent(action).apply {
            // An empty URI leaves the intent without data.
            if (uri.isNotEmpty()) data = Uri.parse(uri)
            extras.forEach { putTypedExtra(it) }
        })
        true
    } catch (e: Exception) {
        // No activity takes the intent, or a value does not parse as its type.
        false
    }
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            // Stored with its own copies of the extras, so the history entry shares no Extra
            // objects with the favourite.
            it.copyToRealmOrUpdate(History(action = action, uri = uri, successful = successful, extras = RealmList(*copies(extras).toTypedArray())))
        }
    }
}

private fun Intent.putTypedExtra(extra: Extra) {
    val key = extra.key
    val value = extra.value
    // Each value is parsed to its type: an Int of "five" throws and the launch is recorded as
    // failed, a Char keeps only the first character ("xy" gives 'x'), and a Boolean is true only
    // for "true" in any case, with no exception for other text.
    when (extra.getType()) {
        Extra.Type.Int -> putExtra(key, value.toInt())
        Extra.Type.Byte -> putExtra(key, value.toByte())
        Extra.Type.Char -> putExtra(key, value[0])
        Extra.Type.Long -> putExtra(key, value.toLong())
        Extra.Type.Float -> putExtra(key, value.toFloat())
        Extra.Type.Short -> putExtra(key, value.toShort())
        Extra.Type.Double -> putExtra(key, value.toDouble())
        Extra.Type.Boolean -> putExtra(key, value.toBoolean())
        Extra.Type.String -> putExtra(key, value)
    }
}
