// Stand-in for a shrunk name of Kotlin's () -> Unit: a callback with no argument.
package unnamed

interface Callback : () -> Any?
