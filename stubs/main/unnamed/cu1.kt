// Stand-in for the shrunk name of kotlinx.serialization's SerialName annotation.
package unnamed

typealias cu1 = kotlinx.serialization.SerialName
