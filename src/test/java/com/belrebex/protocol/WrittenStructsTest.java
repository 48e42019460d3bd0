/*
 * Round-trips two protocol structs through PackBuffer. The first test packs a PreUploadInfo and an
 * AddGroupMemberMsg back to back, appends one byte, and unpacks both from a single reader. A
 * struct that reads more or fewer bytes than it wrote moves the next one off its start, and the
 * final byte then no longer reads back as 42. The second test cuts two bytes off a packed
 * AddGroupMemberMsg and expects unpack to report failure.
 */
package com.belrebex.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belrebex.protocol.fileoptstruct.PreUploadInfo;
import com.belrebex.protocol.groupstruct.AddGroupMemberMsg;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.drarivo.base.component.aace.packer.PackException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import packer.PackBuffer;

/**
 * The structs written for the missing protocol pieces: each size() must count exactly the bytes
 * packData writes, or the field after it in a call is read at the wrong place.
 */
@RunWith(RobolectricTestRunner.class)
public class WrittenStructsTest {

    @Test
    public void structsPackedBackToBackReadBackInTurnWithTheirMapAndListFields() throws PackException {
        PreUploadInfo place = new PreUploadInfo();
        place.setUploadUrl("http://127.0.0.1/upload/1");
        place.setDownUrl("http://127.0.0.1/files/1");
        // Two header entries, so the map is packed with more than one pair.
        place.getHeaders().put("X-Upload-Token", "t0k");
        place.getHeaders().put("Content-Type", "audio/amr");
        AddGroupMemberMsg added = new AddGroupMemberMsg();
        added.setUserId("10001");
        added.setUserName("Abebe");
        // The member list holds one GroupUser, enough to check that list entries come back in
        // place.
        ArrayList<GroupUser> members = new ArrayList<>();
        GroupUser sara = new GroupUser();
        sara.setUserId("10002");
        sara.setUserName("Sara");
        members.add(sara);
        added.setMemberList(members);
        added.setIsNew(true);
        added.setGroupName("Team");

        ByteArrayOutputStream call = new ByteArrayOutputStream();
        call.writeBytes(PackBuffer.pack(place));
        call.writeBytes(PackBuffer.pack(added));
        // A trailing marker byte: it reads back as 42 only when both structs consumed exactly
        // their own bytes.
        call.write(42);
        byte[] out = call.toByteArray();

        PackBuffer reader = new PackBuffer();
        reader.setBuffer(out);
        PreUploadInfo placeBack = new PreUploadInfo();
        placeBack.unpackData(reader);
        AddGroupMemberMsg addedBack = new AddGroupMemberMsg();
        addedBack.unpackData(reader);
        assertEquals(42, reader.readByte());
        // Map equality ignores entry order, so the headers match whatever order they were packed
        // in.
        assertEquals(place.getHeaders(), placeBack.getHeaders());
        assertEquals("http://127.0.0.1/files/1", placeBack.getDownUrl());
        assertEquals("Sara", addedBack.getMemberList().get(0).getUserName());
        assertEquals("Team", addedBack.getGroupName());
    }

    @Test
    public void aStructCutShortIsRefused() {
        AddGroupMemberMsg added = new AddGroupMemberMsg();
        added.setUserId("10001");
        byte[] packed = PackBuffer.pack(added);
        assertFalse(PackBuffer.unpack(Arrays.copyOf(packed, packed.length - 2), new AddGroupMemberMsg()));
    }
}
