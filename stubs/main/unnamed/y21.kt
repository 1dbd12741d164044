// Stand-in for the shrunk name of kotlinx.coroutines' MutableStateFlow.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface y21 : ay1, MutableStateFlow<Any?>
