/*
 * Client stubs for the remote "SpFeedback" service, one per operation: addFeedback, listReports,
 * handle, getReport and listReportTypes. Each operation has a static __pack method that encodes
 * its arguments into a byte array and a static __unpack method that decodes a Response2 into a
 * status code and caller-supplied holders. Blocking calls pass the packed bytes to the inherited
 * invoke and then decode the response; async_ variants pass the same bytes to asyncCall with a
 * callback and never decode here. The no-timeout overloads all use 10000 and keepResponseBuffer
 * true. Instances are shared through the lazily created singleton in get().
 */
package com.belrebex.protocol.spfeedback;

import response.Response2;

import packer.PackBuffer;

import holder.StringHolder;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class SpFeedbackClient extends ClientHandler
{
	/**
	 * Guards only the slow path of get(); the fast path reads the volatile field without locking.
	 */
	private static ReentrantLock uniqLock_=new ReentrantLock();
	/**
	 * Volatile, so a thread taking the unlocked fast path in get() sees a fully constructed
	 * client.
	 */
	private static volatile SpFeedbackClient uniqInstance=null;
	private static final String servantName="SpFeedback";
	
	/**
	 * 返回SpFeedbackClient实例,在一次请求后可以不释放,下次请求继续使用,节约内存
	 * @return SpFeedbackClient
	 */
	public static SpFeedbackClient get(){
		// Double-checked creation: once the instance exists, callers return without locking; the
		// second null check after taking the lock stops two racing threads from both constructing
		// one.
		if(uniqInstance!=null){    
			return uniqInstance;
		}
		uniqLock_.lock();
		if(uniqInstance!=null){
			uniqLock_.unlock();
			return uniqInstance;
		}
		uniqInstance=new SpFeedbackClient();
		uniqLock_.unlock();
		return uniqInstance;
	}
	
	public static byte[] __packAddFeedback(SpFeedBack feedback)
	{
		PackBuffer pk_=new PackBuffer();
		// The buffer is sized from feedback.size() plus the two header bytes, so size() has to
		// match the byte count packData writes.
		byte[]buf=new byte[feedback.size()+2];
		// Every struct-argument request begins with the bytes 1 and 6, followed by the struct's
		// own packed data.
		pk_.setBuffer(buf); pk_.writeByte((byte)1); pk_.writeByte((byte)6);
		feedback.packData(pk_);
		return buf;
	}
	
	public static byte[] __packListReports(SpFeedBackQuery feedbackQuery)
	{
		PackBuffer pk_=new PackBuffer();
		byte[]buf=new byte[feedbackQuery.size()+2];
		pk_.setBuffer(buf); pk_.writeByte((byte)1); pk_.writeByte((byte)6);
		feedbackQuery.packData(pk_);
		return buf;
	}
	
	public static byte[] __packHandle(Processing processing)
	{
		PackBuffer pk_=new PackBuffer();
		byte[]buf=new byte[processing.size()+2];
		pk_.setBuffer(buf); pk_.writeByte((byte)1); pk_.writeByte((byte)6);
		processing.packData(pk_);
		return buf;
	}
	
	/**
	 * Writes the bytes 1 and 2 by hand and then the id, with no PackBuffer involved.
	 */
	public static byte[] __packGetReport(long id)
	{
		// The length comes from PackBuffer.sizeOfLong, so it has to agree with the number of bytes
		// the loop below writes.
		byte[]buf=new byte[2+PackBuffer.sizeOfLong(id)];
		int pos=0;
		buf[pos++]=1;
		buf[pos++]=2;
		// id as varint: 7 bits per byte, high bit set while more bytes follow
		while(true)
		{
			// Example: for id 300 the first pass takes 44, shifts id to 2 and sets the high bit
			// (0xAC), and the second pass writes 2 and returns, giving [1, 2, 0xAC, 0x02]; id 0
			// gives [1, 2, 0].
			byte b=(byte)(id&0x7fL);
			id>>>=7;
			if(id>0L)
			{
				b|=0x80;
			}
			buf[pos++]=b;
			// After the unsigned shift id is never negative, so this is a zero test; a negative id
			// is handled as a large unsigned value and takes the most bytes.
			if(id<=0L)
			{
				return buf;
			}
		}
	}
	
	public static byte[] __packListReportTypes()
	{
		// listReportTypes takes no arguments, so the request is a single 0 byte.
		return new byte[]{0};
	}
	
	public static int __unpackAddFeedback(Response2 r_,StringHolder message)
	{
		// A nonzero transport code is returned as is, and the holders are left untouched.
		if(r_.retCode != 0)return r_.retCode;
		PackBuffer up_=new PackBuffer();
		up_.setInBuffer(r_.data);
		// -90006 is the result when decoding fails, including when the leading status cannot be
		// read at all.
		int _ret_=-90006;
		try{
			// The first value in the body is the server's status code; the field count and the
			// typed fields follow it.
			_ret_=(int)up_.unpackLong();
			if(up_.fieldCount()<1)
			{
				throw new PackException(3,"PACK_LENGTH_ERROR");
			}
			// The next field's type must match tag 3 before the string is read into message.
			if(!PackBuffer.matchType(up_.unpackFieldType().baseType, (byte)3))
			{
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			}
			message.value=up_.unpackString();
		}
		catch(PackException ex){
			// Decode errors override only a success status; a nonzero server status read earlier
			// is kept even though later fields failed to decode.
			if(_ret_==0){
				_ret_=-90006;
			}
		}
		return _ret_;
	}
	
	/**
	 * Same status and error handling as __unpackAddFeedback, with two fields: the page struct (tag
	 * 6) and then a string (tag 3).
	 */
	public static int __unpackListReports(Response2 r_,ReportsPage reportsPage,StringHolder holder)
	{
		if(r_.retCode != 0)return r_.retCode;
		PackBuffer up_=new PackBuffer();
		up_.setInBuffer(r_.data);
		int _ret_=-90006;
		try{
			_ret_=(int)up_.unpackLong();
			if(up_.fieldCount()<2)
			{
				throw new PackException(3,"PACK_LENGTH_ERROR");
			}
			if(!PackBuffer.matchType(up_.unpackFieldType().baseType, (byte)6))
			{
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			}
			// A null page is replaced by a local instance so the reader still moves past the
			// struct to the trailing string; the caller's reference stays null.
			if(reportsPage==null){
				reportsPage=new ReportsPage();
			}
			reportsPage.unpackData(up_);
			if(!PackBuffer.matchType(up_.unpackFieldType().baseType, (byte)3))
			{
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			}
			holder.value=up_.unpackString();
		}
		catch(PackException ex){
			if(_ret_==0){
				_ret_=-90006;
			}
		}
		return _ret_;
	}
	
	/**
	 * Single-string response, decoded exactly like __unpackAddFeedback.
	 */
	public static int __unpackHandle(Response2 r_,StringHolder holder)
	{
		if(r_.retCode != 0)return r_.retCode;
		PackBuffer up_=new PackBuffer();
		up_.setInBuffer(r_.data);
		int _ret_=-90006;
		try{
			_ret_=(int)up_.unpackLong();
			if(up_.fieldCount()<1)
			{
				throw new PackException(3,"PACK_LENGTH_ERROR");
			}
			if(!PackBuffer.matchType(up_.unpackFieldType().baseType, (byte)3))
			{
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			}
			holder.value=up_.unpackString();
		}
		catch(PackException ex){
			if(_ret_==0){
				_ret_=-90006;
			}
		}
		return _ret_;
	}
	
	/**
	 * Decoded like __unpackListReports: a struct (tag 6) filled in place or into a local instance
	 * when null, then a string.
	 */
	public static int __unpackGetReport(Response2 r_,SpFeedBackVO spFeedBackVO,StringHolder holder)
	{
		if(r_.retCode != 0)return r_.retCode;
		PackBuffer up_=new PackBuffer();
		up_.setInBuffer(r_.data);
		int _ret_=-90006;
		try{
			_ret_=(int)up_.unpackLong();
			if(up_.fieldCount()<2)
			{
				throw new PackException(3,"PACK_LENGTH_ERROR");
			}
			if(!PackBuffer.matchType(up_.unpackFieldType().baseType, (byte)6))
			{
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			}
			if(spFeedBackVO==null){
				spFeedBackVO=new SpFeedBackVO();
			}
			spFeedBackVO.unpackData(up_);
			if(!PackBuffer.matchType(up_.unpackFieldType().baseType, (byte)3))
			{
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			}
			holder.value=up_.unpackString();
		}
		catch(PackException ex){
			if(_ret_==0){
				_ret_=-90006;
			}
		}
		return _ret_;
	}
	
	/**
	 * Elements are appended to the caller's list without clearing it; if decoding fails partway,
	 * the items already read stay in the list.
	 */
	public static int __unpackListReportTypes(Response2 r_,ArrayList<ReportTypeVO> list,StringHolder holder)
	{
		if(r_.retCode != 0)return r_.retCode;
		PackBuffer up_=new PackBuffer();
		up_.setInBuffer(r_.data);
		int _ret_=-90006;
		try{
			_ret_=(int)up_.unpackLong();
			if(up_.fieldCount()<2)
			{
				throw new PackException(3,"PACK_LENGTH_ERROR");
			}
			if(!PackBuffer.matchType(up_.unpackFieldType().baseType, (byte)4))
			{
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			}
			ReportTypeVO _it;
			// The array is preceded by its element count, read as a long and narrowed to int.
			int len=(int)up_.unpackLong();
			// Counts above 10485760 (10*1024*1024) or below zero are rejected before any
			// allocation.
			if(len > 10*1024*1024 || len <0)
			{
				throw new PackException(3,"PACK_LENGTH_ERROR");
			}
			list.ensureCapacity(len);
			for(int i=0;i<len;++i)
			{
				_it=new ReportTypeVO();
				_it.unpackData(up_);
				list.add(_it);
			}
			if(!PackBuffer.matchType(up_.unpackFieldType().baseType, (byte)3))
			{
				throw new PackException(5,"PACK_TYPEMATCH_ERROR");
			}
			holder.value=up_.unpackString();
		}
		catch(PackException ex){
			if(_ret_==0){
				_ret_=-90006;
			}
		}
		return _ret_;
	}
	
	/**
	 * Blocking call with the default 10000 timeout that keeps the response buffer; the
	 * four-argument overload does the work.
	 */
	public int addFeedback(SpFeedBack feedback,StringHolder message)
	{
		return addFeedback(feedback,message,10000,true);
	}
	
	/**
	 * The callback receives the raw response; the boolean is asyncCall's result for queuing the
	 * request.
	 */
	public boolean async_addFeedback(SpFeedBack feedback,AddFeedbackCallback callback)
	{
		return async_addFeedback(feedback,callback,10000,true);
	}
	
	public boolean async_addFeedback(SpFeedBack feedback,AddFeedbackCallback callback,int timeout,boolean keepResponseBuffer)
	{
		return asyncCall(servantName,"addFeedback",__packAddFeedback(feedback),callback,timeout,keepResponseBuffer);
	}
	
	public int listReports(SpFeedBackQuery feedbackQuery,ReportsPage reportsPage,StringHolder holder)
	{
		return listReports(feedbackQuery,reportsPage,holder,10000,true);
	}
	
	public boolean async_listReports(SpFeedBackQuery feedbackQuery,ListReportsCallback callback)
	{
		return async_listReports(feedbackQuery,callback,10000,true);
	}
	
	public boolean async_listReports(SpFeedBackQuery feedbackQuery,ListReportsCallback callback,int timeout,boolean keepResponseBuffer)
	{
		return asyncCall(servantName,"listReports",__packListReports(feedbackQuery),callback,timeout,keepResponseBuffer);
	}
	
	public int handle(Processing processing,StringHolder holder)
	{
		return handle(processing,holder,10000,true);
	}
	
	public boolean async_handle(Processing processing,HandleCallback callback)
	{
		return async_handle(processing,callback,10000,true);
	}
	
	public boolean async_handle(Processing processing,HandleCallback callback,int timeout,boolean keepResponseBuffer)
	{
		return asyncCall(servantName,"handle",__packHandle(processing),callback,timeout,keepResponseBuffer);
	}
	
	public int getReport(long id,SpFeedBackVO spFeedBackVO,StringHolder holder)
	{
		return getReport(id,spFeedBackVO,holder,10000,true);
	}
	
	public boolean async_getReport(long id,GetReportCallback callback)
	{
		return async_getReport(id,callback,10000,true);
	}
	
	public boolean async_getReport(long id,GetReportCallback callback,int timeout,boolean keepResponseBuffer)
	{
		return asyncCall(servantName,"getReport",__packGetReport(id),callback,timeout,keepResponseBuffer);
	}
	
	public int listReportTypes(ArrayList<ReportTypeVO> list,StringHolder holder)
	{
		return listReportTypes(list,holder,10000,true);
	}
	
	public boolean async_listReportTypes(ListReportTypesCallback callback)
	{
		return async_listReportTypes(callback,10000,true);
	}
	
	public boolean async_listReportTypes(ListReportTypesCallback callback,int timeout,boolean keepResponseBuffer)
	{
		return asyncCall(servantName,"listReportTypes",__packListReportTypes(),callback,timeout,keepResponseBuffer);
	}
	
	/**
	 * Packs, sends with invoke on the calling thread, and decodes; the returned int is either the
	 * transport code, the server status or -90006.
	 */
	public int addFeedback(SpFeedBack feedback,StringHolder message,int timeout,
			boolean keepResponseBuffer){
		Response2 _r = invoke(servantName,"addFeedback",__packAddFeedback(feedback),
					timeout,keepResponseBuffer);
		return __unpackAddFeedback(_r,message);
	}
	
	public int listReports(SpFeedBackQuery feedbackQuery,ReportsPage reportsPage,StringHolder holder,int timeout,
			boolean keepResponseBuffer){
		Response2 _r = invoke(servantName,"listReports",__packListReports(feedbackQuery),
					timeout,keepResponseBuffer);
		return __unpackListReports(_r,reportsPage,holder);
	}
	
	public int handle(Processing processing,StringHolder holder,int timeout,
			boolean keepResponseBuffer){
		Response2 _r = invoke(servantName,"handle",__packHandle(processing),
					timeout,keepResponseBuffer);
		return __unpackHandle(_r,holder);
	}
	
	public int getReport(long id,SpFeedBackVO spFeedBackVO,StringHolder holder,int timeout,
			boolean keepResponseBuffer){
		Response2 _r = invoke(servantName,"getReport",__packGetReport(id),
					timeout,keepResponseBuffer);
		return __unpackGetReport(_r,spFeedBackVO,holder);
	}
	
	public int listReportTypes(ArrayList<ReportTypeVO> list,StringHolder holder,int timeout,
			boolean keepResponseBuffer){
		Response2 _r = invoke(servantName,"listReportTypes",__packListReportTypes(),
					timeout,keepResponseBuffer);
		return __unpackListReportTypes(_r,list,holder);
	}
	
}
