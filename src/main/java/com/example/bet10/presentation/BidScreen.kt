/*
 * Shows the bidding screen for one game session. A closed session shows only a notice. Otherwise
 * the screen loads the game's sessions to find this session's open and close times, then shows a
 * tab for each bid type. The route values reach the tab forms through LocalBidSession instead of
 * through parameters. Each form builds a local list of digit and amount pairs, checks each pair
 * before adding it, and sends the whole list in one BidViewModel call as comma-joined
 * "digit:amount" entries. A successful reply empties the list.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.presentation.viewmodel.BidViewModel
import com.example.bet10.presentation.viewmodel.GameDetailsViewModel
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.ui.theme.betRed
import com.example.bet10.util.NetworkResponse

/**
 * The route arguments the tab forms need; BidScreen provides them so that Single, Patti, Jodi
 * and Cp keep their (openTime, closeTime) shape.
 */
internal data class BidSession(val userName: String, val gameId: String, val dayGameId: String)

/**
 * These blank defaults apply only outside BidScreen's provider. With a blank gameId, BidForm skips
 * loading the rule.
 */
internal val LocalBidSession = staticCompositionLocalOf { BidSession("", "", "") }

@Composable
fun BidScreen(
    userName: String,
    gameId: String,
    dayGameId: String,
    status: Boolean
) {
    // The status is checked before any ViewModel is created, so a closed session makes no network
    // calls at all.
    if (!status) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Bidding closed", style = MaterialTheme.typography.h6)
        }
        return
    }

    val context = LocalContext.current
    val gameDetailsViewModel = hiltViewModel<GameDetailsViewModel>()
    val gameDetails by gameDetailsViewModel.gameDetails.collectAsStateWithLifecycle()
    // rememberSaveable keeps the chosen tab through configuration changes. An enum constant is
    // Serializable, so it can be stored in the saved-state bundle.
    var selectedTab by rememberSaveable { mutableStateOf(AllBidingTabs.SINGLE) }

    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        gameDetailsViewModel.getGameDetails(context = context, userName = userName, gameId = gameId)
    }

    // The open and close times of this session; blank until the day's list arrives.
    val session = gameDetails.data?.firstOrNull { it.daygmid.toString() == dayGameId }
    // Compares daygmid as text with the route value, so daygmid 42 matches "42". A list that has
    // loaded but has no matching session also leaves both times blank.
    val openTime = session?.open_time ?: ""
    val closeTime = session?.close_time ?: ""

    // BidForm reads userName, gameId and dayGameId from this provider when it sends a bid and when
    // it loads the rule.
    CompositionLocalProvider(LocalBidSession provides BidSession(userName, gameId, dayGameId)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Tabs are listed in enum order, and EnumTabRow uses the ordinal as the selected
            // index.
            EnumTabRow(AllBidingTabs.entries, selectedTab, { selectedTab = it })
            val detailsState = gameDetails
            // A failed session load is shown above the form, but the form stays usable with blank
            // times.
            if (detailsState is NetworkResponse.Error) {
                Text(detailsState.message ?: "Unknown error", modifier = Modifier.padding(16.dp), color = betRed)
            }
            when (selectedTab) {
                AllBidingTabs.SINGLE -> Single(openTime = openTime, closeTime = closeTime)
                AllBidingTabs.PATTI -> Patti(openTime = openTime, closeTime = closeTime)
                AllBidingTabs.JODI -> Jodi(openTime = openTime, closeTime = closeTime)
                AllBidingTabs.CP -> Cp(openTime = openTime, closeTime = closeTime)
            }
        }
    }
}

/** One digit, 0-9. */
@Composable
fun Single(openTime: String, closeTime: String) {
    BidForm(AllBidingTabs.SINGLE, openTime, closeTime, digitsLength = 1)
}

/** Three digits. */
@Composable
fun Patti(openTime: String, closeTime: String) {
    BidForm(AllBidingTabs.PATTI, openTime, closeTime, digitsLength = 3)
}

/** Two digits. */
@Composable
fun Jodi(openTime: String, closeTime: String) {
    BidForm(AllBidingTabs.JODI, openTime, closeTime, digitsLength = 2)
}

/** Three digits. */
@Composable
fun Cp(openTime: String, closeTime: String) {
    BidForm(AllBidingTabs.CP, openTime, closeTime, digitsLength = 3)
}

/**
 * Collects digit/amount pairs and sends them as one bid of game type ordinal + 1. Each tab has
 * its own BidViewModel (keyed by the tab name), so rules and messages do not leak between tabs.
 */
@Composable
private fun BidForm(tab: AllBidingTabs, openTime: String, closeTime: String, digitsLength: Int) {
    val bidSession = LocalBidSession.current
    val context = LocalContext.current
    // key = tab.name gives each tab its own ViewModel instance in this back-stack entry's store.
    // Returning to a tab therefore finds that tab's earlier rule and bid state.
    val bidViewModel = hiltViewModel<BidViewModel>(key = tab.name)
    val ruleState by bidViewModel.bidRuleState.collectAsStateWithLifecycle()
    val bidState by bidViewModel.bidState.collectAsStateWithLifecycle()
    // The game type is the tab's ordinal plus one, so the constant with ordinal 2 sends "3".
    // Reordering AllBidingTabs changes the value sent to the server.
    val gameType = (tab.ordinal + 1).toString()

    // Typed digit and amount survive rotation, but they are dropped when another tab's form
    // replaces this one.
    var digit by rememberSaveable(tab) { mutableStateOf("") }
    var amount by rememberSaveable(tab) { mutableStateOf("") }
    var inputError by remember(tab) { mutableStateOf<String?>(null) }
    // The pending list uses plain remember, so rotation or a tab switch empties it before it is
    // sent.
    val bids = remember(tab) { mutableStateListOf<Pair<String, String>>() }

    // Loads this tab's rule text only once a gameId is known. The effect runs again if the tab or
    // the gameId changes.
    LaunchedEffect(tab, bidSession.gameId) {
        if (bidSession.gameId.isNotEmpty()) {
            bidViewModel.bidRule(context = context, gameId = bidSession.gameId, gameType = gameType)
        }
    }

    // A placed bid empties the list so it cannot be sent twice by accident.
    LaunchedEffect(bidState) {
        // Runs on every change of bidState. Only Success clears the list, so after an Error the
        // same bids can be sent again.
        if (bidState is NetworkResponse.Success) bids.clear()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text("Open: $openTime  Close: $closeTime", fontWeight = FontWeight.Bold)

        when (val rule = ruleState) {
            is NetworkResponse.Success -> Text(rule.data ?: "")
            is NetworkResponse.Error -> Text(rule.message ?: "Unknown error", color = betRed)
            else -> {}
        }

        // Non-digits are stripped and the text is cut to the tab's length, so typing "12a34" on
        // Jodi gives "12".
        LabelledField("Digit", digit, { digit = it.filter(Char::isDigit).take(digitsLength) }, KeyboardType.Number)
        // Only digits are kept, so the amount can have no sign and no decimal point.
        LabelledField("Amount", amount, { amount = it.filter(Char::isDigit) }, KeyboardType.Number)

        // The filter caps the length but does not enforce it, so "7" on Patti is rejected here.
        // toLongOrNull gives null for an empty amount or one too large for a Long, and zero is
        // refused too. The amount is stored through toString, which drops leading zeros: "0050" is
        // stored as "50".
        Button(
            onClick = {
                val amountValue = amount.toLongOrNull()
                if (digit.length != digitsLength || !digit.all(Char::isDigit)) {
                    inputError = "Enter a $digitsLength digit number"
                } else if (amountValue == null || amountValue <= 0) {
                    inputError = "Enter a valid amount"
                } else {
                    inputError = null
                    bids.add(digit to amountValue.toString())
                    digit = ""
                    amount = ""
                }
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = betOrange)
        ) {
            Text("ADD")
        }

        inputError?.let { Text(it, color = betRed) }

        // Nothing prevents duplicates, so a digit added twice shows twice and is sent twice.
        bids.forEach { (bidDigit, bidAmount) ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text("Digit: $bidDigit")
                Text("Amount: $bidAmount")
            }
        }

        // The button is disabled while a request is Loading, so a second tap cannot send the list
        // again.
        Button(
            onClick = {
                if (bids.isEmpty()) {
                    inputError = "Add at least one bid"
                } else {
                    inputError = null
                    // For example, [("5","100"), ("7","50")] is sent as "5:100,7:50".
                    bidViewModel.bid(
                        context = context,
                        userName = bidSession.userName,
                        dayGameId = bidSession.dayGameId,
                        gameType = gameType,
                        bidDetails = bids.joinToString(",") { "${it.first}:${it.second}" }
                    )
                }
            },
            enabled = bidState !is NetworkResponse.Loading,
            colors = ButtonDefaults.buttonColors(backgroundColor = betRed, contentColor = Color.White)
        ) {
            Text("PLACE BID")
        }

        // EmptyState, before any bid has been sent, draws nothing.
        when (val result = bidState) {
            is NetworkResponse.Loading -> CircularProgressIndicator(
                modifier = Modifier.size(25.dp),
                color = betOrange,
                strokeWidth = 2.dp
            )
            is NetworkResponse.Success -> Text(result.data ?: "")
            is NetworkResponse.Error -> Text(result.message ?: "Unknown error", color = betRed)
            else -> {}
        }
    }
}
