package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the crash reporter's bundled Firebase internals: its background thread.
 */
public final class BackgroundWorkers {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
