/*
 * Shows a PIN as a row of rounded boxes mirroring the text of an inner EditText; while masked is
 * set, each character appears as "●" and only the newest stays readable for 2 seconds. initView
 * inflates the layout and wires a text watcher and focus listener. onMeasure later derives the
 * square box size from the width and builds the boxes, since rebuildBoxes does nothing while
 * boxSize is 0. Each text or focus change runs updateBoxes, which redraws every box's text and
 * border from the current text, masked, lastCharHidden and focus. The view posts itself to the
 * main handler as a Runnable, and run masks the newest character when the delay ends.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import util.resource.DataSelector;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.SetPinViewLayoutBinding;

import logging.Logger;
import ui.textwatch.TextWatcherAdapter;
import app.login.listeners.PassiveActionModeCallback;

public class SetPinView extends FrameLayout implements Runnable {
    /**
     * Used as a stroke colour; colour int 0 is fully transparent, so boxes with this colour show
     * no border.
     */
    public static final int DEFAULT_STATE = 0;
    public SetPinViewLayoutBinding binding;
    public int boxSize;
    public int pinMargin;
    /**
     * Text length seen by the previous afterTextChanged, used to tell a typed character from a
     * deletion.
     */
    public int lastLength;
    public int pinLength = 6;

    public boolean masked = true; // 是否需要遮罩效果
    /**
     * While false the last character shows in clear; set true by deletions, by run after the delay
     * and by setHide(true).
     */
    public boolean lastCharHidden = false; // 是否需要遮罩最后一位效果

    public SetPinView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public SetPinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SetPinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void rebuildBoxes() {
        // initView calls this before any measure, when boxSize is still 0; onMeasure calls it
        // again once a size exists.
        if (boxSize == 0) {
            // no box size yet, skip for now
            return;
        }

        // Clearing first stops repeated calls from adding a second row of boxes.
        binding.llContainer.removeAllViews();
        LayoutParams params = new LayoutParams(boxSize, boxSize);
        // Each box takes boxSize plus pinMargin on each side, the same 2 * pinMargin per box that
        // onMeasure subtracts.
        params.rightMargin = params.leftMargin = pinMargin;

        for (int i = 0; i < pinLength; i++) {
            RoundTextView tv = new RoundTextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundColor(Color.WHITE);
            tv.getBaseFilletView().setRadius(DataSelector.dpToPx(getContext(), 3.0F));
            tv.setTextSize(14);
            tv.setTextColor(Color.BLACK);
            tv.setTypeface(null, Typeface.BOLD);
            tv.getBaseFilletView().setStrokeWidth(DataSelector.dpToPx(getContext(), 2.0F));
            try {
                tv.setCustomSelectionActionModeCallback(new PassiveActionModeCallback());
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }

            binding.llContainer.addView(tv, params);
        }
    }

    public final void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SetPinView);
        pinLength = a.getInt(R.styleable.SetPinView_set_pin_length, pinLength);
        pinMargin = a.getDimensionPixelSize(R.styleable.SetPinView_set_pin_margin,
                DataSelector.dpToPx(context, 7.5f));
        a.recycle();

        // 绑定viewbinding
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching and then added, so root is the layout's own FrameLayout,
        // which the binding constructor casts.
        View root = inflater.inflate(R.layout.set_pin_view_layout, this, false);
        addView(root);

        // id always holds the lookup in progress, so the exception below names the first child
        // that was not found.
        int id = R.id.et_input;
        EditText pinEditText = ViewBindings.findChildViewById(root, id);
        if (pinEditText != null) {
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(root, id);
            if (llContainer != null) {
                binding = new SetPinViewLayoutBinding((FrameLayout) root, pinEditText, llContainer);

                // Caps input at pinLength characters, matching the number of boxes.
                pinEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pinLength)});

                try {
                    binding.pinEditText.setCustomSelectionActionModeCallback(new PassiveActionModeCallback());
                } catch (Exception e) {
                    e.getMessage();
                    Logger.log();
                }
                binding.pinEditText.addTextChangedListener(new TextWatcherAdapter(2) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Growth shows the new character in clear and restarts one 2000 ms
                        // countdown, dropping any pending one, so typing '1' then '2' shows "●"
                        // and "2" and two seconds after the last key the "2" becomes "●"; a
                        // deletion or same-length replacement masks at once.
                        if (s.length() > lastLength) {
                            // character added, mask it after a delay
                            lastCharHidden = false;
                            ThreadUtils.getMainHandler().removeCallbacks(SetPinView.this);
                            ThreadUtils.runOnUiThreadDelayed(SetPinView.this, 2_000L);
                        } else {
                            // remove
                            lastCharHidden = true;
                        }
                        // Recorded after the branch so the next change compares against this
                        // length.
                        lastLength = s.length();
                        updateBoxes();
                    }
                });
                binding.pinEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        updateBoxes();
                    }
                });
                rebuildBoxes();
                return;
            }
        }
        // Reached only when one of the child lookups returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void updateBoxes() {
        String text = binding.pinEditText.getText().toString();
        int len = text.length();

        boolean editFocused = binding.pinEditText.isFocused();
        // Walks existing children only, so before the first measure has built boxes this changes
        // nothing.
        for (int i = 0; i < binding.llContainer.getChildCount(); i++) {
            RoundTextView box = (RoundTextView) binding.llContainer.getChildAt(i);
            String textPreview = "";
            if (i < len) {
                textPreview += text.charAt(i);
                if (masked) {
                    // 最后一位在未遮罩时保持明文
                    if (i != len - 1 || lastCharHidden) {
                        textPreview = "●";
                    }
                }
            }

            // Borders reset to transparent first; while the EditText has focus, the box of the
            // last typed character, index len - 1, gets colorSecondary, and with empty text len -
            // 1 is -1 so no box is outlined.
            box.getBaseFilletView().setStrokeColor(DEFAULT_STATE);
            if (editFocused) {
                if (i == len - 1) {
                    box.getBaseFilletView().setStrokeColor(ContextCompat.getColor(getContext(), R.color.colorSecondary));
                }
            }
            box.setText(textPreview);
        }
    }

    public String getText() {
        return binding.pinEditText.getText().toString();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Box size is computed once, from the first measure with a nonzero width, and not changed
        // afterwards.
        if (boxSize == 0) {
            // no box size yet, calculate one
            int width = getMeasuredWidth();
            if (width != 0) {
                // Width minus both margins of every box, shared out: 1080 px, pinMargin 20 and 6
                // boxes give (1080 - 240) / 6 = 140 px, truncated by integer division.
                boxSize = (width - pinMargin * 2 * pinLength) / pinLength;
                Logger.log();
                // Height is set to one box on this pass only; later passes keep whatever height
                // super.onMeasure gives.
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), boxSize);
                rebuildBoxes();
            }
        }
    }

    @Override
    public final void run() {
        // Posted with a 2000 ms delay by the text watcher; masks the newest character.
        lastCharHidden = true;
        updateBoxes();
    }

    public void setHide(boolean hide) {
        masked = hide;
        // Masking cancels any pending reveal and hides the last character at once; unmasking
        // leaves lastCharHidden alone, and updateBoxes then shows every character in clear.
        if (hide) {
            // remove callback
            lastCharHidden = true;
            ThreadUtils.getMainHandler().removeCallbacks(this);
        }
        updateBoxes();
    }

    public void setOnInputFinishListener(OnPinInputFinishListener listener) {
    }

    public interface OnPinInputFinishListener {
    }
}
