/*
 * Notification action kinds, each paired with a string key. toString returns that key instead of
 * the constant name, so string concatenation and logging yield the key.
 */
package com.pelvario.live.chat.module.notify;

public enum NotifyActionType {

    ACTION_CALL("action_call"),
    ACTION_CONVERSATION("action_conversation"),

    ACTION_ONLINE("action_online"),
    ACTION_TOP_GIVER("action_top_giver"),

    ACTION_CHARMING("action_charming"),

    ACTION_GARRIMEX("action_garrimex"),
    /**
     * xmpp
     */
    XMPP_ACTION_MESSAGE_ADD("xmpp_notify_meage_add"),


    XMPP_ACTION_ANCHOR_ONLINE("xmpp_notify_anchor_online"),

    XMPP_ACTION_CHARMING("xmpp_notify_charming"),

    XMPP_ACTION_TOP_GIVER("xmpp_notify_top_giver"),

    VIDEO_CHAT_CONTINUE("video_chat_continue"),

    /**
     * 主播接VC失败时的消息
     */
    XMPP_ACTION_ANCHOR_MISSED_CALL("xmpp_action_anchor_missed_call"),
    ;

    private final String key;

    NotifyActionType(String key) {
        this.key = key;
    }

    /**
     * Code that matches on the key must compare against toString(), not name(), since the two
     * differ.
     */
    @Override
    public final String toString() {
        return key;
    }
}
