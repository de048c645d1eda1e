/*
 * Adapts an IteratorProvider into a Kotlin Iterable, asking the provider on each iterator() call.
 */
package app.iterable


class IterableWrapper(provider: IteratorProvider<Any>) :Iterable<Any> {
    @JvmField
    val provider: IteratorProvider<Any> = provider

    override fun iterator(): Iterator<Any> {
        return provider.iterator()
    }

}
