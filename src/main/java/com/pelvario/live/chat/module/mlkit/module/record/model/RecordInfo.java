/*
 * Face-detection record. Per-sample results live in nodeList, and updateRatio derives faceRatio
 * from them. autoIncrease keeps separate running counts of samples with and without a face.
 */
package com.pelvario.live.chat.module.mlkit.module.record.model;

import com.pelvario.live.chat.utility.EscapeProguard;

import java.util.ArrayList;
import java.util.List;

public class RecordInfo implements EscapeProguard {
    /**
     * 检测到人脸的次数
     */
    private int faceCount;

    /**
     * 未检测到人脸的次数
     */
    private int noFaceCount;

    /**
     * 检测到人脸的比例
     */
    private float faceRatio;

    /**
     * 检测结果
     */
    private List<RecordNode> nodeList = new ArrayList<>();

    /**
     * Counts the nodes with a face and divides by the list size; for example, 3 of 4 gives 0.75.
     * An empty list makes the float division 0/0, which gives NaN. The counters are not consulted.
     */
    public void updateRatio() {
        int count = 0;
        for (RecordNode node : nodeList) {
            if (node.isHasFace()) {
                count++;
            }
        }

        faceRatio = count * 1.f / nodeList.size();
    }

    /**
     * Only the counters change; nodeList and faceRatio are left as they are.
     */
    public void autoIncrease(boolean hasFace) {
        if (hasFace) {
            faceCount++;
        } else {
            noFaceCount++;
        }
    }

    public int getFaceCount() {
        return faceCount;
    }

    public float getFaceRatio() {
        return faceRatio;
    }

    public int getNoFaceCount() {
        return noFaceCount;
    }

    public List<RecordNode> getNodeList() {
        return nodeList;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    public void setFaceRatio(float faceRatio) {
        this.faceRatio = faceRatio;
    }

    public void setNoFaceCount(int noFaceCount) {
        this.noFaceCount = noFaceCount;
    }

    public void setNodeList(List<RecordNode> nodeList) {
        this.nodeList = nodeList;
    }
}
