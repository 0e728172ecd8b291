// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer), not served by a reachable registry: only the members this app calls.
package com.opensource.svgaplayer;

/** A decoded SVGA animation. This stand-in decodes none, so no instance is ever handed out. */
public class SVGAVideoEntity {
}
