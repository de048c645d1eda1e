/*
 * Data item with online state, status text, image links, a gift id and a reply flag.
 */
package app.chat2;

import app.task.ItemData;

public final class ChatStatusInfo extends ItemData {
    public boolean online;
    public String statusText;
    public String thumbnailUrl;
    public String imageUrl;
    public String giftId;
    public boolean reply;
}
