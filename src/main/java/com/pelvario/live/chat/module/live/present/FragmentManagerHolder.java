/*
 * Wrapper that carries one FragmentManager, fixed in the constructor and never reassigned.
 */
package com.pelvario.live.chat.module.live.present;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerHolder {

	public final FragmentManager fragmentManager;

	public FragmentManagerHolder(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}
}
