/*
 * Wraps an enum's values array in a list view of its entries.
 */
package app.enums

fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntriesList<T> = EnumEntriesList(entries)
