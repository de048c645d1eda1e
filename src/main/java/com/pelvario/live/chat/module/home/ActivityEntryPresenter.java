/*
 * Fetches the current activity configuration from the server. When the response yields a main
 * entry that is shown and not dismissed, it attaches that entry's view to the home screen's root
 * layout. The parsed entries are stored in the static EntryHolder.entryManager, which the next
 * call checks before sending another request. The requesting flag blocks overlapping requests.
 * After each successful response the presenter registers itself as an account listener, so a later
 * change to a paid account requests again using the stored entryHost.
 */
package com.pelvario.live.chat.module.home;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.Objects;

import account.AccountChangeListener;
import account.AppSession;
import activity.EntryType;
import app.databinding.HomeBinding2;
import entrycore.BaseEntryController;
import app.preferences.ConfigPreferences;
import chat.entry.ActivityEntries;
import result.EntryHolder;

public final class ActivityEntryPresenter implements AccountChangeListener {

    /**
     * Read only by onChange and passed on as the host. If it is still null when an account change
     * arrives, the entries are fetched and stored but never attached.
     */
    public EntryHost entryHost;

    /**
     * True from the moment a request is sent until its callback runs, whether it fails or
     * succeeds.
     */
    public boolean requesting = false;

    public ActivityEntryPresenter() {
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        // Only a paid account triggers a new request. A null info, a null userAccount or an unpaid
        // account does nothing.
        if (accountInfo != null && accountInfo.userAccount != null && accountInfo.userAccount.paid) {
            requestMainEntry(entryHost, false);
        }

    }

    /**
     * Passing true for checkDismissed bypasses the early return for a stored main entry that is
     * already marked dismissed.
     */
    public final void requestMainEntry(final EntryHost host, boolean checkDismissed) {
        // 判断已经有请求回来的数据
        if (EntryHolder.entryManager != null) {
            // The early return below happens only when a stored main entry exists, is dismissed,
            // and checkDismissed is false.
            BaseEntryController entry = (BaseEntryController) EntryHolder.entryManager.getEntry(EntryType.ENTRY_TYPE_MAIN);
            // 这里是判断有数据，如果没有数据就进入请求
            if (entry != null && !checkDismissed && entry.dismissed) {
                return;
            }
        }
        // Only one request at a time
        if (requesting) {
            return;
        }
        // Set before the call, so a second call made while this one is pending returns at the
        // check above.
        requesting = true;

        ApiHelper.requestActivity(null,
                new ApiCallback() {
                    @Override
                    public final void onFail(String err) {
                        requesting = false;
                    }

                    @Override
                    public final void onSuccess(Object o) {
                        VCProto.ActivityResponse response = (VCProto.ActivityResponse) o;
                        Objects.toString(response);
                        ActivityEntries result;
                        // Registered on every successful response, whatever the response contains.
                        AppSession.getInstance().addAccountChangeListener(ActivityEntryPresenter.this);
                        if (response == null) {
                            result = null;
                            EntryHolder.entryManager = null;
                        } else if (response.status == 2) {
                            result = null;
                            // For status 2, the saved current_activity_config preference is
                            // cleared as well as the stored entries.
                            ConfigPreferences.getInstance().setString("current_activity_config", "");
                            EntryHolder.entryManager = null;
                        } else {
                            // An activity counts only when it has a non-empty id and main entry
                            // info. Otherwise the stored entries are cleared, just as for a null
                            // response.
                            boolean activityAvailable = !TextUtils.isEmpty(response.id) && response.mainEntryInfo != null;
                            if (!activityAvailable) {
                                result = null;
                                EntryHolder.entryManager = null;
                            } else {
                                result = new ActivityEntries(response);
                                EntryHolder.entryManager = result;
                            }
                        }
                        // Cleared before the attach steps, so an exception while attaching does
                        // not leave later requests blocked.
                        requesting = false;
                        if (result != null) {
                            BaseEntryController mainEntry = result.getEntry(EntryType.ENTRY_TYPE_MAIN);
                            if (mainEntry != null && mainEntry.isShown() && !mainEntry.dismissed) {
                                if (host != null) {
                                    // The host is cast to ApiResultHandler and its target to
                                    // HomeActivity. A host of any other type fails here with a
                                    // ClassCastException.
                                    HomeActivity activity = (HomeActivity) ((ApiResultHandler) host).target;
                                    // Attaching is skipped when the activity is finishing or
                                    // destroyed, and also when its binding is null.
                                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                                        ViewDataBinding binding = activity.binding;
                                        if (binding != null) {
                                            ViewGroup rootLayout = (ViewGroup) ((HomeBinding2) binding).getRoot();
                                            // The same root layout is passed for both parameters,
                                            // together with a new DismissCallback.
                                            mainEntry.attachTo(rootLayout,
                                                    rootLayout,
                                                    new DismissCallback());
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    public interface EntryHost {
    }


}
