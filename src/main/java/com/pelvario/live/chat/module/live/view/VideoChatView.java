/*
 * Operations a video chat screen exposes: connection and running checks, duration and timer
 * updates, chat messages, status changes, room id, and the balance, countdown and minutes display.
 */
package com.pelvario.live.chat.module.live.view;

import app.task.MessageItem;

public interface VideoChatView {

  boolean isConnected();

  void updateDuration(long currentDuration);

  void addMessage(MessageItem messageItem);
    void onStatusChanged(int status);
    boolean isRunning();

  void setTimer(long timer, boolean nab);

  String getRoomId();

  void setGemsBalance(long balance, boolean animate);

  void startCountDown(long millis);
  /** Shows how many minutes the balance still covers. */
  void setMinutes(int minutes);

}
