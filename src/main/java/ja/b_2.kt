/*
 * When invoked, ignores the cause and calls a(null) on its d_2.
 */
package ja

class b_2(val a: d_2, val b: d_2.a_2) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        a.a(null)
    }
}
