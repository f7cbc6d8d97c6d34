/*
 * Image file helpers for decoding large photos under a size cap, rotating them, and writing JPEGs
 * to a given path or to the shared DCIM/CWBL gallery. They also turn picker Uris into readable
 * file paths and upload one picture. Path resolution tries the direct routes first: the file
 * scheme, external-storage and media documents, and the media DATA column. It copies the content
 * into the cache directory only when none of these yields a readable file. The upload runs on the
 * calling thread with the shared OkHttpClient and reports through EventBus ImageEvents, so
 * listeners learn the outcome even when the method throws.
 */
package com.seldeto.app.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.seldeto.app.events.ImageEvent;
import com.seldeto.app.httptools.RetrofitManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片文件工具类：解码、旋转、保存、路径解析、上传
 */
public class ImgFileUtils {

    /**
     * 按最长边不超过 maxSize 采样解码图片
     */
    public static Bitmap decodeFile(File file, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        // Doubles the sample size until the longest side fits. Example: for 4000×3000 with maxSize
        // 1080, the sample size goes 1, 2, 4; 4000/4 = 1000 fits, so the bitmap comes back about
        // 1000×750. If the bounds can't be read, the decoder reports -1 sizes, so the loop stops
        // at 1 and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // filter=true smooths the rotated pixels. The new bitmap is sized to the rotated bounds,
        // so a 90° turn swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Bitmap 以 JPEG 保存到 path，返回该文件，失败返回 null
     */
    public static File saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        // try-with-resources closes the stream on every path, including the early null return.
        try (OutputStream out = new FileOutputStream(file)) {
            // compress returns false when encoding fails, which is reported as null.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * 保存图片到相册 DCIM/CWBL/fileName，返回图片的 Uri，失败返回 null
     */
    public static Uri savePicture(Context context, Bitmap bitmap, String fileName) {
        try {
            // From Android 10 the image is inserted through MediaStore with a relative path
            // instead of being written as a file on shared storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/CWBL");
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // insert returns null when the provider refuses the row.
                if (uri == null) {
                    return null;
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    // The Uri is returned only after the JPEG bytes have been written.
                    return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) ? uri : null;
                }
            }
            // Older releases write directly under external storage. mkdirs does nothing when the
            // folder already exists, and if the folder can't be made, saveBitmapFile fails and
            // null is returned.
            File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/CWBL");
            dir.mkdirs();
            File file = saveBitmapFile(bitmap, new File(dir, fileName).getAbsolutePath());
            if (file == null) {
                return null;
            }
            Uri uri = Uri.fromFile(file);
            // The scan broadcast asks the media scanner to index the new file so that it shows in
            // the gallery.
            context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return uri;
        } catch (Exception e) {
            // Any failure, including a SecurityException from missing storage permission, ends in
            // a null Uri.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uri 转文件绝对路径：file、文档（外部存储/媒体库）和媒体库的 content Uri；
     * 拿不到路径时复制到缓存目录
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path.
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids have the form "type:id", e.g. "primary:DCIM/a.jpg" or "image:42", and
            // the part before the colon picks the branch.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && "primary".equalsIgnoreCase(split[0])) {
                // Only the primary volume is mapped here; other volumes fall through to the DATA
                // query and then the cache copy.
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The media document type picks the collection, with images as the fallback;
                // "image:42" becomes the images collection Uri with 42 appended.
                Uri contentUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String path = getDataColumn(context, ContentUris.withAppendedId(contentUri, Long.parseLong(split[1])));
                if (path != null) {
                    return path;
                }
            }
        }
        // Also reached by plain content Uris and by documents the branches above could not map.
        String path = getDataColumn(context, uri);
        // Copying is the last resort, so a path comes back even when the provider exposes no file.
        return path != null ? path : copyToCache(context, uri);
    }

    private static String getDataColumn(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                // A path the app can't read counts as missing, which sends the caller on to
                // copying.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            // Providers without a DATA column throw from getColumnIndexOrThrow, and that case ends
            // here as null.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            // getName keeps only the final name part of the segment, and "file" is used when there
            // is no segment.
            String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
            // The millisecond prefix makes repeated copies of the same name differ by time.
            File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
            try (OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 同步上传一张图片（在子线程调用）：multipart 表单，fileKey 为文件字段，uid 为当前用户。
     * 结果通过 EventBus 发出 ImageEvent：成功 ("success", id, url)，失败 ("fail", 0, 提示文字)
     */
    public static void upLoadImageByUserId(String filePath, String urlPath, String fileKey) throws JSONException, IOException {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", MyUtils.getUserId())
                .addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request request = new Request.Builder()
                .url(RetrofitManager.toServerUrl(urlPath))
                .header("Authorization", MyUtils.getAccToken())
                .post(body)
                .build();
        String failMsg = "上传失败";
        try {
            // execute() blocks the calling thread until the reply arrives.
            Response response = RetrofitManager.getClient().newCall(request).execute();
            JSONObject json = new JSONObject(response.body().string());
            response.close();
            // Code 0 means success, and a missing code reads as -1, which is treated as failure.
            if (json.optInt("code", -1) == 0) {
                JSONObject data = json.getJSONObject("data");
                // data must hold id and url; if either is missing, the JSONException path below
                // posts a fail event.
                EventBus.getDefault().post(new ImageEvent("success", data.getInt("id"), data.getString("url")));
                return;
            }
            // The server's message replaces the default text when present.
            failMsg = json.optString("msg", failMsg);
        } catch (IOException | JSONException e) {
            // Network and parse errors still notify listeners, with the default text, before the
            // exception reaches the caller.
            EventBus.getDefault().post(new ImageEvent("fail", 0, failMsg));
            throw e;
        }
        // Reached only when the server replied with a non-zero code.
        EventBus.getDefault().post(new ImageEvent("fail", 0, failMsg));
    }
}
