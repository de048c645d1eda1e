/*
 * Handles a tap on an option in an image-style message's menu. Kind 0 reports the message with its
 * image attached, and any other kind deletes it from the contact's thread. Both paths read the
 * fragment's state at click time.
 */
package com.pelvario.live.chat.module.chat.content;

import android.view.View;

import androidx.activity.AppHelper;
import androidx.fragment.app.FragmentActivity;

import com.pelvario.live.chat.R;

import app.chat2.ChatCountResponse;
import app.dialog.ReportDialog;
import app.download.DownloadCompleteHandler;
import app.task.MessageItem;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class TextMessageOptionClickListener implements View.OnClickListener {

    public final int kind;
    public final MiAbsMessageFragment fragment;
    public final MessageItem message;

    public TextMessageOptionClickListener(MiAbsMessageFragment fragment, MessageItem message, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        MessageItem message = this.message;
        MiAbsMessageFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int i = MiAbsMessageFragment.REQUEST_CODE;
                FragmentActivity ac = fragment.getActivity();
                // Reporting is skipped while the fragment has no activity. The message must be a
                // ChatCountResponse, because its imageUrl becomes the report dialog's
                // screenshotUrl, and the dialog targets the fragment's targetJid with source
                // "chatroom".
                if (ac != null) {
                    String messageText = ((ChatCountResponse) message).imageUrl;
                    ReportDialog f = ReportDialog.newInstance(fragment.targetJid, "chatroom", null);
                    f.screenshotUrl = messageText;
                    f.show(fragment.getActivity().getSupportFragmentManager(), "ReportFragment");
                }
                break;
            default:
                i = MiAbsMessageFragment.REQUEST_CODE;
                String s = fragment.getString(R.string.delete);
                // Deletion needs both a contact and a message. The delete runs on the io
                // scheduler, and its result is observed on the main thread by a
                // DownloadCompleteHandler built for the same message.
                if (fragment.contact != null && message != null) {
                    AppHelper.threadService().deleteMessage(fragment.contact.getThread(), message.getMessage()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadCompleteHandler(message));
                }
                break;
        }
    }
}
