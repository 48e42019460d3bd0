/*
 * Holds a numeric id paired with a word string and packs them as a two-field record: count byte 2,
 * tag 2 with the id, then tag 3 with the word. unpackData expects that exact order and skips any
 * extra fields after the second.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class WordInfo implements Packable {
    protected long id_;
    protected String word_;

    public WordInfo() {
    }

    public static ArrayList<String> names() {
        return StringLists.newPairList(2, "id", "word");
    }

    public long getId() {
        return this.id_;
    }

    public String getWord() {
        return this.word_;
    }

    @Override
    public void packData(PackBuffer _os_) {
        _os_.putByte((byte) 2);
        _os_.putByte((byte) 2);
        _os_.putLong(this.id_);
        _os_.putByte((byte) 3);
        _os_.putString(this.word_);
    }

    public void setId(long _id_) {
        this.id_ = _id_;
    }

    public void setWord(String _word_) {
        this.word_ = _word_;
    }

    @Override
    public int size() {
        // 3 is the count byte plus one tag byte for each of the two fields.
        return PackBuffer.stringSize(this.word_) + (PackBuffer.numberSize(this.id_) + 3);
    }

    @Override
    public void unpackData(PackBuffer _is_) throws PackException {
        byte _fieldNum_ = _is_.readByte();
        // A count below 2 throws a length error; a wrong tag on either field throws a type-match
        // error, and an id already read stays assigned.
        if (_fieldNum_ >= 2) {
            if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 2)) {
                this.id_ = _is_.readLong();
                if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 3)) {
                    this.word_ = _is_.readString();
                    // Fields beyond the second are skipped so the buffer ends positioned after
                    // this record.
                    for (int i = 2; i < _fieldNum_; i++) {
                        _is_.skipField();
                    }
                    return;
                }
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        throw new PackException(3, "PACK_LENGTH_ERROR");
    }
}
