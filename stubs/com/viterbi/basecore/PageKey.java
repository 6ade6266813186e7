// Stand-in for the maker's ad SDK (com.viterbi.basecore): the pages that report to it.
package com.viterbi.basecore;

public enum PageKey {
    HOME, PAGE_TWO, PAGE_THREE, MINE
}
