/*
 * Data item holding a count, a has-more flag, image links and pay terms.
 */
package app.chat2;

import app.task.ItemData;

public final class ChatCountResponse extends ItemData {
    public int count;
    public boolean hasMore;
    public String thumbnailUrl;
    public String imageUrl;
    public boolean needPay;
    public int price;
}
