/*
 * Defines a source of Iterators, which IterableWrapper uses to back an Iterable.
 */
package app.iterable

interface IteratorProvider<T> {
    fun iterator(): Iterator<T>
}
