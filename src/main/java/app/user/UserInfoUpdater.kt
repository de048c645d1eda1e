package app.user

import app.core.Unit
import app.function.Callback
import executor.ApiExecutor
import app.result.ResultMapper
import com.pelvario.live.chat.module.api.ApiProvider
import com.pelvario.live.chat.module.api.ApiResultHandler
import java.util.ArrayList

class UserInfoUpdater {
    // Holds the result of every request started here
    @JvmField
    val requests = ArrayList<Any>()

    /**
     * Both fail handlers receive the same fail callback; success is passed only to the
     * ResultMapper.
     */
    fun updateUserInfo(nation: String?, vendor: String?, sex: Int, bindPhone: String?, deviceNo: String?, success:Callback<Unit>,fail:Callback<Unit>){
        // Every returned subscription is kept in requests and never removed here, so the list
        // grows by one per call for the life of this updater.
        requests.add(
            ApiExecutor.subscribe(
                ApiProvider.updateUserInfoV2(nation, vendor, sex, bindPhone, deviceNo),
                ResultMapper(8, fail, success),
                ApiResultHandler(fail, 22)
            ))
    }
}
