package app.analytics

/** What a permission dialog keeps to log through; the dialogs call nothing on it. */
interface AnalyticsLogger
