/*
 * Requests several permissions at once. The launch Intent carries the permission names, a
 * synchronous check skips launching when all of them are already granted, and the returned
 * Intent's parallel name and grant-code arrays are paired into a name-to-granted map.
 */
package app.result.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

/**
 * Contract for simultaneously requesting multiple app permissions.
 */
public class RequestMultiplePermissions : ResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent =
        Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)

    @Suppress("AutoBoxing")
    override fun getSynchronousResult(context: ComponentActivity, input: Array<String>):
            ResultContract.SynchronousResult<Map<String, Boolean>>? {
        // An empty request needs no launch and answers at once with an empty map.
        if (input.isEmpty()) {
            return ResultContract.SynchronousResult<Map<String, Boolean>>(emptyMap())
        }

        // A result is returned here only when every permission is already granted; otherwise null
        // means the request Intent must be launched.
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) ==
                    PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            val statusMap = input.associateWith { true }
            return ResultContract.SynchronousResult<Map<String, Boolean>>(statusMap)
        }
        return null
    }

    @Suppress("AutoBoxing")
    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A result that is not OK, or one without data, gives an empty map rather than an error.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) return emptyMap()

        val size = grantResults.size
        val booleanResults = ArrayList<Boolean>(size).apply {
            grantResults.forEach { add(it == PackageManager.PERMISSION_GRANTED) }
        }
        
        // Pairs names and codes by position and stops at the shorter list, so names [A, B] with
        // codes [GRANTED, DENIED] give {A=true, B=false}.
        return (permissions.filterNotNull() zip booleanResults).toMap()
    }

}
