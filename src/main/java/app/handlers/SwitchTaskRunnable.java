/*
 * Holds a task id and three untyped arguments; when run, it casts the arguments to what that task
 * needs. Task 0 reads cached app settings from shared preferences, fetches and stores fresh
 * settings and gate keepers, may start automatic event logging, then records the loading state and
 * notifies callbacks. Task 1 dispatches a media event, task 2 publishes the active page through
 * the main entry, task 3 swaps the chat fragment's current action and adjusts its padding, and any
 * other id reports a worker failure. Every cast is unchecked, so the arguments must match the task
 * id.
 */
package app.handlers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ChatScreenBinding;
import app.databinding.DualPanelBinding;
import tasks.TaskQueue$Worker$1;

/** Runs one of several tasks, selected by {@code taskId}. */
public final class SwitchTaskRunnable implements Runnable {

    /**
     * Branch selector for run: 0 to 3 each have a branch, and every other value is handled as a
     * worker failure report.
     */
    public final int taskId;
    /**
     * Task arguments whose meaning depends on taskId; run casts them without checks.
     */
    public final Object first,second,third;

    public SwitchTaskRunnable(
            int taskId,
            Object first,
            Object second,
            Object third
    ) {
        this.taskId=taskId;
        this.first=first;
        this.second=second;
        this.third=third;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:{
                // Task 0 arguments: a context, the preferences key of the cached settings JSON,
                // and the application id.
                final Context context=(Context)first;
                final String settingsKey=(String)second;
                final String applicationId =(String)third;

                AppSettings appSettings = null;

                final SharedPreferences sharedPreferences =
                        context.getSharedPreferences(
                                "com.facebook.internal.preferences.APP_SETTINGS",
                                Context.MODE_PRIVATE);
                final String settingsJSONString = sharedPreferences.getString(settingsKey, null);

                // A missing or empty cached string leaves appSettings null, so the update message
                // step below is skipped.
                if (!StringUtils.isNullOrEmpty(settingsJSONString)) {
                    if (settingsJSONString == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    JSONObject settingsJSON;
                    // Unparsable cached JSON is absorbed and treated like an empty cache instead
                    // of ending the task.
                    try {
                        settingsJSON = new JSONObject(settingsJSONString);
                    } catch (final JSONException je) {
                        FacebookSdk sdk = FacebookSdk.ۦ;
                        settingsJSON = null;
                    }

                    if (settingsJSON != null) {
                        // appSettings keeps the result parsed from the cached copy; the fresh
                        // response below is parsed separately and is not assigned to it.
                        appSettings = AppSettingsManager.parseAppSettings(applicationId, settingsJSON);
                    }
                }

                final AppSettingsManager settingsManager = AppSettingsManager.INSTANCE;
                // Fresh settings are requested, parsed, and written back under the same key,
                // replacing the cached string.
                final JSONObject response = AppSettingsManager.requestAppSettings();
                AppSettingsManager.parseAppSettings(applicationId, response);
                sharedPreferences
                        .edit()
                        .putString(settingsKey, response.toString())
                        .apply();

                if (appSettings != null) {
                    final String updateMessage = appSettings.sdkUpdateMessage;
                    // The update message is logged as a warning only while the shared
                    // printedUpdateMessage flag is unset, so it appears once until that flag is
                    // cleared.
                    if (!AppSettingsManager.printedUpdateMessage && updateMessage != null && updateMessage.length() > 0) {
                        AppSettingsManager.printedUpdateMessage = true;
                        Log.w(AppSettingsManager.TAG, updateMessage);
                    }
                }

                /* load gate keepers */
                final JSONObject gateKeepersJSON = GateKeepersManager.requestGateKeepers();
                // Fresh gate keepers are stored under a key made by formatting the application id
                // into the APP_GATEKEEPERS pattern, then parsed.
                final Context gateKeepersContext = FacebookSdk.ۦ();
                final String gateKeepersKey = androidx.activity.EventParamsHelper.ۦۖ(new Object[]{applicationId}, 1,
                        "com.facebook.internal.APP_GATEKEEPERS.%s", "java.lang.String.format(format, *args)");
                gateKeepersContext.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS",
                                Context.MODE_PRIVATE).edit()
                        .putString(gateKeepersKey, gateKeepersJSON.toString()).apply();
                GateKeepersManager.parseGateKeepers(applicationId, gateKeepersJSON);

                /* activate automatic event logging */
                final appevents.AutoLogger autoLogger = appevents.AutoLogger.INSTANCE;
                // Automatic logging runs only when the check below returns true and the SDK
                // context is an Application; with a non-Application context only a warning is
                // logged.
                final Context loggerContext = FacebookSdk.ۦ();
                final String appId = FacebookSdk.ۦٔ();
                if (com.facebook.u6e6u655_2.ۦ()) {
                    if (loggerContext instanceof Application) {
                        final Application application = (Application) loggerContext;
                        final String loggerTag = logging.EventLoggerImpl.TAG;
                        // If the SDK is not initialized this exception leaves run early, so the
                        // loading state is not set and callbacks are not notified.
                        if (!FacebookSdk.isInitialized()) {
                            throw new FacebookException("The Facebook sdk must be initialized before calling activateApp");
                        }
                        final logging.AppEventsConfig eventsConfig = logging.AppEventsConfig.INSTANCE;
                        // Before the first initialization the background executor is created if
                        // absent and a LoggerTask is queued on it; an executor still null after
                        // that is an error.
                        if (!logging.AppEventsConfig.initialized) {
                            if (logging.EventLoggerImpl.backgroundExecutor == null) {
                                logging.EventLoggerImpl.Initializer.initExecutor();
                            }
                            final Executor executor = logging.EventLoggerImpl.backgroundExecutor;
                            if (executor == null) {
                                throw new IllegalStateException("Required value was null.".toString());
                            }
                            executor.execute(new logging.LoggerTask(0));
                        }
                        // The startup tracker is started only if it is not already running.
                        if (!logging.StartupTracker.started.get()) {
                            logging.StartupTracker.INSTANCE.start();
                        }
                        final Context applicationContext = application.getApplicationContext();
                        // Queues a CallErrorTask with the application context and app id on the
                        // SDK executor.
                        FacebookSdk.ۥؙ().execute(new com.facebook.CallErrorTask(0, applicationContext, appId));
                        final FeatureManager featureManager = FeatureManager.INSTANCE;
                        // The on-device install task is queued only when that feature is enabled
                        // and on-device processing is supported.
                        if (FeatureManager.isEnabled(FeatureManager.Feature.OnDeviceEventProcessing)
                                && ondevice.OnDeviceProcessing.isSupported()) {
                            final Context eventContext = FacebookSdk.ۦ();
                            FacebookSdk.ۥؙ().execute(new ondevice.InstallEventTask(eventContext, appId));
                        }
                        appevents.ActivityTracker.startTracking(application, appId);
                    } else {
                        Log.w(appevents.AutoLogger.TAG,
                                "Automatic logging of basic events will not happen, because FacebookSdk.getApplicationContext() returns object that is not instance of android.app.Application. Make sure you call FacebookSdk.sdkInitialize() from Application class and pass application context.");
                    }
                }

                // The state becomes SUCCESS only when fetchedSettings holds an entry for this
                // application id, else ERROR; it is set before notifyCallbacks so callbacks see
                // the final state.
                AppSettingsManager.loadingState
                        .set(AppSettingsManager.fetchedSettings
                                .containsKey(applicationId) ?
                                AppSettingsManager.LoadingState.SUCCESS :
                                AppSettingsManager.LoadingState.ERROR
                        );

                settingsManager.notifyCallbacks();

            }break;
            case 1:{
                // Task 1: the event's value is dispatched to the given listener through the
                // MediaEvents instance.
                final media.MediaEvents.Event event = (media.MediaEvents.Event) first;
                final media.MediaEvents events = (media.MediaEvents) second;
                final media.MediaSession.Listener listener =
                        (media.MediaSession.Listener) third;
                events.dispatch(event.value, listener);
            }break;
            case 2:{
                final app.chat.entry.GroupUiBridge groupUiBridge =(app.chat.entry.GroupUiBridge)first;
                final ViewGroup group =(ViewGroup)second;
                final app.callback2.DialogListener listener =(app.callback2.DialogListener) third;

                // Task 2 does nothing, not even destroy the web page, unless there is a navigation
                // state whose current page is active and has a non-empty key.
                final nav.NavState navState =app.result.ActivityNavState.activityState;
                if(navState!=null) {
                    final nav.NavPage navPage=navState.currentPage;
                    if(navPage!=null && navPage.isActive()) {
                        final String key = navPage.getInfo().key;
                        final String extra = navPage.getInfo().extra;
                        if (!TextUtils.isEmpty(key)) {
                            analytics.EventReporter.reportEvent("publish");
                            // The state is read again; if it is now null or has no main entry, the
                            // page is destroyed without publishing.
                            final nav.NavState currentState = app.result.ActivityNavState.activityState;
                            final entry.WebPage webPage = groupUiBridge.webPage;
                            if (currentState == null) {
                                webPage.destroy();
                            } else {
                                final nav.NavEntry mainEntry = currentState.findEntry(activity.EntryType.ENTRY_TYPE_MAIN);
                                if (mainEntry == null) {
                                    webPage.destroy();
                                } else {
                                    // Only a MainEntryController main entry publishes the key,
                                    // group, extra and listener; other entry types skip publishing
                                    // but the page is still destroyed.
                                    if (mainEntry instanceof app.chat.entry.MainEntryController)
                                        ((app.chat.entry.MainEntryController) mainEntry).controller.publish(key, group,
                                                extra, listener
                                        );
                                    webPage.destroy();
                                }
                            }
                        }
                    }
                }

            }break;
            case 3:{
                // Task 3 arguments: a chat callback that must be a UserChatCallback, the new
                // action, and the dual panel binding whose container height sets the bottom
                // padding.
                final app.chat.reply.ChatCallback callback=(app.chat.reply.ChatCallback)first;
                final app.chat.reply.ChatAction action =(app.chat.reply.ChatAction)second;
                final int height = ((DualPanelBinding)third).container.getHeight();
                final com.pelvario.live.chat.module.chat.content.user.UserChatCallback userCallback =
                        (com.pelvario.live.chat.module.chat.content.user.UserChatCallback) callback;
                int requestCode = MiMessageUserFragment.REQUEST_CODE;
                final MiMessageUserFragment fragment = userCallback.fragment;
                final app.chat.reply.ChatAction previousAction = fragment.currentAction;
                // The previous action must be a BaseChatAction; it is released and cleared before
                // the new action is stored.
                if (previousAction != null) {
                    ((reply.BaseChatAction) previousAction).release();
                    fragment.currentAction = null;
                }
                fragment.currentAction = action;
                final ViewDataBinding binding = fragment.binding;
                // The padding is set only when the fragment has a binding; the action swap above
                // happens either way.
                if (binding != null) {
                    final ChatScreenBinding chatBinding = (ChatScreenBinding) binding;
                    // Bottom padding is the container height minus 52dp: with a 500 px container
                    // and dp2px(52) returning 156, it is 344; a container shorter than 52dp gives
                    // a negative value.
                    final int bottomPadding = height - com.pelvario.live.chat.utility.ScreenUtils.dp2px(52);
                    final View contentView = chatBinding.contentView;
                    final int sidePadding = userCallback.horizontalPadding;
                    // Side padding comes from the callback and top padding stays 0.
                    contentView.setPadding(sidePadding, 0, sidePadding, bottomPadding);
                }
            }break;
            default:{
                // Any other id: first must be a TaskQueue$Worker$1, and its enclosing instance
                // this$0 is passed with the throwable to the listener's onFailure.
                final TaskQueue$Worker$1 worker = (TaskQueue$Worker$1) first;
                final tasks.TaskListener listener = (tasks.TaskListener) second;
                final Throwable throwable = (Throwable) third;
                listener.onFailure(worker.this$0, throwable);
            }break;
        }
    }
}
