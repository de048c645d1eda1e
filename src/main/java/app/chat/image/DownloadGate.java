/*
 * Decides whether a user may download or obtain chat images and emoji based on login state and gem
 * balance. checkDownloading sets an emoji item's downloading flag only for a logged-out user, and
 * canObtain compares the gem balance with the item count, first showing a dialog to a logged-out
 * user when the prop's obtainMethod is 1.
 */
package app.chat.image;

import android.content.Context;

import account.AccountManager;

import app.dialog.VipGiftDialog;

import live.chat.payload.EmojiItem;
import live.chat.payload.ImageInfo;

public final class DownloadGate {

    /**
     * 未登录时根据宝石数量设置下载状态
     */
    public static void checkDownloading(EmojiItem item) {
        // For a logged-in user the item's downloading flag is left as it was.
        if (!AccountManager.getInstance().isLoggedIn()) {
            if (AccountManager.getInstance().getGemsBalance() > 0) {
                item.downloading = true;
            } else {
                item.downloading = false;
            }
        }
    }


    public static boolean canObtain(ImageInfo info, Context context) {
        boolean freeDownload = info.prop.obtainMethod == 1;
        if (freeDownload) {
            if (AccountManager.getInstance().isLoggedIn()) {
                return AccountManager.getInstance().hasEnoughGems(info.count);
            } else {
                // The dialog is shown and false returned without checking gems.
                VipGiftDialog.show2(context);
                return false;
            }
        } else {
            return AccountManager.getInstance().hasEnoughGems(info.count);
        }
    }
}
