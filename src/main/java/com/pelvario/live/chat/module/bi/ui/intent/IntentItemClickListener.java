package com.pelvario.live.chat.module.bi.ui.intent;

import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.mine.MiUserDetailActivity;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.UIHelper;

import java.io.File;

import net.garrimex.data.model.rpa.bot.Faq;
import net.garrimex.ui.adapter.cs.agent.AgentFaqAdapter;

import executor.ApiExecutor;
import bindings.ProfileItemBinding;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import app.chat.message.ChatManager;
import chatmodel.MediaMessage;
import app.chat2.UserProfileInfo;
import app.download.core.FileUtils;
import app.peldario.ReplyItem;
import app.peldario.ReplyItemBinder;
import app.media.DownloadMapper;
import app.media.FileDownloader;
import app.download.DownloadErrorConsumer;
import app.download.DownloadUrlConsumer;
import app.download.NoOpDownloadListener;
import app.download.ResultToast;
import app.task.MessageItem;
import app.task.MessageType;

/**
 * Shared item click listener; kind picks the action and decides the casts applied to target and
 * arg.
 */
public final class IntentItemClickListener implements View.OnClickListener {
    // Selects which of the shared click actions below this instance performs.
    public final int kind;
    public final Object target;
    public final Object arg;

    public IntentItemClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        Object target1 = target;
        Object item = arg;
        switch (kind) {
            case 0:
                InvokeItemView.dispatchItemClick((InvokeItemView) target1, (RewardInfo) item, view);
                break;
            case 1:
                MiAbsMessageFragment fragment = (MiAbsMessageFragment) target1;
                MessageItem messageItem = (MessageItem) item;
                ResultToast resultToast = new ResultToast(fragment.getString(R.string.save));
                String filePath;
                // Only media messages are saved; clicks on any other message type do nothing.
                if (messageItem instanceof MediaMessage) {
                    MediaMessage data = (MediaMessage) messageItem;
                    // The saved name comes from the key's hashCode, so the same message always
                    // maps to the same .jpg file in the cache directory.
                    filePath = ChatManager.getInstance().getDownloader().cacheDir + File.separator + data.key.hashCode() + ".jpg";
                    // A sent picture already exists locally and is just copied; any other media is
                    // downloaded from its URL first.
                    if (data.type == MessageType.SentPicture) {
                        ResultToast.showResultToast(FileUtils.copyFile(data.filePath, filePath, new NoOpDownloadListener()));
                    } else {
                        FileDownloader downloader = ChatManager.getInstance().getDownloader();
                        String mediaUrl = data.url;
                        String targetPath = downloader.rootDir + File.separator + FileUtils.getFileName(mediaUrl);
                        // The download goes through the cache subject for this URL, so requests
                        // for the same media share one result.
                        Observable cacheObserver = Observable.just(mediaUrl);
                        DownloadMapper downloadMapper = new DownloadMapper(downloader, targetPath, mediaUrl);
                        ObservableMap attachSource = new ObservableMap<>(cacheObserver, downloadMapper);
                        DownloadUrlConsumer successHandler = new DownloadUrlConsumer(resultToast, filePath);
                        DownloadErrorConsumer downloadError = new DownloadErrorConsumer(resultToast);
                        ApiExecutor.execute(attachSource, successHandler, downloadError);
                    }
                }
                break;
            case 2:
                ProfileItemBinding viewBinding = (ProfileItemBinding) target1;
                UserProfileInfo profileData = (UserProfileInfo) item;
                MiUserDetailActivity.start(viewBinding.rootView.getContext(), profileData.userId, "chatroom",
                        UIHelper.getRoot(viewBinding.avatarView.getContext()));
                break;
            case 3:
                ReplyItemBinder replyItemBinder = (ReplyItemBinder) target1;
                ReplyItem data = (ReplyItem) item;
                OnItemClickListener listener = replyItemBinder.listener;
                if (listener != null) {
                    listener.onItemClick(data);
                }
                break;
            // Every kind from 4 upward is passed to the FAQ adapter.
            default:
                AgentFaqAdapter.ۦ((AgentFaqAdapter) target1, (Faq.FaqData) item, view);
        }

    }
}
