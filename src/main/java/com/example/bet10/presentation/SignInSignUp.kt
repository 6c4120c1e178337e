/*
 * Names the four steps of the sign-in and sign-up flow.
 */
package com.example.bet10.presentation

enum class SignInSignUp {
    Login,
    SignUp,
    OtpScreen,
    ForgetPasswordScreen
}
