/*
 * Serves as a shared factory and class resolver: create treats the context as a ServiceLocator,
 * collects the registered MatchDialog and VisibilityAnimatorListener sets by type, and passes them
 * to a new AppItemBinder, while getDataClass picks a gift item class from a ChatTranslateInfo's
 * message type.
 */
package app.mlkit;

import com.google.firebase.FirebaseApp;

import app.component.ComponentFactory;
import app.component.ComponentContext;
import app.component.ServiceLocator;

import app.resolver.ClassResolver;

import h5.AppItemBinder;

import java.util.Set;

import app.chat.gift.ReceiverGiftItem;
import app.chat.gift.SendGiftItem;

import app.task.MessageType;

import app.chat2.ChatTranslateInfo;

public final class MlComponentFactory implements ComponentFactory, ClassResolver {

  public static final MlComponentFactory INSTANCE = new MlComponentFactory();

  @Override
  public Object create(ComponentContext component) {

    // The cast throws ClassCastException if the supplied context is not also a ServiceLocator.
    ServiceLocator container = (ServiceLocator) component;
    
    Set<AppItemBinder.MatchDialog> managedNonAutoMLRemoteModelSet = container.getSetOf(
        AppItemBinder.MatchDialog.class);
    Set<AppItemBinder.VisibilityAnimatorListener> managedAutoMLRemoteModelSet = container.getSetOf(
        AppItemBinder.VisibilityAnimatorListener.class);

    FirebaseApp firebaseApp = container.get(FirebaseApp.class);

    return new AppItemBinder(
        managedNonAutoMLRemoteModelSet,
        managedAutoMLRemoteModelSet);
  }

  @Override
  public Class getDataClass(Object arg) {
    ChatTranslateInfo model = (ChatTranslateInfo) arg;
    MessageType baseModel = model.messageType;
    // Only SentGift yields SendGiftItem; every other message type, including a null messageType,
    // yields ReceiverGiftItem.
    return baseModel == MessageType.SentGift ? SendGiftItem.class : ReceiverGiftItem.class;
  }
}
