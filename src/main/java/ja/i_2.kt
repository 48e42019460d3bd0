/*
 * Ignores the cause and calls d() on its k_2.
 */
package ja

class i_2(val a: k_2) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        a.d()
    }
}
