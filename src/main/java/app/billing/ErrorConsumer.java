/*
 * Error handler that answers any Throwable by calling the callback with a null result, so callers
 * see failure as null; a null callback makes it do nothing.
 */
package app.billing;

import com.pelvario.live.chat.utility.ResultCallback;

import ad.EmptyAction;

public final class ErrorConsumer extends EmptyAction
{
    public final ResultCallback callback;

    public ErrorConsumer(ResultCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable throwable) throws Exception
    {
        if (callback != null)
        {
            callback.onResult(null);
        }
    }
}
