/*
 * Loads the friend recommendation list. requestRecommendList first stamps the stored
 * recommendation popup state with the current time, then returns the API request mapped through
 * ApiResultHandler. describeFailure turns an unusable response into a short reason string.
 */
package friend;

import app.obradex.RecommendPopupState;
import app.preferences.ConfigPreferences;
import com.google.gson.Gson;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableHide;

public final class ObraDexLoader {
    /**
     * Checks in order: a null response gives "resp null", and any status other than 1 gives text
     * such as "status:3". A response with status 1 gives "anchorInfo null or empty".
     */
    public static String describeFailure(VCProto.RecommendFriendListResponse recommendFriendListResponse) {
        return recommendFriendListResponse == null ? "resp null" : recommendFriendListResponse.status != 1 ? "status:" + recommendFriendListResponse.status : "anchorInfo null or empty";
    }

    public final ObservableMap requestRecommendList() {
        // Stamp the stored recommendation state with the current request time
        try {
            // Any failure while reading, parsing or saving the stored state is swallowed and
            // leaves the timestamp unchanged, so the request below still goes out.
            Gson gson = new Gson();
            ConfigPreferences preferences = ConfigPreferences.getInstance();
            RecommendPopupState recommendPopupState = (RecommendPopupState) gson.fromJson(preferences.getString("friend_recommend_info"), RecommendPopupState.class);
            recommendPopupState.lastRequestTime = System.currentTimeMillis();
            ConfigPreferences preferences2 = ConfigPreferences.getInstance();
            preferences2.setString("friend_recommend_info", new Gson().toJson(recommendPopupState));
        } catch (Exception e) {
        }
        Observable requestRecommendFriendList = ApiProvider.requestRecommendFriendList();
        // ObservableHide hides the source's identity from downstream operators before the response
        // is mapped by ApiResultHandler, which is given this loader.
        return new ObservableMap(new ObservableHide(requestRecommendFriendList), new ApiResultHandler(this, 2));
    }
}
