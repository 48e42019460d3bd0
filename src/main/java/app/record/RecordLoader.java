package app.record;

/** The history loader as the load-more handler names it; it is app.history.RecordLoader. */
public interface RecordLoader extends app.history.RecordLoader {
}
