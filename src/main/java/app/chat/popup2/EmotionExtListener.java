/*
 * Declares no members of its own; EmojiPopWindow sets it as the emotion layout's ext-click
 * listener.
 */
package app.chat.popup2;

import emotion.EmotionExtClickListener;

public final class EmotionExtListener implements EmotionExtClickListener {}
