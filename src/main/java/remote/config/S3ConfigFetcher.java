/*
 * Fetches server configuration by downloading a file from a fixed CDN address, then maps the
 * download result through an ApiResultHandler bound to this fetcher. The download runs on the IO
 * scheduler and its outcome is delivered on the Android main thread: success goes to a
 * FallbackListener wrapping the callback, and errors go to TaskCancelHandler, which passes them to
 * onError.
 */
package remote.config;

import app.api.config.ApiConfigCallback;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import app.callback.FallbackListener;
import com.pelvario.live.chat.utility.DensityUtils;

import fetcher.ConfigFetcher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/***
 * 从 s3 配置文件下载的方式获取 ip:port && biUrl && ccUrl
 */
public final class S3ConfigFetcher extends ConfigFetcher {

    public S3ConfigFetcher() {
        super(3);
    }

    @Override
    public String getName() {
        return "S3";
    }

    @Override
    public void fetch(ApiConfigCallback callback) {
        String current = DensityUtils.getValue();
        String cdnUrl = "https://cdn.sample-app.example/static/7fcb18a878c47fb5feff0abac6476573.info";
        // A fresh random UUID as the local file name keeps separate fetches from writing to the
        // same file.
        String randomName = UUID.randomUUID().toString();
        ApiProvider.downloadFile(cdnUrl, randomName)
                .map(new ApiResultHandler(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FallbackListener(callback, 11), new TaskCancelHandler(callback));
    }
}
