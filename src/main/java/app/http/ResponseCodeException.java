/*
 * Signals an unexpected HTTP response code, keeping the code in a field and putting both header
 * maps into the message text.
 */
package app.http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import util.FormatUtils;

public final class ResponseCodeException extends IOException {

    public final int                        code;

    public ResponseCodeException(int code, Map<String, List<String>> reqHeaders
        , Map<String, List<String>> respHeaders) {
        super(FormatUtils.format("response code error: %d, \n request headers: %s \n response headers: %s"
            , code, reqHeaders, respHeaders));

        this.code = code;
        // the copies are made but not kept
        copyHeaders(reqHeaders);
        copyHeaders(reqHeaders);
    }

    /**
     * Gives a new HashMap with the same keys and a fresh ArrayList per value, so changing a source
     * list later leaves the copy alone; every value must be a Collection or the cast fails.
     */
    public static HashMap copyHeaders(Map headers) {
        HashMap copy = new HashMap();
        for (Iterator i = headers.entrySet().iterator(); i.hasNext(); ) {
            Entry e = (Entry) i.next();
            copy.put(e.getKey(), new ArrayList((Collection) e.getValue()));
        }
        return copy;
    }
}
