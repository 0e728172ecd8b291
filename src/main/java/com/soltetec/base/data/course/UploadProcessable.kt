package com.soltetec.base.data.course

/**
 * 指示上传进度
 */
interface UploadProcessable
