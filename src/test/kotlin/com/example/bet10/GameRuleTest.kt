package com.example.bet10

import org.junit.Test
import org.robolectric.annotation.Config

/** A phone-height screen: the drawer does not scroll, and its last items lie below 470dp. */
@Config(qualifiers = "h800dp")
class GameRuleTest : AppTest() {
    @Test
    fun drawerShowsRewardRateOfEachGameType() {
        logIn()
        fromDrawer("GAME RULES & REWARDS")
        listOf("Single  1:9", "Patti  1:140", "Jodi  1:90", "CP  1:140").forEach { waitFor(it) }
    }
}
