/*
 * Turns a delivered WebRTC stats report into one JSON array string and passes it to the listener's
 * onSuccess. Each RTCStats becomes an object with timestampUs, type and id first, followed by each
 * of its members, whose values are written by CallSession.appendJsonValue.
 */
package app.call;

import java.util.Map;

import app.chat.util.ForwardingStringCallback;

import signaling.Callback;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

public final class RtcStatsCallback implements RTCStatsCollectorCallback {
    public final CallSession session;

    public final Callback<String> listener;

    public RtcStatsCallback(CallSession session, ForwardingStringCallback listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void onStatsDelivered(RTCStatsReport statsReport) {
        statsReport.getTimestampUs();
        Map<String, RTCStats> stats = statsReport.getStatsMap();
        // Two stats give "[{...},{...}]" followed by a newline, and an empty report gives "[]"
        // followed by a newline.
        StringBuilder stringBuilder = new StringBuilder("[");
        boolean isFirst = true;

        for (RTCStats it : stats.values()) {
            // isFirst puts a comma before every object except the first.
            if (!isFirst)
                stringBuilder.append(",");
            isFirst = false;
            String id = it.getId();
            long time = it.getTimestampUs();
            String type = it.getType();
            Map<String, Object> members = it.getMembers();
            StringBuilder sb = new StringBuilder();
            sb.append("{\"timestampUs\":");
            sb.append(time);
            sb.append(",\"type\":\"");
            sb.append(type);
            sb.append("\",\"id\":\"");
            sb.append(id);
            sb.append('\"');
            // Each member adds ,"key":value; for example a Long member bytesSent of 120 becomes
            // ,"bytesSent":"120", because non-array values are quoted.
            for (Map.Entry<String, Object> e : members.entrySet()) {
                String key = e.getKey();
                sb.append(",");
                sb.append('\"');
                sb.append(key);
                sb.append('\"');
                sb.append(":");
                CallSession.appendJsonValue(sb, e.getValue());
            }
            sb.append("}");
            stringBuilder.append(sb.toString());
        }
        stringBuilder.append("]\n");
        String result = stringBuilder.toString();
        listener.onSuccess(result);
    }
}
