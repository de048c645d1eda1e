package api;

import co.weldania.core.dao.User;

import app.model3.ContactMenuType;
import fe.u6e6u654_2;

import java.util.List;

/**
 * Adding and removing both take a ContactMenuType alongside the user being changed.
 */
public interface ContactService {
    List<User> contacts();

    u6e6u654_2 addContact(User user, ContactMenuType contactType);

    u6e6u654_2 deleteContact(User user, ContactMenuType contactType);
}
