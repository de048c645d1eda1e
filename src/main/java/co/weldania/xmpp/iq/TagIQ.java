/*
 * Models the tag-list query IQ, which is always of type get. On requests it carries an optional
 * lang attribute, and on parsed replies it holds the list of AlphaUpdateListener tags that
 * TagIQProvider collects. The tags list is created on the first addTag call or supplied through
 * setTags. When it has entries, serialization nests them under response and then tags, one empty
 * tag element per entry.
 */
package co.weldania.xmpp.iq;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

import model.AlphaUpdateListener;

public class TagIQ extends IQ {
    public static final String ELEMENT = "query";
    public static final String ELEMENT_RESPONSE = "response";
    public static final String ATTRIBUTE_LANG = "lang";
    public static final String ELEMENT_TAGS = "tags";
    public static final String ELEMENT_TAG = "tag";
    public static final String NAMESPACE = "vchat:taglist";
    private String tagLang;
    /**
     * Stays null until addTag or setTags, so getTags can return null.
     */
    private List<AlphaUpdateListener> tags;

    public TagIQ(String element, String namespace) {
        super(element, namespace);
        // Fixing the type here means instances built by TagIQProvider are also of type get unless
        // changed later.
        super.setType(Type.get);
    }

    public void addTag(AlphaUpdateListener tag) {
        // Creates the list lazily, so a query that never gets tags serializes without any
        // children.
        if (this.tags == null) {
            this.tags = new ArrayList<>();
        }
        this.tags.add(tag);
    }

    public String getTagLang() {
        return this.tagLang;
    }

    public List<AlphaUpdateListener> getTags() {
        return this.tags;
    }

    public void setTagLang(String tagLang) {
        this.tagLang = tagLang;
    }

    public void setTags(List<AlphaUpdateListener> tags) {
        this.tags = tags;
    }

    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder builder) {
        builder.optAttribute(ATTRIBUTE_LANG, this.tagLang);
        // Both branches close the opening tag; a null or empty list yields an empty query element
        // with only the lang attribute.
        if (this.tags == null || this.tags.size() <= 0) {
            builder.rightAngleBracket();
        } else {
            builder.rightAngleBracket();
            builder.openElement(ELEMENT_RESPONSE);
            builder.openElement(ELEMENT_TAGS);
            for (AlphaUpdateListener tag : this.tags) {
                builder.halfOpenElement(ELEMENT_TAG);
                builder.optAttribute("id", tag.id);
                builder.optAttribute("name", tag.name);
                // String.valueOf never returns null, so price is always written, while the other
                // three attributes are left out when null.
                builder.optAttribute("price", String.valueOf(tag.price));
                builder.optAttribute("iconUrl", tag.iconUrl);
                builder.closeEmptyElement();
            }
            builder.closeElement(ELEMENT_TAGS);
            builder.closeElement(ELEMENT_RESPONSE);
        }
        return builder;
    }
}
