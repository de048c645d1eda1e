package app.videocall;

import com.google.firebase.FirebaseApp;

import app.chat2.ChatPageInfo;
import app.provider.FirebaseProvider;
import app.task.MessageType;
import d4.ComponentContainer;
import d4.ComponentContainerImpl;
import d4.ComponentFactory;
import dd.MessageTypeResolver;
import chat.videocall.ReceiverVideoCallItem;
import chat.videocall.SendVideoCallItem;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Stateless singleton. The observer methods ignore every event, so errors from observed requests
 * are swallowed.
 */
public final class FirebaseServiceFactory implements CompletableObserver, ComponentFactory, MessageTypeResolver {
    public static final FirebaseServiceFactory INSTANCE = new FirebaseServiceFactory();


    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public Object create(ComponentContainer container) {
        // The container must be a ComponentContainerImpl, or this throws ClassCastException.
        return new FirebaseProvider(((ComponentContainerImpl) container).get(FirebaseApp.class));
    }

    @Override
    public Class getMessageClass(Object data) {
        // Only SentVideoCall maps to the send item; every other message type, including unknown
        // ones, maps to the receive item.
        return ((ChatPageInfo)data).messageType== MessageType.SentVideoCall? SendVideoCallItem.class: ReceiverVideoCallItem.class;
    }
}
