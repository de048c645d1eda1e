/*
 * Drives the home screen's match start-up as a state machine stepped by dispatchState: state 1
 * checks permissions, state 2 loads the recommend list and free-match count together, state 4
 * applies a finished result, and states 8 and 16 jump to the final state 256. Reaching 256 through
 * states 8 and 16, or through step 4 when the result is usable, calls requestObraDex, which starts
 * a one-second ticker when the stored popup state and the server rule allow it. The presenter
 * registers for app lifecycle callbacks, so the ticker stops on pause and restarts on resume only
 * once start-up has finished.
 */
package com.pelvario.live.chat.module.home;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import account.AppSession;

import app.callback.FallbackListener;
import app.callback.ResultDispatcher;

import com.google.gson.Gson;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.module.match.fachat.MatchViewModel;
import com.pelvario.live.chat.module.match.fachat.MatchTypeViewModel;

import app.config.PermissionProvider;
import permission.PermissionHelper;

import io.reactivex.disposables.CompositeDisposable;

import friend.FriendManager;
import friend.ObraDexLoader;
import friend.ResultMapper;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import lifecycle.AppLifecycle;

import app.permission.PermissionRequestDialog;

import app.preferences.ConfigPreferences;

import app.obradex.RecommendPopupState;

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableZip;

public final class MatchRecommendPresenter implements AppLifecycle.Listener {
    /**
     * Current step, starting at 1; 256 marks start-up as finished and is the only value for which
     * onResume restarts the ticker.
     */
    public int state;
    /**
     * Holds the load from step 2, while recommendGroup holds only the ticker, so pausing can stop
     * the ticker without cancelling a load.
     */
    public final CompositeDisposable disposables;
    public final CompositeDisposable recommendGroup;
    /**
     * Read by step 4, with first being the recommend list and second the match count; the
     * constructor leaves it null, which step 4 treats as nothing to apply.
     */
    public Pair<VCProto.RecommendFriendListResponse, VCProto.GetMatchCountResponse> pendingResult;
    /**
     * Taken from mainInfo.rule.intervalTime once it is positive; -1 means not yet set, and
     * requestObraDex will not start the ticker while this is not positive.
     */
    public int refreshInterval;
    public FaChatMatchFragment matchFragment;
    public Context context;
    public HostView hostView;
    public FragmentManager fragmentManager;

    public interface HostView {
    }


    public MatchRecommendPresenter() {
        this.disposables = new CompositeDisposable();
        this.recommendGroup = new CompositeDisposable();
        this.pendingResult = null;
        this.refreshInterval = -1;
        this.state = 1;
        // Registering here ties the ticker to app pause and resume for the presenter's whole life.
        HashSet set = AppLifecycle.listeners;
        if (!set.contains(this)) {
            set.add(this);
        }
    }

    public void requestObraDex() {
        // Any running ticker is stopped first, so repeated calls never leave two running, and an
        // early return below leaves none.
        this.recommendGroup.clear();
        VCProto.MainInfoResponse mainInfo =
                AppSession.getInstance().mainInfo;
        if (mainInfo == null || mainInfo.rule == null) {
            return;
        }
        try {
            // A missing preference gives a null string, which Gson turns into a null state and so
            // no ticker; any parse failure also returns.
            String val =
                    ConfigPreferences.getInstance()
                            .getString("friend_recommend_info");
            RecommendPopupState popupState =
                    new Gson()
                            .fromJson(val, RecommendPopupState.class);
            if (popupState == null) {
                return;
            }
            // Status -3 blocks the ticker outright; otherwise it stops once the popup has been
            // shown rule.count times, e.g. count 3 and dialogShowCount 3 returns.
            if (popupState.status == -3) {
                return;
            } else if (popupState.dialogShowCount >=
                    mainInfo.rule.count) {
                return;
            }
        } catch (Exception e) {
            return;
        }

        // Only a non-positive value is replaced, so the first positive rule value sticks: starting
        // at -1 with intervalTime 30 gives 30, and a later rule of 60 leaves it at 30.
        if (this.refreshInterval <= 0) {
            this.refreshInterval =
                    mainInfo.rule.intervalTime;
        }

        if (this.refreshInterval <= 0) {
            return;
        }

        this.recommendGroup.add(

                new io.reactivex.internal.operators.observable.ObservableHide<>(
                        io.reactivex.Observable.interval(
                                0L,
                                1L,
                                TimeUnit.SECONDS,
                                io.reactivex.schedulers.Schedulers.computation()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                new com.pelvario.live.chat.module.api.MultiTaskDispatcher(
                                        this,
                                        10
                                ),
                                new io.reactivex.functions.Consumer() {
                                    @Override
                                    public void accept(Object obj) throws Exception {
                                        // errors of the periodic tick are ignored
                                        Throwable th = (Throwable) obj;
                                    }
                                },
                                io.reactivex.internal.functions.Functions.EMPTY_ACTION
                        )
        );
    }

    @Override
    public void onResume() {
        // Before start-up reaches 256 the ticker stays off, even on resume.
        if (state != 256) {
            return;
        }
        requestObraDex();
    }

    @Override
    public void onPause() {
        // Only the ticker is stopped; a load in progress keeps running.
        this.recommendGroup.clear();
    }

    /** Moves to the next step: permissions, then loading the match data, then showing it. */
    public void dispatchState() {
        switch (this.state) {
            case 1:
                // The state is advanced before recursing so the nested call runs step 2; without
                // it the recursion would repeat step 1 forever.
                state = 2;
                // With no context the permission check is skipped entirely.
                if (this.context == null) {
                    dispatchState();
                } else {
                    String[] strArr = PermissionProvider.REQUIRED_PERMISSIONS;
                    if (PermissionHelper.hasPermissions(this.context, strArr)) {
                        dispatchState();
                    } else {
                        Context context = this.context;
                        // The prompt dialog is shown only while this flag is unset, and the flag
                        // is set before showing; no recursive dispatch happens on this path, so
                        // the next step waits on the listener attached to the dialog.
                        if (!ConfigPreferences.getInstance().getBooleanValue("permission_prompt")) {
                            ConfigPreferences.getInstance().setBoolean("permission_prompt", true);
                            // The context must be an AppCompatActivity here or the cast throws.
                            FragmentActivity activity = (AppCompatActivity) context;
                            PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog();
                            try {
                                // A failed show is swallowed, and the dismiss listener is still
                                // attached afterwards.
                                permissionRequestDialog.show(activity.getSupportFragmentManager(), PermissionRequestDialog.class.getName());
                            } catch (Exception unused) {
                            }
                            permissionRequestDialog.dismissListener = new DismissDispatcher(this, 0);
                        } else {
                            // Once the prompt has been shown, later runs ask the system directly
                            // and move on at once without waiting for the grant result.
                            PermissionHelper.requestPermissions((Activity) context, null, 0, strArr);
                            dispatchState();
                        }
                    }
                }
                break;
            case 2:
                // State 16 holds while the load runs; a dispatchState call in this state jumps
                // straight to 256.
                state = 16;
                ObraDexLoader loader = FriendManager.getInstance().recommendLoader;
                VCProto.MainInfoResponse mainInfo = AppSession.getInstance().mainInfo;
                boolean z = false;
                if (mainInfo != null && mainInfo.rule != null) {
                    try {
                        String string = ConfigPreferences.getInstance().getString("friend_recommend_info");
                        RecommendPopupState recommendPopupState = (RecommendPopupState) new Gson().fromJson(string, RecommendPopupState.class);
                        if (recommendPopupState != null && recommendPopupState.status != -3) {
                            // The list is fetched only if the popup is allowed, has been shown
                            // fewer than rule.count times, and the last request is older than
                            // rule.intervalTime seconds. With intervalTime 60 and a request 30 s
                            // ago, 30000 ms is not above 60000 ms, so nothing is fetched; Math.abs
                            // also counts a clock set backwards as elapsed time.
                            if (recommendPopupState.dialogShowCount < mainInfo.rule.count && Math.abs(System.currentTimeMillis() - recommendPopupState.lastRequestTime) > TimeUnit.SECONDS.toMillis(mainInfo.rule.intervalTime)) {
                                z = true;
                            }
                        }
                    } catch (Exception unused2) {
                    }
                }
                io.reactivex.Observable observable;
                if (z) {
                    // HomeTransformFunction turns errors of the list request into a value, so the
                    // zip below does not fail from this side.
                    observable = new ObservableOnErrorReturn<>(loader.requestRecommendList(), new HomeTransformFunction(this, 0));
                } else {
                    // Without a request, an empty response with status -1 is emitted so the zip
                    // still receives its first item.
                    VCProto.RecommendFriendListResponse emptyResponse = new VCProto.RecommendFriendListResponse();
                    emptyResponse.status = -1;
                    observable = io.reactivex.Observable.just(emptyResponse);
                }
                io.reactivex.Observable requestFreeMatchCount = ApiProvider.requestFreeMatchCount();
                com.facebook.UploadStreamCallbacks matchCountMapper = new com.facebook.UploadStreamCallbacks(4);
                // zip pairs the first item of each source, so the result waits for both the list
                // and the match count; ResultMapper likewise turns count errors into a value.
                io.reactivex.Observable zipped = io.reactivex.Observable.zip(
                        observable,
                        new ObservableOnErrorReturn<>(new ObservableMap<>(requestFreeMatchCount, matchCountMapper), new ResultMapper(this, 1)),
                        new com.facebook.PairingStreamCallbacks(16));
                // Work runs on the io scheduler; the mapped pair goes to ResultDispatcher and any
                // remaining error to ErrorConsumer, both on the main thread.
                disposables.add(new io.reactivex.internal.operators.observable.ObservableHide<>(
                        new ObservableMap<>(
                                zipped,
                                new com.pelvario.live.chat.module.chat.content.user.ActionRouter(this, 2)))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                new ResultDispatcher(
                                        this,
                                        10
                                ),
                                new com.pelvario.live.chat.module.home.ErrorConsumer(
                                        this
                                ),
                                io.reactivex.internal.functions.Functions.EMPTY_ACTION
                        )
                );
                break;
            case 4:
                Pair<VCProto.RecommendFriendListResponse, VCProto.GetMatchCountResponse> pair = this.pendingResult;
                // A missing result, a count status other than 1, or a missing match fragment each
                // end start-up at 256 without starting the ticker.
                if (pair == null || pair.second == null) {
                    this.state = 256;
                    if (this.hostView != null) {
                        HomeActivity activity = (HomeActivity) ((FallbackListener) this.hostView).target;
                    }
                    return;
                } else if (((VCProto.GetMatchCountResponse) pair.second).status != 1) {
                    this.state = 256;
                    if (this.hostView != null) {
                        HomeActivity activity = (HomeActivity) ((FallbackListener) this.hostView).target;
                    }
                    return;
                } else if (this.matchFragment == null) {
                    this.state = 256;
                    if (this.hostView != null) {
                        HomeActivity activity = (HomeActivity) ((FallbackListener) this.hostView).target;
                    }
                    return;
                } else {
                    MatchTypeViewModel matchViewModel = this.matchFragment.matchViewModel;
                    if (matchViewModel != null) {
                        matchViewModel.repository.updateMatchCount((VCProto.GetMatchCountResponse) this.pendingResult.second);
                        // The recommend list is loaded only if the match view model has no
                        // response yet.
                        if (this.matchFragment.matchViewModel.matchState.getResponse() == null) {
                            this.matchFragment.matchViewModel.loadRecommend();
                        }
                    }
                    this.state = 256;
                    // Female users get the match fragment's sex filter set to "female".
                    if (AppSession.getInstance().isFemaleUser()) {
                        this.matchFragment.toggleSexFilter("female");
                    }
                    requestObraDex();
                }
                break;
            case 8:
            // Both states finish start-up and start the ticker.
            case 16:
                this.state = 256;
                requestObraDex();
                break;
        }
        if (this.hostView != null) {
            HomeActivity activity = (HomeActivity) ((FallbackListener) this.hostView).target;
        }
    }
}
