package app.storage2;

import app.logging.TagLogger;

/**
 * Logger for the storage utilities.
 */
public final class StorageLog {

    /**
     * One shared logger tagged "StorageUtils" for all storage utilities.
     */
    public static final TagLogger LOG = TagLogger.forTag("StorageUtils");

}
