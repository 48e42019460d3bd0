/*
 * Maps a KClass to its Java Class through the Kotlin runtime's ClassBasedDeclarationContainer.
 * javaClass returns the raw class, while java swaps primitive classes for their boxed wrappers.
 */
package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

val <T : Any> KClass<T>.javaClass: Class<T>
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

val <T : Any> KClass<T>.java: Class<T>
    get() {
        val raw = (this as ClassBasedDeclarationContainer).jClass
        // Int::class has the primitive "int" as its raw class, so java yields java.lang.Integer. A
        // non-primitive such as String passes through unchanged.
        return if (!raw.isPrimitive) raw as Class<T> else when (raw.name) {
            "boolean" -> java.lang.Boolean::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "long" -> java.lang.Long::class.java
            "float" -> java.lang.Float::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> raw
        } as Class<T>
    }
