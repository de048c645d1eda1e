/*
 * Wraps a language code string with value equality, so two instances with equal codes, or with
 * both codes null, compare equal and hash the same.
 */
package app.vision;

import com.google.android.gms.common.internal.Objects;

public final class LanguageCode {
  public final String code;

  public LanguageCode(String code) {
    this.code = code;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else {
      if (!(obj instanceof LanguageCode)) {
        return false;
      } else {
        LanguageCode other = (LanguageCode) obj;
        return this.code == null ? other.code == null : this.code.equals(other.code);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Null-safe hash that matches equals, so equal codes give equal hashes.
    return Objects.hashCode(this.code);
  }
}
