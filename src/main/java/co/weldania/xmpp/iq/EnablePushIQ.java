/*
 * Extends Smack's push-notification enable IQ and replaces its child serialization, writing the
 * jid and node attributes and, when publish options are present, a submit data form. The form
 * begins with a FORM_TYPE field for pubsub publish-options, followed by one single-valued field
 * for each option entry.
 */
package co.weldania.xmpp.iq;

import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smackx.push_notifications.element.EnablePushNotificationsIQ;
import org.jivesoftware.smackx.xdata.FormField;
import org.jivesoftware.smackx.xdata.packet.DataForm;

import org.jxmpp.jid.Jid;

public class EnablePushIQ extends EnablePushNotificationsIQ {

    public EnablePushIQ(Jid type, String node, HashMap<String, String> publishOptions) {
        super(type, node, publishOptions);
    }

    /**
     * Without publish options no data form is written.
     */
    public EnablePushIQ(Jid type, String node) {
        super(type, node);
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {

        // These use attribute rather than optAttribute, so both values are written
        // unconditionally, with no skip for a missing value.
        xml.attribute("jid", getJid());
        xml.attribute("node", getNode());
        xml.rightAngleBracket();

        // When there are publish options the data form follows the attributes; otherwise the
        // element has only its attributes.
        if (getPublishOptions() != null) {
            DataForm dataForm = new DataForm(DataForm.Type.submit);

            FormField formTypeField = new FormField("FORM_TYPE");
            formTypeField.addValue("http://jabber.org/protocol/pubsub#publish-options");
            dataForm.addField(formTypeField);

            // Fields follow HashMap iteration order, which is unspecified, so option order in the
            // form may differ from insertion order.
            for (Map.Entry<String, String> entry : getPublishOptions().entrySet()) {
                FormField formField = new FormField(entry.getKey());
                formField.addValue(entry.getValue());
                dataForm.addField(formField);
            }

            xml.element(dataForm);
        }
        return xml;
    }
}
