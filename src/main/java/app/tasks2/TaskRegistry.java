/*
 * Registers OnResultListener callbacks together with the Executor they run on, and removes
 * listeners again.
 */
package app.tasks2;

import com.google.firebase.messaging.u6e6u65b_2;

import java.util.concurrent.Executor;

public interface TaskRegistry {
  void addListener(Executor executor, OnResultListener listener);
  void removeListener(u6e6u65b_2 listener);
}
