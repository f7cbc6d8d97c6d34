/*
 * Asks the server for a video play sign and hands it to a GetSignCallBack on the main thread. The
 * request carries type 1, i 1 and the current time in seconds, plus a sign value that
 * MyUtils.getSign builds from those three after sortMapByKey, and the account token. Only
 * onVideoResult is called here; the caller gets no call when the server answers a non-zero code
 * (its msg is toasted) or the request fails (only logged).
 */
package com.seldeto.app.httptools;

import com.seldeto.app.models.HomePageMessageHttpBean;
import com.seldeto.app.utils.LogUtils;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.ToastUtils;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 向服务器获取视频播放签名（/video/sign），签名拼在播放地址的 "?" 之后
 */
public class GetVideoSignTools {

    /**
     * type 1 asks for a play sign; the request itself is signed over type, i and tm.
     */
    public static void getVideoPlaySign(String videoUrl, final GetSignCallBack callBack) {
        // tm is in seconds, and the same value goes into the signed map and the request, so the
        // two must stay equal.
        long tm = System.currentTimeMillis() / 1000;
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("i", 1);
        map.put("tm", tm);
        // videoUrl is only logged; the request does not depend on it.
        LogUtils.showLog("play sign for " + videoUrl);
        RetrofitManager.getInstance(RetrofitManager.getServerUrl()).create(HttpApis.class)
                .getVideoToken(1, 1, tm, MyUtils.getSign(MyUtils.sortMapByKey(map)), MyUtils.getAccToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomePageMessageHttpBean>() {
                    @Override
                    public void accept(HomePageMessageHttpBean bean) throws Exception {
                        if (bean.code == 0) {
                            callBack.onVideoResult(bean.data.sign);
                        } else {
                            ToastUtils.show(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.showLog("result=error" + throwable.getMessage());
                    }
                });
    }

    public interface GetSignCallBack {
        /**
         * @param sign 播放签名（查询串）
         */
        void onVideoResult(String sign);

        /**
         * @param provider 腾讯云 COS 上传凭证
         */
        void onPicResult(QCloudCredentialProvider provider);
    }
}
