/*
 * Two constants, SinglePatti then Jodi; entries and ordinal follow this order.
 */
package com.example.bet10.presentation

enum class GameResultTabs {
    SinglePatti,
    Jodi
}
