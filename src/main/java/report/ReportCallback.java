package report;

/**
 * The callback a report is sent with. ReportViewModel and its request callbacks hand it on from
 * stage to stage (config, token, report); nothing reads it.
 */
public final class ReportCallback {
}
