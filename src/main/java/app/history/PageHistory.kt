package app.history

/**
 * The engine's page history holder. MiniAppEngine creates one per mini app; nothing in the
 * program reads it yet (the page stack itself is kept by ViewEngine), so it has no members.
 */
class PageHistory
