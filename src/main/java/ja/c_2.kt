/*
 * Sets d_2.g_2 to null for its d_2, then calls a(null), ignoring the cause.
 */
package ja

class c_2(val a: d_2, val b: d_2.a_2) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        d_2.g_2.set(a, null)
        a.a(null)
    }
}
