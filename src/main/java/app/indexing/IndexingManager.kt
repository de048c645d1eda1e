/*
 * Process-wide state shared by indexing code: a sensor listener and its manager, a listening flag,
 * check and enable flags, the current tracker and a session id.
 */
package app.indexing

import android.hardware.SensorManager
import java.util.concurrent.atomic.AtomicBoolean

object IndexingManager {
	val sensorListener: SensorListener = SensorListener()

	@Volatile
	var isListening: Boolean = false

	var sensorManager: SensorManager? = null

	val shouldCheck: AtomicBoolean = AtomicBoolean(true)

	val isEnabled: AtomicBoolean = AtomicBoolean(false)

	var tracker: AppIndexingTracker? = null

	var deviceSessionId: String? = null
}
