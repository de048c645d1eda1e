/*
 * Carries one message for a call: a peer id, a session id and text, plus a sequence number that
 * stays -1 until assigned and a retry counter starting at zero. The copy constructor duplicates
 * the strings and number but resets retries, so each copy counts its own.
 */
package co.weldania.xmpp.webrtc.xmpp;

public class RtcTrsMsg {
    private String sid;
    private String peerid;
    private String message;

    private int mMsgNo;

    public int mRetryCount;

    /**
     * Peer id comes first and sid second, the reverse of the field order.
     */
    public RtcTrsMsg(String peerid, String sid, String message) {
        this.sid = sid;
        this.peerid = peerid;
        this.message = message;

        mMsgNo = -1;

        mRetryCount = 0;

    }

    public String getMessage() {
        return message;
    }

    public String getPeerid() {
        return peerid;
    }

    public String getSid() {
        return sid;
    }

    public int getmMsgNo() {
        return mMsgNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPeerid(String peerid) {
        this.peerid = peerid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setmMsgNo(int msgNo) {
        mMsgNo = msgNo;
    }

    public RtcTrsMsg(RtcTrsMsg other) {
        // A null field in other makes new String throw; the exception is printed and the remaining
        // fields keep Java defaults, e.g. mMsgNo 0 rather than -1.
        try {
            sid = new String(other.getSid());
            peerid = new String(other.getPeerid());
            message = new String(other.getMessage());
            mMsgNo = other.getmMsgNo();

            mRetryCount = 0;
        } catch (Exception err) {
            err.printStackTrace();
        }

    }
}
