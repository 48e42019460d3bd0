/*
 * Builds a SemaphoreSegment from the given Long and segment, passing 0 as the third argument.
 */
package ja

object h : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(lastActivityTime: Long, newActivityTime: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(lastActivityTime, newActivityTime, 0)
    }
}
