package anchor;

import java.util.List;

import app.model3.AnchorInfo;

/**
 * The anchor lists sent back with an anchor status change.
 */
public class AnchorListResult {
    public List<AnchorInfo> featuredAnchors;
    public List<AnchorInfo> newestAnchors;
}
