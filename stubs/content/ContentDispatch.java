// Stand-in for androidx.core's ViewCompat.performReceiveContent / OnReceiveContentListener.
package content;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class ContentDispatch {
    public interface Receiver {
        /** Returns what it did not take, or null. */
        Payload onReceive(View view, Payload payload);
    }

    private static final WeakHashMap<View, Receiver> receivers = new WeakHashMap<>();

    public static void setReceiver(View view, Receiver receiver) {
        if (receiver == null) receivers.remove(view);
        else receivers.put(view, receiver);
    }

    /** Hands the payload to the receiver of the view or its nearest ancestor; a text view takes the text. */
    public static Payload deliver(View view, Payload payload) {
        // Ancestors are searched and a receiver's leftover is returned without the text fallback;
        // androidx looks only at the view itself and passes leftovers to its default handling.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Receiver receiver = receivers.get(v);
            if (receiver != null) return receiver.onReceive(view, payload);
        }
        if (!(view instanceof TextView) || payload.clip == null) return payload;
        TextView text = (TextView) view;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < payload.clip.getItemCount(); i++) {
            sb.append(payload.clip.getItemAt(i).coerceToText(view.getContext()));
        }
        CharSequence current = text.getText();
        int a = Selection.getSelectionStart(current), b = Selection.getSelectionEnd(current);
        int start = a < 0 ? current.length() : Math.min(a, b), end = a < 0 ? start : Math.max(a, b);
        if (current instanceof Editable) ((Editable) current).replace(start, end, sb);
        else text.setText(new StringBuilder(current).replace(start, end, sb.toString()));
        return null;
    }
}
