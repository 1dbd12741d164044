// Stand-in for Compose UI's Android composition locals: the context and the resources.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import unnamed.CompositionLocal

val LocalContext = CompositionLocal()

/** LocalResources. */
@JvmField val c = CompositionLocal()
