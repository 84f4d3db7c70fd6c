// Stand-in for Compose's MaterialTheme: runs its content (no theme values are read here).
package androidx.compose.material

import androidx.compose.runtime.Composable

@Composable
fun MaterialTheme(content: @Composable () -> Unit) = content()
