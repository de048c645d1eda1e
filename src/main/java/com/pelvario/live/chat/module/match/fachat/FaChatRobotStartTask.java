/*
 * Starts playing a robot video on the fragment's robot video view and reports that start for
 * analytics. The task writes the load start time and the URL onto the fragment before setting up
 * the player. It registers the fragment as the completion, prepared and error listener, so
 * playback callbacks go back to the fragment. It then sends one event that carries the time waited
 * since the fragment's connectStartTime.
 */
package com.pelvario.live.chat.module.match.fachat;

import android.view.View;

import analytics.EventReporter;
import events.EventParams;

import com.pelvario.live.chat.utility.UIHelper;

/**
 * 机器人对话视频开始播放的逻辑
 */
public final class FaChatRobotStartTask implements Runnable {
    public final FaChatMatchFragment fragment;
    public final String videoUrl;
    public final String targetJid;

    public FaChatRobotStartTask(FaChatMatchFragment fragment, String targetJid, String videoUrl) {
        this.fragment = fragment;
        this.targetJid = targetJid;
        this.videoUrl = videoUrl;
    }

    @Override
    public final void run() {
        // Recorded before the player is initialised, so it marks the moment loading begins rather
        // than when playback is ready.
        fragment.videoLoadStartTime = System.currentTimeMillis();
        fragment.robotVideoUrl = videoUrl;
        fragment.binding2.robotVideoView.setVisibility(View.VISIBLE);
        fragment.binding2.robotVideoView.setResizeMode(4);
        fragment.binding2.robotVideoView.initPlayer();
        // The listeners are attached before prepare() so that callbacks raised during or right
        // after preparation reach the fragment.
        fragment.binding2.robotVideoView.setOnCompletionListener(fragment);
        fragment.binding2.robotVideoView.setOnPreparedListener(fragment);
        fragment.binding2.robotVideoView.setOnErrorListener(fragment);
        fragment.binding2.robotVideoView.prepare(videoUrl);
        fragment.binding2.robotVideoView.start();

        // 统计机器人视频开始播放的事件
        long consume = System.currentTimeMillis() - fragment.connectStartTime;
        // wait_connect_time is measured from connectStartTime to now, e.g. connectStartTime 10,000
        // ms and now 12,500 ms give 2,500.
        EventParams params = EventReporter.createParams();
        params.put("wait_connect_time", consume);
        params.put("video_url", videoUrl);
        params.put("target_jid", targetJid);
        params.put("is_alive", fragment.isAlive());
        // friend_state is "friend" or "noFriend", depending on whether the target jid is currently
        // a friend.
        params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        EventReporter.reportEvent("event_match_robot_start_load", params);
    }
}
