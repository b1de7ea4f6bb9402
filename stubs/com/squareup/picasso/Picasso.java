// Stand-in for the image-loading library (com.squareup.picasso.Picasso):
// Picasso.with(context).load(url).into(imageView) gives a RequestCreator that does the work.
package com.squareup.picasso;

import android.content.Context;

public class Picasso {
    private static final Picasso instance = new Picasso();

    public static Picasso with(Context context) {
        return instance;
    }

    public RequestCreator load(String url) {
        // There is no memory cache here, so every load fetches again.
        return new RequestCreator(url);
    }
}
