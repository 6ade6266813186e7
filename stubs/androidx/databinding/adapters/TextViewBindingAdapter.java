// Stand-in for the androidx data binding runtime (not served here): the text setter bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Leaves the view alone when the text is unchanged, so the cursor and spans survive a rebind.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
