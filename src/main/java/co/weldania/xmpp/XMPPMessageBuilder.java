/*
 * Assembles an outgoing Smack chat Message step by step. The body and stanza id go straight onto
 * the wrapped Message, while typed values collect in one extension builder under the Extras
 * element and message namespace. build() attaches that extension, plus a Nick when one was set, so
 * every setter must be called before build().
 */
package co.weldania.xmpp;

import co.weldania.xmpp.defines.XMPPDefines;

import java.util.HashMap;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smackx.nick.packet.Nick;

public class XMPPMessageBuilder {
    Message message;
    StandardExtensionElement.Builder extensionBuilder;
    String nickName;

    public XMPPMessageBuilder () {
        message = new Message();
        extensionBuilder = StandardExtensionElement.builder(XMPPDefines.Extras, XMPPDefines.MessageNamespace);
     }

    public Message build () {


        message.addExtension(extensionBuilder.build());

        if (nickName != null) {
            message.addExtension(new Nick(nickName));
        }

        return message;
    }

    public XMPPMessageBuilder setBody (String body) {
        message.setBody(body);
        return this;
    }

    public XMPPMessageBuilder setValues (HashMap<String, Object> values) {
        for (String key : values.keySet()) {
            // Each value is stored as its toString() text, so a null value throws. Keys are added
            // in the HashMap's unordered iteration.
            extensionBuilder.addElement(key, values.get(key).toString());
        }
        return this;
    }

    public XMPPMessageBuilder setType (Integer type) {
        extensionBuilder.addElement(XMPPDefines.Type, type.toString());
        return this;
    }

    public XMPPMessageBuilder setEntityID (String entityID) {
        message.setStanzaId(entityID);
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

}
