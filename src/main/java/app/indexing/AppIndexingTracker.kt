/*
 * Keeps per-activity indexing state: a weak reference to the activity, a timer slot, the hash of
 * the last tree the server accepted, and a handler bound to the main looper. The nested task turns
 * a view into a small Base64 JPEG string.
 */
package app.indexing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.Callable

class AppIndexingTracker(activity: Activity) {
	val activityRef: WeakReference<Activity> = WeakReference<Activity>(activity)

	var timer: Timer? = null

	/**
	 * Compared against the MD5 of each new tree before sending, and set only after the server
	 * reports success.
	 */
	var lastTreeHash: String? = null

	val mainHandler: Handler = Handler(Looper.getMainLooper())

	// Renders the view into a low-quality JPEG and returns it Base64-encoded, or "" if it has no size.
	class ViewSnapshotTask(view: View?) : Callable<String?> {
		val viewRef: WeakReference<View?>

		init {
			this.viewRef = WeakReference<View?>(view)
		}

		override fun call(): String {
			var imageEncoded = ""
			val rootView = viewRef.get()
			if (rootView != null) {
				if (rootView.width == 0 || rootView.height == 0) {
					return imageEncoded
				}

				val screenshot: Bitmap =
					Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.RGB_565)
				rootView.draw(Canvas(screenshot))
				val outputStream = ByteArrayOutputStream()
				// RGB_565 and quality 10 keep the image small, and NO_WRAP yields a single line
				// without newlines.
				screenshot.compress(Bitmap.CompressFormat.JPEG, 10, outputStream)
				imageEncoded =
					Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
			}
			return imageEncoded
		}
	}

	companion object {
		val TAG: String = AppIndexingTracker::class.java.canonicalName ?: ""
	}
}
