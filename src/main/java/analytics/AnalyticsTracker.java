/*
 * Defines the base for analytics sinks: a subclass must handle named events with parameters and
 * screen views, while value tracking and user properties do nothing unless overridden. Two static
 * helpers turn a parameter map into string pairs, and string pairs into a Bundle.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public abstract class AnalyticsTracker
{

    public AnalyticsTracker(Context context)
    {
        this.context = context;
    }

    public final Context context;

    public abstract void trackEvent(String eventName, Map<String, Object> params);

    public void trackValue(double value, String currency, Map<String, Object> params)
    {
    }

    public abstract void trackScreen(String screenName);

    public void setUserProperties(Map<String, Object> keyValueMap)
    {
    }


    public static Bundle toBundle(ArrayMap<String, String> eventParams)
    {
        Bundle answer = new Bundle();
        for (Map.Entry<String, String> par : eventParams.entrySet())
        {
            answer.putString(par.getKey(), String.valueOf(par.getValue()));
        }
        return answer;
    }

    /**
     * Each value becomes its String.valueOf text and null becomes the text "null", so {level=3,
     * name=null} yields level "3" and name "null".
     */
    public static ArrayMap<String, String> fromMap(Map<String, Object> map)
    {
        ArrayMap<String, String> answer = new ArrayMap<>();
        for (String key : map.keySet())
        {
            Object value = map.get(key);
            answer.put(key, value == null ? "null" : String.valueOf(value));
        }
        return answer;
    }
}
