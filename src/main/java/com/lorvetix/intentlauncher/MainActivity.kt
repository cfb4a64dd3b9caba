/*
 * Shows the main screen from its layout and offers one menu action, which opens the editor with no
 * id so that it creates a new favourite.
 */
package com.lorvetix.intentlauncher

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem

/** Favourites above, history below; the options menu opens the editor for a new favourite. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.addAction(R.string.action_new).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item goes to the default handling; the check works because the item id is the
        // title's string id.
        if (item.itemId != R.string.action_new) return super.onOptionsItemSelected(item)
        startActivity(Intent(this, EditorActivity::class.java))
        return true
    }
}
