/*
 * onCreate decodes the incoming image once, downsampled, into the CropImageView, and leaves at
 * once with RESULT_FIRST_USER if that fails; onClick then either saves the view's cropped square
 * or just finishes. decode and save turn every failure into null, so the result codes are decided
 * only in onCreate and onClick.
 */
package com.norriro.play.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.norriro.play.R;
import com.norriro.play.victory.crop.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crop screen: shows the image of the Intent's data Uri (a plain path, as the camera's callers
 * hand it, is read as a file) and, on confirm, saves its middle square as
 * a JPEG in the cache folder and returns RESULT_OK with that file's Uri as data. Cancel returns
 * RESULT_CANCELED; an image that can't be read or saved returns RESULT_FIRST_USER (callers report a
 * failure).
 */
public class ClipImgActivity extends Activity implements View.OnClickListener {
    /** Longest side the image is decoded at, so big camera pictures fit in memory. */
    private static final int MAX_SIDE = 1280;

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_img);
        cropImageView = (CropImageView) findViewById(R.id.clip_img_view);
        findViewById(R.id.clip_img_cancel).setOnClickListener(this);
        findViewById(R.id.clip_img_ok).setOnClickListener(this);
        // Missing data is handled like an image that can't be read.
        Bitmap bitmap = getIntent().getData() == null ? null : decode(getIntent().getData());
        if (bitmap == null) {
            // Set before finish so the caller sees the failure code, not RESULT_CANCELED.
            setResult(RESULT_FIRST_USER);
            finish();
            return;
        }
        cropImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clip_img_ok) {
            File file = save(cropImageView.getCroppedBitmap());
            if (file == null) {
                setResult(RESULT_FIRST_USER);
            } else {
                // A path Uri: ToolUtils.getFileByUri turns it into the file without a media-store
                // look-up.
                setResult(RESULT_OK, new Intent().setData(Uri.parse(file.getAbsolutePath())));
            }
        }
        finish();
    }

    private Bitmap decode(Uri uri) {
        // A Uri without a scheme is a bare path; Uri.fromFile makes it a file Uri that the content
        // resolver can open.
        if (uri.getScheme() == null) {
            uri = Uri.fromFile(new File(uri.getPath()));
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, without allocating pixels; that stream is
            // then used up, so it is opened again for the real decode.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            // Doubles the factor until the longest side fits. Example: 4000 by 3000 gives 4000 at
            // factor 1, 2000 at factor 2 and 1000 at factor 4, which fits, so the image decodes at
            // about 1000 by 750. If the bounds pass failed, outWidth is -1 and the factor stays 1.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private File save(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // A timestamped name gives each confirm its own file in the app's cache folder, which the
        // system may clear.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
