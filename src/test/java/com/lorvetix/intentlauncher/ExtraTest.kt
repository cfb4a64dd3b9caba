/*
 * Checks that Extra keeps its value as text, so 3.5f reads back as "3.5", and its type as an enum
 * ordinal that getType turns back into the enum.
 */
package com.lorvetix.intentlauncher

import com.lorvetix.intentlauncher.model.Extra
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtraTest {
    @Test
    fun typeIsKeptAsOrdinalAndValueAsText() {
        val extra = Extra.create("f", Extra.Type.Float, 3.5f)
        assertEquals("3.5", extra.value)
        assertEquals(Extra.Type.Float, extra.getType())
        assertEquals(Extra.Type.Boolean, Extra("b", Extra.Type.Boolean.ordinal).getType())
    }
}
