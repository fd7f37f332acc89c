/*
 * Receives the result of LoopView.getCurrentItem once a snap animation ends; setCurrentItem never
 * triggers it.
 */
package com.example.liangmutian.mypicker;

/**
 * Told the index a LoopView settled on after the user scrolled or flung it.
 */
public interface LoopListener {
    void onItemSelect(int item);
}
