/*
 * Declares a public interface that has no methods of its own.
 */
package common2;

public interface PlayerListener {}
