/*
 * Holds one process-wide, raw-typed HashMap reachable through a static field.
 */
package app.download5;

import java.util.HashMap;

public final class TaskRegistry {
    public static final HashMap tasks = new HashMap();
}
