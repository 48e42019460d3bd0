/*
 * Reusable Room delete statement whose SQL depends on the type given at construction. It removes a
 * chat's messages by owner chat id, or fuel payment QR code rows by code id, with one bound
 * parameter.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByOwnerStatement extends SharedSQLiteStatement {
  // 0 selects the message table, any other value the fuel payment QR code table
  public final int type;
  public DeleteByOwnerStatement(@NonNull RoomDatabase database, int type) {
    super(database);
    this.type = type;
  }
  @Override
  public String createQuery() {
    // Any value other than 0, negative ones included, takes the default branch and targets the QR
    // code table.
    switch (this.type) {
      case 0: {
        String _query = "DELETE FROM message_info_table WHERE owner_chat_info_id = ?";
        return _query;
      }
      default: {
        String _query_1 = "DELETE FROM fuelpaymentqrcodeentity WHERE codeId = ?";
        return _query_1;
      }
    }
  }
}
