/*
 * Data item for timed audio entries: a timestamp starting at -1, length, link, and played,
 * playing, loading and show-time flags.
 */
package app.chat2;

import app.task.ItemData;

public final class ChatTimeInfo extends ItemData {
    public boolean expired = false;
    public long timestamp = -1;
    public long audioLength;
    public boolean isPlayed;
    public boolean playing;
    public String audioUrl;
    public boolean loading;
    public boolean showTime;
}
