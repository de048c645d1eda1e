/*
 * Holds the match tab's state: the selected match type, a free match count set from outside, and
 * the recommend list loaded from the API. The type lives in LiveData as an integer that
 * getMatchType turns into a string name. getMatchPrice looks up a price by type name from the
 * session's settings.
 */
package com.pelvario.live.chat.module.match.fachat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import account.AppSession;
import events.EventParams;
import disposal.DisposeUtils;
import executor.ApiExecutor;
import io.reactivex.disposables.Disposable;

public final class MatchTypeViewModel extends ViewModel {
    /**
     * The running recommend request, kept so the next load can dispose it before starting another.
     */
    public Disposable apiRequest;

    /**
     * Starts at 2, so getMatchType returns "flash_video" before any setMatchType call.
     */
    public final MutableLiveData<Integer> matchType = new MutableLiveData<>(2);

    /** Where the tab keeps the free match count the home screen fetched for it. */
    public final MatchRepository repository = new MatchRepository();
    /** The tab's recommend list: its last response, null until loaded. */
    public final MatchState matchState = new MatchState();

    public static final class MatchRepository {
        public final MutableLiveData<VCProto.GetMatchCountResponse> matchCount = new MutableLiveData<>();

        public void updateMatchCount(VCProto.GetMatchCountResponse response) {
            matchCount.setValue(response);
        }
    }

    public static final class MatchState {
        public final MutableLiveData<VCProto.RecommendFriendListResponse> response = new MutableLiveData<>();

        public VCProto.RecommendFriendListResponse getResponse() {
            return response.getValue();
        }
    }

    /** Requests the recommend list; a request still running is dropped first. */
    public void loadRecommend() {
        DisposeUtils.dispose(apiRequest);
        // On success the list goes into matchState; an error is only printed and leaves the
        // previous response in place.
        apiRequest = ApiExecutor.execute(ApiProvider.requestRecommendFriendList(), matchState.response::setValue,
                Throwable::printStackTrace);
    }

    /** Requests again what the tab loads: its recommend list. */
    public void refresh() {
        loadRecommend();
    }

    /**
     * 获取 匹配类型
     */
    public String getMatchType() {
        // A null value and any type other than 2 or 3 map to "private_video"; for example 3 gives
        // "match_flash" and 5 gives "private_video".
        Integer type = matchType.getValue();
        if (type == null) {
            return "private_video";
        }
        switch (type) {
            case 2:
                return "flash_video";
            case 3:
                return "match_flash";
            default:
                return "private_video";
        }
    }

    public void setMatchType(int type) {
        matchType.setValue(type);
    }

    /**
     * Returns the price for "random", "male" or "female", and 0 for any other name; "random" is
     * always 0.
     */
    public static int getMatchPrice(String type) {
        EventParams params = new EventParams<>();
        VeegoProto.VeegoInfoResponse info = AppSession.getInstance().veegoInfo;
        // Without VeegoInfo the male price falls back to 5, so getMatchPrice("male") then returns
        // 5.
        int match_male_price = info == null ? 5 : info.matchMalePrice;
        int match_female_price = AppSession.getInstance().getMatchFemalePrice();
        params.put("random", 0);
        params.put("male", match_male_price);
        params.put("female", match_female_price);
        // Values go in as boxed ints, so the cast holds; an unknown key gives null, and the method
        // returns 0.
        Integer integer = (Integer) params.getOrDefault(type, null);
        return integer != null ? integer : 0;
    }
}
