/*
 * Starts playback of a received voice message from its downloaded path through the shared
 * AudioPlayer and keeps the row in step with the player's callbacks. onStarted marks the item
 * playing and starts both the animation and the 500 ms progress ticker. onStopped and onError undo
 * all three and reset progress to 0. The first start also submits the message once and refreshes
 * the row when that completes.
 */
package chat.voice;

import android.view.View;

import app.chat.message.ChatManager;
import app.chat.message.MessageConverter;
import app.chat2.ChatTimeInfo;
import app.databinding.VoiceMessageBinding4;
import ad.EmptyAction;
import viewholder.ChatViewHolder;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import media.AudioPlayer;
import media.PlayerCallback;

public final class ReceiverVoicePlayClickListener implements View.OnClickListener {

    public final ReceiverVoiceAdapter adapter;

    public final ChatTimeInfo item;

    public final ChatViewHolder<VoiceMessageBinding4> holder;

    public final String url;

    public ReceiverVoicePlayClickListener(ChatTimeInfo item, ReceiverVoiceAdapter adapter, ChatViewHolder<VoiceMessageBinding4> holder, String url) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        ChatManager manager = ChatManager.getInstance();
        AudioPlayer audioPlayer = manager.getAudioPlayer();
        PlayerCallback playerCallback = new PlayerCallback() {
            // Error and stop share one cleanup, so after either one the item flag, the animation
            // and the ticker all agree the message is idle.
            @Override public void onError() {
                ChatTimeInfo timeInfo = item;
                if (timeInfo != null) {
                    timeInfo.playing = false;
                }

                ChatViewHolder<VoiceMessageBinding4> vh = holder;

                vh.binding.voicePlayer.stopPlay();
                ReceiverVoiceAdapter voiceAdapter = adapter;

                voiceAdapter.getClass();
                if (vh.request != null) {
                    vh.request.dispose();
                }
                vh.binding.progressLayout.setProgress(0);
            }

            @Override public void onStopped() {
                ChatTimeInfo timeInfo = item;
                if (timeInfo != null) {
                    timeInfo.playing = false;
                }
                ChatViewHolder<VoiceMessageBinding4> vh = holder;
                vh.binding.voicePlayer.stopPlay();
                ReceiverVoiceAdapter voiceAdapter = adapter;

                voiceAdapter.getClass();
                if (vh.request != null) {
                    vh.request.dispose();
                }
                vh.binding.progressLayout.setProgress(0);
            }

            @Override public void onStarted() {
                if (item != null) {
                    item.playing = true;
                }
                ChatViewHolder<VoiceMessageBinding4> vh = holder;
                vh.binding.voicePlayer.startPlay();
                ReceiverVoiceAdapter voiceAdapter = adapter;

                voiceAdapter.getClass();
                ChatTimeInfo timeInfo = item;
                // 首次播放时提交一次，完成后刷新条目
                if (!timeInfo.loading) {
                    // Setting loading before submitting means later starts skip the submit, even
                    // ones that happen while the submit is still running; this listener never
                    // clears the flag.
                    timeInfo.loading = true;
                    // The consumer rebinds this holder's row at its current position when
                    // submitMessage emits.
                    MessageConverter.submitMessage(timeInfo, ((MiVideoChatActivity) holder.itemView.getContext()).bindUntilDestroy(), new NotifyItemChangedConsumer(voiceAdapter, vh), new EmptyAction());
                }

                // The ticker starts after the submission is queued, and startProgressUpdate
                // disposes any ticker the holder already had.
                voiceAdapter.startProgressUpdate(vh);
            }
        };
        // url is the path produced by the adapter's download step, not item.audioUrl.
        audioPlayer.play(item, playerCallback, url);
    }

}
