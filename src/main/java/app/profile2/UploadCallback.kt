package app.profile2

import analytics.EventReporter
import android.view.View
import com.pelvario.live.chat.R
import com.pelvario.live.chat.module.api.ApiCallback
import com.pelvario.live.chat.utility.UIHelper
import image.ImageLoader
import upload.UploadResponse

class UploadCallback(
    private val fragment: CompleteProfileFragment,
    private val imagePath: String?
) : ApiCallback {

    /**
     * Hides the progress view and shows a toast; the previously uploaded avatar URL is left as it
     * was.
     */
    override fun onFail(reason: String) {
        CompleteProfileFragment.STATE_NONE
        fragment.binding?.uploadProgressView?.visibility = View.GONE
        UIHelper.showLbeToast(fragment.resources.getString(R.string.upload_fail))
        EventReporter.reportClickUnblockResult("failed", reason)
    }

    /**
     * Assumes the response is an UploadResponse; any other type throws here.
     */
    override fun onSuccess(response: Any?) {
        // The URL is stored before the button refresh, because refreshConfirmButton reads
        // uploadedAvatarUrl to decide if the button is enabled.
        fragment.uploadedAvatarUrl = (response as UploadResponse).url
        // Shows the local file at imagePath rather than the uploaded URL.
        ImageLoader.load(fragment.binding?.avatarView, imagePath)
        fragment.binding?.uploadProgressView?.visibility = View.GONE
        CompleteProfileFragment.refreshConfirmButton(fragment)
        EventReporter.reportClickUnblockResult("success", null)
    }
}
