/*
 * Starts a user-profile update call and keeps each returned Disposable in a list.
 */
package app.user

import executor.ApiExecutor
import app.eventstore.ActionDispatcher
import io.reactivex.disposables.Disposable
import com.pelvario.live.chat.module.api.ApiProvider
import com.pelvario.live.chat.module.api.ApiResultHandler
import java.util.ArrayList

class UserInfoUpdater {
    // Holds the result of every request started here
    @JvmField
    val requests = ArrayList<Disposable>()

    /**
     * Passes every field, nulls included, to ApiProvider unchanged; fail goes to both dispatcher
     * and result handler.
     */
    fun updateUserInfo(nation: String?, vendor: String?, sex: Int, bindPhone: String?, deviceNo: String?, onSuccess: () -> Unit, fail: () -> Unit){
        // Each call appends one entry, and nothing in this class removes or disposes entries.
        requests.add(
            ApiExecutor.subscribe(
                ApiProvider.updateUserInfoV2(nation, vendor, sex, bindPhone, deviceNo),
                ActionDispatcher(8, fail, onSuccess),
                ApiResultHandler(fail, 22)
            ))
    }
}
