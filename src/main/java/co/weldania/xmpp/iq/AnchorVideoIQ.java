/*
 * Holds and serializes a custom IQ in the "vshow:anchor-video" namespace, driven by a string
 * action. Each constructor sets a different subset of fields, and getIQChildElementBuilder writes
 * only what is set: an optional video-infos list for the upload action, an optional anchor element
 * and one form of video element. AnchorVideoIQProvider fills the action, the video infos and the
 * video text when parsing replies.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import co.weldania.core.types.AnchorVideoInfo;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

public class AnchorVideoIQ extends IQ {
    public static final String ELEMENT = "anchor-video";
    public static final String ELEMENT_ANCHOR = "anchor";
    public static final String ELEMENT_VIDEO = "video";
    public static final String ELEMENT_INFO = "info";
    public static final String ELEMENT_INFOS = "video-infos";

    public static final String ATTRIBUTE_ACTION = "action";
    public static final String ATTRIBUTE_JID = "jid";
    public static final String ATTRIBUTE_CHECKSUM = "checksum";
    public static final String ATTRIBUTE_THUMBNAIL = "thumbnail";
    public static final String ATTRIBUTE_PRICE = "price";
    public static final String ATTRIBUTE_VIDEO = "video";

    public static final String NAMESPACE = "vshow:anchor-video";
    
    private String action;
    private String jid;
    private String checkSum;
    private String video;
    private String anchor;
    /**
     * Starts empty so addVideoInfo works at once; setVideoInfos can replace it with any list.
     */
    private List<AnchorVideoInfo> videoInfos = new ArrayList<>();

    public AnchorVideoIQ() {
        super(ELEMENT,NAMESPACE);
    }

    public AnchorVideoIQ(String action) {
        super(ELEMENT,NAMESPACE);
        this.action = action;
    }

    /**
     * Setting both jid and checkSum selects the attribute form of the video element in the
     * builder.
     */
    public AnchorVideoIQ(String action, String jid, String checkSum) {
        super(ELEMENT,NAMESPACE);
        this.action = action;
        this.jid = jid;
        this.checkSum = checkSum;
    }

    /**
     * Sets only the anchor, which the builder writes as <anchor>value</anchor>.
     */
    public AnchorVideoIQ(String action, String anchor) {
        super(ELEMENT,NAMESPACE);
        this.action = action;
        this.anchor = anchor;
    }

    public void addVideoInfo(AnchorVideoInfo videoInfo){
        videoInfos.add(videoInfo);
    }

    public String getAction() {
        return action;
    }

    public String getJid() {
        return jid;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public String getVideo() {
        return video;
    }

    public String getAnchor() {
        return anchor;
    }

    public List<AnchorVideoInfo> getVideoInfos() {
        return videoInfos;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoInfos(List<AnchorVideoInfo> videoInfos) {
        this.videoInfos = videoInfos;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // The action attribute is left out when action is null, and the string comparison below
        // then fails, so no video-infos element is written.
        xml.optAttribute(ATTRIBUTE_ACTION,action);
        xml.rightAngleBracket();
        // Only the exact action "VideoUrlUpload" writes the video-infos wrapper, and it is written
        // even when the list is empty, as an open and close pair. Price is read by the provider
        // but never written here.
        if (TextUtils.equals(action,"VideoUrlUpload")){
            xml.openElement(ELEMENT_INFOS);
            if (videoInfos.size()>0){
                for (AnchorVideoInfo anchorVideoInfo : videoInfos){
                    xml.halfOpenElement(ELEMENT_INFO);
                    xml.optAttribute(ATTRIBUTE_THUMBNAIL,anchorVideoInfo.avatarUrl);
                    xml.optAttribute(ATTRIBUTE_VIDEO,anchorVideoInfo.videoUrl);
                    xml.optAttribute(ATTRIBUTE_CHECKSUM,anchorVideoInfo.checksum);
                    xml.closeEmptyElement();
                }
            }
            xml.closeElement(ELEMENT_INFOS);
        }
        // Written only when anchor is non-null.
        xml.optElement(ELEMENT_ANCHOR,anchor);
        // Both jid and checkSum are required for <video jid=".." checksum=".."/>; otherwise a
        // non-null video string goes out as element text, and with neither no video element is
        // sent.
        if (!(null == jid || null == checkSum)){   // jid!=null&&checkSum!=null
            xml.halfOpenElement(ELEMENT_VIDEO);
            xml.optAttribute(ATTRIBUTE_JID,jid);
            xml.optAttribute(ATTRIBUTE_CHECKSUM,checkSum);
            xml.closeEmptyElement();
        }else if(video != null){
            xml.optElement(ELEMENT_VIDEO,video);
        }
        return xml;
    }
}
