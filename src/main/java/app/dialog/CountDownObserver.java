/*
 * Receives the single timer emission started by BlockDialog and passes the remaining time to
 * updateCountDown, then disposes itself on completion; errors are dropped.
 */
package app.dialog;

public final class CountDownObserver extends io.reactivex.observers.DisposableObserver<Long>
{
	public final BlockDialog dialog;
	public final long total;

	public CountDownObserver(BlockDialog dialog, long total)
	{
		this.dialog = dialog;
		this.total = total;
	}

	@Override
	public final void onNext(Long time)
	{
		// With the 0 that Observable.timer emits and a total of 3000, this passes 2999.
		long diff = total - time - 1;
		dialog.updateCountDown(diff);
	}

	@Override
	public final void onError(Throwable e)
	{
		//Ignore
	}

	@Override
	public final void onComplete()
	{
		dispose();
	}
}
