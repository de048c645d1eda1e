/*
 * Binds one RequestParams to each string input and forwards both to an ApiProvider call chosen by
 * type: type 0 the first variant, type 1 the second, any other type the third. The same params
 * object is reused for every apply call on the instance.
 */
package com.pelvario.live.chat.module.api;

import io.reactivex.functions.Function;

public final class ParamsApiFunction implements Function {
    public final  int type;
    public final  RequestParams params;

    public ParamsApiFunction(RequestParams params2,int i){
        this.type = i;
        this.params = params2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0:
                return com.pelvario.live.chat.module.api.ApiProvider.invokeWithParams(params,(String) obj);
            case 1:
                return com.pelvario.live.chat.module.api.ApiProvider.invokeWithParamsSecond(params,(String) obj);
            default:
                return com.pelvario.live.chat.module.api.ApiProvider.invokeWithParamsThird(params,(String) obj);
        }
    }
}
