/*
 * Wraps one DownloadStatus value, fixed at construction and never reassigned.
 */
package app.event

class StatusHolder(val status: DownloadStatus)
