/*
 * Binds outgoing voice messages in the chat list. Unlike the receiving side it has no download
 * step: it attaches its play and long-press listeners during bind, and the play listener reads
 * item.resourcesPath. The send-state view is refreshed from the item and the adapter's listener.
 * Each holder keeps one 500 ms progress subscription in holder.request, which bind,
 * startProgressUpdate, recycling and detaching dispose.
 */
package chat.voice;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.chat.content.user.ActionRouter;

import java.util.concurrent.TimeUnit;

import app.chat.tasks.MultiTaskCallback;
import app.chat2.ChatTimeInfo;
import app.databinding.VoiceMessageBinding2;
import viewholder.ChatViewHolder;
import chat.bubble.BaseMessageBinder;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

public final class SendVoiceAdapter extends BaseMessageBinder {

    public SendVoiceAdapter(MiAbsMessageFragment miAbsMessageFragment) {
        super(miAbsMessageFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_send_voice;
    }

    /**
     * Stops the ticker so a reused holder isn't advanced for its previous message.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ChatViewHolder holder = (ChatViewHolder) viewHolder;
        if (holder.request != null){
            holder.request.dispose();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        ChatViewHolder holder = (ChatViewHolder) viewHolder;
        if (holder.request != null){
            holder.request.dispose();
        }
    }

    /**
     * Replaces any earlier ticker, whose reference would otherwise be lost. Ticks start after 500
     * ms, repeat every 500 ms, and reach the consumers on the main thread.
     */
    public void startProgressUpdate(final ChatViewHolder<VoiceMessageBinding2> holder){

        if (holder.request !=null){
            holder.request.dispose();
        }
        // 每 500 毫秒在主线程回调一次
        holder.request = Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((new MultiTaskCallback(2, this, holder)), (new ActionRouter(holder,9)), Functions.EMPTY_ACTION);



    }

    public void bind(final ChatViewHolder<VoiceMessageBinding2> holder, final ChatTimeInfo item) {
        super.bind(holder, item);
        VoiceMessageBinding2 audioBinding = holder.binding;

        // 设置消息状态监听
        audioBinding.sendState.updateMessageState(item, this.listener);

        // 播放状态管理
        if (holder.request != null) {
            // The previous item's ticker is dropped first, then restarted only if this item's
            // playing flag is set.
            holder.request.dispose();
        }

        if (!item.playing) {
            audioBinding.voicePlayer.stopPlay();
        } else {
            audioBinding.voicePlayer.startPlay();
            startProgressUpdate(holder);
        }

        // A fresh long-press listener and a fresh play listener are made on every bind so they
        // capture this item and holder.
        audioBinding.progressLayout.setOnLongClickListener(
                new SendMessageLongClickListener(SendVoiceAdapter.this, item));
        audioBinding.progressLayout.setOnClickListener(
                new SendVoicePlayClickListener(SendVoiceAdapter.this, item, holder));
        BaseMessageBinder.setupBubble(audioBinding.progressLayout, item, true);

        // 时间显示
        setMessagePadding(holder, audioBinding.container, item);
    }

    /**
     * Both untyped overloads cast and forward to the typed bind, so a non-ChatTimeInfo item throws
     * ClassCastException.
     */
    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, Object item) {
        bind((ChatViewHolder) viewHolder, (ChatTimeInfo) item);
    }

    @Override
    public int getViewType() {
        return 38;
    }

    @Override
    public void bind(ChatViewHolder holder, Object item) {
        bind(holder, (ChatTimeInfo) item);
    }


}
