/*
 * Exposes an enum's values array as a read-only list. Membership and index queries look up the
 * element's ordinal directly instead of scanning the array.
 */
package app.enums

class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : kotlin.collections.AbstractList<T>(), kotlin.enums.EnumEntries<T>, java.io.Serializable {
  
  /**
   * When serialized, this object is written as a proxy that holds the array.
   */
  private fun writeReplace(): Any {
    return kotlin.enums.EnumEntriesSerializationProxy(entries) }

  public override val size: Int
    public get() = entries.size
  
  public override operator fun contains(element: T): Boolean {
    // Holds only if the slot at the element's ordinal is that same instance. For example, ordinal
    // 5 in a 3-entry array gives null, so the result is false.
    return entries.getOrNull(element.ordinal) === element }
  
  public override operator fun get(index: Int): T {
    kotlin.collections.AbstractList.checkElementIndex(index, entries.size)
    return entries[index]
  }
  
  public override fun indexOf(element: T): Int {
    val ordinal: Int = element.ordinal
    return if (entries.getOrNull(ordinal) === element) ordinal else -1
  }
  
  public override fun lastIndexOf(element: T): Int {
    // Enum instances are unique, so the first and last index are always the same.
    return indexOf(element)
  }
}
