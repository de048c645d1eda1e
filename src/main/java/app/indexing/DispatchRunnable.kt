/*
 * Bundles several deferred actions behind one Runnable, chosen by kind. Kind 0 posts a UI tree to
 * the app_indexing Graph endpoint, and kinds 1 and 2 forward a format or surface to listeners.
 * Kind 3 sets a date-format error on a text field, kind 4 sizes a dialog list, and any other kind
 * queues an animation listener on a fragment. Each branch casts the two stored arguments to the
 * types it expects, so callers must pair kind with matching argument types or run() throws
 * ClassCastException.
 */
package app.indexing

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Surface
import android.view.ViewGroup
import app.eventstore.ActionDispatcher
import app.handlers.HashUtils
import app.handlers.LogUtils
import app.peldario.PeldaRioDialog
import com.pelvario.live.chat.R
import app.util.BuildInfo
import app.video.VideoRendererEvents
import app.videocall.VideoCallFragment4
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.u6e6u614_2
import com.google.android.material.datepicker.u6e5u614_2
import com.google.android.material.datepicker.u6e5u619_2
import com.google.android.material.textfield.TextInputLayout
import com.pelvario.live.chat.utility.AnimationHelper
import com.pelvario.live.chat.utility.DensityUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import java.util.Locale
import java.util.UUID

// Runs one of several deferred tasks, selected by [kind], on the two stored arguments.
class DispatchRunnable : Runnable {
	val kind: Int

	val firstArg: Any?

	val secondArg: Any?

	// Note: this constructor stores its arguments in swapped order.
	constructor(kind: Int, first: Any?, second: Any?) {
		this.kind = kind
		firstArg = second
		secondArg = first
	}

	/**
	 * Unlike the other constructor, this one keeps the arguments in the order given; kind 0
	 * expects the tracker here and the tree string second.
	 */
	constructor(o: Any?, s: String?, kind: Int) {
		this.kind = kind
		firstArg = o
		secondArg = s
	}

	override fun run() {
		when (kind) {
			0 -> {
				val s = secondArg as String
				val tracker = firstArg as AppIndexingTracker
				// A null digest never matches, so the tree is sent; an unchanged digest skips the
				// request entirely.
				val digest: String? = HashUtils.hash("MD5", s.toByteArray())
				val accessToken: AccessToken? =
					AccessToken.Companion.getCurrentAccessToken()
				if (digest == null || digest != tracker.lastTreeHash) {
					val version = FacebookSdk.getGraphApiVersion()
					val format: String =
						String.format(Locale.US, "%s/app_indexing", *arrayOf<Any?>(version))
					val request: GraphRequest =
						GraphRequest.Companion.newPostRequest(accessToken, format, null, null)
					var params: Bundle? = request.parameters
					if (params == null) {
						params = Bundle()
					}
					params.putString("tree", s)
					val context: Context = FacebookSdk.getApplicationContext()
					// Falls back to an empty version when the package lookup fails.
					val appVersion: String? = try {
						context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
							.versionName
					} catch (e: PackageManager.NameNotFoundException) {
						""
					}
					params.putString("app_version", appVersion)
					params.putString("platform", "android")
					params.putString("request_type", "app_indexing")
					if ("app_indexing" == "app_indexing") {
						// Created once per process and reused for every later request through the
						// shared manager.
						if (IndexingManager.deviceSessionId == null) {
							IndexingManager.deviceSessionId = UUID.randomUUID().toString()
						}
						val deviceSessionId: String? = IndexingManager.deviceSessionId
						params.putString("device_session_id", deviceSessionId)
					}
					request.parameters = params
					request.callback = IndexingCallback()
					// Synchronous: blocks the calling thread until the server answers.
					val response: GraphResponse = request.executeAndWait()
					try {
						val responseJson: JSONObject? = response.jsonObject
						if (responseJson != null) {
							if ("true" == responseJson.optString("success")) {
								LogUtils.Companion.log(
									LoggingBehavior.APP_EVENTS, AppIndexingTracker.Companion.TAG,
									"Successfully send UI component tree to server"
								)
								// Only a confirmed success records the hash, so a failed send of
								// the same tree is retried the next time it arrives.
								tracker.lastTreeHash = digest
							}
							// A non-boolean value makes getBoolean throw; the catch below then
							// leaves the flag unchanged.
							if (responseJson.has("is_app_indexing_enabled")) {
								val `is` = responseJson.getBoolean("is_app_indexing_enabled")
								IndexingManager.isEnabled.set(`is`)
							}
						} else {
							response.error.toString() + "Error sending UI component tree to Facebook: "
						}
					} catch (e: JSONException) {
					}
				}
			}

			1 -> {
				val listener = secondArg as u6e6u614_2.u6e6_2
				val format = firstArg as Format
				val sdkInt: Int = BuildInfo.SDK_INT
				listener.`ۦٔ`.`ۥٟ`(format)
			}

			2 -> {
				val l = secondArg as VideoRendererEvents.Callback
				val surface = firstArg as Surface
				val sdkInt: Int = BuildInfo.SDK_INT
				l.listener.onSurfaceRendered((surface)!!)
			}

			3 -> {
				val textInputLayout: TextInputLayout = (firstArg as u6e5u619_2).`ۥؙ`
				val context = textInputLayout!!.getContext()
				val invalidNotice: String = context.getString(R.string.mtrl_picker_invalid_format)
				val usage: String = String.format(
					context.getString(R.string.mtrl_picker_invalid_format_use),
					(secondArg as String).replace(' ', '\u00A0')
				)
				val example: String =
					context.getString(R.string.mtrl_picker_invalid_format_example)
				// Spaces in the pattern and in the sample date become non-breaking spaces so each
				// stays on one line in the error text.
				textInputLayout.error =
					invalidNotice + "\n" + usage + "\n" + String.format(example, *arrayOf<Any?>(
						(firstArg as u6e5u619_2)
							.`ۥؗ`
							.format(Date(u6e5u614_2.`ۦٛ`().getTimeInMillis()))
							.replace(' ', '\u00A0')
					))
				(firstArg as u6e5u619_2).`ۦ`()
			}

			4 -> {
				val choices = firstArg as List<*>
				val dialog = secondArg as PeldaRioDialog
				// Height is 44 dp per choice plus one extra row, capped at 374 dp: 3 choices give
				// 176 dp, while 8 or more hit the cap (9 × 44 = 396).
				val viewHeight: Int = DensityUtils.dpToPx(
					Math.min(
						374,
					(choices.size + 1) * 44
				)
				)
				val params: ViewGroup.LayoutParams = dialog.binding.list.layoutParams
				params.height = viewHeight
				dialog.binding.list.layoutParams = params
			}

			else -> {
				// Reached for every kind outside 0 to 4.
				val frag = firstArg as VideoCallFragment4
				val where = secondArg as String
				frag.pendingListeners.add(
					AnimationHelper.createListener(
						frag.anchorView, ActionDispatcher(
							6,
							frag,
							where
						)
					)
				)
			}
		}
	}
}
