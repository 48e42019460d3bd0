/*
 * Shows every emoji from EmojiResources in an eight-column RecyclerView grid, which refreshLayout
 * rebuilds with a fresh adapter over a snapshot of the map's keys. Each cell's tap reports its
 * emoji to the selected listener as a hex code-point string. The listener is read at tap time, so
 * it can be set after construction. The grid is the layout's single child and wraps its content
 * height.
 */
package com.huawei.kbz.chat.emoji_react;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import emotion.EmojiResources;
import emotion.EmotionExtClickListener;
import emotion.EmotionInputListener;

/**
 * The emoji panel of the chat's emoji pop-up: the emojis of EmojiResources in a grid of eight
 * columns; a tap hands the emoji's code point, as "0x" and hex digits (e.g. "0x1f600"), to the
 * selected listener.
 */
public class ReactEmotionLayout extends LinearLayout {
    public static final int COLUMNS = 8;

    public EmotionInputListener emotionSelectedListener;
    public EmotionExtClickListener emotionExtClickListener;
    public boolean emotionAddVisible = true;
    public boolean emotionSettingVisible = true;
    /**
     * Created once in the constructor; refreshLayout swaps only its adapter, never the grid
     * itself.
     */
    public final RecyclerView grid;

    public ReactEmotionLayout(Context context) {
        this(context, null);
    }

    public ReactEmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Runs last in the constructor, after grid is assigned and added, because refreshLayout
        // reads layout.grid.
        refreshLayout(this);
    }

    public void setEmotionAddVisiable(boolean visible) {
        emotionAddVisible = visible;
    }

    public void setEmotionSettingVisiable(boolean visible) {
        emotionSettingVisible = visible;
    }

    public void setEmotionSelectedListener(EmotionInputListener listener) {
        emotionSelectedListener = listener;
    }

    public void setEmotionExtClickListener(EmotionExtClickListener listener) {
        emotionExtClickListener = listener;
    }

    /** Fills the grid again with the current emojis. */
    public static void refreshLayout(ReactEmotionLayout layout) {
        // Copies the key set into a list so that positions can index it. The copy is a snapshot,
        // so emojis added to the map later appear only after another refresh.
        layout.grid.setAdapter(new EmojiAdapter(layout, new ArrayList<>(EmojiResources.emojiMap.keySet())));
    }

    static final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ReactEmotionLayout layout;
        final List<Integer> codePoints;

        EmojiAdapter(ReactEmotionLayout layout, List<Integer> codePoints) {
            this.layout = layout;
            this.codePoints = codePoints;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            // This is 44 dp in pixels for this screen, e.g. 88 px at density 2.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                    parent.getResources().getDisplayMetrics());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The code point is captured by the click lambda below, so each cell reports the emoji
            // bound at its position.
            int codePoint = codePoints.get(position);
            ((TextView) holder.itemView).setText(EmojiResources.emojiMap.get(codePoint));
            holder.itemView.setOnClickListener(v -> {
                if (layout.emotionSelectedListener != null) {
                    // Integer.toHexString gives lowercase digits without padding, e.g. 128512
                    // becomes "0x1f600". Unlike EmotionLayout, this calls onEmotionSelected, not
                    // onEmojiClicked.
                    layout.emotionSelectedListener.onEmotionSelected("0x" + Integer.toHexString(codePoint));
                }
            });
        }

        @Override
        public int getItemCount() {
            return codePoints.size();
        }
    }
}
