/*
 * Declares a streaming file download whose body is read as it arrives and whose request carries a
 * URL string as its tag.
 */
package com.pelvario.live.chat.module.api;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Tag;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface ExtraApi {

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String ccx, @Tag String url);
}
