/*
 * Holds one approval: type, status, creator uid and name, creation time, service id, a nested
 * ApproveContent, a list of ApproveRecord entries, a short code, and two trailing longs. It
 * converts them to and from a PackBuffer as a count byte plus typed fields. The first nine fields
 * are written whatever their values; only id_ and srvModel_ can be dropped, and only when they are
 * zero at the end of the sequence. The nested content and each record pack, size and unpack
 * themselves through the same buffer, so size() adds their sizes to its own header bytes.
 * unpackData rejects messages with fewer than nine fields and skips any after the eleventh.
 */
package com.belrebex.protocol.servicenum;

import packer.PackBuffer;
import packer.Packable;

import com.drarivo.base.component.aace.packer.PackException;
import com.drarivo.contact.protocol.friendcenter.StringLists;

import java.util.ArrayList;

public class ApproveInfo implements Packable {  

    //审批类型
    protected int type_ = 0;
    //状态
    protected int status_ = 0;
    //创建人uid
    protected String createUid_;
    //创建人
    protected String createName_;
    //创建时间
    protected long createTime_ = 0L;
    /**
     * Zero by default, and always packed as one of the nine fixed fields.
     */
    protected long srvId_ = 0L;
    //内容
    protected ApproveContent content_ = new ApproveContent();
    //操作记录
    protected ArrayList<ApproveRecord> records_;
    //审批号短码
    protected String shortCode_;

    // 业务ID
    protected long id_ = 0l;

    // 业务Model
    protected long srvModel_ = 0l;

    // 获取成员变量名称
    public static ArrayList<String> names() {
        // Lists the names in the order packData writes the fields: four here, four more through
        // addFour, then shortCode, id and srvModel.
        ArrayList<String> names = StringLists.newNameList("type", 11, "status", "createUid", "createName"); 
        androidx.sqlite.db.StringListHelper.addFour(names, "createTime", "srvId", "content", "records"); 
        names.add("shortCode"); 
        names.add("id");
        names.add("srvModel");
        return names;
    }

    public ApproveContent getContent() {
        return content_;
    }

    public String getCreateName() {
        return createName_;
    }

    public long getCreateTime() {
        return createTime_;
    }

    public String getCreateUid() {
        return createUid_;
    }

    public long getId() {
        return id_;
    }

    public ArrayList<ApproveRecord> getRecords() {
        return records_;
    }

    public String getShortCode() {
        return shortCode_;
    }

    public long getSrvId() {
        return srvId_;
    }

    public long getSrvModel() {
        return srvModel_;
    }

    public int getStatus() {
        return status_;
    }

    public int getType() {
        return type_;
    }

    @Override
    public void packData(PackBuffer _buff) {
        // Only trailing zeros are dropped: srvModel_ == 0 drops srvModel_, and only in that case
        // can id_ == 0 drop id_ as well. For example, srvModel_ = 0 with id_ = 5 gives 10.
        // srvModel_ = 7 with id_ = 0 still gives 11 and writes id_ as 0.
        byte varTotal_ = 11;

        if (srvModel_ == 0) {
            varTotal_ = 10;

            if (id_== 0) {
                varTotal_--;
            }
        }
        // There is no zero-count exit here; the first nine fields are always written.
        _buff.putByte(varTotal_);

        _buff.putByte((byte) 2);
        _buff.putInt(type_);

        _buff.putByte((byte) 2);
        _buff.putInt(status_);

        _buff.putByte((byte) 3);
        _buff.putString(createUid_);

        _buff.putByte((byte) 3);
        _buff.putString(createName_);

        _buff.putByte((byte) 2);
        _buff.putLong(createTime_);

        _buff.putByte((byte) 2);
        _buff.putLong(srvId_);

        _buff.putByte((byte) 6);
        // content_ is dereferenced without a null check, so it must be set. It starts as a new
        // ApproveContent, and the nested object writes its own count and fields after this header.
        content_.packData(_buff);

        // The list is written as two header bytes, then the element count, then each record in
        // list order.
        _buff.putByte((byte) 4);
        _buff.putByte((byte) 6);
        // A null list is written as a single zero count byte.
        if (records_ == null) {
            _buff.putByte((byte) 0);
        }
        else {
            _buff.putInt(records_.size());
            for (int i = 0; i < records_.size(); i++) {
                records_.get(i).packData(_buff);
            }
        }
        _buff.putByte((byte) 3);
        _buff.putString(shortCode_);

        // A count of 9 stops before id_, and a count of 10 stops before srvModel_.
        if (varTotal_ == 9) {
            return;
        }
        _buff.putByte((byte) 2);
        _buff.putLong(id_);

        if (varTotal_ == 10) {
            return;
        }
        _buff.putByte((byte) 2);
        _buff.putLong(srvModel_);
    }

    public void setContent(ApproveContent pContent) {
        content_ = pContent;
    }

    public void setCreateName(String pCreateName) {
        createName_ = pCreateName;
    }

    public void setCreateTime(long pCreateTime) {
        createTime_ = pCreateTime;
    }

    public void setCreateUid(String pCreateUid) {
        createUid_ = pCreateUid;
    }

    public void setId(long pId) {
        id_ = pId;
    }

    public void setRecords(ArrayList<ApproveRecord> pRecords) {
        records_ = pRecords;
    }

    public void setShortCode(String pShortCode) {
        shortCode_ = pShortCode;
    }

    public void setSrvId(long pSrvId) {
        srvId_ = pSrvId;
    }

    public void setSrvModel(long pSrvModel) {
        srvModel_ = pSrvModel;
    }

    public void setStatus(int pStatus) {
        status_ = pStatus;
    }

    public void setType(int pType) {
        type_ = pType;
    }

    @Override
    public int size() {
        // Starts at 1 for the count byte. Each field then adds 1 header byte plus its value size,
        // following packData step for step.
        int _psize = 1;

        byte varTotal_ = 11;

        if (srvModel_ == 0) {
            varTotal_ = 10;

            if (id_== 0) {
                varTotal_--;
            }
        }
        _psize += 1;
        _psize += PackBuffer.sizeVarint(type_);

        _psize += 1;
        _psize += PackBuffer.sizeVarint(status_);

        _psize += 1;
        _psize += PackBuffer.sizeString(createUid_);

        _psize += 1;
        _psize += PackBuffer.sizeString(createName_);

        _psize += 1;
        _psize += PackBuffer.sizeVarint(createTime_);

        _psize += 1;
        _psize += PackBuffer.sizeVarint(srvId_);

        _psize += 1;
        _psize += content_.size();

        // Adds two bytes for the two header bytes packData writes before the records list.
        _psize += 2;

        // A null list costs one byte for its zero count. Otherwise it costs the varint size of the
        // count plus each record's own size; for example, three records cost 2 + sizeVarint(3) +
        // the three size() results.
        if (records_ == null) {
            _psize += 1;
        }
        else {
            _psize += PackBuffer.sizeVarint(records_.size());
            for (int i = 0; i < records_.size(); i++) {
                _psize += records_.get(i).size();
            }
        }
        _psize += 1;
        _psize += PackBuffer.sizeString(shortCode_);

        if (varTotal_ == 9) {
            return _psize;
        }
        _psize += 1;
        _psize += PackBuffer.sizeVarint(id_);

        if (varTotal_ == 10) {
            return _psize;
        }
        _psize += 1;
        _psize += PackBuffer.sizeVarint(srvModel_);

        return _psize;
    }

    @Override
    public void unpackData(PackBuffer _buff) throws PackException {
        int _start = 0;
        byte vecsize_ = _buff.getByte();
        // At least nine fields are required; a smaller count throws PACK_LENGTH_ERROR (code 3)
        // before any field is read.
        if (vecsize_ >= 9) {

            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // int fields arrive as longs and are narrowed.
            type_ = (int) _buff.getLong();

            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            status_ = (int) _buff.getLong();

            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            createUid_ = _buff.getString();

            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            createName_ = _buff.getString();

            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            createTime_ = _buff.getLong();

            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            srvId_ = _buff.getLong();

            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // content_ can be null after setContent(null), so a new one is made to give the nested
            // decode a target.
            if (content_ == null) {
                content_ = new ApproveContent();
            }
            content_.unpackData(_buff);

            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }

            int length = 0;
            length = (int) _buff.getLong();
            // A count outside 0 to 10 * 1024 * 1024 (10,485,760) throws PACK_LENGTH_ERROR before
            // any list is allocated.
            if (length > 10 * 1024 * 1024 || length < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // With a zero count, records_ is left as it was, which on a new object is null rather
            // than an empty list.
            if (length > 0) {
                records_ = new ArrayList<ApproveRecord>(length);

            }

            // Each record decodes itself, in order, from the same buffer.
            for (int i = 0; i < length; i++) {
                ApproveRecord tmp = new ApproveRecord();
                tmp.unpackData(_buff);
                records_.add(tmp);

            }
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            shortCode_ = _buff.getString();
            // Marks the nine required fields as consumed for the skip loop at the end.
            _start = 9;

        }
        else {
            throw new PackException(3, "PACK_LENGTH_ERROR");
        }
        if ((vecsize_ >= 10)) {

            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            id_ = _buff.getLong();
            _start = 10;
        }
        else {
            // With exactly nine fields, id_ and srvModel_ keep their current values.
            return;
        }
        if ((vecsize_ >= 11)) {
            if (!PackBuffer.matchType(_buff.getFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            srvModel_ = _buff.getLong();
            _start = 11;
        }
        // Fields past the eleventh are skipped so longer messages still decode.
        for (int i = _start; i < vecsize_; i++) {
            _buff.skipField();
        }
    }
}
