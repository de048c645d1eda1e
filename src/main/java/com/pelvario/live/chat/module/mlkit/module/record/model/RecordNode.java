/*
 * One face-detection sample: an int timestamp and whether a face was seen, which
 * RecordInfo.updateRatio reads through isHasFace.
 */
package com.pelvario.live.chat.module.mlkit.module.record.model;

import com.pelvario.live.chat.utility.EscapeProguard;

public class RecordNode implements EscapeProguard {
    /**
     * 时间戳
     */
    private int timeStamp;

    /**
     * 是否检测到人脸
     */
    private boolean hasFace;

    public int getTimeStamp() {
        return timeStamp;
    }

    public boolean isHasFace() {
        return hasFace;
    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }
}
