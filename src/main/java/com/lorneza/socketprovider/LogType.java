package com.lorneza.socketprovider;

/** How the quote socket logger writes a response: pretty JSON, raw protobuf only, or without body. */
public enum LogType {
    JSON_FORMATTED,
    PROTOBUF_RAW,
    NO_BODY
}
