/*
 * Wraps a ConversationImpl as the public conversation API. The create methods build outgoing
 * CYMessage objects whose MessageVo is pre-filled by createSendMessage with the current account's
 * name and id, plus read-back fields that depend on the chat type. sendMessage checks
 * CYClient.connectSuccess, then either hands the MessageVo to ConversationImpl.sendMessage through
 * an adapter that maps results back to the caller's CYMessage, or splits a non-merged multi
 * message into separate sends. Most other methods delegate directly to the wrapped impl or to
 * ChatManagerImpl, and several first check the connection or the conversation type and fail the
 * callback with code -1.
 */
package com.belrebex.chat;

import app.account.AccountManager;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.CYCommonUtils;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.GroupManagerImpl;
import com.belrebex.base.util.ImLog;
import com.belrebex.chat.message.CYFileVo;
import com.belrebex.chat.message.CYImageVo;
import com.belrebex.chat.message.CYMultiVo;
import com.belrebex.chat.message.CYVideoVo;
import com.belrebex.chat.message.CYVoiceVo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class CYConversation implements Comparable<CYConversation> {
   public static final String TAG = "CYConversation";
   /**
    * The single delegate behind every getter and action here; compareTo also orders by it.
    */
   ConversationImpl conversation;

   public CYConversation(ConversationImpl conversation) {
      this.conversation = conversation;
   }

   /**
    * Type codes used in this class: 1 text, 2 image, 3 file, 4 custom, 5 voice, 31 multi, 35
    * video. Only Chat and GroupChat set needBack and an unread count; other types leave
    * MessageVo's defaults.
    */
   private CYMessage createSendMessage(int type) {
      MessageVo messageVo = new MessageVo(this.conversation.getConversationType(), type);
      messageVo.setName(AccountManager.getInstance().getUserName());
      messageVo.setSendId(AccountManager.getInstance().getUserId());
      // In a one-to-one chat exactly one reader, the peer, can still be unread.
      if (this.getConversationType() == CYConversationType.Chat) {
         messageVo.setNeedBack(true);
         messageVo.setUnreadCount(1);
      } else if (this.getConversationType() == CYConversationType.GroupChat) {
         messageVo.setNeedBack(true);
         // The cid is parsed as a long, so a non-numeric cid throws NumberFormatException. If the
         // group is not known to GroupManagerImpl, the unread count keeps MessageVo's default.
         GroupVo group = GroupManagerImpl.getInstance().getGroup(Long.parseLong(this.getCid()));
         if (group != null) {
            // The sender is excluded: a group of 5 members gives an unread count of 4.
            messageVo.setUnreadCount(group.getAllMemberCount() - 1);
         }
      }

      ImLog.w("CYConversation", "createSendMessage type:" + type + " name:" + messageVo.getName());
      return new CYMessage(messageVo);
   }

   // Sends each child of a non-merged multi message as its own message
   private void sendMultiMessage(CYMessage msg, CYConversation.ISendMessageCallback callback) {
      // A null or empty child list reports -1 "empty msg list". Here callback is used without a
      // null check, so it must be non-null on this path.
      if (msg.getMulti().getList() != null && msg.getMulti().getList().size() != 0) {
         Iterator iterator = msg.getMulti().getList().iterator();

         // The outer loop body runs once: the inner loop drains the iterator and the return
         // follows it.
         while(true) {
            while(iterator.hasNext()) {
               CYMessage cyMessage = (CYMessage)iterator.next();
               CYMessage finalTargetMessage;
               // Each child is rebuilt through the matching create method so it gets the current
               // sender and unread fields. A type with no branch of its own goes through
               // createCustomMessage with the child's own type code.
               if (cyMessage.getType() == 1) {
                  finalTargetMessage = this.createTxtSendMessage(cyMessage.getMessage(), cyMessage.getCustomData());
               } else if (cyMessage.getType() == 2) {
                  finalTargetMessage = this.createImageSendMessage(cyMessage.getMessage(), cyMessage.getImage());
               } else if (cyMessage.getType() == 3) {
                  finalTargetMessage = this.createFileMessage(cyMessage.getMessage(), cyMessage.getFile().getPath(), cyMessage.getFile().getUrl(), cyMessage.getFile().getFileSize());
                  // The create method takes the name from the last path component, so the child's
                  // stored file name is copied over it afterwards; the voice and video branches do
                  // the same.
                  finalTargetMessage.getFile().setFileName(cyMessage.getFile().getFileName());
               } else if (cyMessage.getType() == 4) {
                  finalTargetMessage = this.createCustomMessage(cyMessage.getMessage(), cyMessage.getCustomData());
               } else if (cyMessage.getType() == 5) {
                  finalTargetMessage = this.createVoiceMessage(cyMessage.getMessage(), cyMessage.getVoice().getPath(), cyMessage.getVoice().getUrl(), cyMessage.getVoice().getDuration());
                  finalTargetMessage.getVoice().setFileName(cyMessage.getVoice().getFileName());
               } else if (cyMessage.getType() == 35) {
                  finalTargetMessage = this.createVideoMessage(cyMessage.getMessage(), cyMessage.getVideo().getPath(), cyMessage.getVideo().getUrl(), cyMessage.getVideo().getDuration(), cyMessage.getVideo().getPicPath(), cyMessage.getVideo().getPictureUrl(), cyMessage.getVideo().getHeight(), cyMessage.getVideo().getWidth());
                  finalTargetMessage.getVideo().setFileName(cyMessage.getVideo().getFileName());
               } else if (cyMessage.getType() == 31) {
                  // A nested multi message keeps its own merge flag. Its list is copied into a new
                  // ArrayList, but the children are the same objects, and createMultiMessage
                  // overwrites their sourceExt.
                  finalTargetMessage = this.createMultiMessage(cyMessage.getMessage(), new ArrayList(cyMessage.getMulti().getList()), cyMessage.getSourceExt(), cyMessage.getMulti().isMerge());
               } else {
                  finalTargetMessage = this.createCustomMessage(cyMessage.getMessage(), cyMessage.getCustomData(), cyMessage.getType());
               }

               if (finalTargetMessage == null) {
                  callback.onError(cyMessage, -1, "do not support msg type");
               } else {
                  // Only createMultiMessage sets sourceExt, so the child's value is copied here
                  // for the other types.
                  finalTargetMessage.messageVo.setSourceExt(cyMessage.getSourceExt());
                  // Results are reported once per child, with the rebuilt message; the parent
                  // multi message itself gets no onAttached or onSuccess.
                  this.conversation.sendMessage(finalTargetMessage.messageVo, new ConversationImpl.SendMessageCallback() {
                     @Override
                     public void onAttached(MessageVo msg) {
                        if (callback != null) {
                           callback.onAttached(finalTargetMessage);
                        }

                     }

                     @Override
                     public void onError(MessageVo msg, int code, String error) {
                        if (callback != null) {
                           callback.onError(finalTargetMessage, code, error);
                        }

                     }

                     @Override
                     public void onSuccess(long time, MessageVo msg) {
                        if (callback != null) {
                           callback.onSuccess(time, finalTargetMessage);
                        }

                     }
                  });
               }
            }

            return;
         }
      } else {
         callback.onError(msg, -1, "empty msg list");
      }
   }

   /**
    * The connection is checked before the chat type, so a disconnected client gets "connect
    * exception" even for a non-group conversation; both failures use code -1.
    */
   public void addGroupBlackList(ArrayList<String> userIds, boolean isAdd, CYCallback<Integer> callback) {
      if (!CYClient.connectSuccess) {
         callback.onFail(-1, "connect exception");
      } else if (this.getConversationType() != CYConversationType.GroupChat) {
         callback.onFail(-1, "wrong chat type:blacklist just in group!");
      } else {
         this.conversation.addGroupBlackList(userIds, isAdd, callback);
      }
   }

   /**
    * A null message or a null sourceExt is ignored and leaves the message unchanged.
    */
   public void addSourceExt(CYMessage msg, String sourceExt) {
      if (msg != null && sourceExt != null) {
         msg.messageVo.setSourceExt(sourceExt);
      }

   }

   public void clearMessage(CYCallback<Void> callback) {
      this.conversation.clearMessage(callback);
   }

   public void clearUnreadCount() {
      this.conversation.clearUnreadMessage();
   }

   public void clearUnreadEssayCount() {
      this.conversation.clearUnreadEssayMessage();
   }

   public CYMessage createCustomMessage(String title, String customData) {
      return this.createCustomMessage(title, customData, 4);
   }

   /**
    * The two-argument overload passes type 4. A caller-chosen type also becomes the fallback that
    * sendMultiMessage uses for child types without a branch of their own.
    */
   public CYMessage createCustomMessage(String title, String customData, int type) {
      CYMessage cyMessage = this.createSendMessage(type);
      cyMessage.messageVo.setTitle(title);
      cyMessage.messageVo.setCustomExtra(customData);
      return cyMessage;
   }

   /**
    * The file name is the last path component, for example "/sdcard/docs/report.pdf" gives
    * "report.pdf"; with a null path it is not set. The file vo is also serialized with
    * toJsonExpose into customExtra when the message is created.
    */
   public CYMessage createFileMessage(String title, String path, String url, int fileSize) {
      CYMessage msg = this.createSendMessage(3);
      CYFileVo fileVo = new CYFileVo();
      if (path != null) {
         fileVo.setFileName((new File(path)).getName());
      }

      fileVo.setPath(path);
      fileVo.setUrl(url);
      fileVo.setFileSize(fileSize);
      msg.messageVo.setFileVo(fileVo);
      msg.messageVo.setTitle(title);
      msg.messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(fileVo));
      return msg;
   }

   public CYMessage createImageSendMessage(String title, CYImageVo image) {
      CYMessage cyMessage = this.createSendMessage(2);
      cyMessage.messageVo.setTitle(title);
      cyMessage.messageVo.setImageVo(image);
      return cyMessage;
   }

   /**
    * Every child in list and the multi vo itself receive sourceExt, and list must be non-null
    * because it is iterated. isMerge later decides whether sendMessage sends one message or one
    * message per child.
    */
   public CYMessage createMultiMessage(String title, ArrayList<CYMessage> list, String sourceExt, boolean isMerge) {
      CYMessage cyMessage = this.createSendMessage(31);
      CYMultiVo multiVo = new CYMultiVo();
      multiVo.setList(list);
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         CYMessage cyMessage1 = (CYMessage)iterator.next();
         cyMessage1.messageVo.setSourceExt(sourceExt);
      }

      multiVo.setMerge(isMerge);
      multiVo.setSourceExt(sourceExt);
      cyMessage.messageVo.setMultiVo(multiVo);
      cyMessage.messageVo.setTitle(title);
      cyMessage.messageVo.setCustomExtra(MessageVo.toJsonMulti(multiVo));
      return cyMessage;
   }

   /**
    * Rebuilds a message from the stored MessageVo with this id rather than from the current
    * account, and returns null when no row is found.
    */
   public CYMessage createRetryTxtSendMessage(Long msgId) {
      MessageVo messageVo = DatabaseManager.getInstance().getMessageManager().query(msgId);
      return messageVo == null ? null : new CYMessage(messageVo);
   }

   public CYMessage createTxtSendMessage(String title, String customData) {
      CYMessage cyMessage = this.createSendMessage(1);
      cyMessage.messageVo.setTitle(title);
      cyMessage.messageVo.setCustomExtra(customData);
      return cyMessage;
   }

   /**
    * Same pattern as createFileMessage: the file name comes from path, and the video vo, including
    * the picture path, URL and size, is serialized into customExtra.
    */
   public CYMessage createVideoMessage(String title, String path, String url, int duration, String picPath, String pitcureUrl, int height, int width) {
      CYMessage msg = this.createSendMessage(35);
      CYVideoVo videoVo = new CYVideoVo();
      if (path != null) {
         videoVo.setFileName((new File(path)).getName());
      }

      videoVo.setPath(path);
      videoVo.setUrl(url);
      videoVo.setDuration(duration);
      videoVo.setPicPath(picPath);
      videoVo.setPictureUrl(pitcureUrl);
      videoVo.setHeight(height);
      videoVo.setWidth(width);
      msg.messageVo.setVideoVo(videoVo);
      msg.messageVo.setTitle(title);
      msg.messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(videoVo));
      return msg;
   }

   /**
    * Same pattern as createFileMessage, with the duration stored in the voice vo and serialized
    * into customExtra.
    */
   public CYMessage createVoiceMessage(String title, String path, String url, int duration) {
      CYMessage msg = this.createSendMessage(5);
      CYVoiceVo voiceVo = new CYVoiceVo();
      if (path != null) {
         voiceVo.setFileName((new File(path)).getName());
      }

      voiceVo.setPath(path);
      voiceVo.setUrl(url);
      voiceVo.setDuration(duration);
      msg.messageVo.setVoiceVo(voiceVo);
      msg.messageVo.setTitle(title);
      msg.messageVo.setCustomExtra(CYCommonUtils.toJsonExpose(voiceVo));
      return msg;
   }

   public void deleteMessage(List<Long> msgIds, CYCallback<Void> callback) {
      this.conversation.deleteMessage(msgIds, callback);
   }

   public String getAvatarUrl() {
      return this.conversation.getAvatarUrl();
   }

   public String getBusinessId() {
      return this.conversation.getBusinessId();
   }

   public boolean getCanSetDND() {
      return this.conversation.isCanSetDND();
   }

   public String getCid() {
      return this.conversation.getCid();
   }

   /**
    * Computed from the wrapped impl by CYCommonUtils on every call. Methods here that check the
    * type several times call it again each time.
    */
   public CYConversationType getConversationType() {
      return CYCommonUtils.getConversationType(this.conversation);
   }

   public String getDraft() {
      return this.conversation.getDraft();
   }

   /**
    * The same connection-then-group checks as addGroupBlackList, each failing with code -1.
    */
   public void getGroupBlackList(CYCallback<ArrayList<String>> callback) {
      if (!CYClient.connectSuccess) {
         callback.onFail(-1, "connect exception");
      } else if (this.getConversationType() != CYConversationType.GroupChat) {
         callback.onFail(-1, "wrong chat type:blacklist just in group!");
      } else {
         this.conversation.getGroupBlackList(callback);
      }
   }

   /**
    * Only when isCustomServiceB is on do types other than Official and Content use
    * loadMoreMessageB. For example, a GroupChat uses B when the flag is on and loadMoreMessage
    * when it is off, while Official always uses loadMoreMessage.
    */
   public void getHistoryMessages(long msgId, int size, CYCallback<List<CYMessage>> callback) {
      if (CYClient.getInstance().isCustomServiceB()) {
         if (this.getConversationType() != CYConversationType.Official && this.getConversationType() != CYConversationType.Content) {
            this.conversation.loadMoreMessageB(msgId, size, callback);
         } else {
            this.conversation.loadMoreMessage(msgId, size, callback);
         }
      } else {
         this.conversation.loadMoreMessage(msgId, size, callback);
      }

   }

   /**
    * Returns a new CYMessage wrapper on each call, or null when there is no last essay message.
    */
   public CYMessage getLastEssayMessage() {
      return this.conversation.getLastEssayMessage() != null ? new CYMessage(this.conversation.getLastEssayMessage()) : null;
   }

   public long getLastEssayTime() {
      // Without a last essay message this falls back to the conversation's last modify time.
      return this.conversation.getLastEssayMessage() != null ? this.conversation.getLastEssayMessage().getSendTime() : this.conversation.getLastModifyTime();
   }

   public CYMessage getLastMessage() {
      return this.conversation.getLastMessage() != null ? new CYMessage(this.conversation.getLastMessage()) : null;
   }

   public long getLastTime() {
      // Falls back to the last modify time when the conversation has no last message, so an empty
      // conversation still gets a time to sort by.
      return this.conversation.getLastMessage() != null ? this.conversation.getLastMessage().getSendTime() : this.conversation.getLastModifyTime();
   }

   public CYConversationMsgType getMessageType() {
      return this.conversation.getMessageType();
   }

   public String getName() {
      return this.conversation.getName();
   }

   /**
    * Only GroupChat and Chat are accepted; any other type fails with -1. Group records come from
    * getSmileRecordAll and one-to-one records from getSmileRecordAllSingle. Unlike
    * sendExtSmileMessage, this does not check the connection.
    */
   public void getSmileRecord(int time, CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
      if (this.getConversationType() != CYConversationType.GroupChat && this.getConversationType() != CYConversationType.Chat) {
         callback.onFail(-1, "wrong chat type:smile record just in group!");
      } else if (this.getConversationType() == CYConversationType.GroupChat) {
         ChatManagerImpl.getInstance().getSmileRecordAll(this.getCid(), time, callback);
      } else if (this.getConversationType() == CYConversationType.Chat) {
         ChatManagerImpl.getInstance().getSmileRecordAllSingle(this.getCid(), time, callback);
      }

   }

   /**
    * Same type routing as getSmileRecord, passing messageId and num to getSmileRecord for groups
    * or getSmileRecordSingle for one-to-one chats.
    */
   public void getSmileRecordGT(long messageId, int num, CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
      if (this.getConversationType() != CYConversationType.GroupChat && this.getConversationType() != CYConversationType.Chat) {
         callback.onFail(-1, "wrong chat type:smile record just in group!");
      } else if (this.getConversationType() == CYConversationType.GroupChat) {
         ChatManagerImpl.getInstance().getSmileRecord(this.getCid(), messageId, num, callback);
      } else if (this.getConversationType() == CYConversationType.Chat) {
         ChatManagerImpl.getInstance().getSmileRecordSingle(this.getCid(), messageId, num, callback);
      }

   }

   /**
    * Reports the impl's official type.
    */
   public int getSrvType() {
      return this.conversation.getOfficialType();
   }

   public int getUnreadCount() {
      return this.conversation.getUnreadCount();
   }

   public int getUnreadEssayCount() {
      return this.conversation.getUnreadEssayCount();
   }

   /**
    * Passes the cid and time straight to ChatManagerImpl, with no check of the connection or the
    * type.
    */
   public void getUnreadMembers(long time, CYCallback<CYUnreadMemberVo> callback) {
      ChatManagerImpl.getInstance().getUnreadMembers(this.getCid(), time, callback);
   }

   public boolean isAt() {
      return this.conversation.getIsAt();
   }

   public boolean isBlack() {
      return this.conversation.isBlack();
   }

   public boolean isMute() {
      return this.conversation.isMute();
   }

   public boolean isRead() {
      return this.conversation.isRead();
   }

   public boolean isTop() {
      return this.conversation.isTop();
   }

   /**
    * Unwraps each CYMessage into its MessageVo so the impl works on its own model; list must be
    * non-null.
    */
   public void readMessage(List<CYMessage> list) {
      ArrayList<MessageVo> messages = new ArrayList();
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         CYMessage cyMessage = (CYMessage)iterator.next();
         messages.add(cyMessage.messageVo);
      }

      this.conversation.readMessage(messages);
   }

   /**
    * msg must be non-null, because its MessageVo is read before the impl is called.
    */
   public void revokeMessage(CYMessage msg, CYCallback<CYMessage> callback) {
      this.conversation.revoke(msg.messageVo, callback);
   }

   public void saveDraft(String draft) {
      this.conversation.saveDraft(draft);
   }

   /**
    * The connection is checked first, then the type; only GroupChat and Chat reach the impl, and
    * both failures use code -1.
    */
   public void sendExtSmileMessage(long targetId, int stickerId, String imgUrl, boolean isSend, CYCallback<CYSmileMessage> callback) {
      if (!CYClient.connectSuccess) {
         callback.onFail(-1, "connect exception");
      } else if (this.getConversationType() != CYConversationType.GroupChat && this.getConversationType() != CYConversationType.Chat) {
         callback.onFail(-1, "wrong chat type:smile record just in group!");
      } else {
         this.conversation.sendExtSmileMessage(targetId, stickerId, imgUrl, isSend, callback);
      }

   }

   /**
    * When the client is not connected, onAttached and then onError with -60001 "EMPTY USER ID"
    * (the CYErrorCode values) are called at once, without the null check the adapters use, so
    * callback must be non-null on that path.
    */
   public void sendMessage(final CYMessage cyMessage, final CYConversation.ISendMessageCallback callback) {
      if (!CYClient.connectSuccess) {
         ImLog.w("CYConversation", "sendMessage userId is empty");
         callback.onAttached(cyMessage);
         callback.onError(cyMessage, -60001, "EMPTY USER ID");
      } else if (cyMessage.getType() == 31 && !cyMessage.getMulti().isMerge()) {
         this.sendMultiMessage(cyMessage, callback);
      } else {
         // The adapter ignores the MessageVo the impl reports and always passes back the caller's
         // own CYMessage, so the caller receives the object it sent.
         this.conversation.sendMessage(cyMessage.messageVo, new ConversationImpl.SendMessageCallback() {
            @Override
            public void onAttached(MessageVo msg) {
               if (callback != null) {
                  callback.onAttached(cyMessage);
               }

            }

            @Override
            public void onError(MessageVo msg, int code, String error) {
               if (callback != null) {
                  callback.onError(cyMessage, code, error);
               }

            }

            @Override
            public void onSuccess(long time, MessageVo msg) {
               if (callback != null) {
                  callback.onSuccess(time, cyMessage);
               }

            }
         });
      }

   }

   public void setAvatarUrl(String url) {
      this.conversation.setAvatarUrl(url);
   }

   /**
    * The flag is set before syncRead so that the sync uses the new value.
    */
   public void setRead(boolean read) {
      this.conversation.setRead(read);
      this.conversation.syncRead();
   }

   @Override
   public int compareTo(CYConversation another) {
      return this.conversation.compareTo(another.conversation);
   }

   /**
    * Callback for a send; on the disconnected path onAttached is called before onError.
    */
   public interface ISendMessageCallback {
      void onAttached(CYMessage message);

      void onError(CYMessage message, int code, String error);

      void onSuccess(long time, CYMessage message);
   }

   public static enum CYConversationMsgType {
      Bida,
      AtAll,
      Reply,
      None;

      private CYConversationMsgType() {
      }
   }

   /**
    * Only Chat and GroupChat get read-back fields in createSendMessage and may use the smile
    * record methods; blacklists need GroupChat.
    */
   public static enum CYConversationType {
      Chat,
      GroupChat,
      Official,
      CustomerService,
      CustomerServiceEntrance,
      Content,
      OfficialEntrance,
      ApplyJoinGroup;

      private CYConversationType() {
      }
   }
}
