/*
 * Declares no members; HttpStatusChecker implements it as a marker type.
 */
package net.alletec;

public interface Probe {
}
