// Stand-in for the image loader's request (com.squareup.picasso.RequestCreator): into(imageView) fetches the image
// through cz.msebera.android.httpclient.Transport (routed) off the main thread, decodes it and sets it on the view on
// the main thread. A failure leaves the view as it was.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.util.Collections;

import cz.msebera.android.httpclient.Transport;

public class RequestCreator {
    private final String url;

    RequestCreator(String url) {
        this.url = url;
    }

    public void into(ImageView view) {
        // An earlier load into the same view is not cancelled, so the later reply wins; Picasso
        // cancels the view's previous request.
        Transport.later(() -> {
            try {
                Transport.Reply reply = Transport.exchange("GET", url, Collections.<String, String>emptyMap(), null,
                        Transport.TIMEOUT, Transport.TIMEOUT);
                if (reply.status < 200 || reply.status > 299) {
                    Log.d("ImageLoader", "HTTP status " + reply.status + " for " + url);
                    return;
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(reply.body, 0, reply.body.length);
                if (bitmap == null) {
                    Log.d("ImageLoader", "Not an image: " + url);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.d("ImageLoader", "Failed " + url + ": " + e);
            }
        });
    }
}
