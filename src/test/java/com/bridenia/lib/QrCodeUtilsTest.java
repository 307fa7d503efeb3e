/*
 * Round-trips a text through QrCodeUtils.createQRImage. The 200 by 200 bitmap's pixels are read
 * into an int array, binarized with ZXing and decoded by a QR reader, and the decoded text must
 * equal the input.
 */
package com.bridenia.lib;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenraria.ercode.QrCodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The QR image decodes back to its text. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeUtilsTest {

    @Test
    public void qrImageDecodesToText() throws Exception {
        Bitmap bitmap = QrCodeUtils.createQRImage("https://app.example/download?id=42", 200, 200);
        int[] pixels = new int[200 * 200];
        // A stride of 200 matches the bitmap width, so the array holds the rows in order, as
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, 200, 0, 0, 200, 200);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels)));
        // PURE_BARCODE tells the reader the image contains only the code, so it needn't search a
        // scene for it.
        assertEquals("https://app.example/download?id=42", new QRCodeReader()
                .decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }
}
