/*
 * Holds a single process-wide maintenance flag, volatile so threads see writes.
 */
package com.pelvario.live.chat.module.friends;

public final class DialogStateHolder {

    public static volatile boolean maintenanceShown = false;

}
