/*
 * Holds an immutable float offset pair, exposed to Java as public fields through @JvmField.
 */
package geometry

class FloatPoint(@JvmField val offsetX: Float, @JvmField val offsetY: Float) {
}
