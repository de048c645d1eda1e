/*
 * Runs the update check on IntentService's worker thread and offers static helpers that open the
 * two upgrade dialogs. onHandleIntent sends the update request through ApiExecutor, with
 * UpgradeResponseHandler for results and ErrorConsumer for errors. The helpers pack their
 * arguments into the extra keys that MiMigrateDialogActivity and MiUpgradeDialogActivity read back
 * in onCreate.
 */
package com.pelvario.live.chat.module.upgrade;

import executor.ApiExecutor;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.pelvario.live.chat.module.api.ApiProvider;

import upgrade.ErrorConsumer;

public class MiUpgradeIntentService extends IntentService {

    public static final int DEFAULT_FLAGS;

    static
    {
        DEFAULT_FLAGS = 0;
        new MutableLiveData<>();
    }

    public MiUpgradeIntentService() {
        // The name labels the worker thread that runs onHandleIntent.
        super("UpgradeCheck");
    }

    /**
     * NEW_TASK is required because callers may pass a non-activity context such as this service.
     * The extra keys must match those read in MiMigrateDialogActivity.onCreate.
     */
    public static void startMigrateDialog(Context context, String description, String downUrl, String scheme, String pkgName, String appName )
    {
        Intent intent = (new Intent( context, MiMigrateDialogActivity.class )).addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );

        intent.putExtra( "update_info_description", description )
              .putExtra( "update_info_down_url", downUrl )
              .putExtra( "update_info_pkgname", pkgName )
              .putExtra( "update_info_scheme", scheme )
              .putExtra( "update_info_appname", appName );

        context.startActivity( intent );
    }

    /**
     * The dialog activity closes itself without showing anything unless versionCode exceeds 15 and
     * description is non-empty.
     */
    public static void startUpgradeDialog(Context context, String description, int versionCode, boolean isForceUpgrade, String downloadUrl)
    {
        Intent intent = ( new Intent( context, MiUpgradeDialogActivity.class ) ).addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );

        intent.putExtra( "update_info_description", description )
              .putExtra( "update_info_version_code", versionCode )
              .putExtra( "update_info_down_url", downloadUrl )
              .putExtra( "update_info_isforceupgrade", isForceUpgrade );

        context.startActivity( intent );
    }

    /**
     * The incoming intent is ignored, so every start sends one request. Exceptions thrown while
     * starting it are printed and swallowed, so onHandleIntent still returns normally.
     */
    @Override
    public final void onHandleIntent(Intent intent) {
        // request the update info and hand the result to the response handler
        try {
            ApiExecutor.execute(ApiProvider.requestUpdate(), new UpgradeResponseHandler(this), new ErrorConsumer());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
