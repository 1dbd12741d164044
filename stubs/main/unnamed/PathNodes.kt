// Stand-ins for the shrunk names of Compose's path nodes: each holds one command of a vector path.
package unnamed

data object ClosePathNode

data class MoveToNode(val x: Float, val y: Float)

data class LineToNode(val x: Float, val y: Float)

data class RelativeLineToNode(val dx: Float, val dy: Float)

data class HorizontalToNode(val x: Float)

data class RelativeHorizontalToNode(val dx: Float)

data class VerticalToNode(val y: Float)

data class RelativeVerticalToNode(val dy: Float)

data class QuadToNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float)

data class RelativeQuadToNode(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float)

data class CubicToNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float)

data class RelativeCubicToNode(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float)
