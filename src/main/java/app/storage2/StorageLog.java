package app.storage2;

import app.logging.TagLogger;
import app.logging.TagLoggers;

/**
 * Logger for the storage utilities.
 */
public final class StorageLog {

    /**
     * One shared logger tagged "StorageUtils" for all storage utilities.
     */
    public static final TagLogger LOG = TagLoggers.forTag("StorageUtils");

}
