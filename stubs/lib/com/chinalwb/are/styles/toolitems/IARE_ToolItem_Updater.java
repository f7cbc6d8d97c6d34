// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are.styles.toolitems;

/**
 * Told when a style turns on or off, to update the button.
 */
public interface IARE_ToolItem_Updater {
    void onCheckStatusUpdate(boolean checked);
}
