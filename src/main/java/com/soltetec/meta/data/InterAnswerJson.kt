package com.soltetec.meta.data

/**
 * The interactive part of an [AiChat] answer. No caller reads its fields yet.
 */
class InterAnswerJson
