// Stand-in for the data-binding adapters' TextViewBindingAdapter (the real library at the version
// these generated files target is not served): android:text of a bound TextView.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Setting the same text again would only move the cursor and relayout.
        if (!TextUtils.equals(text, view.getText())) {
            // Unlike the library, which skips null text over an empty view, this stub sets it
            // again.
            view.setText(text);
        }
    }
}
