/*
 * Checks the PackBuffer wire format from both ends. The first test round-trips a generated struct
 * through the static pack and unpack pair. The second writes a field sequence by hand with the
 * low-level writers, reads it back with the matching readers, and also skips it. The last two
 * check that empty member lists come back as empty lists. Reads must follow the write order
 * exactly: first a field count, then for each field a type header and its value, where list and
 * map headers also carry their element and key types.
 */
package packer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrebex.protocol.customsmile.IconDetail;
import com.belrebex.protocol.groupstruct.CreateGroupMsg;
import com.belrebex.protocol.groupstruct.GroupMemberMsg;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.belrebex.protocol.groupstruct.GroupMsgInfo;
import com.belrebex.protocol.groupstruct.OptBatchGroupMsg;
import com.drarivo.base.component.aace.packer.PackException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PackBufferTest {

    @Test
    public void generatedStructsRoundTripEveryScalarKind() {
        // Each setter takes an edge value: a negative id, a non-ASCII string, a negative short,
        // bytes that include 0xff, the largest long and a -1 count. This exercises sign handling
        // and multi-byte text together.
        GroupMsgInfo sent = new GroupMsgInfo();
        sent.setMsgId(-5L);
        sent.setFromUserId("u1 ünïcode");
        sent.setMsgType((short) -2);
        sent.setMessage(new byte[] {0, 1, (byte) 0xff});
        sent.setSendTime(Long.MAX_VALUE);
        sent.setNeedFeedBack(true);
        sent.setUnreadCount(-1);
        byte[] packed = PackBuffer.pack(sent);

        GroupMsgInfo received = new GroupMsgInfo();
        assertTrue(PackBuffer.unpack(packed, received));
        assertEquals(-5L, received.getMsgId());
        assertEquals("u1 ünïcode", received.getFromUserId());
        assertEquals((short) -2, received.getMsgType());
        assertArrayEquals(new byte[] {0, 1, (byte) 0xff}, received.getMessage());
        assertEquals(Long.MAX_VALUE, received.getSendTime());
        assertTrue(received.getNeedFeedBack());
        assertEquals(-1, received.getUnreadCount());

        // With just the last byte dropped, unpack returns false rather than throwing, so a
        // truncated message shows up in the boolean result.
        assertFalse(PackBuffer.unpack(Arrays.copyOf(packed, packed.length - 1), new GroupMsgInfo()));
    }

    @Test
    public void listsMapsAndStructsAreReadBackOrSkippedWhole() throws PackException {
        IconDetail icon = new IconDetail();
        icon.setIconId(7);
        icon.setUrl("http://127.0.0.1/i.png");
        // The array is sized with the same size helpers the writers use, plus bytes for the field
        // count and the type tags, so every write below fits.
        int size = 1 + 3 + PackBuffer.sizeOfInt(2) + PackBuffer.sizeOfLong(300) + PackBuffer.sizeOfLong(-1)
                + 4 + PackBuffer.sizeOfInt(1) + PackBuffer.sizeOfString("k") + icon.size()
                + 1 + icon.size() + 1 + PackBuffer.sizeOfString(null) + 1 + 1;
        byte[] out = new byte[size];
        PackBuffer buffer = new PackBuffer();
        buffer.setBuffer(out);
        // The first byte is the field count: five fields follow, namely a list, a map, a struct, a
        // string and a bool.
        buffer.writeByte((byte) 5);
        buffer.writeByte(PackBuffer.LIST);
        buffer.writeByte(PackBuffer.INT);
        // A list is written as its header, then its element count, then the elements. The count
        // goes through writeInt and the elements through writeLong, yet both are read back with
        // readLong, so ints and longs share one encoding.
        buffer.writeInt(2);
        buffer.writeLong(300);
        buffer.writeLong(-1);
        // A map header names the key type and then the value type. The entry count and each pair
        // follow; here that is one string key whose value is a packed IconDetail.
        buffer.writeByte(PackBuffer.MAP);
        buffer.writeByte(PackBuffer.STRING);
        buffer.writeByte(PackBuffer.STRUCT);
        buffer.writeInt(1);
        buffer.writeString("k");
        icon.packData(buffer);
        buffer.writeByte(PackBuffer.STRUCT);
        icon.packData(buffer);
        buffer.writeByte(PackBuffer.STRING);
        // A null string is the value just before the bool, so the reader's skipField below has to
        // step over it.
        buffer.writeString(null);
        buffer.writeByte(PackBuffer.BOOL);
        buffer.writeByte((byte) 1);

        PackBuffer reader = new PackBuffer();
        reader.setBuffer(out);
        assertEquals(5, reader.readFieldCount());
        PackBuffer.HeadUnit list = reader.readHeader();
        assertEquals(PackBuffer.LIST, list.type);
        assertEquals(PackBuffer.INT, list.element.type);
        assertEquals(2, reader.readLong());
        assertEquals(300, reader.readLong());
        assertEquals(-1, reader.readLong());
        PackBuffer.HeadUnit map = reader.readHeader();
        assertEquals(PackBuffer.MAP, map.type);
        assertEquals(PackBuffer.STRING, map.key.type);
        assertEquals(PackBuffer.STRUCT, map.element.type);
        assertEquals(1, reader.readLong());
        assertEquals("k", reader.readString());
        IconDetail value = new IconDetail();
        value.unpackData(reader);
        assertEquals("http://127.0.0.1/i.png", value.getUrl());
        PackBuffer.HeadUnit struct = reader.readHeader();
        assertEquals(PackBuffer.STRUCT, struct.type);
        IconDetail back = new IconDetail();
        back.unpackData(reader);
        assertEquals(7, back.getIconId());
        assertEquals("http://127.0.0.1/i.png", back.getUrl());
        // The null string field is skipped whole, header and value together, which leaves the
        // reader on the bool's header.
        reader.skipField();
        assertTrue(PackBuffer.isType(reader.readHeader().type, PackBuffer.BOOL));
        assertTrue(reader.readBoolean());

        // A second reader over the same bytes skips the first four fields without reading them.
        // Landing on the BOOL header shows that skipField consumes a list's elements, a map's
        // entries and a nested struct in full.
        PackBuffer skipper = new PackBuffer();
        skipper.setBuffer(out);
        skipper.readFieldCount();
        for (int i = 0; i < 4; i++) {
            skipper.skipField();
        }
        assertEquals(PackBuffer.BOOL, skipper.readHeader().type);
    }

    @Test
    public void anEmptyMemberListIsReadBackEmpty() {
        CreateGroupMsg created = new CreateGroupMsg();
        created.setGroupName("Team");
        created.setMemberList(new ArrayList<>(Arrays.asList(new GroupUser())));
        CreateGroupMsg received = new CreateGroupMsg();
        assertTrue(PackBuffer.unpack(PackBuffer.pack(created), received));
        assertEquals(1, received.getMemberList().size());

        created.setMemberList(new ArrayList<>());
        // The same object is unpacked again, now from an empty list, and the one member read
        // before must be replaced rather than kept.
        assertTrue(PackBuffer.unpack(PackBuffer.pack(created), received));
        assertEquals(0, received.getMemberList().size());
        CreateGroupMsg fresh = new CreateGroupMsg();
        assertTrue(PackBuffer.unpack(PackBuffer.pack(created), fresh));
        // A fresh object also gets an empty list rather than null, since it equals a new
        // ArrayList.
        assertEquals(new ArrayList<GroupUser>(), fresh.getMemberList());
    }

    @Test
    public void emptyBatchAndMemberListsAreReadBackEmpty() {
        OptBatchGroupMsg batch = new OptBatchGroupMsg();
        batch.setMemberList(new ArrayList<>(Arrays.asList(new GroupUser())));
        OptBatchGroupMsg batchBack = new OptBatchGroupMsg();
        // batchBack first gets a one-member list, so the next unpack, from an empty list, has to
        // clear it.
        assertTrue(PackBuffer.unpack(PackBuffer.pack(batch), batchBack));
        batch.setMemberList(new ArrayList<>());
        assertTrue(PackBuffer.unpack(PackBuffer.pack(batch), batchBack));
        assertEquals(0, batchBack.getMemberList().size());
        OptBatchGroupMsg freshBatch = new OptBatchGroupMsg();
        assertTrue(PackBuffer.unpack(PackBuffer.pack(batch), freshBatch));
        assertEquals(0, freshBatch.getMemberList().size());

        GroupMemberMsg members = new GroupMemberMsg();
        members.setMemberList(new ArrayList<>());
        GroupMemberMsg membersBack = new GroupMemberMsg();
        // GroupMemberMsg is only checked from an empty list into a fresh object.
        assertTrue(PackBuffer.unpack(PackBuffer.pack(members), membersBack));
        assertEquals(0, membersBack.getMemberList().size());
    }
}
