/*
 * Returns an e_2 binding its d_2 to the second argument; the other arguments are ignored.
 */
package ja

class f_2(val a: d_2) : Function3<Any?, Any?, Any?, Function1<Throwable?, Unit>> {
    override fun invoke(FlowScope: Any?, value: Any?, extra: Any?): Function1<Throwable?, Unit> {
        return e_2(a, value)
    }
}
