package sendmoney.data;

import com.huawei.kbz.chat.chat_room.data.VerifyP2PTransferRepository;

/** The send-money screen's receiver check: it is the P2P transfer verification. */
public class SendMoneyRepository extends VerifyP2PTransferRepository {
}
