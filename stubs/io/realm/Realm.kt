/*
 * Stand-in for Realm, whose library is native Android code that cannot load on the JVM: a
 * process-wide in-memory store keyed by class and @PrimaryKey, with the queries, writes and change
 * listeners that the app calls, and nothing more.
 */
package io.realm

import io.realm.annotations.PrimaryKey
import java.io.Closeable

interface RealmModel

abstract class RealmObject : RealmModel {
    fun deleteFromRealm() {
        Realm.store[javaClass]?.remove(Realm.primaryKey(this))
    }
}

open class RealmList<E>(vararg items: E) : ArrayList<E>(items.asList())

enum class Sort { ASCENDING, DESCENDING }

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

/** A live result: each read runs the query again on the store. */
class RealmResults<E : RealmModel> internal constructor(private val realm: Realm, private val query: () -> List<E>) : AbstractList<E>() {
    override val size get() = query().size

    override fun get(index: Int) = query()[index]

    fun addChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        realm.listeners += Runnable { listener.onChange(this) }
    }
}

class RealmQuery<E : RealmModel> internal constructor(private val realm: Realm, private val clazz: Class<E>) {
    private val filters = ArrayList<(E) -> Boolean>()
    private var order: Comparator<E>? = null

    private fun read(obj: E, field: String): Any? = clazz.getMethod("get" + field.replaceFirstChar(Char::uppercase)).invoke(obj)

    fun equalTo(field: String, value: Long?) = apply { filters += { read(it, field) == value } }

    @Suppress("UNCHECKED_CAST")
    fun sort(field: String, sort: Sort) = apply {
        val ascending = compareBy<E> { read(it, field) as Comparable<Any>? }
        order = if (sort == Sort.ASCENDING) ascending else ascending.reversed()
    }

    fun findAll() = RealmResults(realm) {
        val found = Realm.store[clazz].orEmpty().values.map(clazz::cast).filter { obj -> filters.all { it(obj) } }
        order?.let(found::sortedWith) ?: found
    }

    fun findFirst(): E? = findAll().firstOrNull()
}

class Realm private constructor() : Closeable {
    internal val listeners = ArrayList<Runnable>()

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun <E : RealmModel> where(clazz: Class<E>) = RealmQuery(this, clazz)

    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E {
        // This stub stores and returns obj itself. Realm returns a managed copy, which it stores
        // instead.
        store.getOrPut(obj.javaClass) { LinkedHashMap() }[primaryKey(obj)] = obj
        return obj
    }

    /** Runs the writes, then tells the listeners of every open instance. */
    fun executeTransaction(transaction: Transaction) {
        transaction.execute(this)
        open.flatMap { it.listeners }.forEach(Runnable::run)
    }

    override fun close() {
        open -= this
    }

    companion object {
        internal val store = HashMap<Class<*>, MutableMap<Any?, RealmModel>>()
        private val open = LinkedHashSet<Realm>()

        @JvmStatic
        fun getDefaultInstance() = Realm().also { open += it }

        internal fun primaryKey(obj: Any): Any? = obj.javaClass.declaredFields
            .first { it.isAnnotationPresent(PrimaryKey::class.java) }
            .run { isAccessible = true; get(obj) }
    }
}
