/*
 * One callback type whose behavior depends on an integer kind and two captured objects. As a
 * Completable source it stores a choice on a story-answer message. As a dialog-creation callback
 * it builds a message options menu or hands the dialog to the chat bar. As an RxJava consumer it
 * handles an attribution failure with a delayed retry, a quick-reply deletion result, or a
 * recommend-friend list response. Every path casts first and second without checking, so callers
 * must pair each kind with the matching types.
 */
package com.pelvario.live.chat.module.chat.content;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.ScreenClickHandlers;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.friends.monitor.recommend.RecommendListActivity;
import com.pelvario.live.chat.module.home.MatchRecommendPresenter;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.ui.widgets.ChatBarView;
import com.pelvario.live.chat.ui.widgets.LoadingDialog2;

import app.chat.entry.ActionClickListener;
import app.chat2.StoryAnswerMessage;
import app.peldario.PeldaRioDialog;
import app.peldario.QuickReplyList;
import app.peldario.QuickReplyStorage;
import app.peldario.ReplyItem;
import app.task.MessageItem;
import app.task.MessageType;
import app.attribution.AttributionManager;
import analytics.EventReporter;
import multitype.BaseListAdapter;
import friend.ObraDexLoader;
import ui.listener.ClickActionListener;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MessageActionHandler implements BottomSelectDialog.OnCreatedListener, CompletableOnSubscribe, Consumer {

    // kind selects which callback this instance serves; first and second are its captured arguments
    public final int kind;
    public final Object first;
    public final Object second;

    public MessageActionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void subscribe(CompletableEmitter t) {
        Object first = this.first;
        String second = (String) this.second;
        MessageItem msg = (StoryAnswerMessage) first;
        msg.getMessage().setValueForKey(second, "use_choice");
        ((CompletableEmitter) t).onComplete();
    }

    @Override
    public final void onCreated(BottomSelectDialog dialog) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        MessageItem message;
        MiVideoChatActivity activity;
        View v;
        switch (kind) {
            // Kind 0 expects the fragment and the message. Only received text messages get a
            // Report item, placed first. Copy and Delete are always added, followed by a spacer
            // and a gray Cancel item.
            case 0:
                MiAbsMessageFragment fragment = (MiAbsMessageFragment) first;
                message = (MessageItem) second;
                int i = MiAbsMessageFragment.REQUEST_CODE;
                if (message.messageType == MessageType.ReceivedText) {
                    String text = fragment.getString(R.string.report);
                    dialog.addItem(text, new MessageOptionClickListener(fragment, message, 0));
                    dialog.addDivider();
                }
                String copy = fragment.getString(R.string.copy);
                dialog.addItem(copy, new ActionClickListener(3, fragment, message));
                dialog.addDivider();
                String delete = fragment.getString(R.string.delete);
                dialog.addItem(delete, new ClickActionListener(2, fragment, message));
                dialog.addSpacer();
                String cancel = fragment.getString(R.string.cancel);
                dialog.addGrayItem(cancel, new ScreenClickHandlers(dialog, 5));
                break;
            // Any other kind treats first as the anchor view and second as the activity, and
            // ChatBarView fills the dialog.
            default:
                v = (View) first;
                activity = (MiVideoChatActivity) second;
                ChatBarView.configureBottomDialog(v, activity, dialog);
                break;
        }
    }

    @Override
    public final void accept(Object response) {
        int kind = this.kind;
        AttributionManager m;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            default:
                // Attribution failure: any pending message 10087 is removed before one is queued
                // again, so only one retry is pending. The delay is retryCount seconds. For
                // example, starting from 0, retries wait 0 s, then 10 s, then 20 s.
                m = (AttributionManager) first;
                String via = (String) second;
                Throwable t = (Throwable) response;
                Handler h = m.handler;
                if (h != null) {
                    h.removeMessages(10087);
                    h.sendEmptyMessageDelayed(10087, m.retryCount * 1000L);
                }
                // The increment happens even when the handler is null, so the wait still grows for
                // the next scheduled retry.
                m.retryCount += 10;
                AttributionManager.reportAttributionResult(via, false, null, t.getMessage());
                break;
            case 2:
                final PeldaRioDialog dialog = (PeldaRioDialog) first;
                VCProto.DeletePeldaRioInfoResponse res = (VCProto.DeletePeldaRioInfoResponse) response;
                // The loading dialog is closed first, whatever the outcome.
                LoadingDialog2 loadingDialog = dialog.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // A null response or any status other than 1 counts as failure and only shows a
                // toast. The adapter and the saved list are left alone.
                if (res == null || res.status != 1) {
                    CharSequence text = dialog.getResources().getText(R.string.delete_reply_failed);
                    Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
                } else {
                    ReplyItem reply = (ReplyItem) second;
                    // If the owner, adapter or item list is null, a successful response is dropped
                    // silently, with no toast and nothing saved.
                    if (dialog.owner != null) {
                        BaseListAdapter adapter = dialog.replyAdapter;
                        if (adapter != null) {
                            List<Object> replies = adapter.items;
                            if (replies != null) {
                                int index = replies.indexOf(reply);
                                // The reply is found with indexOf, which uses equals. If it is no
                                // longer listed, the failure toast appears even though the server
                                // reported success.
                                if (index < 0 || index >= adapter.items.size()) {
                                    CharSequence toastText = dialog.getResources().getText(R.string.delete_reply_failed);
                                    Toast.makeText(App.instance, toastText, Toast.LENGTH_SHORT).show();
                                } else {
                                    adapter.items.remove(index);
                                    adapter.notifyItemRemoved(index);
                                    // Rebuild the stored reply list from the remaining adapter items
                                    QuickReplyList out = dialog.quickReplyList;
                                    // Clearing the list and re-adding from the adapter keeps only
                                    // ReplyItem rows, so the saved list follows the displayed
                                    // order after the removal.
                                    out.replyList.clear();
                                    for (Object item3 : adapter.items) {
                                        if (item3 instanceof ReplyItem) {
                                            ReplyItem r = (ReplyItem) item3;
                                            out.replyList.add(r);
                                        }
                                    }
                                    QuickReplyStorage.saveQuickReplies(out);
                                    CharSequence text2 = dialog.getResources().getText(R.string.delete_reply_success);
                                    Toast.makeText(App.instance, text2, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
                break;
            case 3:
                // Kind 3: the failure description is reported whatever the status. The list screen
                // opens only when status is 1, at least one anchor is present and the presenter
                // has a context, and it receives the whole response as the "Resp" extra.
                // requestObraDex is then called in every case.
                final MatchRecommendPresenter presenter = (MatchRecommendPresenter) first;
                final ObraDexLoader recommend1 = (ObraDexLoader) second;
                final VCProto.RecommendFriendListResponse rt = (VCProto.RecommendFriendListResponse) response;
                EventReporter.reportAskForRecommendFriends(ObraDexLoader.describeFailure(rt), false);
                if (rt.status == 1 && rt.anchorInfo != null && rt.anchorInfo.length > 0 && presenter.context != null) {
                    final Context context = presenter.context;
                    if (context != null) {
                        Intent in = new Intent(context, RecommendListActivity.class);
                        in.putExtra("Resp", rt);
                        context.startActivity(in);
                    }
                }
                presenter.requestObraDex();
                break;
        }
    }
}
