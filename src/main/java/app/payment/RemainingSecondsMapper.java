package app.payment;

import je.u6e6u656_2;

public final class RemainingSecondsMapper implements u6e6u656_2<Long, Long> {
    @Override
    public final Long apply(Long aLong) throws Exception {
        // Turns the tick count into remaining seconds out of 6; for example, tick 2 gives 4.
        return 6 - aLong;
    }
}
