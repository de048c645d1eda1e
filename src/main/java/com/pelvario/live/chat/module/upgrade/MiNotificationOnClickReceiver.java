/*
 * Handles a notification tap by launching the intent carried in EXTRA_REAL_INTENT and then
 * reporting an analytics event chosen by EXTRA_NOTIFICATION_TYPE. Before launch, the wrapped
 * intent loses its URI-grant flags and gains NEW_TASK. It is started only when isLaunchable
 * accepts the activity it resolves to.
 */
package com.pelvario.live.chat.module.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import analytics.EventReporter;

public class MiNotificationOnClickReceiver extends BroadcastReceiver 
{
    @Override
    public final void onReceive( Context context, Intent intent )
    {
        Intent intent2;
        
		intent2 = ( Intent ) intent.getParcelableExtra( "EXTRA_REAL_INTENT" );
        if( intent2 != null )
        {
            String str = intent2.toUri( Intent.URI_INTENT_SCHEME );//返回Intent的URI字符串，且该URI可通过parseUri(String, int)方法解析为原来的Intent对象

            // After these flags are cleared, the relaunched intent passes on no read, write,
            // persistable or prefix URI permission. NEW_TASK is needed because a receiver's
            // context is not an activity.
            intent2.removeFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION );
            intent2.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            if( isLaunchable( context, intent2 ) )
            {
                context.startActivity( intent2 );
            }
        }

        // A missing type reads as 0 and reports nothing. Type 1 reports the notification event and
        // then falls through to the break. Types 0, 2 and any other value report nothing, and type
        // 3 reports the GCM event.
        int i = intent.getIntExtra( "EXTRA_NOTIFICATION_TYPE", 0 );
        String event_upgrade_gcm_notification_do_upgrade = "event_upgrade_gcm_notification_do_upgrade";
        String str3 = "event_upgrade_notification_do_upgrade";
        switch( i ) 
        {
            case 1:
                EventReporter.reportBasicEvent( str3 );
            case 2:
            default:
                break;
            case 3:
                EventReporter.reportBasicEvent( event_upgrade_gcm_notification_do_upgrade );
                break;

        }
    }

    /**
     * Returns false when no activity resolves. Otherwise it accepts exported activities, and
     * non-exported ones only when they belong to a package other than this app's.
     */
    private static boolean isLaunchable( Context context, Intent target )
    {
        ActivityInfo info = target.resolveActivityInfo( context.getPackageManager(), 0 );
        if( info == null )
        {
            return false;
        }
        return info.exported || !context.getPackageName().equals( info.packageName );
    }
}
