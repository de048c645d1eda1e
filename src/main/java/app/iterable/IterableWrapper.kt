package app.iterable

import app.source.IteratorSource

class IterableWrapper(provider: IteratorSource<Any>) :Iterable<Any> {
    /**
     * The IteratorSource argument is stored as an IteratorProvider without conversion.
     */
    @JvmField
    val provider: IteratorProvider<Any> = provider

    override fun iterator(): Iterator<Any> {
        return provider.iterator()
    }

}
