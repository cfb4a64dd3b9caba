/*
 * Realm model for one launch attempt: action, URI, extras and whether it succeeded.
 */
package com.lorvetix.intentlauncher.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The default id is the creation time in milliseconds, which also orders entries by when they were
 * made.
 */
open class History(id: Long = System.currentTimeMillis(),
                   action: String = "",
                   uri: String = "",
                   successful: Boolean = false,
                   extras: RealmList<Extra> = RealmList()) : RealmObject() {

    @PrimaryKey
    var id: Long = id

    var action: String = action

    var uri: String = uri

    var successful: Boolean = successful

    var extras: RealmList<Extra> = extras
}
