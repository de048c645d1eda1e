/*
 * Empty abstract base type with no members or behavior of its own.
 */
package com.pelvario.live.chat.module.friends;

public abstract class FriendEventBase {

}
