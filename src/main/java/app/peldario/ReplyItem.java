/*
 * One quick reply as carried in JSON, with text, id and review status; ReplyItemBinder turns the
 * status into a label.
 */
package app.peldario;

import com.google.gson.annotations.SerializedName;

public final class ReplyItem {
    @SerializedName("text")
    public String text = null;

    @SerializedName("id")
    public String id = null;

    /**
     * 审核状态
     * -1:驳回
     * 0:驳回
     * 1:审核中
     * 2:通过
     */
    @SerializedName("status")
    public int status = 0;
}
