// Stand-in for the shrunk name of kotlinx.coroutines' StateFlow.
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ay1 : StateFlow<Any?>
