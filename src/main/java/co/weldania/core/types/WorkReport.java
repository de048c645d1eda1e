package co.weldania.core.types;

import java.util.ArrayList;
import java.util.List;

/**
 * An anchor's work report for one period (day, week or month) starting at timestamp.
 */
public class WorkReport implements Comparable<WorkReport> {
    public enum ReportType { daily, weekly, monthly }

    /**
     * One name/value row of a report; entries with all fields null separate groups.
     */
    public static class reportItem {
        public final String name;
        public final String value;
        public final String type;

        public reportItem(String name, String value, String type) {
            this.name = name;
            this.value = value;
            this.type = type;
        }
    }

    public final ReportType type;
    public final long timestamp;
    public List<reportItem> items = new ArrayList<>();

    public WorkReport(ReportType type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    /**
     * Orders reports by the start of their period.
     */
    @Override
    public int compareTo(WorkReport other) {
        return Long.compare(timestamp, other.timestamp);
    }
}
