package app.result.contract

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * A contract specifying that an activity can be called with an input of type [I]
 * and produce an output of type [O].
 */
public abstract class ResultContract<I, O> {

    /**
     * Create the Intent to launch for the given [context] and [input].
     */
    public abstract fun createIntent(
        context: ComponentActivity,
        input: I
    ): Intent

    /**
     * Return a [SynchronousResult] when the result can be delivered immediately
     * without launching an Activity, or `null` (the default) otherwise.
     *
     * @return [SynchronousResult] of type `O` or `null`
     */
    public open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? {
        // The default null means the result is never immediate, so an Activity is always launched.
        return null
    }

    /**
     * Convert the given [resultCode] and [intent] into an output value.
     */
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * The internal constructor means only code in this module can create a synchronous result.
     */
    public class SynchronousResult<T> internal constructor(private val value: T) {

        /**
         * Get the value of type `T` to be returned immediately.
         */
        public fun getValue(): T {
            return value
        }
    }
}
