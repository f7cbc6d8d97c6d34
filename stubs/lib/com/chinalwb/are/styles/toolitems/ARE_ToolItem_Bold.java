// Stands in for AREditor 0.1 (com.chinalwb.are), not served by any registry.
package com.chinalwb.are.styles.toolitems;

/**
 * The bold button; subclasses give its view (getView) and make its style (getStyle) with
 * ARE_Style_Bold.
 */
public abstract class ARE_ToolItem_Bold extends ARE_ToolItem_Abstract {
}
