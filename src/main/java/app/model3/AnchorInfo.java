/*
 * Plain mutable holder for one anchor's identifier, status, status text, language and origin
 * field.
 */
package app.model3;

public final class AnchorInfo {
    public String anchorId;
    public AnchorStatus status;
    public String statusMessage;
    public String language;
    public String from;
}
