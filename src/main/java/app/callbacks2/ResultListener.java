package app.callbacks2;

import app.callback4.ResultData;

import app.callback4.ResultData;

/**
 * 接口结果回调, {@link ResultData}
 */
public interface ResultListener {
    /**
     * @param resultData 接口返回结果
     */
    void onResult(ResultData resultData);

    /**
     * 处理结束时调用
     */
    void onCompleted();
}
