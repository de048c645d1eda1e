/*
 * Hosts a CompleteProfileFragment and passes it the source and mode extras from the launching
 * intent. onActivityResult drives a three-step photo flow inside that fragment. Code 16 makes a
 * temp JPEG in external cache and starts cropping into it. Code 17 reads the photo's rotation,
 * refreshes the preview and starts an async call. Code 6709 shows the photo and uploads it when
 * online. Permission results go through PermissionHelper, which reports back to this activity as
 * its callback.
 */
package com.pelvario.live.chat.module.mine.edit

import executor.ApiExecutor
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.callbacks.CallbackDispatcher
import com.facebook.UploadStreamCallbacks
import com.pelvario.live.chat.R
import com.pelvario.live.chat.base.MiVideoChatActivity
import com.pelvario.live.chat.module.api.ApiHelper
import com.pelvario.live.chat.module.api.EventDispatcher
import com.pelvario.live.chat.module.chat.content.user.ActionRouter
import com.pelvario.live.chat.utility.DensityUtils
import com.pelvario.live.chat.utility.UIHelper
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import app.permission.PermissionDialogLauncher
import app.databinding.FrameBaseBinding
import io.reactivex.internal.operators.observable.ObservableCreate
import imageloader.ImageLoader
import app.profile2.CompleteProfileFragment
import app.profile2.UploadCallback
import app.profile2.imageView
import app.profile2.rootLayout
import permission.PermissionHelper

class CompleteProfileActivity : MiVideoChatActivity<FrameBaseBinding?>(), PermissionHelper.PermissionCallback {
    override fun getLayoutId(): Int {
        return R.layout.activity_complete_profile
    }

    /**
     * The tag given to the fragment here must match the one used by findFragmentByTag in
     * onActivityResult, or every result is dropped.
     */
    override fun init() {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment = CompleteProfileFragment()
        // getStringExtra returns null for a missing extra, and that null is passed on to the
        // fragment unchanged.
        val source = intent.getStringExtra("source")
        val mode = intent.getStringExtra("mode")
        val args = Bundle()
        args.putString("source", source)
        args.putString("mode", mode)
        fragment.arguments = args
        transaction.add(R.id.container, fragment, "CompleteProfileFragment")
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for all request codes.
        if (resultCode != RESULT_OK) {
            return
        }
        val fragment = supportFragmentManager.findFragmentByTag("CompleteProfileFragment")
        // If no fragment has this tag, or it has another type, the result is discarded.
        val completeProfileFragment = if (fragment is CompleteProfileFragment) fragment else null
        if (completeProfileFragment == null) {
            return
        }
        if (requestCode == 16) {
            // 头像截取
            val imageText = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val storageDir = completeProfileFragment.context
            var imageTemp: File? = null
            try {
                val imageFileName = "JPEG_${imageText}_"
                // If the context or its externalCacheDir is null, createTempFile falls back to the
                // default temporary directory; if creation fails, the IOException is only printed.
                imageTemp = File.createTempFile(imageFileName, ".jpg", storageDir?.externalCacheDir)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // This is assigned even when it is null, which clears any earlier file; cropping
            // starts only when a file exists.
            completeProfileFragment.photoFile = imageTemp
            if (completeProfileFragment.photoFile != null) {
                val originUri = data?.data
                // The crop target is the new temp file; the 6709 branch later shows and uploads
                // whatever photoFile points to.
                val carmerUri = Uri.fromFile(completeProfileFragment.photoFile)
                UIHelper.cropPhoto(originUri, carmerUri, 3, 3, completeProfileFragment.requireActivity())
            }
        }
        if (requestCode == 17) {
            // 照片旋转角度
            val photoFile = completeProfileFragment.photoFile
            if (photoFile != null) {
                // The rotation is stored before updatePhotoView is called, so the refreshed view
                // can use the new degree.
                completeProfileFragment.photoDegree = UIHelper.getPhotoDegree(photoFile.absolutePath)
                completeProfileFragment.updatePhotoView()
                // Starts async work through ApiExecutor, with the fragment wired into the source,
                // the event handler and the callback handler.
                ApiExecutor.execute(
                        ObservableCreate(ActionRouter(completeProfileFragment, 19)),
                        EventDispatcher(completeProfileFragment, 20),
                        CallbackDispatcher(completeProfileFragment, 19)
                )
            }
        }
        if (requestCode == 6709) {
            // 局部裁减头像照片，上传图片
            if (DensityUtils.isNetworkConnected(completeProfileFragment.activity)) {
                // The path is kept only when it is not blank; otherwise nothing is shown or
                // uploaded.
                val imagePath = completeProfileFragment.photoFile?.absolutePath?.takeIf { !it.isBlank() }
                if (imagePath != null) {
                    completeProfileFragment.binding?.rootLayout?.visibility = View.VISIBLE
                    ImageLoader.load(completeProfileFragment.binding!!.imageView, imagePath)
                    // Uploads the same file that was just shown, under the fragment's upload tag;
                    // UploadCallback receives the fragment and the path.
                    ApiHelper.uploadFile(
                            File(imagePath),
                            completeProfileFragment.getUploadTag(),
                            UploadCallback(completeProfileFragment, imagePath),
                            UploadStreamCallbacks(20)
                    )
                }
            } else {
                UIHelper.showLbeToast(completeProfileFragment.resources.getString(R.string.no_internet_connection))
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionHelper receives this activity as its callback and reports back through the
        // grant and denial methods below.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Granted permissions need no further action here.
     */
    override fun onPermissionsGranted(requestCode: Int, permissions: ArrayList<String?>?) {}
    override fun onPermissionsDenied(permissions: ArrayList<String?>) {
        // The dialog appears only when a rationale should be shown and the activity is still
        // valid; in every other case the denial is silent.
        if (PermissionHelper.shouldShowRationale(this, permissions)) {
            if (UIHelper.isValidActivity(this)) {
                PermissionDialogLauncher.show(this, permissions, "")
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
