/*
 * Edit field that can show a clear icon at its right edge while it is focused and holds text, and
 * that can add an error state to its drawable state. The view registers itself as its own touch,
 * focus and text listener, so the public touch and focus setters only store an outside listener
 * that runs after the view's own handling. Tapping the icon clears the text, the error message and
 * the error flag, and a change of the flag is reported through the error listener and the drawable
 * state.
 */
package com.tellevan.chutdeal.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tellevan.chutdeal.R;

public final class AddStateEditText extends AppCompatEditText implements TextWatcher, View.OnTouchListener,
        View.OnFocusChangeListener {
    private boolean clearIconEnabled;

    private Drawable clearIcon;

    private OnTouchListener touchListener;

    private OnFocusChangeListener focusChangeListener;

    private boolean errorMode;

    /**
     * Called only when the error flag actually changes; when null, nobody is told.
     */
    private OnErrorChangeListener errorChangeListener;

    public interface OnErrorChangeListener {
        /**
         * 에러 상태가 바뀌었을때 호출된다.
         *
         * @param view  에러 상태가 바뀐 뷰
         * @param error 에러 상태 여부
         */
        void onErrorChanged(View view, boolean error);
    }

    public AddStateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    private final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.AddStateEditText);
            //미설정시 default 값은 False 이다
            if (a.hasValue(R.styleable.AddStateEditText_clearIconEnabled)) {
                clearIconEnabled = a.getBoolean(R.styleable.AddStateEditText_clearIconEnabled, false);
            }
            //미설정시 default 값은 null 이다
            if (a.hasValue(R.styleable.AddStateEditText_clearIcon)) {
                clearIcon = a.getDrawable(R.styleable.AddStateEditText_clearIcon);
            }
            a.recycle();
        }

        // With the flag on and no icon given in XML, the built-in delete drawable is used, wrapped
        // so it can be tinted.
        if (clearIconEnabled) {
            if (clearIcon == null) {
                clearIcon = ContextCompat.getDrawable(getContext(),
                        R.drawable.ic_edit_del);
                clearIcon = DrawableCompat.wrap(clearIcon);
            }
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // here once to its intrinsic size.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                    clearIcon.getIntrinsicHeight());
            // Starts hidden; focus or typing shows it later.
            setClearIconVisible(false);
        }

        // The super setters are used because this class overrides both to store outside listeners,
        // so calling the overrides would register nothing.
        super.setOnTouchListener(this);
        addTextChangedListener(this);
        super.setOnFocusChangeListener(this);
    }

    /**
     * The drawable's visible flag is what onTouch tests, and passing null for the other three
     * sides removes any left, top or bottom compound drawable.
     */
    private final void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        setCompoundDrawables(null, null, visible ? clearIcon : null, null);
    }

    private final void setErrorMode(boolean errorMode) {
        if (this.errorMode != errorMode) {
            this.errorMode = errorMode;
            // Rebuilds the drawable state so onCreateDrawableState can add or drop the error
            // state.
            refreshDrawableState();
            OnErrorChangeListener onErrorChangeListener = errorChangeListener;
            if (onErrorChangeListener != null) {
                onErrorChangeListener.onErrorChanged(this, this.errorMode);
            }
        }
    }

    public final boolean isErrorMode() {
        return errorMode;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (clearIconEnabled) {
            // Text set while unfocused, for example from code, leaves the icon as it is.
            if (isFocused())
                setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int eventX = (int) event.getX();
        if (clearIconEnabled && clearIcon.isVisible()) {
            // The hit area is an icon-wide strip just inside the right padding; for example, width
            // 300, padding 20 and icon 24 mean any x above 256.
            if (eventX > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())) {
                // Only the release clears the field; down and move events in the strip are still
                // consumed, so the text field ignores them and the outside touch listener is
                // skipped.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final boolean error = false;
                    setErrorMode(error);
                    setError(null);
                    setText(null);
                }
                return true;
            }
        }
        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        }

        return false;
    }

    public final void setOnErrorChangeListener(OnErrorChangeListener listener) {
        errorChangeListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        touchListener = onTouchListener;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (clearIconEnabled) {
            if (b) {
                // Regaining focus shows the icon only if text is already there.
                setClearIconVisible(getText().length() > 0);
            } else {
                setClearIconVisible(false);
            }
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, b);
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        focusChangeListener = onFocusChangeListener;
    }

    private static final int[] ERROR_STATE_SET;

    static {
        int[] iBuf = new int[1];
        iBuf[0] = R.attr.state_error;
        ERROR_STATE_SET = iBuf;
    }

    public static final int[] mergeStates(int[] state1, int[] state2) {
        return View.mergeDrawableStates(state1, state2);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so the single error state can be merged into the returned
        // array in place.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (errorMode) {
            mergeStates(state, ERROR_STATE_SET);
        }
        return state;
    }
}
