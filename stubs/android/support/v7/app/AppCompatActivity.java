// Stand-in for the support library's android.support.v7.app.AppCompatActivity (real name; the short name o is its base).
package android.support.v7.app;

import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends o {

    public void setSupportActionBar(Toolbar toolbar) {
        a(toolbar);
    }
}
