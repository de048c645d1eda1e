package com.pelvario.live.chat.module.live.present;

import je.RxConsumer;

/**
 * The error is only printed, so the stream's failure is otherwise ignored.
 */
public final class ErrorPrinter implements RxConsumer<Throwable> {

	@Override
	public void accept(Throwable throwable) throws Exception {
		throwable.printStackTrace();
	}
}
