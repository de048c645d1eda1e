/*
 * Wraps FirebaseException with argument checks: each constructor rejects a null or empty message
 * before calling super, then rejects an error code of zero, which the check text calls OK.
 */
package app.mlkit;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseException;

public final class MlException extends FirebaseException {

  public MlException(String message, int error) {
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
    // The code is checked only after super has run, and neither constructor keeps it in a field.
    Preconditions.checkArgument(
        error != 0,
        "A FirebaseMLException should never be thrown for OK");
  }

  public MlException(int error, String message, Exception cause) {
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
    Preconditions.checkArgument(
        error != 0,
        "A FirebaseMLException should never be thrown for OK");
  }
}
