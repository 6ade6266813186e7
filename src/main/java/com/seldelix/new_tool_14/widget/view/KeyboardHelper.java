/*
 * Drives an amount keypad loaded from a keyboard XML resource, and every key press goes through
 * onKey. For a text-changing key, onKey rewrites the whole text of the bound EditText, moves the
 * cursor to the end, passes the new value to the listener and redraws the keys. The date key, and
 * done on text with no operator, go to the listener and leave the text unchanged. bindEditText and
 * setOnKeyboardListener must both be called before the first key press, because onKey uses both
 * without a null check.
 */
package com.seldelix.new_tool_14.widget.view;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;

import doudou.zuan.zyhdzqwdx.R;

import java.math.BigDecimal;

/**
 * Amount keypad over a JokerCustomKeyBoradView: digits, '.', '+', '-', delete, done and a date key.
 * Keys edit the end of the bound field; done sums an expression ("10+2.5") or else confirms.
 */
public class KeyboardHelper {
    /**
     * This code must match the code given to the date key in the keypad XML, because getKey finds
     * keys by their first code.
     */
    static final int KEYCODE_DATE = -100000;

    private final JokerCustomKeyBoradView keyboardView;
    private final Keyboard keyboard;
    private EditText editText;
    private KeyboardListener listener;

    public interface KeyboardListener {
        void onDateClick(Keyboard.Key key);

        void onConfirm();

        void onValueChanged(int primaryCode, String newValue);
    }

    public KeyboardHelper(Context context, JokerCustomKeyBoradView keyboardView) {
        this.keyboardView = keyboardView;
        keyboard = new Keyboard(context, R.xml.ledger_keypad);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(actionListener);
    }

    public void bindEditText(EditText editText) {
        this.editText = editText;
    }

    public void setOnKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /** Shows the record's date on the date key. */
    public void setDate(String date) {
        // getKey returns null when no key carries this code.
        getKey(KEYCODE_DATE).label = date;
        keyboardView.invalidateAllKeys();
    }

    public Keyboard.Key getKey(int code) {
        for (Keyboard.Key key : keyboard.getKeys()) {
            // Only the first code of each key is compared.
            if (key.codes[0] == code) return key;
        }
        return null;
    }

    private void onKey(int primaryCode) {
        // Edits always apply to the end of this text, wherever the cursor was.
        String text = editText.getText().toString();
        if (primaryCode == KEYCODE_DATE) {
            listener.onDateClick(getKey(KEYCODE_DATE));
            return;
        }
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            if (!hasOperator(text)) {
                listener.onConfirm();
                return;
            }
            // For example, "10+2.5" sums to "12.5", which replaces the text; pressing done again
            // on that text, with no operator left, confirms.
            text = sum(text);
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (text.isEmpty()) return;
            text = text.substring(0, text.length() - 1);
        } else if (primaryCode == '.') {
            // one point per number; a number starting with it gets a leading 0
            String last = text.substring(Math.max(text.lastIndexOf('+'), text.lastIndexOf('-')) + 1);
            if (last.contains(".")) return;
            text += last.isEmpty() ? "0." : ".";
        } else {
            // Digits, '+' and '-' are appended as the characters of their key codes.
            text += (char) primaryCode;
        }
        editText.setText(text);
        editText.setSelection(text.length());
        listener.onValueChanged(primaryCode, text);
        keyboardView.invalidateAllKeys();
    }

    /** '+' or '-' after the first character (a leading '-' is the sign), or a lone sign (sums to 0). */
    private static boolean hasOperator(String text) {
        // For example, "-5" has no operator, "-5+3" has one, and a lone "+" matches the regex.
        return text.indexOf('+', 1) > 0 || text.indexOf('-', 1) > 0 || text.matches("[+-]");
    }

    private static String sum(String text) {
        BigDecimal total = BigDecimal.ZERO;
        int start = 0;
        // i starts at 1 so a leading sign stays with the first term, and each '+' or '-' ends the
        // current term: "-5+3-1" splits into "-5", "+3" and "-1", and the total is -3.
        for (int i = 1; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == '+' || text.charAt(i) == '-') {
                total = total.add(number(text.substring(start, i)));
                start = i;
            }
        }
        // stripTrailingZeros turns 12.50 into 12.5, and toPlainString keeps a result such as 10
        // from printing as "1E+1".
        return total.stripTrailingZeros().toPlainString();
    }

    /** A term with its sign, e.g. "+2.5"; an empty term ("10+") counts as 0. */
    private static BigDecimal number(String term) {
        String digits = term.replaceFirst("^[+-]", "");
        // A term with no digits counts as 0: "10+" splits into "10" and "+", so the total is 10.
        if (digits.isEmpty() || digits.equals(".")) return BigDecimal.ZERO;
        BigDecimal value = new BigDecimal(digits);
        return term.startsWith("-") ? value.negate() : value;
    }

    private final KeyboardView.OnKeyboardActionListener actionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Only key presses are handled; the other callbacks do nothing.
            KeyboardHelper.this.onKey(primaryCode);
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
