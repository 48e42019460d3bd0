/*
 * Reusable Room delete statement whose SQL depends on the type given at construction. It removes
 * messages by client id, or fuel payment QR code rows by phone number, with one bound parameter
 * either way.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByClientIdStatement extends SharedSQLiteStatement {
  // 0 selects the message table, any other value the fuel payment QR code table
  public final int type;
  public DeleteByClientIdStatement(@NonNull RoomDatabase database, int type) {
    super(database);
    this.type = type;
  }
  @Override
  public String createQuery() {
    // createQuery rebuilds the SQL from type on every call. Because type is final, a given
    // instance always yields the same statement.
    switch (this.type) {
      case 0: {
        String _query = "DELETE FROM message_info_table WHERE message_client_id = ?";
        return _query;
      }
      default: {
        String _query_1 = "DELETE FROM fuelpaymentqrcodeentity WHERE phoneNumber = ?";
        return _query_1;
      }
    }
  }
}
