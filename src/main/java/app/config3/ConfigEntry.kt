package app.config3

import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Config entry
 * [key] - the key of this entry
 * [tags] - tags of this entry, assigned by a __key value__ in json
 * [value] - the argument passed through json
 */
class ConfigEntry(
    val key: String,
    val tags: List<String>,
    val value: String
) {
    /**
     * ConfigEntry does not override equals, so parsing the same JSON again adds new entries to the
     * set.
     */
    companion object {
        /**
         * The central registry of config entries
         */
        val registry = CopyOnWriteArraySet<ConfigEntry>()
    }

    /**
     * Parsing implementation
     */
    internal object Parser {

        /**
         * Parses given json tree and populates registry
         */
        fun parse(obj: JSONObject) {
            // Keys whose value is not a JSON object are skipped.
            obj.keys().forEach { key ->
                val innerObj = obj.optJSONObject(key) ?: return@forEach

                val tags = innerObj.optString("k")
                val value = innerObj.optString("v")

                // optString gives "" for a missing "k", so untagged entries are dropped. A missing
                // "v" yields an empty value.
                if (tags.isEmpty()) return@forEach

                // promote to list
                registry.add(
                    ConfigEntry(
                        key, tags.split(","), value
                    )
                )
            }
        }

    }
}
