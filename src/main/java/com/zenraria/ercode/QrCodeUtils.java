/*
 * Encodes a string as a QR code bitmap of the requested size with ZXing, using UTF-8 and no
 * margin, and returns null if anything fails.
 */
package com.zenraria.ercode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeUtils {
    /**
     * 生成二维码图片，失败时返回 null
     *
     * @param url 二维码链接
     * @param imgWidth 图片宽度
     * @param imgHeight 图片高度
     * @return 二维码图片
     */
    public static Bitmap createQRImage(String url, final int imgWidth, final int imgHeight) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable();

            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            // A margin of 0 lets the code fill the whole image with no blank border.
            hints.put(EncodeHintType.MARGIN, 0);//设置边界
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix =writer.encode(url, BarcodeFormat.QR_CODE,imgWidth,imgHeight,hints);


            // Row-major pixel buffer: pixel (x, y) sits at y * imgWidth + x. For a width of 200,
            // pixel (3, 2) is index 403.
            int[] pixels = new int[imgWidth * imgHeight];
            for (int y = 0; y < imgHeight; y++) {
                for (int x = 0; x < imgWidth; x++) {
                    if (bitMatrix.get(x, y)) {
                        // RGB_565 keeps no alpha, so 0x00000000 renders as black for set modules,
                        // and 0xffffffff gives white for the rest.
                        pixels[y * imgWidth + x] = 0x00000000;
                    } else {
                        pixels[y * imgWidth + x] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, imgWidth, imgHeight, Bitmap.Config.RGB_565);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
