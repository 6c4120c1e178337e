/*
 * Shows the profile details inside an animated visibility block, filling the available space with
 * padding, from a shared nullable profile state.
 */
package com.example.bet10.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.bet10.domain.model.profile.ProfileResponse

internal class ProfileInfoItem(
    private val profileData: MutableState<ProfileResponse?>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 20.dp,
                vertical = 10.dp
            )

        // The profile must already be loaded when this composes, because a null value makes the !!
        // throw.
        DisplayInformation(
            modifier = modifier,
            profile = profileDataValue(profileData)!!
        )
    }
}
