/*
 * An open, empty class linking ShapeRoot to IntParser that adds no members.
 */
package util

open class ShapeBase : ShapeRoot() {
}
