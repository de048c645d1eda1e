/*
 * Holds mutable transform values that start at identity: no translation, unit scale and not
 * flipped.
 */
package geometry

class TransformState {
    var translateX: Float = 0f
    var translateY: Float = 0f
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var isFlipped: Boolean = false
}
