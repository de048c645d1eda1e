/*
 * Avatar click handler for sent-video rows. It ignores the holder and always passes the current
 * user's entity id, the string "chatroom" and the root from UIHelper.getRoot for the view's
 * context to MiUserDetailActivity.start.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;

import androidx.activity.AppHelper;

import com.pelvario.live.chat.module.mine.MiUserDetailActivity;
import com.pelvario.live.chat.utility.UIHelper;

public final class OpenUserDetailClick implements View.OnClickListener {
    public final SendVideoHolder holder;

    public OpenUserDetailClick(SendVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        this.holder.getClass();
        MiUserDetailActivity.start(context, AppHelper.currentUser().getEntityID(), "chatroom", UIHelper.getRoot(context));
    }
}
