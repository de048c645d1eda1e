/*
 * JSON shape of a user's saved quick replies; a new instance starts with an empty list.
 */
package app.peldario;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class QuickReplyList {

    @SerializedName("jid")
    public String jid;

    @SerializedName("replyList")
    public final ArrayList<ReplyItem> replyList = new ArrayList<>();
}
