/*
 * Realm model for a saved launch: name, action, URI and extras, keyed by id.
 */
package com.lorvetix.intentlauncher.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The default id is the creation time in milliseconds.
 */
open class Favorite(id: Long = System.currentTimeMillis(),
             name: String = "",
             action: String = "",
             uri: String = "",
             extras: RealmList<Extra> = RealmList()) : RealmObject() {

    @PrimaryKey
    var id: Long = id

    var name: String = name

    var action: String = action

    var uri: String = uri

    var extras: RealmList<Extra> = extras
}
