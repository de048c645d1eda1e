/*
 * Adapts an ApiCallback to an RxJava Consumer: type 0 passes the value as a Throwable to
 * ApiHelper.onActivityError, and any other type passes it as a List to onSuccess.
 */
package com.pelvario.live.chat.module.api;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CallbackAdapter implements Consumer {
  public final int type;
  public final ApiCallback callback;

  public CallbackAdapter(ApiCallback callback, int type) {
    this.type = type;
    this.callback = callback;
  }

  @Override
  public final void accept(Object object) throws Exception {
    switch (this.type) {
      case 0:
        ApiHelper.onActivityError(this.callback, (Throwable) object);
        return;
      default:
        {
          List list = (List) object;
          // A null callback drops the list without any notice.
          if (this.callback != null) {
            this.callback.onSuccess(list);
          }
          return;
        }
    }
  }
}
