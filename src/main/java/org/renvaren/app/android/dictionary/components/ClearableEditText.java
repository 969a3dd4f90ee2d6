/*
 * Text field that shows a clear icon in its right compound-drawable slot while it holds text, and
 * empties itself when that icon is tapped. The icon is loaded in the constructor and given bounds
 * before first use. A text watcher and a touch listener share one update method, so the icon
 * follows typed, pasted and cleared text.
 */
package org.renvaren.app.android.dictionary.components;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.resources.DrawableRes;

public class ClearableEditText extends EditText {

    private Drawable clearIcon;

    public ClearableEditText(Context context, AttributeSet attr) {
        super(context, attr);
        clearIcon = getResources().getDrawable(DrawableRes.x_mark);
        initialize();
    }

    /**
     * Keeps the left, top and bottom drawables and swaps only the right slot, index 2: null for
     * empty text, the clear icon otherwise.
     */
    private void updateClearIcon() {
        if (getText().toString().equals("")) {
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1], null,
                    getCompoundDrawables()[3]);
        } else {
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1], clearIcon,
                    getCompoundDrawables()[3]);
        }
    }

    private void initialize() {
        // setCompoundDrawables needs explicit bounds, so the icon is sized to its intrinsic
        // dimensions before it is first shown.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());
        updateClearIcon();
        
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final EditText editText = ClearableEditText.this;
                // With no right drawable there is nothing to tap. Every path returns false, so
                // normal EditText touch handling still runs.
                if (editText.getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // The tap counts when its x lies within one icon width left of the right padding.
                // For example, with width 400, padding 10 and icon 40, x must exceed 350.
                if (event.getX() > editText.getWidth()
                        - editText.getPaddingRight()
                        - clearIcon.getIntrinsicWidth()) {
                    editText.setText("");
                    updateClearIcon();
                }
                return false;
            }

        });

        // Runs the icon update on every edit, including the setText("") above.
        this.addTextChangedListener(new TextWatcher() {

             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 updateClearIcon();
             }

             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) { }   

             @Override
             public void afterTextChanged(Editable s) { }

         });
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // Typeface changes are ignored.
    }
}
