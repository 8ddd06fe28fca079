/*
 * Encodes text into a bit matrix with zxing's MultiFormatWriter and paints it pixel by pixel into
 * a black-and-white bitmap. QR codes use a fixed size, UTF-8, the highest error correction and a
 * one-module margin, and can have a logo drawn over their middle. Bar codes use Code 128 at a
 * fixed size with zxing's defaults.
 */
package com.norriro.play.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes and one-dimensional bar codes as bitmaps, encoded with zxing.
 */
public class QRCodeUtil {

    private static final int QR_SIZE = 500;
    private static final int BAR_WIDTH = 600;
    private static final int BAR_HEIGHT = 200;

    /**
     * content as a QR code; a logo, when given, covers the middle fifth (the high error-correction
     * level keeps the code readable). Null when the content can't be encoded.
     */
    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A margin of 1 keeps only a thin quiet zone, so more of the 500 pixels go to the code
        // itself.
        hints.put(EncodeHintType.MARGIN, 1);
        Bitmap bitmap;
        try {
            bitmap = toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints));
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        if (logo != null) {
            // With QR_SIZE 500 the logo box is 100 pixels wide, from 200 to 300 on both axes. A
            // null source rect scales the whole logo into it.
            int side = QR_SIZE / 5;
            int left = (QR_SIZE - side) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
        }
        return bitmap;
    }

    /** content as a Code 128 bar code. */
    public static Bitmap CreateOneDCode(String content) throws WriterException {
        // Unlike the QR method, encoding errors reach the caller as WriterException.
        return toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, BAR_WIDTH, BAR_HEIGHT));
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) sits at y * width + x, which matches the stride of
                // width given to setPixels.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
