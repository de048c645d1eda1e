/*
 * RxJava error consumer that only prints the stack trace; it does no other recovery.
 */
package com.pelvario.live.chat.module.live.present;

import io.reactivex.functions.Consumer;

public final class ErrorPrinter implements Consumer<Throwable> {

	@Override
	public void accept(Throwable throwable) throws Exception {
		throwable.printStackTrace();
	}
}
