/*
 * Consumer that takes a jid and recovers the caller's name and gender from the ChatEvent's
 * message. Depending on addToHistory, it then either records a call or starts MiLiveActivity from
 * a story.
 */
package com.pelvario.live.chat.module.home;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.module.live.MiLiveActivity;

import app.chat2.ChatEmptyInfo;
import app.chat.message.MessageConverter;
import io.reactivex.functions.Consumer;
import app.message.listener.MessageListener;
import events.ChatEvent;
import app.chat.reply.UserMessageState;
import app.task.MessageItem;

public final class RejectCallNotifier implements Consumer {

  public final ChatEvent target;
  public final boolean addToHistory;

  public RejectCallNotifier(ChatEvent target, boolean addToHistory) {
    this.target = target;
    this.addToHistory = addToHistory;
  }

  @Override
  public final void accept(Object o) {
    String jid = (String) o;
    String name = "UnKnown Id";
    int gender = -1;
    try {
      MessageItem item = MessageConverter.convert(target.message);
      // Only a converted message that is a ChatEmptyInfo of type StoryCall, with a
      // UserMessageState listener, supplies userId and step; in every other case "UnKnown Id" and
      // -1 remain.
      if (item instanceof ChatEmptyInfo && item.messageType == app.task.MessageType.StoryCall) {
        MessageListener listener = item.listener;
        if (listener instanceof UserMessageState) {
          name = ((UserMessageState) listener).userId;
          gender = ((UserMessageState) listener).step;
        }
      }
    } catch (Exception e) {
      // Falls back to the default name and gender.
    } finally {
      if (addToHistory) {
        VideoCallRecorder.startCallRecord(jid, name, 6, gender);
      } else {
        MiLiveActivity.startFromStory(App.instance, gender, jid, name);
      }
    }
  }
}
