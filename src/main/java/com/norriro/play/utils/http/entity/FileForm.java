/*
 * Describes one file part of a form upload: a field name plus image bytes. The bytes come from
 * decoding a drawable resource by its id and re-encoding it as PNG, so the file name and MIME type
 * are fixed to match that format.
 */
package com.norriro.play.utils.http.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class FileForm {

    private String name;
    private String value;
    private int id;
    private Context mContext;

    public FileForm(Context mContext, String name, String path, int id) {
        this.name = name;
        this.value = path;
        this.id = id;
        this.mContext = mContext;
    }

    /**
     * Encodes the drawable resource id as PNG, regardless of the path stored in
     * value.
     */
    public byte[] getValue() {
        // Each call decodes and encodes again; nothing is cached between calls.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        Bitmap mbitmap = BitmapFactory.decodeResource(mContext.getResources(),
                id);
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        mbitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        return bos.toByteArray();
    }

    public String getName() {
        return this.name;
    }

    public String getFileName() {
        return "logo.png";
    }

    public String getMineType() {
        return "image/png";
    }

}
