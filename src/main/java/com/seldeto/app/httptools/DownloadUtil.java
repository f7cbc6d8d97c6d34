/*
 * Downloads one file over the shared OkHttp client into a directory and reports whole-percent
 * progress, then success or failure, through OnDownloadListener. get hands out one lazily made
 * instance; download queues the request and returns at once, so all three callbacks run on
 * OkHttp's worker thread, and a caller touching views must switch threads itself.
 */
package com.seldeto.app.httptools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载（版本更新的安装包），进度和结果在下载线程回调
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * 下载到 saveDir，文件名为地址最后一个 "/" 之后的部分
     *
     * @param url      下载地址（指向配置的服务器）
     * @param saveDir  保存目录，不存在时创建
     * @param listener 进度（0-100）与结果回调
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        // The file name below comes from url as given, not from the converted address.
        Request request = new Request.Builder().url(RetrofitManager.toServerUrl(url)).build();
        RetrofitManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                // The name is the part after the last "/": "x/y/app.apk" gives "app.apk"; with no
                // "/", lastIndexOf is -1, so the whole url is used.
                File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
                OutputStream out = null;
                try {
                    // A non-2xx reply jumps to the catch block and is reported like a network
                    // error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    dir.mkdirs();
                    long total = response.body().contentLength();
                    InputStream in = response.body().byteStream();
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    long sum = 0;
                    int lastProgress = -1;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        sum += len;
                        // contentLength is -1 when the server sends no length, and progress then
                        // stays 0. Example: total 20000, after one 8192-byte read sum*100/total is
                        // 40 (40.96 truncated); the listener hears only when this whole percent
                        // changes.
                        int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onDownloading(progress);
                        }
                    }
                    out.flush();
                    out.close();
                    listener.onDownloadSuccess();
                } catch (IOException e) {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // The partly written file is removed so a failed download does not leave a
                    // truncated file behind.
                    file.delete();
                    listener.onDownloadFailed();
                } finally {
                    response.close();
                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度 0-100
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
