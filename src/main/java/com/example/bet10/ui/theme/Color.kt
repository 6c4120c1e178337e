/*
 * Shared Compose colour constants, each an opaque ARGB value, used by the app's theme.
 */
package com.example.bet10.ui.theme

import androidx.compose.ui.graphics.Color

val betRed = Color(0xFFC62828)
val whiteVariant = Color(0xFFFFF8F0)
val betOrange = Color(0xFFEF6C00)
val listOne = Color(0xFFFFE0B2)
val listTwo = Color(0xFFFFCC80)
