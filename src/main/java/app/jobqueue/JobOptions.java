/*
 * Mutable holder for a job's enabled and cancelled flags and a tag.
 */
package app.jobqueue;

public final class JobOptions {

    public boolean enabled;

    public boolean cancelled;

    public String tag;
}
