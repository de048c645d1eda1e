/*
 * Binds incoming voice messages in the chat list. bind maps the audio URL to a cache path through
 * the shared downloader, and attaches the play, long-press and avatar listeners only once that
 * path is emitted. ReceiverVoicePlayClickListener then plays it and calls back into
 * startProgressUpdate. Each holder keeps one 500 ms progress subscription in holder.request, which
 * bind, startProgressUpdate, recycling and detaching dispose, and the item's playing flag decides
 * whether a bound row shows as playing.
 */
package chat.voice;

import executor.ApiExecutor;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.MultiTaskDispatcher;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.ui.widgets.recorder.ProgressLinearLayout;

import java.io.File;
import java.util.concurrent.TimeUnit;

import androidx.mediarouter.media.ScreenConsumers;

import app.chat.message.ChatManager;
import app.media.FileDownloader;
import app.media.DownloadMapper;
import app.download.core.FileUtils;
import app.chat2.ChatTimeInfo;
import app.databinding.VoiceMessageBinding4;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

import viewholder.ChatViewHolder;
import chat.bubble.BaseMessageBinder;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public final class ReceiverVoiceAdapter extends BaseMessageBinder {
    public ReceiverVoiceAdapter(MiAbsMessageFragment miAbsMessageFragment) {
        super(miAbsMessageFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_receiver_voice;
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
     * Replaces any earlier ticker, whose reference would otherwise be lost. Ticks come after 500
     * ms and then every 500 ms, reaching the consumers on the main thread; for example, the fourth
     * tick arrives about 2000 ms after the call.
     */
    public void startProgressUpdate(final ChatViewHolder<VoiceMessageBinding4> holder){

        if (holder.request !=null){
            holder.request.dispose();
        }
        // 每 500 毫秒在主线程回调一次
        holder.request = Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((new ScreenConsumers(2, this, holder)), (new MultiTaskDispatcher(holder,6)), Functions.EMPTY_ACTION);



    }


    public void bind(final ChatViewHolder<VoiceMessageBinding4> holder, final ChatTimeInfo item) {

        super.bind(holder, item);

        final VoiceMessageBinding4 audioBinding = holder.binding;
        BaseMessageBinder.resetAvatar(audioBinding.bubbleView);
        // The item view's context must be a MiVideoChatActivity or this cast throws
        // ClassCastException.
        MiVideoChatActivity baseActivity = (MiVideoChatActivity) holder.itemView.getContext();
        // The old subscription belongs to whatever item this holder showed before, so it is
        // dropped before the playing flag decides whether to restart it.
        if (holder.request != null) {
            holder.request.dispose();
        }

        if (!item.playing) {
            audioBinding.voicePlayer.stopPlay();
        } else {
            audioBinding.voicePlayer.startPlay();
            startProgressUpdate(holder);
        }

        ChatManager manager = ChatManager.getInstance();
        FileDownloader downloader = manager.getFileDownloader();

        // 音频文件下载
        String url = item.audioUrl;
        // For example, cacheDir /c and a hash h of the URL give /c/h.amr. DownloadMapper maps the
        // URL emitted below, and its String result becomes the play path handed to the click
        // listener.
        String cachePath = downloader.cacheDir + File.separator + FileUtils.md5(url) + ".amr";
        Observable subject = Observable.just(url);
        DownloadMapper mapper = new DownloadMapper(downloader, cachePath, url);
        ObservableMap cacheSource = new ObservableMap<>(subject, mapper);


        ApiExecutor.execute(cacheSource, baseActivity.bindUntilDestroy(), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                final String playUrl = (String) o;

                final ChatTimeInfo timeInfo = item;
                ChatViewHolder vh = holder;
                audioBinding.progressLayout.setOnClickListener(new ReceiverVoicePlayClickListener(timeInfo, ReceiverVoiceAdapter.this, vh, playUrl));
                audioBinding.progressLayout.setOnLongClickListener(new ReceiverMessageLongClickListener(ReceiverVoiceAdapter.this, item));

                audioBinding.bubbleView.setOnClickListener(new ProfileClickListener(ReceiverVoiceAdapter.this));
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Throwable throwable = (Throwable) o;
            }
        });

        ProgressLinearLayout layout = audioBinding.progressLayout;
        // updateGroupPosition runs before the switch reads item.position. Positions 0, 2 and 3 get
        // the body bubble, 1 gets the header bubble, and any other value keeps the current
        // background.
        item.updateGroupPosition();
        switch (item.position) {
            case 0:
                layout.setBackgroundResource(R.drawable.bubble_receiver_notrans_body);
                break;
            case 1:
                layout.setBackgroundResource(R.drawable.bubble_receiver_notrans_header);
                break;
            case 2:
            case 3:
                layout.setBackgroundResource(R.drawable.bubble_receiver_notrans_body);
                break;
        }

        // 时间显示
        bindAvatarRow(holder, audioBinding.container, audioBinding.spacer, audioBinding.bubbleView,item);

    }

    /**
     * Both untyped overloads cast and forward to the typed bind, so an item that is not a
     * ChatTimeInfo throws ClassCastException.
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
