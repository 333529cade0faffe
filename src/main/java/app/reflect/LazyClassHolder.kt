/*
 * An internal holder for a single ReflectClass reference, with no other behaviour.
 */
package app.reflect

import reflection.ReflectClass

internal class LazyClassHolder(
    val clazz: ReflectClass
)
