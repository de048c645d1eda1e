package geometry

/**
 * Holds an immutable pair of Float coordinates; neither value can change after construction.
 */
class FloatPoint(val offsetX: Float, val y: Float) {
}
