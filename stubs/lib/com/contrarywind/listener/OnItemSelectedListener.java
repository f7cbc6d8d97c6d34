// Stands in for WheelView 4.1 (com.contrarywind), not served by any registry.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
