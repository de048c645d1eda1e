package app.payment2;

import consumer.RxConsumer;

/**
 * Error sink for the reporting stream: it only prints, so a failed run is not retried or surfaced.
 */
public final class ErrorLogger implements RxConsumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
