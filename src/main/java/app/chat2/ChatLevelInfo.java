/*
 * Data item with a level number, a max-level flag, media links and pay terms.
 */
package app.chat2;

import app.task.ItemData;

public final class ChatLevelInfo extends ItemData {
    public int level;
    public boolean maxLevel;
    public String thumbnailUrl;
    public String videoUrl;
    public boolean needPay;
    public int price;
}
