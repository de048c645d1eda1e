/*
 * RxJava mapper that loads the cached camera filters from MaterialLoader, whatever value it is
 * given.
 */
package com.pelvario.live.chat.module.live.present;

import com.pelvario.live.chat.module.camera.MaterialLoader;

import io.reactivex.functions.Function;

public final class CameraSourceMapper implements Function {

	@Override
	public Object apply(Object o) throws Exception {
		// The cast throws ClassCastException for a non-String input even though the key is never
		// read.
		String key = (String) o;
		return MaterialLoader.loadCachedFilters();
	}
}
