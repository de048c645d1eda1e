/*
 * Serializes and holds the data of a custom IQ in the "vshow:anchor-list" namespace, where the
 * action type decides which nested elements follow the attributes. A caller fills the fields
 * through the constructor, setters and add methods, then Smack calls getIQChildElementBuilder to
 * write the XML. AnchorIQProvider fills the same fields when it parses an incoming stanza, so both
 * sides depend on the element and attribute names declared here. The list fields start as empty
 * lists, so the add methods work without setup, but the list setters can replace them with any
 * list.
 */
package co.weldania.xmpp.iq;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

import app.model3.AnchorInfo;
import app.model3.AnchorStatus;
import app.model3.AnchorType;
import app.model3.HideStrategy;

public class AnchorIQ extends IQ {
    /**
     * Element, attribute and namespace names shared with AnchorIQProvider; changing one changes
     * both what is written and what is recognised on parse.
     */
    public static final String ELEMENT = "anchor-list";
    public static final String ELEMENT_HIDE_TYPE = "strategy";
    public static final String ELEMENT_ANCHOR = "anchor";
    public static final String ELEMENT_STATUS = "status";
    public static final String ATTRIBUTE_ACTION = "action";
    public static final String ATTRIBUTE_ANCHOR_TYPE = "anchortype";
    public static final String ATTRIBUTE_STATUS = "status";
    public static final String ATTRIBUTE_ANCHOR_LANGUAGE = "language";
    public static final String ATTRIBUTE_SYNC = "sync";
    public static final String ATTRIBUTE_IP = "ip";
    public static final String NAMESPACE = "vshow:anchor-list";

    /**
     * Constant names go on the wire as the action attribute through String.valueOf, and the
     * provider maps them back with valueOf, so renaming a constant changes the protocol. Only
     * ListFetch, HideGet, HideSet, StatusChange and GoddessStatusFetch have a branch in the
     * builder; the other constants produce the attributes and no child elements.
     */
    public enum ActionType {
        HideSet,        //隐藏列表设置
        HideGet,        //隐藏列表获取
        StatusChange,   //状态主动推送
        OnlineHeartBeat, //上下线心跳
        ListFetch, //带状态的列表拉取
        StatusFetch, //状态拉取
        GoddessStatusFetch, //女神列表状态拉取
        ExtraAnchorFetch //额外主播拉取
    }

    private ActionType actionType;
    private AnchorType anchorType;
    private AnchorStatus status;

    /**
     * Can be set to null through setHideTypes; the HideGet and HideSet branches check for null
     * before iterating.
     */
    private List<HideStrategy> hideTypes = new ArrayList<>();
    private List<AnchorInfo> anchorResultInfoList = new ArrayList<>();

    /**
     * Filled only for StatusChange, either by the caller or by the provider when anchors appear
     * inside a featured or newest wrapper.
     */
    private List<AnchorInfo> featuredAnchorList = new ArrayList<>();
    private List<AnchorInfo> newestAnchorList = new ArrayList<>();

    /**
     * Serialized only in the GoddessStatusFetch branch, as plain anchor elements without
     * attributes.
     */
    private List<String> jids =new ArrayList<>();

    private String ip;
    private String sync ;
    private String anchorLanguage;

    /**
     * Any argument may be null; the provider passes three nulls and sets the fields afterwards
     * from attributes.
     */
    public AnchorIQ(ActionType actionType, AnchorStatus status, AnchorType anchorType){
        super(ELEMENT, NAMESPACE);
        this.actionType = actionType;
        this.status = status;
        this.anchorType = anchorType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setHideTypes(List<HideStrategy> hideTypes) {
        this.hideTypes = hideTypes;
    }

    public void addAnchorResultInfoList(AnchorInfo anchorInfo){
        anchorResultInfoList.add(anchorInfo);
    }

    public void addFeaturedAnchorList(AnchorInfo anchorInfo){
        featuredAnchorList.add(anchorInfo);
    }

    public void addNewestAnchorList(AnchorInfo anchorInfo){
        newestAnchorList.add(anchorInfo);
    }

    public ActionType getActionType() {
        return actionType;
    }

    public List<HideStrategy> getHideTypes() {
        return hideTypes;
    }

    public AnchorType getAnchorType() {
        return anchorType;
    }

    public void setStatus(AnchorStatus status) {
        this.status = status;
    }

    public AnchorStatus getStatus() {
        return status;
    }

    public void setAnchorType(AnchorType anchorType) {
        this.anchorType = anchorType;
    }

    public List<AnchorInfo> getAnchorResultInfoList() {
        return anchorResultInfoList;
    }

    public List<AnchorInfo> getFeaturedAnchorList() {
        return featuredAnchorList;
    }

    public List<AnchorInfo> getNewestAnchorList() {
        return newestAnchorList;
    }

    public void setJids(List<String> jids) {
        this.jids = jids;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public void setAnchorLanguage(String anchorLanguage) {
        this.anchorLanguage = anchorLanguage;
    }

    public String getAnchorLanguage() {
        return anchorLanguage;
    }

    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public void setAnchorResultInfoList(List<AnchorInfo> anchorResultInfoList) {
        this.anchorResultInfoList = anchorResultInfoList;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute(ATTRIBUTE_ACTION,String.valueOf(actionType));
        // The optAttribute calls skip a null value, so an unset anchor type, ip, sync or language
        // is simply left out of the opening tag.
        xml.optAttribute(ATTRIBUTE_ANCHOR_TYPE,anchorType);
        xml.optAttribute(ATTRIBUTE_IP,ip);
        xml.optAttribute(ATTRIBUTE_SYNC,sync);
        xml.optAttribute(ATTRIBUTE_ANCHOR_LANGUAGE,anchorLanguage);
        // Closes the opening tag; every attribute of the child element must be added before this
        // call.
        xml.rightAngleBracket();

        // actionType must be non-null here, because a switch on a null enum reference throws
        // NullPointerException.
        switch (actionType){
            case ListFetch:
                // Each result entry becomes <anchor status=".." language="..">id</anchor>; an
                // empty list writes no anchor element at all.
                if (anchorResultInfoList.size()>0){
                    for (AnchorInfo anchorInfo : anchorResultInfoList){
                        xml.halfOpenElement(ELEMENT_ANCHOR);
                        xml.optAttribute(ATTRIBUTE_STATUS, anchorInfo.status);
                        xml.optAttribute(ATTRIBUTE_ANCHOR_LANGUAGE,anchorInfo.language);
                        xml.rightAngleBracket();
                        xml.append(anchorInfo.anchorId);
                        xml.closeElement(ELEMENT_ANCHOR);
                    }
                }
                break;
            case HideGet:
                // key goes out as country and value as city; a null or empty list writes nothing
                // for a fetch.
                if (hideTypes!=null && hideTypes.size()>0){
                    for(HideStrategy hideStrategy : hideTypes){
                        xml.halfOpenElement(ELEMENT_HIDE_TYPE);
                        xml.optAttribute("country",hideStrategy.key);
                        xml.optAttribute("city",hideStrategy.value);
                        xml.closeEmptyElement();
                    }
                }
                break;
            case HideSet:
                if (hideTypes!=null&&hideTypes.size()>0){
                    for(HideStrategy hideStrategy : hideTypes){
                        xml.halfOpenElement(ELEMENT_HIDE_TYPE);
                        xml.optAttribute("country",hideStrategy.key);
                        xml.optAttribute("city",hideStrategy.value);
                        xml.closeEmptyElement();
                    }
                }else{
                    xml.halfOpenElement(ELEMENT_HIDE_TYPE);
                    xml.closeEmptyElement();
                }
                break;
            case StatusChange:
                // The status element appears only when status is non-null; the featured and newest
                // wrappers appear only when their lists are non-empty, and their anchors carry
                // status but no language.
                xml.optElement(ELEMENT_STATUS,status);
                if (featuredAnchorList.size()>0){
                    xml.openElement("featured");
                    for (AnchorInfo anchorInfo : featuredAnchorList){
                        xml.halfOpenElement(ELEMENT_ANCHOR);
                        xml.optAttribute(ATTRIBUTE_STATUS, anchorInfo.status);
                        xml.rightAngleBracket();
                        xml.append(anchorInfo.anchorId);
                        xml.closeElement(ELEMENT_ANCHOR);
                    }
                    xml.closeElement("featured");
                }
                if (newestAnchorList.size()>0){
                    xml.openElement("newest");
                    for (AnchorInfo anchorInfo : newestAnchorList){
                        xml.halfOpenElement(ELEMENT_ANCHOR);
                        xml.optAttribute(ATTRIBUTE_STATUS, anchorInfo.status);
                        xml.rightAngleBracket();
                        xml.append(anchorInfo.anchorId);
                        xml.closeElement(ELEMENT_ANCHOR);
                    }
                    xml.closeElement("newest");
                }
                break;
            case GoddessStatusFetch:
                // Plain JIDs are written first, then status-bearing entries, both under the same
                // anchor element name, so a reader can tell them apart only by the status
                // attribute.
                if (jids.size()>0){
                    for (String jid : jids){
                        xml.optElement(ELEMENT_ANCHOR,jid);
                    }
                }
                if (anchorResultInfoList.size()>0){
                    for (AnchorInfo anchorInfo : anchorResultInfoList){
                        xml.halfOpenElement(ELEMENT_ANCHOR);
                        xml.optAttribute(ATTRIBUTE_STATUS, anchorInfo.status);
                        xml.rightAngleBracket();
                        xml.append(anchorInfo.anchorId);
                        xml.closeElement(ELEMENT_ANCHOR);
                    }
                }
                break;
        }

        return xml;
    }
}
