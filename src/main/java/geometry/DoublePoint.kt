/*
 * Holds two immutable double coordinates; as a plain class, its equality is by reference.
 */
package geometry

class DoublePoint(val preciseX: Double, val y: Double) {
}
