// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are.styles.toolitems;

/**
 * The underline button; subclasses give its view (getView) and make its style (getStyle) with
 * ARE_Style_Underline.
 */
public abstract class ARE_ToolItem_Underline extends ARE_ToolItem_Abstract {
}
