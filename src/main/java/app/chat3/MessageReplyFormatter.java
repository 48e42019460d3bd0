/*
 * Builds the preview text for a replied-to message. Image and video replies become a localized
 * label, voice replies a label plus their duration formatted as mm:ss, and file replies the file
 * name. Any other known type gives the reply's content, and a null reply or an unknown type id
 * gives an empty string.
 */
package app.chat3;

import android.content.Context;

import app.report.TimeUtils;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.constant.Config;
import com.belrebex.chat.message.CYReplyVo;
import com.belrebex.chat.message.CYVoiceVo;

public final class MessageReplyFormatter {
    public static String getReplyPreview(Context context, CYReplyVo reply) {
        if (reply == null) return "";
        Config.MessageType type =
                Config.MessageType.fromId(reply.getReplyType());
        if (type == null) return "";
        switch (type) {
            case IMAGE:
                return context.getResources().getString(R.string.image);
            case VOICE:
                CYVoiceVo voice = reply.getVoice();
                String voiceText = context.getResources().getString(R.string.voice);
                String duration = TimeUtils.formatDate(
                        voice.getDuration(),
                        "mm:ss");
                return voiceText + " (" + duration + ")";
            case VIDEO:
                return context.getResources().getString(R.string.video);
            case FILE:
                return reply.getFile().getFileName();
            default:
                return reply.getContent();
        }
    }
}
