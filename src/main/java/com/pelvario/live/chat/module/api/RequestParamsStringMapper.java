/*
 * Turns each incoming string into an ApiProvider request built with the stored parameters,
 * choosing the call by the kind fixed at construction.
 */
package com.pelvario.live.chat.module.api;

import io.reactivex.functions.Function;

public final class RequestParamsStringMapper implements Function {
	public final RequestParams params;
	public final int kind;

	public RequestParamsStringMapper(RequestParams requestParams, int i) {
		this.kind = i;
		this.params = requestParams;
	}

	@Override // functions.Mapper
	public final Object apply(Object obj) {
		// Only kind 0 requests by tag; any other kind value goes to the by-value request.
		switch (this.kind) {
			case 0:
				return ApiProvider.requestByTag(this.params, (String) obj);
			default:
				return ApiProvider.requestByValue(this.params, (String) obj);
		}
	}
}
