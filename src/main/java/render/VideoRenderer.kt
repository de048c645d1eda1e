/*
 * A renderer built on VideoContext that keeps paint, path and matrix buffers, a bitmap map and a
 * path cache as fields for reuse across calls.
 */
package render

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import entity.SpriteKey
import video.VideoItem
import video.VideoSprites
import java.util.HashMap

class VideoRenderer(
    videoItem: VideoItem,
    val sprites: VideoSprites?,
) : VideoContext(videoItem) {

    val buffers = RenderBuffers()
    val bitmaps = HashMap<String, Bitmap>()

    val pathCache = PathCache()
    val matrixValues = FloatArray(16)

    /**
     * The result is the shared buffers.matrix, so each call overwrites the last one. It maps a
     * point through target first, then the scale, then the translation.
     */
    fun applyTransform(target: Matrix): Matrix {
        return buffers.matrix.apply {
            reset()
            transform.apply {
                postScale(scaleX, scaleY)
                postTranslate(translateX, translateY)
            }
            preConcat(target)
        }
    }

    class RenderBuffers {
        val paint = Paint()
        val path = Path()
        val clipPath = Path()
        val matrix = Matrix()
        val tempMatrix = Matrix()
    }

    class PathCache {
        var width = 0
        var height = 0
        val paths = HashMap<SpriteKey, Path>()
    }
}
