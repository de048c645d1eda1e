/*
 * Plays an outgoing voice message from item.resourcesPath through the shared AudioPlayer. The item
 * is marked playing as soon as it is tapped, before the player reports a start. onStarted only
 * starts the animation and the 500 ms ticker, while onStopped and onError clear the flag, stop the
 * animation, dispose the ticker and reset progress to 0.
 */
package chat.voice;

import android.view.View;

import app.chat.message.ChatManager;
import app.chat2.ChatTimeInfo;
import app.databinding.VoiceMessageBinding2;
import viewholder.ChatViewHolder;
import media.PlayerCallback;

public final class SendVoicePlayClickListener implements View.OnClickListener {

    public final SendVoiceAdapter adapter;

    public final ChatTimeInfo item;

    public final ChatViewHolder<VoiceMessageBinding2> holder;

    public SendVoicePlayClickListener(SendVoiceAdapter adapter, ChatTimeInfo item, ChatViewHolder<VoiceMessageBinding2> holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ChatTimeInfo timeInfo = this.item;
        if (timeInfo != null) {
            // Because the flag is set here, a bind that runs before onStarted already shows the
            // row as playing and starts the ticker.
            timeInfo.playing = true;
        }
        PlayerCallback playerCallback = new PlayerCallback() {
            @Override public void onError() {
                ChatTimeInfo timeInfo = item;
                if (timeInfo != null) {
                    timeInfo.playing = false;
                }

                ChatViewHolder<VoiceMessageBinding2> vh = holder;
                vh.binding.voicePlayer.stopPlay();
                SendVoiceAdapter voiceAdapter = adapter;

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
                ChatViewHolder<VoiceMessageBinding2> vh = holder;
                vh.binding.voicePlayer.stopPlay();
                SendVoiceAdapter voiceAdapter = adapter;

                voiceAdapter.getClass();
                if (vh.request != null) {
                    vh.request.dispose();
                }
                vh.binding.progressLayout.setProgress(0);
            }

            // Unlike the receiving listener, no message is submitted on start, and the playing
            // flag is left as onClick set it.
            @Override public void onStarted() {
                ChatViewHolder<VoiceMessageBinding2> vh = SendVoicePlayClickListener.this.holder;
                vh.binding.voicePlayer.startPlay();
                SendVoiceAdapter adapter = SendVoicePlayClickListener.this.adapter;
                adapter.startProgressUpdate(vh);
            }
        };
        // resourcesPath is passed to the player directly, with no download step.
        ChatManager.getInstance().getAudioPlayer().play(item, playerCallback, item.resourcesPath);
    }
}
