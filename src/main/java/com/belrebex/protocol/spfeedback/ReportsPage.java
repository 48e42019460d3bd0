/*
 * Holds one page of feedback reports: the list of SpFeedBackVO items plus current page, page size
 * and total count. packData writes four fields, the list first behind tag 4 with element tag 6 and
 * each item packed in turn, then the three numbers behind tag 2. size mirrors that layout byte for
 * byte, and unpackData reads it back, building a new SpFeedBackVO for each item.
 */
package com.belrebex.protocol.spfeedback;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ReportsPage implements Packable {
    protected int currentPage_;
    protected int pageSize_;
    /**
     * Items are packed and unpacked in list order, each as a full SpFeedBackVO record.
     */
    protected ArrayList<SpFeedBackVO> spFeedBackLists_;
    protected long totalCount_;

    public ReportsPage() {
    }

    public static ArrayList<String> names() {
        return StringLists.newNameList("spFeedBackLists", 4, "currentPage", "pageSize", "totalCount");
    }

    public int getCurrentPage() {
        return this.currentPage_;
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    public ArrayList<SpFeedBackVO> getSpFeedBackLists() {
        return this.spFeedBackLists_;
    }

    public long getTotalCount() {
        return this.totalCount_;
    }

    @Override
    public void packData(PackBuffer _os_) {
        _os_.putByte((byte) 4);
        _os_.putByte((byte) 4);
        // Tag 6 gives the element type once, so each item follows as its own packed record with no
        // per-item tag.
        _os_.putByte((byte) 6);
        // A null list is written as a single 0 byte; a non-null empty list goes through putInt(0)
        // instead.
        if (this.spFeedBackLists_ == null) {
            _os_.putByte((byte) 0);
        } else {
            _os_.putInt(this.spFeedBackLists_.size());
            for (int i = 0; i < this.spFeedBackLists_.size(); i++) {
                this.spFeedBackLists_.get(i).packData(_os_);
            }
        }
        _os_.putByte((byte) 2);
        // currentPage_ and pageSize_ go through putInt, while totalCount_ goes through putLong.
        _os_.putInt(this.currentPage_);
        _os_.putByte((byte) 2);
        _os_.putInt(this.pageSize_);
        _os_.putByte((byte) 2);
        _os_.putLong(this.totalCount_);
    }

    public void setCurrentPage(int _currentPage_) {
        this.currentPage_ = _currentPage_;
    }

    public void setPageSize(int _pageSize_) {
        this.pageSize_ = _pageSize_;
    }

    public void setSpFeedBackLists(ArrayList<SpFeedBackVO> _spFeedBackLists_) {
        this.spFeedBackLists_ = _spFeedBackLists_;
    }

    public void setTotalCount(long _totalCount_) {
        this.totalCount_ = _totalCount_;
    }

    @Override
    public int size() {
        // 6 is the count byte, four field tags and the element tag byte: 1 + 4 + 1.
        int _size_ = 6;
        if (this.spFeedBackLists_ == null) {
            // The null list adds only the single 0 byte packData writes for it.
            _size_ = 6 + 1;
        } else {
            // A non-null list adds its count's size and every item's own size(), so each item's
            // size must match its own packData.
            _size_ += PackBuffer.numberSize(this.spFeedBackLists_.size());
            for (int i = 0; i < this.spFeedBackLists_.size(); i++) {
                _size_ += this.spFeedBackLists_.get(i).size();
            }
        }
        // The three numbers add only their encoded sizes; their tag bytes are already inside the
        // 6.
        return PackBuffer.numberSize(this.totalCount_) + (PackBuffer.numberSize(this.pageSize_) + (PackBuffer.numberSize(this.currentPage_) + _size_));
    }

    @Override
    public void unpackData(PackBuffer _is_) throws PackException {
        byte _fieldNum_ = _is_.readByte();
        // A count below 4 throws a length error; later tags must be 4, then 2 three times.
        if (_fieldNum_ >= (byte) 4) {
            if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 4)) {
                int _size_ = (int) _is_.readLong();
                // Negative counts or counts above 10485760 throw before any list is allocated.
                if (_size_ > 10485760 || _size_ < 0) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // A count of 0 sets spFeedBackLists_ to null, as on a fresh instance.
                if (_size_ > 0) {
                    this.spFeedBackLists_ = new ArrayList<>(_size_);
                } else {
                    this.spFeedBackLists_ = null;
                }
                for (int i = 0; i < _size_; i++) {
                    // Each item is a fresh SpFeedBackVO, so nothing carries over from items this
                    // object held before.
                    SpFeedBackVO _x = new SpFeedBackVO();
                    _x.unpackData(_is_);
                    this.spFeedBackLists_.add(_x);
                }
                if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 2)) {
                    // Page values arrive as longs and are cast to int, keeping the low 32 bits;
                    // totalCount_ stays long.
                    this.currentPage_ = (int) _is_.readLong();
                    if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 2)) {
                        this.pageSize_ = (int) _is_.readLong();
                        if (PackBuffer.typeMatches(_is_.readFieldHeader().type, (byte) 2)) {
                            this.totalCount_ = _is_.readLong();
                            // Fields beyond the fourth are skipped so the buffer ends positioned
                            // after this record.
                            for (int field = 4; field < _fieldNum_; field++) {
                                _is_.skipField();
                            }
                            return;
                        }
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            throw new PackException(5, "PACK_TYPEMATCH_ERROR");
        }
        throw new PackException(3, "PACK_LENGTH_ERROR");
    }
}
