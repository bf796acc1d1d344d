// Stand-in for the data-binding adapters' ViewBindingAdapter (the real library at the version these
// generated files target is not served): android:background of a bound view.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
