/*
 * An RxJava Action that does nothing when run.
 */
package app.videocall;

import io.reactivex.functions.Action;

public final class NoOpActionA implements Action {

	@Override
	public void run() throws Exception {
		// noop
	}
}
