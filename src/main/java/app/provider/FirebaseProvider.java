/*
 * Builds a StickerRepository for a component context and picks the sticker adapter class for a
 * chat item. create treats the context as a ServiceLocator before building, and getDataClass
 * chooses by the item's message type.
 */
package app.provider;

import com.google.firebase.FirebaseApp;

import app.chat2.ChatSendInfo;
import app.component.ComponentContext;
import app.component.ComponentFactory;
import app.component.ServiceLocator;
import app.repository.StickerRepository;
import app.resolver.ClassResolver;
import app.task.MessageType;
import chat.sticker.ReceiverStickerAdapter;
import chat.sticker.SendStickerAdapter;

public final class FirebaseProvider implements ComponentFactory, ClassResolver {
    public static final FirebaseProvider INSTANCE = new FirebaseProvider();

    @Override
    public Object create(ComponentContext context) {
        ServiceLocator serviceLocator = (ServiceLocator)context;
        FirebaseApp firebaseApp = serviceLocator.find(FirebaseApp.class);
        return new StickerRepository();
    }

    @Override
    public Class getDataClass(Object item) {
        // Any message type other than SentSticker, null included, maps to ReceiverStickerAdapter;
        // an item that is not a ChatSendInfo fails the cast.
        return (((ChatSendInfo)item).messageType == MessageType.SentSticker) ? SendStickerAdapter.class : ReceiverStickerAdapter.class;
    }
}
