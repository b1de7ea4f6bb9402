// Stand-in for the image-loading library (b.c.a.C): C.a(context).a(url).a(imageView) fetches the image through
// c.a.a.a.Transport (routed) off the main thread, decodes it and sets it on the view on the main thread.
// A failure leaves the view as it was.
package b.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.util.Collections;

import c.a.a.a.Transport;

public class C {
    private static final C instance = new C();

    public static C a(Context context) {
        return instance;
    }

    public Request a(String url) {
        return new Request(url);
    }

    public static class Request {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        public void a(ImageView view) {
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
}
