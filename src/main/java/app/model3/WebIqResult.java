/*
 * Mutable result record for a web IQ exchange: session, call and identity fields, media and
 * display data, roster and member lists, plus enums for the outcome, the action and the remote
 * user's kind.
 */
package app.model3;

import java.util.ArrayList;

public final class WebIqResult {
    public String sessionId;

    public String jid;

    public String title;

    public String description;

    public String caller;

    public String callee;

    public String token;

    public String mid;

    public String sign;

    public String videoUrl;

    public String extra;

    public String ticket;

    public boolean isAlive;

    public RtcUserType rtcType;

    public String avatarUrl;

    /**
     * Raw ArrayList with no element type, so callers must cast the elements they read.
     */
    public ArrayList rosterList;

    public ArrayList members;

    public WebIqResultType resultType;

    public WebIqAction action;
    @Override
    public final String toString() {
        // Only resultType, mid, jid, caller, callee, rtcType, action, videoUrl and isAlive are
        // printed; token, sign, ticket and the lists are not included.
        return "WebIQResult{" +
                "resultType=" + resultType +
                ", mid='" + mid + '\'' +
                ", jid='" + jid + '\'' +
                ", caller='" + caller + '\'' +
                ", callee='" + callee + '\'' +
                ", rtcType=" + rtcType +
                ", action=" + action +
                ", videoUrl='" + videoUrl + '\'' +
                ", isAlive=" + isAlive +
                '}';
    }
    /**
     * Outcome of the request, ranging from success through roster, payment and subscription states
     * to unknownType.
     */
    public enum WebIqResultType
    {
        success,
        paymentRequired,
        alreadyRoster,
        pendingRoster,
        invalidResponse,
        subscriptionExpired,
        unMatched,
        unknownType
    }

    public enum WebIqAction {
        a1,
        a2,
        a3,
    }

    /**
     * Kind of user on the other side of the call.
     */
    public enum RtcUserType {
        normal,
        robot,
        blocked,
        qc,
        anchor
    }
}
