/*
 * Renders views that are not on screen into bitmaps and handles the resulting files. A caller lays
 * a view out with layoutView and fills it. createViewBitmap then draws it, laying it out again if
 * its content changed since. saveBitmapToSDCard writes the result as JPEG, and deleteFolderFile
 * clears folders recursively.
 */
package com.norriro.play.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.norriro.play.view.CoustonProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Views drawn off-screen into bitmaps (share posters) and bitmaps written as JPEG files.
 */
public class BitmapUtil {

    /** The folder of the share posters, ending with '/'. */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zstshare/";

    /** Measures and lays out a view that isn't on screen at exactly width x height. */
    public static void layoutView(View view, int width, int height) {
        // EXACTLY specs force the given size whatever the view's own layout params say: 750 x 1334
        // gives a 750 x 1334 view placed at (0,0).
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * The view drawn into a bitmap of its size; laid out again at that size first when its layout
     * was asked for since (a text set after layoutView), so that it is drawn as it now stands.
     */
    public static Bitmap createViewBitmap(View view) {
        if (view.isLayoutRequested()) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        // Width and height must both be above zero, because Bitmap.createBitmap rejects a zero
        // size, so the view has to be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes bitmap as dir + fileName + ".jpg", making dir when missing. */
    public static void saveBitmapToSDCard(Bitmap bitmap, String dir, String fileName) {
        File folder = new File(dir);
        // The result of mkdirs is ignored. If the folder still doesn't exist, opening the stream
        // throws, and the error is only printed.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName + ".jpg"))) {
            // try-with-resources closes the stream even when compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Deletes the files under path, and path itself when deleteThisPath. */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are deleted with true, so each subfolder is emptied before its own
                // delete; a directory can't be deleted while it still holds files.
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }

    /**
     * Saves bitmap to the gallery (with a toast when done, see ToolUtils) and closes the
     * "saving" progress dialog that the callers open before.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        ToolUtils.saveImageToGallery(context, bitmap);
        // Closed after the save returns, so the dialog stays up for the whole write.
        CoustonProgressDialog.closeDialog();
    }
}
