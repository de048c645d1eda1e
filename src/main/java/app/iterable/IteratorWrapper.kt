/*
 * Exposes one fixed Iterator as an IteratorProvider, so repeated iterator() calls resume the same
 * traversal.
 */
package app.iterable

class IteratorWrapper(@JvmField val delegate:Iterator<Any>):IteratorProvider<Any> {
    override fun iterator(): Iterator<Any> {
        return delegate
    }
}
