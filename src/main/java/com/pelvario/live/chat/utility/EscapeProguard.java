package com.pelvario.live.chat.utility;

/**
 * Marks classes whose names and members must survive shrinking (reached by reflection or JSON).
 */
public interface EscapeProguard {
}
