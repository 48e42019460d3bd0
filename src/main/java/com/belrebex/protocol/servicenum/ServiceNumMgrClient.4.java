package com.belrebex.protocol.servicenum;

import response.Response2;

import buffer.PackBuffer;

import holder.IntegerHolder;

import holder.StringHolder;

import com.drarivo.base.component.aace.handler.AaceClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

/**
 * Response decoders for the service-number management calls. Each static method reads one
 * Response2 payload into its out-parameters and returns an int code.
 */
public class ServiceNumMgrClient extends AaceClientHandler {
	/**
	 * Decodes a reply whose only field is errMsg. Returns the transport code, the packed leading
	 * code, or -90006.
	 */
	public static int __unpackDelPicMaterial( Response2 _rsp, StringHolder errMsg )
	{
		// A nonzero transport code is returned as is, and errMsg is left untouched.
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			// The first packed value is the call's own result code, narrowed to int. It is the
			// return value even when every later field decodes.
			_pw_begin = (int)_pw.unpackLong();
			// The count byte must be at least the number of fields read below. A larger count is
			// accepted, and the extra fields are never read.
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			// Each field is prefixed by a type tag. It must match what the next unpack call
			// expects, or the reader would misalign on every later field.
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			// Only PackException is caught here. A failure after a nonzero leading code returns
			// that code: a leading code of 7 with a bad errMsg returns 7, and a leading code of 0
			// gives -90006. Other exceptions propagate to the caller.
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Same layout as __unpackDelPicMaterial: one errMsg field after the leading code.
	 */
	public static int __unpackDelPubRecord( Response2 _rsp, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Same layout as __unpackDelPicMaterial: one errMsg field after the leading code.
	 */
	public static int __unpackDelReplyLeaveMsg( Response2 _rsp, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Same layout as __unpackDelPicMaterial: one errMsg field after the leading code.
	 */
	public static int __unpackDelToBlackList( Response2 _rsp, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Same layout as __unpackDelPicMaterial: one errMsg field after the leading code.
	 */
	public static int __unpackDelVideoMaterial( Response2 _rsp, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Same layout as __unpackDelPicMaterial: one errMsg field after the leading code.
	 */
	public static int __unpackDoApprove( Response2 _rsp, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Same layout as __unpackDelPicMaterial: one errMsg field after the leading code.
	 */
	public static int __unpackEditUrlWhiteList( Response2 _rsp, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 1) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Decodes two fields, key then errMsg, which is the order they are packed in.
	 */
	public static int __unpackExportPubRecords( Response2 _rsp, StringHolder key, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			// Two fields are read, so a count below 2 is rejected.
			if (_pw.unpackByte() < 2) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			key.value = _pw.unpackString();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			// If this read fails, key.value has already been set, so a failed call can leave key
			// filled.
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Decodes an ApproveInfo struct followed by errMsg.
	 */
	public static int __unpackGetApproveInfo( Response2 _rsp, ApproveInfo info, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 2) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 6);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			// With a null info, the struct is still decoded into a local object. This keeps the
			// reader positioned at the errMsg field that follows.
			if ( info == null )
				info = new ApproveInfo();
			info.unpackData(_pw);
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Decodes totalCount, a list of AudioMaterialInfo, and errMsg, in that order.
	 */
	public static int __unpackGetAudioMaterialList( Response2 _rsp, IntegerHolder totalCount, ArrayList<AudioMaterialInfo> listAudio, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			// Three fields are read: the count, the list and errMsg.
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			// totalCount is taken from the payload separately from the list length. Nothing here
			// requires the two to agree.
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			// The list length is packed as a long and narrowed to int before the range check.
			_length_value = (int)_pw.unpackLong();
			// 10485760 is 10 × 1024 × 1024. The cap and the negative check keep ensureCapacity
			// from reserving an array sized by a corrupt length.
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			// Items are appended, so entries already in listAudio are kept. Pass an empty list to
			// get only this reply's items.
			listAudio.ensureCapacity( _length_value );

			// Each element decodes itself from the shared reader, in wire order. If an element
			// fails partway, the items added so far stay in the list.
			for ( int i = 0; i < _length_value; i++ ) {
			AudioMaterialInfo info = new AudioMaterialInfo();
			info.unpackData(_pw);
				listAudio.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Decodes an AutoReplySetting struct followed by errMsg. A null setting is still decoded so
	 * that errMsg can be read.
	 */
	public static int __unpackGetAutoReplySetting( Response2 _rsp, AutoReplySetting setting, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 2) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 6);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			if ( setting == null )
				setting = new AutoReplySetting();
			setting.unpackData(_pw);
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Same layout as __unpackGetAudioMaterialList, with FollowUser items appended to listUser.
	 */
	public static int __unpackGetBlackList( Response2 _rsp, IntegerHolder totalCount, ArrayList<FollowUser> listUser, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			listUser.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			FollowUser info = new FollowUser();
			info.unpackData(_pw);
				listUser.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Decodes an EssayMaterialInfo struct followed by errMsg. A null info is still decoded so that
	 * errMsg can be read.
	 */
	public static int __unpackGetEssayMaterialDetail( Response2 _rsp, EssayMaterialInfo info, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 2) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 6);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			if ( info == null )
				info = new EssayMaterialInfo();
			info.unpackData(_pw);
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Same layout as __unpackGetAudioMaterialList, with EssayMaterialInfo items appended to
	 * listEssay.
	 */
	public static int __unpackGetEssayMaterialList( Response2 _rsp, IntegerHolder totalCount, ArrayList<EssayMaterialInfo> listEssay, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			listEssay.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			EssayMaterialInfo info = new EssayMaterialInfo();
			info.unpackData(_pw);
				listEssay.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Decodes a FollowUserGroup list and errMsg. There is no count field, so only two fields are
	 * required.
	 */
	public static int __unpackGetFollowUserGroupList( Response2 _rsp, ArrayList<FollowUserGroup> listGroup, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 2) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			// Groups are appended after any entries already in listGroup.
			listGroup.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			FollowUserGroup info = new FollowUserGroup();
			info.unpackData(_pw);
				listGroup.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Same layout as __unpackGetAudioMaterialList, with FollowUser items appended to listUser.
	 */
	public static int __unpackGetFollowUserGroupMemberList( Response2 _rsp, IntegerHolder totalCount, ArrayList<FollowUser> listUser, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			listUser.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			FollowUser info = new FollowUser();
			info.unpackData(_pw);
				listUser.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Same layout as __unpackGetAudioMaterialList, with FollowUser items appended to listUser.
	 */
	public static int __unpackGetFollowUserList( Response2 _rsp, IntegerHolder totalCount, ArrayList<FollowUser> listUser, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			listUser.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			FollowUser info = new FollowUser();
			info.unpackData(_pw);
				listUser.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}

	/**
	 * Same layout as __unpackGetAudioMaterialList, with ApproveBasicInfo items appended to list.
	 */
	public static int __unpackGetHisTaskList( Response2 _rsp, IntegerHolder totalCount, ArrayList<ApproveBasicInfo> list, StringHolder errMsg )
	{
		if ( _rsp.retCode != 0 )
			return _rsp.retCode;

		int _length_value = 0;
		boolean _type_value;
		int _pw_begin = 0;
		PackBuffer _pw = new PackBuffer();
		_pw.setInput(_rsp.data);

		try {
			_pw_begin = (int)_pw.unpackLong();
			if (_pw.unpackByte() < 3) throw new PackException( 3, "PACK_LENGTH_ERROR" );
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 2);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			totalCount.value = (int)_pw.unpackLong();
			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 4);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			_length_value = (int)_pw.unpackLong();
			if ( _length_value > 10485760 || _length_value < 0 )
				throw new PackException( 3, "PACK_LENGTH_ERROR" );
			// On a decode failure, totalCount and any items added before it remain set in the
			// caller's holders.
			list.ensureCapacity( _length_value );

			for ( int i = 0; i < _length_value; i++ ) {
			ApproveBasicInfo info = new ApproveBasicInfo();
			info.unpackData(_pw);
				list.add( info );
			}

			_type_value = PackBuffer.matchType( _pw.unpackFieldType().baseType, (byte) 3);
			if ( !_type_value )throw new PackException( 5, "PACK_TYPEMATCH_ERROR" );
			errMsg.value = _pw.unpackString();
		}
		catch (PackException ex) {
			return  _pw_begin != 0 ? _pw_begin : (int)-90006;
		}

		return _pw_begin;
	}
}
