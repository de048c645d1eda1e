/*
 * Holds an online count as the num attribute of an onlineNum element. The builder writes that
 * attribute, omitted when num is null, and closes the start tag with no children.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

public class OnlineNumIQ extends IQ {
	public static final String ELEMENT = "onlineNum";
	public static final String NAMESPACE = "vshow:veegomatch";
	public static final String NUM = "num";

	private String num;

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public OnlineNumIQ() {
		this(ELEMENT, NAMESPACE);
	}

	public OnlineNumIQ(String element, String nameSpace) {
		super(element, nameSpace);
	}

	@Override
	public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
		xml.optAttribute(NUM, num);
		xml.rightAngleBracket();
		return xml;
	}

}
