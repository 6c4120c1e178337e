/*
 * Two fixed states, Deposit then Success, in this declaration order.
 */
package com.example.bet10.presentation

enum class DepositScreen {
    Deposit, Success
}
