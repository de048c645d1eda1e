/*
 * Keeps no state; the three-argument constructor only tries to parse the phone and country code as
 * numbers and compares the connected flag with "1", storing no result.
 */
package app.model3;

import android.text.TextUtils;

public final class InputValidator {
    public InputValidator() {
    }

    public InputValidator(String phone, String countryCode, String connected) {
        // 验证手机号
        try {
            // A null or non-numeric phone throws here, and the empty catch absorbs it, so
            // construction does not fail.
            Long.valueOf(phone).longValue();
        } catch (Exception e) {
        }
        
        // 验证国家代码
        try {
            Integer.valueOf(countryCode).intValue();
        } catch (java.lang.Exception e) {
        }
        
        // 验证连接状态
        TextUtils.equals(connected, "1");
    }
}
