/*
 * Carries one report-monitor value in the vshow:report:monitor namespace as a child element of
 * query. The four string fields are set independently, but the builder writes at most one of them,
 * picked by a fixed priority.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.IQ;

public class QueryReportMonitorIQ extends IQ
{
	private String interval;
	private String quality;
	private String status;
	private String firstFrame;

	public static final String ELEMENT = "query";
	public static final String NAMESPACE = "vshow:report:monitor";
	public static final String ATTRIBUTE_INTERVAL = "interval";
	public static final String ATTRIBUTE_QUALITY = "quality";
	public static final String ATTRIBUTE_STATUS = "status";
	public static final String ATTRIBUTE_FIRSTFRAME = "firstframe";

	/**
	 * The IQ always takes ELEMENT and NAMESPACE, whatever strings are passed, so the provider's
	 * empty arguments still yield query in the monitor namespace.
	 */
	public QueryReportMonitorIQ(String element, String namespace)
	{
		super(ELEMENT, NAMESPACE);
	}

	public String getFirstFrame() {
		return firstFrame;
	}

	@Override
	public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml)
	{
		xml.rightAngleBracket();
		// Priority is status, interval, quality, then firstframe. With status "ok" and interval
		// "5", only <status>ok</status> is written; if all are empty, the element has no children.
		if (!TextUtils.isEmpty(status)){
			xml.optElement(ATTRIBUTE_STATUS,status);
		}else if (!TextUtils.isEmpty(interval)){
			xml.optElement(ATTRIBUTE_INTERVAL,interval);
		}else if (!TextUtils.isEmpty(quality)){
			xml.optElement(ATTRIBUTE_QUALITY,quality);
		}else if (!TextUtils.isEmpty(firstFrame)){
			xml.optElement(ATTRIBUTE_FIRSTFRAME, firstFrame);
		}
		return xml;
	}

	public String getInterval() {
		return interval;
	}

	public String getQuality() {
		return quality;
	}

	public String getStatus() {
		return status;
	}

	public void setFirstFrame(String firstFrame) {
		this.firstFrame = firstFrame;
	}

	public void setInterval(String interval) {
		this.interval = interval;
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
