// Stand-in for androidx.datastore.preferences.core: typed keys, preferences maps, edit, and their file form.
package androidx.datastore.preferences.core

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import java.util.Properties
import okio.BufferedSink
import okio.BufferedSource

abstract class Preferences internal constructor() {
    class Key<T>(val name: String) {
        override fun equals(other: Any?) = other is Key<*> && other.name == name
        override fun hashCode() = name.hashCode()
    }

    abstract fun asMap(): Map<Key<*>, Any>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = asMap()[key] as T?

    fun toMutablePreferences() = MutablePreferences(asMap().toMutableMap())

    override fun equals(other: Any?) = other is Preferences && other.asMap() == asMap()
    override fun hashCode() = asMap().hashCode()
}

class MutablePreferences internal constructor(private val map: MutableMap<Key<*>, Any>) : Preferences() {
    override fun asMap(): Map<Key<*>, Any> = map.toMap()

    operator fun <T> set(key: Key<T>, value: T) {
        map[key] = value as Any
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> remove(key: Key<T>): T? = map.remove(key) as T?
}

fun emptyPreferences(): Preferences = MutablePreferences(mutableMapOf())
fun booleanPreferencesKey(name: String) = Preferences.Key<Boolean>(name)
fun stringPreferencesKey(name: String) = Preferences.Key<String>(name)
fun intPreferencesKey(name: String) = Preferences.Key<Int>(name)

/** Applies [transform] to a copy of the stored preferences and stores the result (its callers want Unit). */
suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit) {
    // androidx's edit returns the stored Preferences, not Unit.
    updateData { it.toMutablePreferences().apply { transform(this) } }
}

/** The preferences file: a Properties text whose values carry a type tag (b:, i:, s:). */
object PreferencesSerializer : app.io.d_2 {
    override fun defaultValue(): Any = emptyPreferences()

    override fun readFrom(source: BufferedSource): Any {
        val map = mutableMapOf<Preferences.Key<*>, Any>()
        try {
            val props = Properties().apply { load(source.inputStream().reader()) }
            for (name in props.stringPropertyNames()) {
                val text = props.getProperty(name)
                val value = text.drop(2)
                map[Preferences.Key<Any>(name)] = when (text.take(2)) {
                    "b:" -> value.toBooleanStrict()
                    "i:" -> value.toInt()
                    "s:" -> value
                    else -> throw IllegalArgumentException("No type tag for $name")
                }
            }
        } catch (e: IllegalArgumentException) {
            throw CorruptionException("Unable to parse preferences file.", e)
        }
        return MutablePreferences(map)
    }

    override fun writeTo(value: Any?, sink: BufferedSink) {
        val props = Properties()
        for ((key, v) in (value as Preferences).asMap()) {
            // Anything neither Boolean nor Int is written as s: text, so a Long or Float reads
            // back as a String; androidx writes a protobuf file and keeps longs, floats, doubles,
            // string sets and byte arrays typed.
            props.setProperty(key.name, (if (v is Boolean) "b:" else if (v is Int) "i:" else "s:") + v)
        }
        props.store(sink.outputStream().writer(), null)
    }
}
