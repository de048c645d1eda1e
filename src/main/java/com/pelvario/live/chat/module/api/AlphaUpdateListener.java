/*
 * Sends each incoming string to an ApiProvider fetch call, together with the parameters stored at
 * construction.
 */
package com.pelvario.live.chat.module.api;

import io.reactivex.functions.Function;

public final class AlphaUpdateListener implements Function {
	public final RequestParams params;
	public final int kind;

	public AlphaUpdateListener(RequestParams requestParams, int i) {
		this.kind = i;
		this.params = requestParams;
	}

	@Override // functions.Mapper
	public final Object apply(Object obj) {
		// Only kind 0 fetches by tag; every other kind, not just 1, fetches by value.
		switch (this.kind) {
			case 0:
				return ApiProvider.fetchByTag(this.params, (String) obj);
			default:
				return ApiProvider.fetchByValue(this.params, (String) obj);
		}
	}
}
