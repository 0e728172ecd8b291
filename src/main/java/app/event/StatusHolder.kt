package app.event

class StatusHolder(status: DownloadStatus)
