package model;

/**
 * The outcome of a match request as pushed by the match service: the matched peer and the call to
 * set up, or unMatched with what to do next.
 */
public class MatchInfo {
    public enum ResultType { success, unMatched, paymentRequired }

    public enum RtcType { normal, robot, qc, anchor }

    public ResultType result;
    public RtcType rtcType;
    public String mid;
    public String jid;
    public String caller;
    public String callee;
    public String fullCaller;
    public String fullCallee;
    public String action;
    public String waitAction;
    public String videoUrl;
    public String time;
    public String callerMatchType;
    public String region;
    public String faceRecordInfo;
    public boolean realAccount;
    public String statusInfo;
    /** Why there was no match (e.g. "timeout"), and the message that came with it. */
    public String reason;
    public String errorMessage;
}
