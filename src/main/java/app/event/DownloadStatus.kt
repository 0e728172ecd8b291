/*
 * Lists three download states, ERROR, COMPLETE and PROGRESS, which StatusHolder wraps.
 */
package app.event

enum class DownloadStatus {
    ERROR, COMPLETE, PROGRESS
}
