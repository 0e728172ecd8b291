/*
 * Declares an empty interface with no members for types to implement.
 */
package com.soltetec.basemeta.data.course

interface UploadProcessable {

}
