/*
 * Holds two final Serializable slots; the no-arg constructor fills both with empty HashMaps, and
 * the other constructor stores two strings.
 */
package app.model3;

import java.io.Serializable;
import java.util.HashMap;

public final class StateHolder {
    public final Serializable firstState;
    public final Serializable secondState;
    
    public StateHolder() {
        this.firstState = new HashMap();
        this.secondState = new HashMap();
    }
    
    public StateHolder(String first, String second) {
        this.firstState = first;
        this.secondState = second;
    }
}
