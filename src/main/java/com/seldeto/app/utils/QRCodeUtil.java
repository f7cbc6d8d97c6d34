/*
 * Encodes a string as a QR code bitmap with high error correction, trims the white border, and can
 * paint a logo in the middle. createQRImage encodes through ZXing, passes the matrix to
 * deleteWhite, turns it into black and white pixels, then hands the bitmap to addLogo; any
 * exception on that path yields null.
 */
package com.seldeto.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QRCodeUtil {
    /**
     * 带logo二维码
     *
     * @param data    生成二维码的内容
     * @param widthPix  生成像素的宽
     * @param heightPix 生成像素的高
     * @param logo     二维码中间的logo
     * @return 生成的二维码图片，失败时为null
     */
    public static Bitmap createQRImage(String data, int widthPix, int heightPix, Bitmap logo) {

        try {
            // UTF-8 lets non-ASCII text be encoded; level H tolerates the most damage, which
            // leaves room for a logo covering the center.
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); //设置容错级别

            //创建 BitMatrix 对象，根据字符串生成图片的像素
            BitMatrix matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            // After trimming, the bitmap size is the code's own extent rather than widthPix by
            // heightPix.
            matrix = deleteWhite(matrix);

            //返回int类型像素二维数组
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Row-major: the module at (x, y) goes to index y * width + x, opaque black if set and
            // opaque white otherwise.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {//hang
                for (int x = 0; x < width; x++) {//lie
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            //创建图片对象
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            //设置像素数组
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            bitmap = addLogo(bitmap, logo);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    // 裁掉二维码四周的白边
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // rec holds left, top, width and height of the set modules; e.g. {10, 10, 200, 200} copies
        // a 201 by 201 block starting at (10, 10).
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * 在二维码中间添加Logo图案
     * @param src  原始二维码
     * @param logo  logo资源
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }

        //logo大小为二维码整体大小的1/5
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;

        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.RGB_565);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            // Scaling about the center and then drawing the logo centered in unscaled coordinates
            // keeps the scaled logo centered too.
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }


}
