package com.moloco.sdk.internal.publisher.nativead.ui

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Creates a ComposeView containing the provided composable content.
 * This function wraps the given composable with MaterialTheme,
 * then adds it as content to a new ComposeView. This ComposeView is returned and
 * can be added to Android View hierarchies by the caller.
 *
 * @param context The Android Context needed to create the ComposeView.
 * @param content The Composable content to display within the ComposeView.
 * @return A ComposeView containing the provided composable.
 */
fun createView(
    context: Context,
    content: @Composable (Modifier) -> Unit
): ComposeView {
    // Create a new ComposeView with the given context
    val composeView = ComposeView(context)

    // Set the content of the ComposeView
    composeView.setContent {
        // Apply MaterialTheme around the content
        MaterialTheme {
            // Pass Modifier.fillMaxSize() to the provided content so it can fill its parent container
            content(Modifier.fillMaxSize())
        }
    }

    // The returned view has no parent; the caller must attach it, and its content is composed only
    // after it is attached to a window. Content that ignores the Modifier argument will not fill
    // its container.
    return composeView
}
