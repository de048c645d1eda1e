/*
 * Chat message that adds a pay type and pay details stored as JSON.
 */
package app.chat2;

public final class PayInfoMessage extends BaseChatMessage {

    public String payType = null;
    public String payInfoJson = null;

    @Override
    public String toString() {
        // The parent's toString is placed on a new line inside the closing brace.
        return "PayInfoMessage{" + "payType='" + payType + '\'' + ", payInfoJson='" + payInfoJson + '\'' + "\n super = " + super.toString() + "}";
    }
}
