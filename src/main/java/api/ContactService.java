/*
 * Returns contacts synchronously as a List, and adds or deletes a contact under a ContactMenuType,
 * each as a Completable.
 */
package api;

import co.weldania.core.dao.User;

import app.model3.ContactMenuType;
import io.reactivex.Completable;

import java.util.List;

public interface ContactService {
    List<User> contacts();

    Completable addContact(User user, ContactMenuType contactType);

    Completable deleteContact(User user, ContactMenuType contactType);
}
