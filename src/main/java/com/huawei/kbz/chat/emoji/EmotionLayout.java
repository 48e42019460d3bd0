/*
 * Builds the key list once in the constructor from the emoji map's key set, adds the delete key,
 * and shows the keys in a RecyclerView grid. Each cell is a TextView, and binding turns its key
 * back into a code point to fetch the emoji text. Taps go to whatever listener is set when they
 * happen, so the listener may be set after construction.
 */
package com.huawei.kbz.chat.emoji;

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

import com.huawei.kbz.chat.R;

import java.util.ArrayList;
import java.util.List;

import emotion.EmojiResources;
import emotion.EmotionInputListener;

/**
 * The emoji area of the chat input panel (the panel keeps it in its emotionLayout field): the
 * emojis of EmojiResources in a grid of eight columns, then a delete key. A tap hands the emoji's
 * code point as "0x" and hex digits (e.g. "0x1f600"), or "/DEL", to the listener's onEmojiClicked.
 */
public class EmotionLayout extends LinearLayout {
    public EmotionInputListener emotionSelectedListener;

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> keys = new ArrayList<>();
        // Key order follows the map's key set iteration, so the grid's order depends on the map
        // type EmojiResources uses.
        for (int codePoint : EmojiResources.emojiMap.keySet()) {
            keys.add("0x" + Integer.toHexString(codePoint));
        }
        // Added after the loop, so delete is always the last cell.
        keys.add("/DEL");
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 8));
        grid.setAdapter(new KeyAdapter(keys));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmotionSelectedListener(EmotionInputListener listener) {
        emotionSelectedListener = listener;
    }

    final class KeyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> keys;

        KeyAdapter(List<String> keys) {
            this.keys = keys;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            // This is 44 dp converted to pixels for the screen's density, e.g. 132 px at density
            // 3.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                    parent.getResources().getDisplayMetrics());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String key = keys.get(position);
            TextView view = (TextView) holder.itemView;
            boolean delete = key.equals("/DEL");
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, delete ? 12 : 24);
            // Integer.decode reads the "0x" prefix as hex, so "0x1f600" becomes 128512, the same
            // map key the string was built from.
            view.setText(delete ? getContext().getString(R.string.chatui_delete) : EmojiResources.emojiMap.get(Integer.decode(key)));
            view.setOnClickListener(v -> {
                // The listener is checked at tap time, so taps made before a listener is set do
                // nothing.
                if (emotionSelectedListener != null) {
                    emotionSelectedListener.onEmojiClicked(key);
                }
            });
        }

        @Override
        public int getItemCount() {
            return keys.size();
        }
    }
}
