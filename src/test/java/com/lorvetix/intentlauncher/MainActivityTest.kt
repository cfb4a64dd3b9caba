/*
 * Robolectric tests of the main screen, plus top-level helpers shared with EditorActivityTest. The
 * helpers write objects straight to the store, read snapshots back, clear it, start MainActivity,
 * and collect a list's rows and their texts. The tests cover the order and text of both lists,
 * launching with typed extras and the history that results, failed launches, deletion, and which
 * actions a history row offers.
 */
package com.lorvetix.intentlauncher

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvetix.intentlauncher.databinding.ListitemFavoriteBinding
import com.lorvetix.intentlauncher.databinding.ListitemHistoryBinding
import com.lorvetix.intentlauncher.model.Extra
import com.lorvetix.intentlauncher.model.Favorite
import com.lorvetix.intentlauncher.model.History
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/**
 * All objects go in one transaction; an object whose primary key is already stored replaces the
 * stored one.
 */
fun store(vararg objects: RealmModel) = Realm.getDefaultInstance().use { realm ->
    realm.executeTransaction { objects.forEach(it::copyToRealmOrUpdate) }
}

/**
 * The results are copied into a plain list before the instance closes.
 */
fun <T : RealmModel> stored(clazz: Class<T>): List<T> = Realm.getDefaultInstance().use { it.where(clazz).findAll().toList() }

/**
 * Deletes every favourite and history entry inside one transaction.
 */
fun clearStore() = Realm.getDefaultInstance().use { realm ->
    realm.executeTransaction { (stored(Favorite::class.java) + stored(History::class.java)).forEach(RealmObject::deleteFromRealm) }
}

fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

/**
 * Advances the main looper clock by a second and runs whatever became due, so list refreshes from
 * change listeners are laid out before the children are read.
 */
fun MainActivity.rows(fragmentId: Int): List<View> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // Each list fragment's view holds a RecyclerView with the id recycler.
    val recycler = findViewById<View>(fragmentId).findViewById<RecyclerView>(R.id.recycler)
    return (0 until recycler.childCount).map(recycler::getChildAt)
}

/**
 * Depth-first texts of every TextView under the view, the view itself included; other leaf views
 * add nothing.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun favoriteMenu(row: View) = DataBindingUtil.getBinding<ListitemFavoriteBinding>(row)!!.actions

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainActivityTest {

    @Before
    fun setUp() = clearStore()

    private fun historyMenu(row: View) = DataBindingUtil.getBinding<ListitemHistoryBinding>(row)!!.actions

    @Test
    fun showsFavoritesAndHistoryNewestFirst() {
        // Two history entries with ids 1000 and 2000; the one with 2000 must come first.
        store(Favorite(1, "", "android.intent.action.VIEW", "https://example.org", RealmList(Extra.create("n", Extra.Type.Int, 5))),
                History(1000, "first", successful = true), History(2000, "second", "tel:1"))
        val main = startMain()

        val favorite = texts(main.rows(R.id.fragment_favorites).single())
        assertTrue(favorite.containsAll(listOf("(no name)", "android.intent.action.VIEW", "https://example.org", "n=5")))
        val history = main.rows(R.id.fragment_history).map(::texts)
        assertEquals(2, history.size)
        assertTrue(history[0].containsAll(listOf("second", "tel:1", "handled=false", SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(Date(2000)))))
        assertTrue(history[1].containsAll(listOf("first", "handled=true")))
    }

    @Test
    fun launchPutsTypedExtrasAndRecordsHandled() {
        // One extra of each of four types; the Char value has two characters, to show that only
        // the first is sent.
        val extras = RealmList(Extra.create("n", Extra.Type.Int, 5), Extra.create("c", Extra.Type.Char, "xy"),
                Extra.create("b", Extra.Type.Boolean, true), Extra.create("s", Extra.Type.String, "text"))
        store(Favorite(1, "fav", "test.HANDLED", "demo:1", extras))
        val main = startMain()
        // With activity checking on, startActivity throws when nothing resolves the intent, so the
        // next line registers a matching activity to make this launch succeed.
        shadowOf(main.application).checkActivities(true)
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent("test.HANDLED", Uri.parse("demo:1")),
                ResolveInfo().apply { activityInfo = main.packageManager.getActivityInfo(ComponentName(main, MainActivity::class.java), 0) })
        val row = main.rows(R.id.fragment_favorites).single()

        // The open-menu icon next to the ActionMenuView shows its overflow, as set up in reset.
        row.findViewById<View>(R.id.action_open_menu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(favoriteMenu(row).isOverflowMenuShowing)
        favoriteMenu(row).menu.performIdentifierAction(R.string.action_launch, 0)

        val started = shadowOf(main).nextStartedActivity
        assertEquals("test.HANDLED", started.action)
        assertEquals(Uri.parse("demo:1"), started.data)
        assertEquals(5, started.getIntExtra("n", 0))
        // Only the first character of "xy" is sent.
        assertEquals('x', started.getCharExtra("c", ' '))
        assertTrue(started.getBooleanExtra("b", false))
        assertEquals("text", started.getStringExtra("s"))
        val history = stored(History::class.java).single()
        assertTrue(history.successful)
        // History keeps the extras' text and types as given, not the parsed values.
        assertEquals(listOf("n=5", "c=xy", "b=true", "s=text"), history.extras.map { "${it.key}=${it.value}" })
        assertEquals(Extra.Type.Char, history.extras[1].getType())
        assertTrue(texts(main.rows(R.id.fragment_history).single()).contains("handled=true"))
    }

    @Test
    fun failedLaunchesAreRecordedUnhandled() {
        // A favourite with no activity for its action, and a history entry whose Int extra "five"
        // cannot be parsed.
        store(Favorite(1, "no activity", "test.NOBODY"), History(2, "test.NOBODY", "", true, RealmList(Extra.create("n", Extra.Type.Int, "five"))))
        val main = startMain()
        // From here on, any launch that resolves to no activity throws inside launch.
        shadowOf(main.application).checkActivities(true)

        historyMenu(main.rows(R.id.fragment_history).single()).menu.performIdentifierAction(R.string.action_launch, 0)
        // Pause between the two launches; three rows are expected, so both must be recorded as
        // separate entries.
        Thread.sleep(2)
        favoriteMenu(main.rows(R.id.fragment_favorites).single()).menu.performIdentifierAction(R.string.action_launch, 0)

        // Neither launch started an activity.
        assertNull(shadowOf(main).nextStartedActivity)
        val history = main.rows(R.id.fragment_history).map(::texts)
        assertEquals(3, history.size)
        // The two newest rows are the failed launches.
        assertTrue(history.take(2).all { "handled=false" in it && "test.NOBODY" in it })
    }

    @Test
    fun deleteRemovesEntryAndRow() {
        store(Favorite(1, "fav"), History(2, "hist"))
        val main = startMain()

        favoriteMenu(main.rows(R.id.fragment_favorites).single()).menu.performIdentifierAction(R.string.action_delete, 0)
        historyMenu(main.rows(R.id.fragment_history).single()).menu.performIdentifierAction(R.string.action_delete, 0)

        // Both the store and the lists end up empty.
        assertTrue(stored(Favorite::class.java).isEmpty() && stored(History::class.java).isEmpty())
        assertTrue(main.rows(R.id.fragment_favorites).isEmpty() && main.rows(R.id.fragment_history).isEmpty())
    }

    @Test
    fun historyRowMenuHasNoEdit() {
        store(History(2, "hist"))
        val menu = historyMenu(startMain().rows(R.id.fragment_history).single()).menu
        // Launch, then delete, with no edit item.
        assertEquals(listOf(R.string.action_launch, R.string.action_delete), (0 until menu.size()).map { menu.getItem(it).itemId })
    }
}
