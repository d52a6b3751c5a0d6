// Stand-in for the Imaging editor (me.kareluo.imaging), which is not served here.
package me.kareluo.imaging.core;

/** What a drag on the IMGView draws: a free line, a rectangle, an oval or an arrow. */
public enum IMGMode {
    DOODLE,
    BOX,
    ROUND,
    ARROW
}
