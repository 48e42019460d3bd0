package app.terms;

/**
 * Posted on the event bus when config verify asks the customer to accept changed terms and
 * conditions (their newest version and address are stored as TERMS_VERSION and TERMS_URL).
 */
public final class TermsChangedEvent {
}
