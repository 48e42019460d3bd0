/*
 * Receives the FriendCenter notifyModify call. registerHandler binds it to __notifyModify, which
 * decodes an int and a string from the payload and forwards them to the subclass's notifyModify.
 */
package com.drarivo.contact.protocol.friendcenter;

import packer.PackBuffer;

import com.drarivo.base.component.aace.handler.AaceInterface;
import com.drarivo.base.component.aace.packer.PackException;

public abstract class FriendCenterInterface extends AaceInterface {
	public abstract void notifyModify(int type, String user_id);

	// Looked up by name in registerHandler
	public int __notifyModify(byte[] buf_) {
		PackBuffer pbuf_ = new PackBuffer();
		pbuf_.wrap(buf_);
		int _type;
		String _user_id;
		try {
			if (pbuf_.readByte() < 2)
				throw new PackException(3, "PACK_LENGTH_ERROR");
			if (!PackBuffer.typeMatches(pbuf_.readTypeInfo().type, (byte) 2))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			_type = (int)pbuf_.readVarInt();
			if (!PackBuffer.typeMatches(pbuf_.readTypeInfo().type, (byte) 3))
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			_user_id = pbuf_.readString();
		} catch (PackException e_) {
			// A malformed payload returns 6 without calling notifyModify.
			return 6;
		}
		notifyModify(_type, _user_id);
		// Returned after each successful dispatch; any fields beyond the two read are left unread.
		return -90005;
	}

	@Override
	public boolean registerHandler() {
		// Renaming __notifyModify breaks this registration, since the method is named here as a
		// string.
		if (!aaceMgr_.registerMethod("FriendCenter", "notifyModify", this, "__notifyModify"))
			return false;
		return true;
	}
}
