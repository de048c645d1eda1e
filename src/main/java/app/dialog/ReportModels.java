package app.dialog;

/**
 * Items a report carries.
 */
public final class ReportModels {

    /**
     * One attachment of a report; url is where its file is stored, null when it was sent inline.
     */
    public static final class ReportItem {
        public String url;
    }
}
