/*
 * One shared instance serves three roles: an RxJava CompletableObserver whose three callbacks do
 * nothing, a component factory, and a binder-type resolver for chat list items. create looks up
 * FirebaseApp through the container, which must be a ServiceLocator for the cast to succeed, and
 * then returns a new FirebaseProvider.
 */
package app.videocall;

import com.google.firebase.FirebaseApp;

import app.chat2.ChatPageInfo;
import app.provider.FirebaseProvider;
import app.task.MessageType;
import app.component.ComponentContext;
import app.component.ServiceLocator;
import app.component.ComponentFactory;
import multitype.BinderTypeResolver;
import chat.videocall.ReceiverVideoCallItem;
import chat.videocall.SendVideoCallItem;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public final class FirebaseServiceFactory implements CompletableObserver, ComponentFactory, BinderTypeResolver {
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
    public Object create(ComponentContext container) {
        ((ServiceLocator) container).get(FirebaseApp.class);
        // FirebaseProvider takes no arguments; the app instance is only looked up.
        return new FirebaseProvider();
    }

    @Override
    public Class getBinderClass(Object data) {
        // SentVideoCall messages bind to SendVideoCallItem, and every other message type binds to
        // ReceiverVideoCallItem; data must be a ChatPageInfo.
        return ((ChatPageInfo)data).messageType== MessageType.SentVideoCall? SendVideoCallItem.class: ReceiverVideoCallItem.class;
    }
}
