/*
 * Drives the editor through the main screen with Robolectric, checking that a new favourite with
 * extras is saved and listed, and that editing keeps the id, the extra types and the edited
 * values. Each test starts from an empty store and reads rows straight from the RecyclerViews.
 */
package com.lorvetix.intentlauncher

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import com.lorvetix.intentlauncher.databinding.EditorListExtraItemBinding
import com.lorvetix.intentlauncher.model.Extra
import com.lorvetix.intentlauncher.model.Favorite
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tall screen, so every row is laid out; the helpers count RecyclerView children, which cover
 * only rows on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EditorActivityTest {

    /**
     * The store lives for the whole process, so each test empties it first.
     */
    @Before
    fun setUp() = clearStore()

    private fun openEditor(intent: Intent): EditorActivity {
        // Confirms that the captured intent targets the editor, then starts the editor with that
        // intent so any EXTRA_ID reaches onCreate.
        assertEquals(EditorActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(EditorActivity::class.java, intent).setup().visible().get()
    }

    private fun EditorActivity.extraRows(): List<EditorListExtraItemBinding> {
        // Runs pending main-thread work so that rows for newly inserted or removed extras exist
        // before the children are read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = findViewById<RecyclerView>(R.id.list_extras)
        return (0 until list.childCount).map { DataBindingUtil.getBinding<EditorListExtraItemBinding>(list.getChildAt(it))!! }
    }

    private fun EditorActivity.field(id: Int) = findViewById<EditText>(id)

    @Test
    fun newFavoriteWithExtrasIsSavedAndListed() {
        val main = startMain()
        shadowOf(main).clickMenuItem(R.string.action_new)
        val editor = openEditor(shadowOf(main).nextStartedActivity)

        editor.field(R.id.edit_name).setText("Browser")
        editor.field(R.id.edit_action).setText("android.intent.action.VIEW")
        editor.field(R.id.edit_uri).setText("https://example.org")
        shadowOf(editor).clickMenuItem(R.string.action_add_extra)
        shadowOf(editor).clickMenuItem(R.string.action_add_extra)
        // Rows get k0=v0 and k1=v1 in order.
        editor.extraRows().forEachIndexed { i, row ->
            row.editKey.setText("k$i")
            row.editValue.setText("v$i")
        }
        // Removing the first row leaves only k1=v1, the one extra expected in the store.
        editor.extraRows()[0].actionRemove.performClick()
        assertEquals(1, editor.extraRows().size)
        shadowOf(editor).clickMenuItem(R.string.action_save)

        assertTrue(editor.isFinishing)
        val favorite = stored(Favorite::class.java).single()
        assertEquals(listOf("Browser", "android.intent.action.VIEW", "https://example.org"), listOf(favorite.name, favorite.action, favorite.uri))
        assertEquals(listOf("k1=v1"), favorite.extras.map { "${it.key}=${it.value}" })
        // The main list has refreshed from the store without restarting the activity.
        assertTrue(texts(main.rows(R.id.fragment_favorites).single()).containsAll(listOf("Browser", "k1=v1")))
    }

    @Test
    fun editedFavoriteKeepsItsId() {
        // An Int extra with value 1, so the test can check that the type survives the copy and the
        // resave.
        store(Favorite(7, "Old", "a", "u", RealmList(Extra.create("x", Extra.Type.Int, 1))))
        val main = startMain()
        favoriteMenu(main.rows(R.id.fragment_favorites).single()).menu.performIdentifierAction(R.string.action_edit, 0)
        val editor = openEditor(shadowOf(main).nextStartedActivity)

        assertEquals("Old", editor.field(R.id.edit_name).text.toString())
        val extra = editor.extraRows().single()
        assertEquals(listOf("x", "1"), listOf(extra.editKey.text.toString(), extra.editValue.text.toString()))
        // Clearing the name makes the list row show "(no name)" instead.
        editor.field(R.id.edit_name).setText("")
        extra.editValue.setText("2")
        shadowOf(editor).clickMenuItem(R.string.action_save)

        val favorite = stored(Favorite::class.java).single()
        assertEquals(7L, favorite.id)
        assertEquals(Extra.Type.Int, favorite.extras.single().getType())
        assertEquals("2", favorite.extras.single().value)
        assertTrue(texts(main.rows(R.id.fragment_favorites).single()).containsAll(listOf("(no name)", "x=2")))
    }
}
