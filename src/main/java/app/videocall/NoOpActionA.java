package app.videocall;

import rx.EndAction;

/**
 * End action that does nothing, used where a completion callback is required.
 */
public final class NoOpActionA implements EndAction {

	@Override
	public void run() throws Exception {
		// noop
	}
}
