/*
 * Returns a random int in a half-open range, using one Random seeded with the clock at class load.
 */
package com.pelvario.live.chat.utility;

import java.util.Random;

public final class RandomUtils {
    
    public static final Random RANDOM = new Random(System.currentTimeMillis());

    public static int randomInt(int startNum, int endNum) {
        int retInt;
        if (startNum < 0) {
            retInt = 0;
        } else {
            int range = endNum - startNum;
            // The upper bound is excluded: randomInt(3, 7) returns 3 to 6. A negative start, or an
            // end not above the start, gives 0.
            retInt = (range <= 0 ? 0 : RANDOM.nextInt(range) + startNum);
        }
        return retInt;
    }
}
