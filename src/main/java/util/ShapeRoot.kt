/*
 * An open, empty subclass of ImageLoader that ShapeBase extends.
 */
package util

import base.ImageLoader

open class ShapeRoot : ImageLoader()
