// Stand-in for the banner library's ImageLoader (com.youth.banner.loader), which no registry
// serves: the abstract loader type whose displayImage the app's loaders implement.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * This stub lacks the library's createImageView, which gives a plain ImageView.
 */
public abstract class ImageLoader {

    /** Loads the image at path (a URL, file or resource id) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
