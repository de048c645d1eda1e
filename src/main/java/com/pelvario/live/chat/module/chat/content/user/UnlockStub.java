/*
 * Empty class; SlideInRunnable holds an instance but only calls getClass on it.
 */
package com.pelvario.live.chat.module.chat.content.user;

public final class UnlockStub {}
