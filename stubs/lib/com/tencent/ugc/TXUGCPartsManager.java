// Stand-in for the LiteAV recorder's list of recorded segments. The stand-in recorder records
// nothing, so the list is always empty.
package com.tencent.ugc;

public class TXUGCPartsManager {

    public void deleteAllParts() {
    }
}
