/*
 * Turns interval ticks into seconds left from 6: tick 0 gives 6 and tick 2 gives 4.
 */
package app.payment;

import io.reactivex.functions.Function;

public final class RemainingSecondsMapper implements Function<Long, Long> {
    @Override
    public final Long apply(Long aLong) throws Exception {
        return 6 - aLong;
    }
}
