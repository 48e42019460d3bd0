/*
 * Declares a suspending b returning a nullable value, and an a that accepts one.
 */
package ja

interface a_2 {

    suspend fun b(): Any?

    fun a(value: Any?)

}
