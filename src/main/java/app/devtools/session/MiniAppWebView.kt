package app.devtools.session

/**
 * A web view that runs a mini-app's pages or its logic layer; the API callbacks hold their view
 * under this type.
 */
interface MiniAppWebView
