/*
 * Builds RxJava streams by wrapping internal operators directly: a loader over an EventDispatcher
 * event source, and gift and text senders that call the thread service and map the results to
 * message items.
 */
package app.chat.message;

import co.weldania.core.dao.Thread;
import com.pelvario.live.chat.module.api.EventDispatcher;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import app.messages.items.ChatContact;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;

public final class MessageSenderFactory {
    public static ObservableMap createLoader(String entityID) {
        return new ObservableMap(new ObservableCreate(new EventDispatcher(entityID, 7)), new com.facebook.PairingStreamCallbacks(0));
    }

    public static ObservableFilter createGiftSender(ChatContact chatContact, VCProto.VPBProp vPBProp, boolean z, long j, String str, String str2, int i) {
        // The gift flag passed on is whether obtainMethod equals 1; the converted items then pass
        // a filter whose test is defined in another class.
        return new ObservableFilter(new ObservableMap(androidx.activity.AppHelper.threadService().sendMessageWithGift(j, z, vPBProp.obtainMethod == 1, vPBProp.id, vPBProp.gemsPrice, chatContact.getThread(), null, str, str2, i), new MessageMapper3()), new com.facebook.UploadStreamCallbacks(13));
    }

    public static ObservableMap createTextSender(Thread thread, String str, int i) {
        return new ObservableMap(androidx.activity.AppHelper.threadService().sendMessageWithText(str, thread, null, i, null), new MessageMapper8());
    }
}
