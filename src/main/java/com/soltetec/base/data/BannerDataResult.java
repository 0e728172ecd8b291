/*
 * Declares no fields or methods; instances carry no data of their own.
 */
package com.soltetec.base.data;

public class BannerDataResult {
}
