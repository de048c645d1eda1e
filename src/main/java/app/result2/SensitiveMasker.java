/*
 * Classifies and masks text with regex lists held in static fields. mask first flags text that
 * matches any sensitive rule, sampling a share of those hits by percentage. It then passes the
 * text through the pre-rules and the post-rules with applyMaskRules, setting a flag for each stage
 * that changed it. A Translation whose versionCode already reaches the current version is returned
 * untouched.
 */
package app.result2;

import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

public final class SensitiveMasker {

    public static List<String> sensitiveRules = null;

    public static List<String> postRules = null;

    public static List<String> preRules = null;

    public static int version;

    public static int samplePercent;

    public static final Random random = new Random();

    public static String applyMaskRules(String content, List specs) {
        if (specs != null) {
            for (String reg : (List<String>) specs) {
                try {
                    // Each rule needs three groups: groups 1 and 3 are kept and the match is
                    // replaced with ***. For example, (pwd=)(\w+)(;) turns "pwd=abc;" into
                    // "pwd=***;". Bad patterns, or patterns with too few groups, throw and are
                    // skipped.
                    content = Pattern.compile(reg, Pattern.CASE_INSENSITIVE)
                            .matcher(content).replaceAll("$1***$3");
                    content = Pattern.compile(reg, Pattern.CASE_INSENSITIVE)
                            .matcher(content).replaceAll("$1***$3");
                } catch (Exception ignored) {
                }
            }
        }

        return content;
    }

    public static Translation mask(String raw, Translation res) {
        // Reuse check: a result with versionCode 3 is kept while version is 3 and remasked once
        // version becomes 4.
        if (res != null && res.versionCode >= version) return res;

        System.currentTimeMillis();

        res = new Translation();

        // --- sensitive-flag ---

        boolean sensitive = false;
        if (sensitiveRules != null) {
            for (String reg : sensitiveRules) {
                try {
                    if (Pattern.compile(reg, Pattern.CASE_INSENSITIVE)
                            .matcher(raw).find()) {
                        sensitive = true;
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
        }

        if (sensitive) {
            res.setFlag(1, true);
            // Bit 1 marks sensitive text. Bit 0 samples it: with samplePercent 25, it is set only
            // when nextInt(100) returns 0 to 24.
            res.setFlag(0, random.nextInt(100) < samplePercent);
        }

        // --- pre-rules mask flag ---

        String out = applyMaskRules(raw, preRules);

        // The plain string comparison shows whether any pre-rule replaced something; bit 3 below
        // does the same for the post-rules.
        if (!raw.equals(out))
            res.setFlag(2, true);

        // --- post-rules mask flag ---

        String masked = applyMaskRules(out, postRules);

        if (!masked.equals(out))
            res.setFlag(3, true);

        res.resultText = masked;
        res.versionCode = version;

        System.currentTimeMillis();

        return res;
    }
}
