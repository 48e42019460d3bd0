package com.belrebex.protocol.servicenum;

import packing.PackBuffer;

import holders.IntOutHolder;
import holders.StringHolder;

import responses.Response2;

import com.drarivo.base.component.aace.handler.AudioFileSendCallback;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Static decoders for the server's reply payloads. Each one returns an int status and writes
 * decoded fields into the holders and collections the caller passes in. Fields are read strictly
 * in the order the server packed them, so the read sequence in each method must not be reordered.
 */
public class ServiceNumMgrClient extends AudioFileSendCallback{
	/**
	 * Decodes a status, a list of strings and a trailing message string. The returned status is
	 * the one packed in the payload, and the body is decoded even when that status is non-zero.
	 */
	public static int __unpackGetUrlWhiteList(Response2 response, 
			ArrayList<String> notUrl, StringHolder errMsg){
		// A non-zero transport code is passed straight back. Nothing is read, and notUrl and
		// errMsg are left as the caller gave them.
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		// Stays as the result if the leading status cannot be read, so an empty or truncated
		// buffer yields -90006 rather than 0.
		int ret = -90006;
		try{
			// The status is packed as a long and narrowed to int. Bits beyond the int range are
			// dropped.
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			// The minimum equals the number of fields read after the status: one list plus one
			// string gives 2.
			if(unpack.remaining() < 2)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			// The tag must precede each field. A mismatch means the payload layout differs from
			// what this method expects, and decoding stops.
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 4))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			// The count is narrowed to int before the bound check, so a long outside int range is
			// checked only after it wraps.
			int notUrl_length = (int)unpack.unpackLong();
			// Rejects negative or oversized counts before ensureCapacity uses the count. Otherwise
			// a bad count would size the list, and a negative one would drive an empty loop.
			if(notUrl_length > 10485760 || notUrl_length < 0)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			notUrl.ensureCapacity(notUrl_length);
			// Elements are appended after whatever the caller's list already holds. If decoding
			// fails part way, the elements read so far stay in the list.
			for(int i = 0; i < notUrl_length; ++i){
				String tmp_notUrl_vlae = null;
				tmp_notUrl_vlae = unpack.unpackString();
				notUrl.add(tmp_notUrl_vlae);
			}
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			// errMsg is set only after every earlier field has decoded. On any failure it keeps
			// its previous value.
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			// A payload that claims success (0) but fails to decode must not look successful, so
			// it is mapped to -90006. A non-zero server status is returned unchanged even if its
			// body is malformed.
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Decodes a status, a map from string keys to UserIconName values, and a message string. Same
	 * error rules as the list decoders.
	 */
	public static int __unpackGetUserIconName(Response2 response, 
			TreeMap<String,UserIconName> resultMap, StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 2)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			// A map field carries its own tag, distinct from the list tag checked in the list
			// decoders.
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 5))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			int resultMap_length = (int)unpack.unpackLong();
			if(resultMap_length > 10485760 || resultMap_length < 0)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			// Entries are put into the caller's map without clearing it first. A repeated key
			// keeps the last value read, so the map can end up smaller than the packed count.
			for(int i = 0; i < resultMap_length; ++i){
				String tmp_resultMap_key = null;
				UserIconName tmp_resultMap_value = null;
				tmp_resultMap_key = unpack.unpackString();
				tmp_resultMap_value = new UserIconName();
				// Each value consumes its own fields from the shared buffer. A failure inside it
				// propagates as PackException to the catch below.
				tmp_resultMap_value.unpackData(unpack);
				resultMap.put(tmp_resultMap_key, tmp_resultMap_value);
			}
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Decodes a status, an int total, a list of VideoMaterialInfo and a message string.
	 */
	public static int __unpackGetVideoMaterialList(Response2 response, 
			IntOutHolder total, ArrayList<VideoMaterialInfo> infoList, StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			// Three fields follow the status: total, the list and the message.
			if(unpack.remaining() < 3)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 2))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			// total is written before the list is read. If a later field fails, total keeps this
			// new value while errMsg keeps its old one.
			total.value = (int)unpack.unpackLong();
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 4))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			int infoList_length = (int)unpack.unpackLong();
			if(infoList_length > 10485760 || infoList_length < 0)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			infoList.ensureCapacity(infoList_length);
			// Each element reads its own fields from the shared buffer, in packed order.
			for(int i = 0; i < infoList_length; ++i){
				VideoMaterialInfo tmp_infoList_vlae = null;
				tmp_infoList_vlae = new VideoMaterialInfo();
				tmp_infoList_vlae.unpackData(unpack);
				infoList.add(tmp_infoList_vlae);
			}
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * This and the following single-string decoders share one layout: the status followed by
	 * exactly one string. Only the name and the output holder differ.
	 */
	public static int __unpackModAudioMaterial(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			// One field follows the status, so at least 1 is required.
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			// Written only when the tag matches. On a decode failure the holder is untouched and
			// the status rules in the catch apply.
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackModEssayMaterial(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackModFollowUserGroupName(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackModKeywordRule(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackModPicMaterial(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackModPubEssay(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackModServiceNum(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackModVideoMaterial(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackRecallPubEssay(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackRecallPublication(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackRemoveFollowUserGroupMemberBatch(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackReplyLeaveMsg(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackReplyServiceNumMsg(Response2 response, 
			StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Decodes a status, a list of ServiceNumBasic and a message string. It appends to services in
	 * the same way as the other list decoders.
	 */
	public static int __unpackSearchServiceNum(Response2 response, 
			ArrayList<ServiceNumBasic> services, StringHolder errMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 2)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 4))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			int services_length = (int)unpack.unpackLong();
			if(services_length > 10485760 || services_length < 0)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			services.ensureCapacity(services_length);
			for(int i = 0; i < services_length; ++i){
				ServiceNumBasic tmp_services_vlae = null;
				tmp_services_vlae = new ServiceNumBasic();
				tmp_services_vlae.unpackData(unpack);
				services.add(tmp_services_vlae);
			}
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			errMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Same status-plus-one-string layout, but the string goes into msgContent rather than an error
	 * message holder.
	 */
	public static int __unpackSendPubRecordByEssayMaterial(Response2 response, 
			StringHolder msgContent){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			msgContent.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	/**
	 * Same status-plus-one-string layout, with the string written to resultMsg. The next three
	 * decoders follow the same pattern.
	 */
	public static int __unpackSetKeywordReply(Response2 response, 
			StringHolder resultMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			resultMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackSetNewFollowReply(Response2 response, 
			StringHolder resultMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			resultMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackSetNewMessageReply(Response2 response, 
			StringHolder resultMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			resultMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackSetOpenKeywordReply(Response2 response, 
			StringHolder resultMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			resultMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
	public static int __unpackSetOpenNewFollowReply(Response2 response, 
			StringHolder resultMsg){
		if(response.code != 0)
			return response.code;

		PackBuffer unpack = new PackBuffer();
		unpack.setBuffer(response.data);
		int ret = -90006;
		try{
			ret = (int)unpack.unpackLong();
		}catch(PackException __ex){
			return ret;
		}
		try{
			if(unpack.remaining() < 1)
				throw new PackException(
						3, 
						"PACK_LENGTH_ERROR");
			if(!PackBuffer.checkType(unpack.readType().type, (byte) 3))
				throw new PackException(
						5,
						"PACK_TYPEMATCH_ERROR");
			resultMsg.value = unpack.unpackString();

		}catch(PackException __ex){
			if(ret == 0)
				ret = -90006;
			return ret;
		}
		return ret;
	}
}
