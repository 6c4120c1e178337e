/*
 * Runs the whole sign-in flow as steps inside one screen: login, sign-up, OTP check and password
 * reset. Each step shows its fields and reports the user's input to AuthViewModel. The view model
 * exposes one state flow per request. AuthResultEffect watches each flow and turns Success or
 * Error into a step change, a message, or the login callback. Step, message, OTP mobile and the
 * otpSent flag are saveable screen state, and goTo resets the message and otpSent whenever the
 * step changes.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.R
import com.example.bet10.presentation.viewmodel.AuthViewModel
import com.example.bet10.ui.theme.betRed
import com.example.bet10.util.NetworkResponse

/**
 * The fallback text used when an Error carries no message.
 */
private const val AUTH_DEFAULT_ERROR = "Something went wrong"

/** Once per new state of one auth request: [onSuccess] with its data, or its error message. */
@Composable
private fun <T> AuthResultEffect(state: NetworkResponse<T>, onError: (String) -> Unit, onSuccess: (T?) -> Unit) {
    // Keyed on the state value, so the body runs once for each distinct state; Loading and
    // EmptyState fall through to the else branch and do nothing.
    LaunchedEffect(state) {
        when (state) {
            is NetworkResponse.Success -> onSuccess(state.data)
            is NetworkResponse.Error -> onError(state.message ?: AUTH_DEFAULT_ERROR)
            else -> {}
        }
    }
}

/**
 * Hosts the Login, SignUp, OtpScreen and ForgetPasswordScreen steps. Login or OTP success hands
 * the stored uid and name to onLoginSuccess.
 */
@Composable
fun LoginScreen(onLoginSuccess: (userName: String, name: String) -> Unit) {
    val viewModel = hiltViewModel<AuthViewModel>()
    val context = LocalContext.current
    // The effects call the newest onLoginSuccess even if the caller passes a different lambda on a
    // later recomposition.
    val currentOnLoginSuccess by rememberUpdatedState(onLoginSuccess)

    var step by rememberSaveable { mutableStateOf(SignInSignUp.Login) }
    // Mobile the OTP step verifies (the one just registered).
    var otpMobile by rememberSaveable { mutableStateOf("") }
    // True once the forget-password OTP has been issued.
    var otpSent by rememberSaveable { mutableStateOf(false) }
    // Server message (success or error) shown under the current step.
    var message by rememberSaveable { mutableStateOf("") }

    val loginState by viewModel.loginState.collectAsStateWithLifecycle()
    val registrationState by viewModel.registrationState.collectAsStateWithLifecycle()
    val checkOtpState by viewModel.checkOtpState.collectAsStateWithLifecycle()
    val forgetPasswordState by viewModel.forgetPasswordState.collectAsStateWithLifecycle()
    val resetPasswordState by viewModel.resetPasswordState.collectAsStateWithLifecycle()

    // Every step change clears the message and the otpSent flag, so text and OTP fields from one
    // step never carry into another.
    fun goTo(next: SignInSignUp) {
        step = next
        message = ""
        otpSent = false
    }

    // Each effect restarts only for a new state object, so an old result does not fire again
    // when the user comes back to a step.
    val showError: (String) -> Unit = { message = it }
    // A Success with null data still calls back, passing empty strings for uid and name.
    AuthResultEffect(loginState, showError) { currentOnLoginSuccess(it?.uid ?: "", it?.name ?: "") }
    AuthResultEffect(registrationState, showError) {
        // goTo runs first because it clears message; setting message afterwards keeps the server's
        // registration text on the OTP step.
        goTo(SignInSignUp.OtpScreen)
        message = it ?: ""
    }
    AuthResultEffect(checkOtpState, showError) { currentOnLoginSuccess(it?.uid ?: "", it?.name ?: "") }
    AuthResultEffect(forgetPasswordState, showError) {
        // Stays on the forget-password step; the flag reveals the OTP and new-password fields
        // there.
        otpSent = true
        message = it ?: ""
    }
    AuthResultEffect(resetPasswordState, showError) {
        // Returns to login, then sets the message so the reset confirmation shows on the login
        // step.
        goTo(SignInSignUp.Login)
        message = it ?: ""
    }

    // If any of the five requests is Loading, every step's buttons are disabled and the spinner
    // shows.
    val loading = listOf(
        loginState, registrationState, checkOtpState, forgetPasswordState, resetPasswordState
    ).any { it is NetworkResponse.Loading }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.list_logo),
            contentDescription = null,
            modifier = Modifier.size(100.dp)
        )
        // Field values live inside each step, so they start empty whenever a step is entered.
        when (step) {
            SignInSignUp.Login -> AuthLoginStep(
                enabled = !loading,
                onLogin = { mobile, password -> viewModel.login(context, mobile, password) },
                onSignUp = { goTo(SignInSignUp.SignUp) },
                onForgetPassword = { goTo(SignInSignUp.ForgetPasswordScreen) }
            )
            // The mobile is stored before the request, so the OTP step later verifies this same
            // number.
            SignInSignUp.SignUp -> AuthSignUpStep(
                enabled = !loading,
                onRegister = { name, mobile, password ->
                    otpMobile = mobile
                    viewModel.registration(context, name, mobile, password)
                },
                onBack = { goTo(SignInSignUp.Login) }
            )
            SignInSignUp.OtpScreen -> AuthOtpStep(
                enabled = !loading,
                onVerify = { otp -> viewModel.checkOtp(context, otpMobile, otp) },
                onBack = { goTo(SignInSignUp.Login) }
            )
            SignInSignUp.ForgetPasswordScreen -> AuthForgetPasswordStep(
                enabled = !loading,
                otpSent = otpSent,
                onSendOtp = { mobile -> viewModel.forgetPassword(context, mobile) },
                onReset = { mobile, otp, password -> viewModel.resetPassword(context, mobile, otp, password) },
                onBack = { goTo(SignInSignUp.Login) }
            )
        }
        // Shown below the current step's fields for as long as any request is loading.
        if (loading) {
            CircularProgressIndicator(color = betRed)
        }
        // An empty message hides the line, which is why goTo resets it to "".
        if (message.isNotEmpty()) {
            Text(text = message, color = betRed)
        }
    }
}

@Composable
private fun AuthLoginStep(
    enabled: Boolean,
    onLogin: (mobile: String, password: String) -> Unit,
    onSignUp: () -> Unit,
    onForgetPassword: () -> Unit
) {
    var mobile by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    LabelledField("Mobile", mobile, { mobile = it }, KeyboardType.Phone)
    LabelledField("Password", password, { password = it }, KeyboardType.Password)
    // Mobile is trimmed but the password is sent exactly as typed.
    Button(onClick = { onLogin(mobile.trim(), password) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Text("LOGIN")
    }
    TextButton(onClick = onSignUp) { Text("SIGN UP") }
    TextButton(onClick = onForgetPassword) { Text("FORGET PASSWORD") }
}

@Composable
private fun AuthSignUpStep(
    enabled: Boolean,
    onRegister: (name: String, mobile: String, password: String) -> Unit,
    onBack: () -> Unit
) {
    var name by rememberSaveable { mutableStateOf("") }
    var mobile by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    LabelledField("Name", name, { name = it })
    LabelledField("Mobile", mobile, { mobile = it }, KeyboardType.Phone)
    LabelledField("Password", password, { password = it }, KeyboardType.Password)
    // Name and mobile are trimmed; the password is not.
    Button(onClick = { onRegister(name.trim(), mobile.trim(), password) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Text("REGISTER")
    }
    TextButton(onClick = onBack) { Text("BACK TO LOGIN") }
}

@Composable
private fun AuthOtpStep(
    enabled: Boolean,
    onVerify: (otp: String) -> Unit,
    onBack: () -> Unit
) {
    var otp by rememberSaveable { mutableStateOf("") }
    LabelledField("OTP", otp, { otp = it }, KeyboardType.Number)
    // The OTP is trimmed before it is verified.
    Button(onClick = { onVerify(otp.trim()) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Text("VERIFY")
    }
    TextButton(onClick = onBack) { Text("BACK TO LOGIN") }
}

@Composable
private fun AuthForgetPasswordStep(
    enabled: Boolean,
    otpSent: Boolean,
    onSendOtp: (mobile: String) -> Unit,
    onReset: (mobile: String, otp: String, password: String) -> Unit,
    onBack: () -> Unit
) {
    var mobile by rememberSaveable { mutableStateOf("") }
    var otp by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    LabelledField("Mobile", mobile, { mobile = it }, KeyboardType.Phone)
    // SEND OTP stays available after the OTP has been sent, so it can be pressed again; otpSent
    // stays true.
    Button(onClick = { onSendOtp(mobile.trim()) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Text("SEND OTP")
    }
    // The reset fields appear only after the parent reports that the forget-password request
    // succeeded.
    if (otpSent) {
        LabelledField("OTP", otp, { otp = it }, KeyboardType.Number)
        LabelledField("New Password", password, { password = it }, KeyboardType.Password)
        Button(
            onClick = { onReset(mobile.trim(), otp.trim(), password) },
            enabled = enabled,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("RESET PASSWORD")
        }
    }
    TextButton(onClick = onBack) { Text("BACK TO LOGIN") }
}
