/*
 * Drives the screen where a user completes a profile by choosing an avatar and a nickname.
 * initView wires click listeners and a NicknameTextWatcher, then observes four view-model streams:
 * personalInfo fills the fields and locks what the server status marks, loading toggles the
 * loading view, state triggers the final submit, and clearFlag closes the screen or shows a
 * network toast. The confirm tap either sends a changed nickname through ApiExecutor or submits
 * only the uploaded avatar via submitProfile. The server values kept in nickName, avatarUrl and
 * the two status fields are what refreshConfirmButton compares the current input against.
 */
package app.profile2

import account.AppSession
import analytics.EventReporter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.EventParamsHelper
import androidx.lifecycle.ViewModelProvider
import executor.ApiExecutor
import app.callback.ResultDispatcher
import com.pelvario.live.chat.R
import com.pelvario.live.chat.module.api.MultiTaskDispatcher
import com.pelvario.live.chat.module.api.protocol.nano.VCProto
import com.pelvario.live.chat.module.bi.ui.coinstore.DispatchingConsumer
import com.pelvario.live.chat.module.bi.ui.coinstore.PurchaseResultConsumer
import com.pelvario.live.chat.module.chat.content.user.ActionRouter
import com.pelvario.live.chat.module.home.HomeObserver
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog
import com.pelvario.live.chat.ui.widgets.LBEToast
import com.pelvario.live.chat.utility.UIHelper
import app.databinding.InputBarBindingBase
import app.fragments.BaseMvvmFragment
import imageloader.ImageLoader
import io.reactivex.internal.operators.single.SingleFromUnsafeSource
import app.chat.tasks.MultiTaskCallback
import profile.ClearFlagsLambda
import profile.ClearLoadingLambda
import profile.CompleteProfileViewModel
import sf.ValueReceiver
import java.io.File
import com.trello.rxlifecycle3.LifecycleTransformer
import app.model3.MessageDraft

// fragment_complete_profile's views (NicknameEditBinding) under the names this screen reads them by
internal val InputBarBindingBase.nicknameEdit get() = etInput
internal val InputBarBindingBase.statusBarView get() = viewLine
internal val InputBarBindingBase.nicknameCounter get() = tvCount
internal val InputBarBindingBase.closeButton get() = ivRight
internal val InputBarBindingBase.avatarView get() = ivVoice
internal val InputBarBindingBase.confirmButton get() = tvHint
internal val InputBarBindingBase.avatarEditIcon get() = ivLeft
internal val InputBarBindingBase.loadingView get() = tvSend
internal val InputBarBindingBase.uploadProgressView get() = layoutInput
/**
 * Names the same view as uploadProgressView.
 */
internal val InputBarBindingBase.rootLayout get() = layoutInput
internal val InputBarBindingBase.imageView get() = ivEmoji

class CompleteProfileFragment : BaseMvvmFragment<InputBarBindingBase>(), View.OnClickListener {

    @JvmField var photoFile: File? = null
    lateinit var viewModel: CompleteProfileViewModel
    /**
     * Server nickname from the last personalInfo response; edits equal to it count as unchanged.
     */
    var nickName: String? = null
    /**
     * Server avatar URL from personalInfo, compared against uploadedAvatarUrl.
     */
    var avatarUrl: String? = null
    var lastStatus = 0
    /**
     * Server avatar status; 2 or 3 makes the avatar unchangeable here.
     */
    var avatarStatus = 0
    /**
     * Server nickname status; 2 makes the nickname field read-only.
     */
    var nicknameStatus = 0
    /**
     * URL of the avatar uploaded on this screen, set by UploadCallback.onSuccess; null until an
     * upload succeeds.
     */
    var uploadedAvatarUrl: String? = null
    var photoDegree = 0

    /** Shows the loading view while the taken photo is turned upright; the task's end hides it. */
    fun updatePhotoView() = showLoading()

    /**
     * Ties MessageDraft streams to this fragment's lifetime via bindUntilDestroy.
     */
    fun getUploadTag(): LifecycleTransformer<MessageDraft> = bindUntilDestroy()

    override fun getLayoutId(): Int = R.layout.fragment_complete_profile

    /**
     * Setting loading first shows the loading view through the loading observer before the update
     * starts; either argument may be null, and the avatar-only path passes a null nickname.
     */
    fun submitProfile(nickname: String?, avatar: String?) {
        viewModel.loading.setValue(true)
        viewModel.userInfoUpdater.updateUserInfo(nickname, avatar, 0, null, null,
            ClearFlagsLambda(viewModel), ClearLoadingLambda(viewModel))
    }

    /**
     * Returns null only when the binding or its text is null; blank input gives an empty string,
     * e.g. "  Ann " becomes "Ann" and "   " becomes "".
     */
    fun trimmedNickname(): String? {
        val text = binding?.nicknameEdit?.text?.toString() ?: return null
        return text.trim().toString()
    }

    override fun onClick(view: View?) {
        var taskDispatcher: MultiTaskDispatcher
        when (view?.id) {
            R.id.confirm_button -> {
                val name = trimmedNickname()
                var submitted = false
                if (name != null) {
                    var nicknameToSubmit: String? = name
                    // Blank or unchanged names are not sent: with server nickName "Ann", typing "
                    // Ann " trims to "Ann", so the avatar-only path below runs.
                    if (name.isBlank() || name == nickName) {
                        nicknameToSubmit = null
                    }
                    if (nicknameToSubmit != null) {
                        // This path does not call submitProfile itself; in this file the state
                        // observer is what submits with trimmedNickname().
                        taskDispatcher = MultiTaskDispatcher(nicknameToSubmit, 16)
                        ApiExecutor.execute(SingleFromUnsafeSource(taskDispatcher),
                            ResultDispatcher(viewModel, 16), ActionRouter(viewModel, 20))
                        submitted = true
                    }
                }
                if (!submitted) {
                    // Reached when the name is null, blank or unchanged, so the nickname goes out
                    // as null with the uploaded avatar URL.
                    submitProfile(null, uploadedAvatarUrl)
                }
                // Reported on each confirm tap, whichever path ran.
                EventReporter.reportPerfectPhotoClick("continue")
            }
            R.id.close_button -> {
                finishActivity()
                EventReporter.reportPerfectPhotoClick("return")
            }
            R.id.user_avatar -> {
                // Without a context no dialog opens, but the click is still reported below.
                if (context != null) {
                    val inflate = View.inflate(context, R.layout.header_upload_photo, null)
                    val textView = inflate.findViewById<View>(R.id.tv) as TextView
                    textView.setText(R.string.register_upload_photo_title)
                    val newInstance = BottomSelectDialog.newInstance()
                    newInstance.onCreatedListener = MultiTaskCallback(3, inflate, this)
                    newInstance.show(requireFragmentManager(), "BottomSelectDialog")
                }
                EventReporter.reportPerfectPhotoClick("upload")
            }
        }
    }

    override fun initView() {
        UIHelper.fixStatusBar(binding?.statusBarView)
        // Must run before the observers below, which all read the lateinit viewModel.
        viewModel = ViewModelProvider(this).get(CompleteProfileViewModel::class.java)
        // Starts the counter at 0; NicknameTextWatcher updates it on each edit.
        binding?.nicknameCounter?.text = getString(R.string.nickname_length_counter, 0)
        binding?.let { b ->
            b.closeButton.setOnClickListener(this)
            // Removed again by the personalInfo observer when the avatar status locks the avatar.
            b.avatarView.setOnClickListener(this)
            b.confirmButton.setOnClickListener(this)
            b.nicknameEdit.addTextChangedListener(NicknameTextWatcher(b, this))
        }

        viewModel.personalInfo.observe(viewLifecycleOwner,
            HomeObserver({ obj: Any? ->
                val response = obj as VCProto.GetManualPersonalInfoV2Response?
                if (response != null) {
                    CompleteProfileFragment.STATE_NONE
                    ImageLoader.load(binding?.avatarView, response.avatarUrl)
                    // Fields are stored before setText below, because setText fires
                    // NicknameTextWatcher, whose refreshConfirmButton reads nickName, avatarUrl
                    // and both statuses.
                    avatarUrl = response.avatarUrl
                    nickName = response.nickName
                    avatarStatus = response.avatarUrlStatus
                    nicknameStatus = response.nickNameStatus
                    if (avatarStatus == 2 || avatarStatus == 3) {
                        binding?.avatarView?.setOnClickListener(null)
                        binding?.avatarEditIcon?.visibility = View.GONE
                    }
                    // A locked nickname is shown read-only; otherwise the field is cleared, so the
                    // server nickname is not prefilled.
                    if (nicknameStatus == 2) {
                        binding?.nicknameEdit?.isFocusableInTouchMode = false
                        binding?.nicknameEdit?.setText(response.nickName)
                    } else {
                        binding?.nicknameEdit?.isFocusableInTouchMode = true
                        binding?.nicknameEdit?.setText("")
                    }
                }
            }, 4))

        viewModel.clearFlag.observe(viewLifecycleOwner,
            DispatchingConsumer(ValueReceiver { bool ->
                if (bool as Boolean) {
                    // Marks both fields as status 2 in the shared session, which the page-open
                    // report below reads.
                    AppSession.instance.nickNameStatus = 2
                    AppSession.instance.avatarUrlStatus = 2
                    CompleteProfileFragment.STATE_NONE
                    finishActivity()
                    val params = EventReporter.createParams()
                    params["data_upload_result"] = "success"
                    params["data_upload_failed_reason"] = ""
                    EventReporter.reportEvent("event_perfect_upload_result", params)
                } else {
                    // A false value only toasts and reports; the screen stays open for another
                    // try.
                    LBEToast.makeToast(requireContext(), R.string.bad_internet_connection, 0).show()
                    val params2 = EventReporter.createParams()
                    params2["data_upload_result"] = "failed"
                    params2["data_upload_failed_reason"] = "no_network"
                    EventReporter.reportEvent("event_perfect_upload_result", params2)
                }
            }, 4))

        // true shows the loading view while a load or save runs, and false hides it.
        viewModel.loading.observe(viewLifecycleOwner,
            PurchaseResultConsumer(ValueReceiver { bool ->
                if (bool as Boolean) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }, 2))

        viewModel.state.observe(viewLifecycleOwner,
            ResultObserver({ bool: Boolean ->
                if (bool) {
                    CompleteProfileFragment.STATE_NONE
                    // Reads the nickname again at this point, so edits made while the request ran
                    // are included.
                    submitProfile(trimmedNickname(), uploadedAvatarUrl)
                } else {
                    CompleteProfileFragment.STATE_NONE
                    // Stays visible until the next nickname edit, when NicknameTextWatcher hides
                    // it.
                    binding?.loadingView?.visibility = View.VISIBLE
                }
            }, 0))

        // Its result reaches the personalInfo observer above.
        viewModel.loadUserInfo()

        val bundle = arguments
        val str = bundle?.getString("source") ?: ""
        val str2 = bundle?.getString("mode")
        var str3 = ""
        // These locals shadow the fields of the same names and come from AppSession, not from the
        // server response.
        val nicknameStatus = AppSession.instance.nickNameStatus
        val avatarStatus = AppSession.instance.avatarUrlStatus
        // Maps statuses to the report's state: nickname 2 with avatar 0 gives "name", nickname 0
        // with avatar 2 gives "photo", nickname 3 with avatar 2 leaves "", and anything else, e.g.
        // both 0, gives "both".
        if ((nicknameStatus == 2) || (nicknameStatus == 3) || (avatarStatus == 2)) {
            if ((nicknameStatus == 2) || (nicknameStatus == 3)) {
                if (avatarStatus != 2) {
                    str3 = "name"
                }
            } else if (avatarStatus == 2) {
                str3 = "photo"
            }
        } else {
            str3 = "both"
        }
        val createParams = EventParamsHelper.createParams("source", str, "state", str3)
        // mode is added only when present and non-empty.
        if (!TextUtils.isEmpty(str2)) {
            createParams.put("mode", str2!!)
        }
        EventReporter.reportEvent("event_perfect_photo_page", createParams)
    }

    companion object {
        const val STATE_NONE = 0

        // Avatar status 2 or 3 locks the avatar; nickname status 2 locks the nickname.
        @JvmStatic
        fun refreshConfirmButton(completeProfileFragment: CompleteProfileFragment) {
            val trimmedNickname = completeProfileFragment.trimmedNickname()
            val status = completeProfileFragment.avatarStatus
            val confirmButton = completeProfileFragment.binding?.confirmButton
            val avatarUrl = completeProfileFragment.uploadedAvatarUrl
            // True only when both an uploaded avatar URL and a non-blank nickname exist.
            val hasAvatar = (avatarUrl != null) && !avatarUrl.isBlank() && (trimmedNickname != null) && !trimmedNickname.isBlank()
            // Neither locked: enabled only when both differ from the server, e.g. uploaded "u2" vs
            // "u1" with "Bob" vs "Ann" enables, but keeping "Ann" disables.
            if ((status != 2) && (status != 3) && (completeProfileFragment.nicknameStatus != 2)) {
                confirmButton?.isEnabled = if (hasAvatar) !(avatarUrl == completeProfileFragment.avatarUrl || trimmedNickname == completeProfileFragment.nickName) else false
            } else if ((status != 2) && (status != 3)) {
                confirmButton?.isEnabled = if (hasAvatar) avatarUrl != completeProfileFragment.avatarUrl else false
            } else if ((trimmedNickname == null) || trimmedNickname.isBlank()) {
                confirmButton?.isEnabled = false
            } else {
                confirmButton?.isEnabled = trimmedNickname != completeProfileFragment.nickName
            }
        }
    }
}
