/*
 * Ignores the cause and passes the stored value b to a on its d_2.
 */
package ja

class e_2(val a: d_2, val b: Any?) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        a.a(b)
    }
}
