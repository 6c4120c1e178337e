/*
 * Fixed set of four constants; entries and ordinal follow this declaration order.
 */
package com.example.bet10.presentation

enum class AllBidingTabs {
    SINGLE,
    PATTI,
    JODI,
    CP
}
