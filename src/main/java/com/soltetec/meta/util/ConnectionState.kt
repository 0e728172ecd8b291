/*
 * The lifecycle of a connection, from connecting through open and closing to closed or canceled.
 */
package com.soltetec.meta.util

enum class ConnectionState {
    Connecting,
    Open,
    Closing,
    Closed,
    Canceled;
}
