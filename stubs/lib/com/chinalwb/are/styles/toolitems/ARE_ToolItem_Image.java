// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are.styles.toolitems;

/**
 * The image button; subclasses give its view (getView) and make its style (getStyle) with
 * ARE_Style_Image.
 */
public abstract class ARE_ToolItem_Image extends ARE_ToolItem_Abstract {
}
