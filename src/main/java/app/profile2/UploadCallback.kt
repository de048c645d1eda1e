/*
 * Receives the outcome of an avatar upload for CompleteProfileFragment. Failure hides the progress
 * view and shows a toast; success stores the returned URL, previews the local image and re-checks
 * the confirm button. Both outcomes are reported to EventReporter.
 */
package app.profile2

import analytics.EventReporter
import android.view.View
import com.pelvario.live.chat.R
import com.pelvario.live.chat.module.api.ApiCallback
import com.pelvario.live.chat.utility.UIHelper
import imageloader.ImageLoader
import app.model3.MessageDraft

class UploadCallback(
    private val fragment: CompleteProfileFragment,
    private val imagePath: String?
) : ApiCallback<MessageDraft> {

    override fun onFail(reason: String?) {
        CompleteProfileFragment.STATE_NONE
        fragment.binding?.uploadProgressView?.visibility = View.GONE
        UIHelper.showLbeToast(fragment.resources.getString(R.string.upload_fail))
        EventReporter.reportPerfectPhotoUploadResult("failed", reason)
    }

    /**
     * The upload's GET URL (the draft's second id) becomes the avatar URL.
     */
    override fun onSuccess(response: MessageDraft?) {
        // Set before refreshConfirmButton, which reads it; a null response leaves it null, keeping
        // the button disabled unless the avatar is locked.
        fragment.uploadedAvatarUrl = response?.secondaryId
        // Previews the local file, not the returned URL.
        ImageLoader.load(fragment.binding?.avatarView, imagePath)
        fragment.binding?.uploadProgressView?.visibility = View.GONE
        CompleteProfileFragment.refreshConfirmButton(fragment)
        EventReporter.reportPerfectPhotoUploadResult("success", null)
    }
}
