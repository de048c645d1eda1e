/*
 * Stores quick replies and the add-quota record as Gson JSON strings in ConfigPreferences,
 * returning an empty object when a value is missing or fails to parse. canRequestPeldaRio combines
 * the session's server config with the stored record to decide whether another add is allowed
 * today.
 */
package app.peldario;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.concurrent.TimeUnit;

import account.AppSession;
import app.preferences.ConfigPreferences;

public final class QuickReplyStorage {

    public static void saveQuickReplies(@NonNull QuickReplyList quickReply) {
        String result = new Gson().toJson(quickReply);
        ConfigPreferences.getInstance().setString("user_quick_reply", result);
    }

    @NonNull
    public static QuickReplyList getQuickReplies() {
        String content = ConfigPreferences.getInstance().getString("user_quick_reply");
        QuickReplyList quickReply = null;
        try {
            // Gson returns null for a null or empty string and a parse error is swallowed; both
            // fall back to an empty list.
            quickReply = new Gson().fromJson(content, QuickReplyList.class);
        } catch (Exception e) {//ignore
        }
        return quickReply == null ? new QuickReplyList() : quickReply;
    }

    @NonNull
    public static PeldaRioInfo getPeldaRioInfo() {
        String content = ConfigPreferences.getInstance().getString("query_ice_break_info");
        PeldaRioInfo result = null;
        try {
            result = new Gson().fromJson(content, PeldaRioInfo.class);
        } catch (Exception e) {//ignore
        }
        return result == null ? new PeldaRioInfo() : result;
    }

    public static boolean canRequestPeldaRio() {
        VCProto.MainInfoResponse mainInfo = AppSession.getInstance().mainInfo;
        if (!isPeldaRioEnabled(mainInfo)) return false;

        PeldaRioInfo info = getPeldaRioInfo();
        long lastTime = info.latestAddRequestTime;
        if (lastTime != -1) {
            // Whole epoch days are compared, so an add at 23:59 UTC and a check at 00:01 UTC count
            // as different days.
            long dateDiff = Math.abs(TimeUnit.MILLISECONDS.toDays(lastTime) - TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()));
            if (dateDiff <= 0) {// 是否同一天
                // On the same day, e.g. with a limit of 3, counts 0 to 2 are allowed; any other
                // day returns true.
                return info.requestCount < mainInfo.peldaRioConfig.dailyRequestLimit;
            }
        }
        return true;
    }

    public static boolean isPeldaRioEnabled(VCProto.MainInfoResponse mainInfo) {
        return mainInfo != null && mainInfo.peldaRioConfig != null &&
                mainInfo.peldaRioConfig.enable && mainInfo.peldaRioConfig.messageLimit > 0 &&
                mainInfo.peldaRioConfig.dailyRequestLimit > 0;
    }
}
