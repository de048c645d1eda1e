/*
 * Holds the complete-profile screen's LiveData state and runs the requests that load and update
 * the user's profile. loadUserInfo subscribes to the user-info request and stores its handle in
 * the updater's request list, which onCleared later walks to dispose live handles. update passes
 * the fields to the updater and reports the outcome through operationResult. Both methods raise
 * loading with postValue and lower it with a direct value set in their callbacks.
 */
package profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import executor.ApiExecutor
import app.callback.ResponseDispatcher
import app.user.UserInfoUpdater
import com.facebook.login.AlphaUpdateListener
import com.pelvario.live.chat.module.api.ApiProvider
import com.pelvario.live.chat.module.api.protocol.nano.VCProto
import common.OperationResult

class CompleteProfileViewModel : ViewModel() {

    /**
     * Owns the request list that loadUserInfo fills and onCleared drains.
     */
    val userInfoUpdater = UserInfoUpdater()

    val personalInfo = MutableLiveData<VCProto.GetManualPersonalInfoV2Response>()

    val loading = MutableLiveData<Boolean>()

    val completed = MutableLiveData<Boolean>()

    val operationResult =
        MutableLiveData<OperationResult<Boolean, Int?, Any?>>()

    val clearFlag = MutableLiveData<Boolean>()

    /** The nickname check's result: true lets the complete-profile screen save. */
    val state = MutableLiveData<Boolean>()

    @JvmField val errorEvent = MutableLiveData<Boolean>()

    fun loadUserInfo() {
        loading.postValue(true)
        val onSuccess: (VCProto.GetManualPersonalInfoV2Response) -> Unit = {
            personalInfo.value = it
            loading.value = false
        }
        val onFailure: (Int) -> Unit = {
            personalInfo.value = null
            loading.value = false
        }
        // The handle is kept so onCleared can dispose the request if the view model is cleared
        // before it finishes.
        userInfoUpdater.requests.add(
            ApiExecutor.subscribe(
                ApiProvider.getUserInfoV2(),
                ResponseDispatcher(6, onFailure, onSuccess),
                AlphaUpdateListener(onFailure)
            )
        )
    }

    override fun onCleared() {
        // Dispose every tracked request that is still active
        userInfoUpdater.requests.takeIf { it.isNotEmpty() }?.forEach { request ->
            request?.takeIf { !it.isDisposed() }?.dispose()
        }
    }

    fun update(
        nickname: String?,
        avatar: String?,
        gender: Int,
        birthday: String?,
        region: String?,
        updateType: Int
    ) {
        loading.postValue(true)
        // Only types 1 to 5 post a result on success; for example, type 2 gives
        // OperationResult(true, 2, nickname). Any other type only clears loading.
        userInfoUpdater.updateUserInfo(nickname, avatar, gender, birthday, region, onSuccess = {
            // Report the value of the field selected by updateType
            if (updateType == 1) {
                operationResult.value = OperationResult(true, updateType, avatar)
            } else if (updateType == 2) {
                operationResult.value = OperationResult(true, updateType, nickname)
            } else if (updateType == 3) {
                operationResult.value = OperationResult(true, updateType, gender)
            } else if (updateType == 4) {
                operationResult.value = OperationResult(true, updateType, birthday)
            } else if (updateType == 5) {
                operationResult.value = OperationResult(true, updateType, region)
            }
            loading.value = false
        }) {
            // A failure carries no type or value, whatever updateType was.
            operationResult.value = OperationResult(false, null, null)
            loading.value = false
        }
    }
}
