/*
 * Realm model for one key/value pair; the value is kept as text and the kind as a Type ordinal,
 * and create turns any value into text with toString.
 */
package com.lorvetix.intentlauncher.model

import io.realm.RealmObject

open class Extra(key: String = "", type: Int = Type.String.ordinal, value: String = "") : RealmObject() {

    var key: String = key

    var value: String = value

    // Stored as the ordinal of Type
    private var type: Int = type

    fun setType(type: Type) {
        this.type = type.ordinal
    }

    /**
     * Looks the kind up by the stored ordinal, so reordering Type changes how saved rows read.
     */
    fun getType(): Type = Type.values()[type]

    enum class Type {
        Int, Byte, Char, Long, Float, Short, Double, Boolean, String
    }

    companion object {
        fun create(key: String, type: Type, value: Any): Extra {
            return Extra().apply {
                this.key = key
                setType(type)
                this.value = value.toString()
            }
        }
    }
}
