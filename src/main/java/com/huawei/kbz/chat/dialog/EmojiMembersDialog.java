/*
 * Builds a plain list dialog from reaction messages, one line per reaction: the reaction text
 * passed through EmojiLoader so its emoji renders, then two spaces, then the user name.
 */
package com.huawei.kbz.chat.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belrebex.base.model.CYSmileMessage;

import java.util.ArrayList;
import java.util.List;

import emoji.EmojiLoader;

/**
 * Who reacted to a message: one line a member, the reaction (its emoji) before the member's name.
 */
public final class EmojiMembersDialog extends DialogFragment {
    /**
     * Kept by reference from the caller. Lines are built from it when the dialog is created, so
     * later changes to the list show only on the next creation.
     */
    public final List<CYSmileMessage> reactions;

    /**
     * A fragment recreated by the system uses this constructor, so the list is then empty and the
     * dialog shows no lines.
     */
    public EmojiMembersDialog() {
        this(new ArrayList<>());
    }

    public EmojiMembersDialog(List<CYSmileMessage> reactions) {
        this.reactions = reactions;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ArrayList<CharSequence> lines = new ArrayList<>();
        for (CYSmileMessage reaction : reactions) {
            lines.add(EmojiLoader.parseEmoji(requireContext(), reaction.getExtContent() + "  " + reaction.getUserName()));
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, lines));
        return new AlertDialog.Builder(requireContext()).setView(list).create();
    }
}
