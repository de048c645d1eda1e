/*
 * A base rendering context that holds a video item, a transform state and sprite entries pairing a
 * key with a frame.
 */
package render

import entity.FrameEntity
import geometry.TransformState
import video.VideoItem

open class VideoContext(val videoItem: VideoItem) {
    val transform = TransformState()

    inner class SpriteEntry(val key: String?, val frameEntity: FrameEntity)
}
