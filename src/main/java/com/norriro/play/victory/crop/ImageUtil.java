/*
 * Builds a dialog around a single ImageView, loads the file into it with Glide and shows it; only
 * the click listener keeps a reference to the dialog.
 */
package com.norriro.play.victory.crop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Full-screen preview of an image file on black; a tap closes it.
 */
public class ImageUtil {

    public static void showImage(Context context, String filePath) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.BLACK);
        // FIT_CENTER shows the whole picture, letterboxed on the black background.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        // Glide loads in the background, so the dialog shows at once and the picture appears once
        // it is decoded.
        Glide.with(context).load(new File(filePath)).into(image);
        dialog.show();
    }
}
